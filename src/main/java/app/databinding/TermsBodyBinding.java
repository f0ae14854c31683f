/*
 * Concrete data binding for a content screen with a title, a description text and a footer, where
 * the content's horizontal margins and the footer's visibility both follow the isEnabled value.
 * The title, isEnabled and item setters each record a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class TermsBodyBinding extends ScreenContentBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Bits: 1 isEnabled, 4 title, 8 item, 16 full invalidate. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views with ids but no expressions, placed at slots 5 to 8 of the 9-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topview, 5);
        sViewsWithIds.put(R.id.m_price_view, 6);
        sViewsWithIds.put(R.id.description_label, 7);
        // This id is taken from another library's resource class; mapBindings only needs it to
        // match the id in the inflated layout.
        sViewsWithIds.put(cardtek.masterpass.R.id.scrollView, 8);
    }

    public TermsBodyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TermsBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ScrollView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Starts with every bit set. invalidateAll below replaces the flags with 16.
        this.mDirtyFlags = -1L;
        this.mContainer.setTag(null);
        this.mSubtitleView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.mFooterLayout.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings (0x11, 24 and 20), so it refreshes all
            // three outputs.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 202, 62, 91 and 211 each pick one setter. Any other id stores nothing and returns
        // false.
        if (202 == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (62 == variableId) {
            setIsVisible((Boolean) variable);
        } else if (91 == variableId) {
            setTitle((String) variable);
        } else if (211 == variableId) {
            setItem((app.booking.HotelDescription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 4 drives the title text through mask 20 = 16 + 4.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable app.booking.HotelDescription Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.booking.HotelDescription item = mItem;
        // title
        String titleValue = mTitle;
        // margin of the content layout
        float valueContentlayoutGetResourcesGetDimensionIsEnabled21658165841377 = 0f;
        // isEnabled, unboxed
        boolean isVisibleValue = false;
        // isEnabled
        Boolean isEnabledValue = mIsEnabled;
        // item.description
        android.text.Spanned itemDescription = null;

        // Mask 0x11 = 16 + 1: runs on a full invalidate or after isEnabled changed. safeUnbox
        // turns a null Boolean into false, so an unset isEnabled picks spacing_small and passes
        // false for the footer.
        if ((dirtyFlags & 0x11L) != 0) {

            // read isEnabled
            isVisibleValue = safeUnbox(isEnabledValue);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isVisibleValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }

            // read isEnabled ? @dimen/margin_small : @dimen/spacing_small
            valueContentlayoutGetResourcesGetDimensionIsEnabled21658165841377 = contentLayout.getResources().getDimension(isVisibleValue ? R.dimen.margin_small : R.dimen.spacing_small);
        }
        // Mask 24 = 16 + 8: runs after item changed or on a full invalidate. A null item leaves
        // the description null, and the subtitle view's text is then set to null.
        if ((dirtyFlags & 24L) != 0) {

            if (item != null) {
                // read item.description
                itemDescription = item.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, itemDescription);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The dimension was resolved in pixels from the content layout's resources,
            // margin_small for true and spacing_small otherwise. The same value goes to both the
            // start and end margins.
            app.binding.utils.ViewBindings.setEndMargin(this.contentLayout, valueContentlayoutGetResourcesGetDimensionIsEnabled21658165841377);
            app.binding.utils.ViewBindings.setStartMargin(this.contentLayout, valueContentlayoutGetResourcesGetDimensionIsEnabled21658165841377);
            app.binding.utils.ViewBindings.setVisibleOrGone(this.mFooterLayout, isVisibleValue);
        }
        // Mask 20 = 16 + 4: runs after the title changed or on a full invalidate.
        if ((dirtyFlags & 20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, titleValue);
        }
    }
}
