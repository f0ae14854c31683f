/*
 * Data-binding implementation that fills a title, a subtitle and a confirm button from two
 * variables: a BradaRoCreatedFragment item and a BradaRoMainViewModel. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. Clicks on the confirm button
 * reach onClick through a ClickHandler created with id 1, which forwards them to the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

// Sets the fields of its base class (OptionCardBinding) from the BR ids that
// BradaRoCreatedFragment sets; the active state is the button's activated state.
public class DetailBinding extends OptionCardBinding implements callback.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 4 to 6 come from view ids. Slots 1 to 3 have no entry, so mapBindings fills
        // them from the layout's binding tags, and the constructor clears those tags on
        // confirmButton, subtitleText and titleText.
        sViewsWithIds.put(R.id.icon_view_6, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.container_4, 6);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Bits: 0x1 means the item changed, 0x2 means the view model changed, 0x4 means a full
     * refresh. -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback;

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // executeBindings attaches this listener to confirmButton only under the 0x4 bit, so it is
        // set once per full refresh, not on every item change.
        mCallback = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it is enough, because 0x4 is in both the 0x5 and
                // 0x6 masks, so every view is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.listener and BR.vm are accepted. Any other id returns false.
        if (com.pelrilio.android.dornenex.BR.listener == variableId) {
            setItem((app.bradaro.BradaRoCreatedFragment) variable);
        }
        else if (com.pelrilio.android.dornenex.BR.vm == variableId) {
            setDetailModel((app.bradaro.BradaRoMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.bradaro.BradaRoCreatedFragment Item) {
        this.fragment = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setDetailModel(app.bradaro.BradaRoMainViewModel DetailModel) {
        this.viewModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter that runs while the views
            // update sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.bradaro.BradaRoCreatedFragment Item = fragment;
        app.bradaro.BradaRoMainViewModel DetailModel = viewModel;
        boolean ItemHasPrimaryTitle = false;
        boolean ItemIsActive = false;
        String TitleText = null;
        int TitleVisibility = 0;
        java.lang.String DetailModelGetText = null;

        // 0x5 covers an item change or a full refresh. Worked case: setItem after the first pass
        // leaves 0x1. Then 0x1 & 0x5 is nonzero, so the title and button update, while 0x1 & 0x6
        // is 0, so the subtitle is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item both flags stay false, giving the sign-up string, a visible
                // title and a button that is not activated.
                if (Item != null) {
                    ItemHasPrimaryTitle = Item.hasPrimaryTitle();
                    ItemIsActive = Item.isActive();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(ItemHasPrimaryTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(ItemIsActive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                TitleText = this.titleText.getResources().getString(ItemHasPrimaryTitle ? R.string.price_alert_will_sign_in_now : R.string.price_alert_will_sign_up_now);
                // the title is hidden (GONE) while the item is active
                TitleVisibility = ItemIsActive ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves DetailModelGetText null, and that null is then written
                // to the subtitle.
                if (DetailModel != null) {
                    DetailModelGetText = DetailModel.getAlarmTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setActivated(ItemIsActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleText);
            this.titleText.setVisibility(TitleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, DetailModelGetText);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // fragment is read once into a local, so the null check and the call use the same
        // reference. Both callback arguments are ignored.
        app.bradaro.BradaRoCreatedFragment Item = fragment;

        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {
            Item.onConfirmClick();
        }
    }
}
