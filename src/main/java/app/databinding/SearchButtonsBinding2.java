/*
 * Wires click handling for a layout in which a FrameLayout and a secondary button each get a
 * listener that forwards to the SearchContainerViewModel held in viewModel. The listeners are
 * ClickHandler objects, created once in the constructor with source ids 1 and 2, and each calls
 * back into onClick with its id. setHandler stores the view model and schedules a rebind.
 * executeBindings attaches the listeners only on the full-invalidate bit 0x2, because the
 * listeners read viewModel at click time and do not capture it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;

import callback.ClickHandler;
import app.binding.click.ClickBindings;

public class SearchButtonsBinding2 extends ButtonsBindingBase implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views are found by id in slots 3 to 6. Slots 0 to 2 hold the container, the
        // FrameLayout and the secondary button, whose tags are cleared below.
        sViewsWithIds.put(R.id.path, 3);
        sViewsWithIds.put(R.id.offer_info_icon, 4);
        sViewsWithIds.put(R.id.action_title, 5);
        sViewsWithIds.put(R.id.action_subtitle, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mPrimaryClickListener;
    private final android.view.View.OnClickListener mSecondaryClickListener;

    public SearchButtonsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.secondaryButton.setTag(null);
        this.container.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
          mPrimaryClickListener = new ClickHandler(this, 1);
          mSecondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (211 == variableId) {
                // The value is cast to SearchContainerViewModel, so an object of another type
                // under id 211 throws ClassCastException.
                setHandler((SearchContainerViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SearchContainerViewModel handler) {
        this.viewModel = handler;
        synchronized(this) {
            // Only bit 0x1 is raised and executeBindings tests only 0x2, so no views change; the
            // new view model takes effect on the next click because onClick reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object iBase, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the listeners are attached on the first rebind
        // and again after any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            ClickBindings.setOnClick(this.secondaryButton, mSecondaryClickListener);
            ClickBindings.setOnClick(this.frameLayout, mPrimaryClickListener);
        }
    }
    /**
     * Called by a ClickHandler with its source id. Both cases read viewModel once into a local and
     * do nothing when it is null, so a click before setHandler has no effect.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SearchContainerViewModel handler = viewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onActionClick();
                }
                break;
            }
            case 2: {
                SearchContainerViewModel handler = viewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onActionClick();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
