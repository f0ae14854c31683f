/*
 * Binds an ItemListViewModel to a collapsing-toolbar screen and shows one ImageView only while the
 * model's loading flag is true. The constructor maps the inflated views into an array, hands most
 * of them to the superclass and calls invalidateAll. setViewModel and the observed loading flag OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes those bits under the
 * object lock and decides whether to reapply the image's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.viewmodel.ItemListViewModel;

public class CollapsingToolbarBinding7 extends CollapsingToolbarBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill array slots 2 to 7. Slot 0 is the root CoordinatorLayout and slot 1 the
        // tagged ImageView, which together fill the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.header_layout_4, 5);
        sViewsWithIds.put(R.id.footer_layout_4, 6);
        sViewsWithIds.put(R.id.item_list_6, 7);
    }
    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full rebind. Starting at -1
     * marks every bit until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ImageView mboundView1;

    public CollapsingToolbarBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CollapsingToolbarBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 tracks the model's loading flag.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
            );
        this.mboundView1 = (ImageView) bindings[1];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the binding dirty. Returning true lets
        // the framework schedule a rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 lies inside the 0x7 mask in executeBindings, so
            // a full rebind still reapplies the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 211 is the only variable id accepted here. Any other id returns false, which tells the
        // caller the variable was not applied.
        if (211 == variableId) {
            setViewModel((ItemListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemListViewModel viewModel = this.viewModel;
        // Any of the three bits (loading changed, model set, full rebind) means the visibility
        // must be recomputed.
        long loadingFlags = dirtyFlags & 0x7L;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        if (loadingFlags != 0) {
            ObservableBoolean viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Moves the slot 0 listener to the current model's observable, so replacing the model
            // stops tracking the old flag. A null model leaves nothing registered.
            updateRegistration(0, viewModelLoading);
            boolean loading;
            if (viewModelLoading != null) {
                loading = viewModelLoading.get();
            } else {
                loading = false;
            }
            if (loadingFlags != 0) {
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            // The value stays 0, which is View.VISIBLE, while loading is true. A null model, a
            // null observable or a false flag gives GONE. For example, an ObservableBoolean set to
            // true leaves the image visible.
            if (!loading) {
                viewModelLoadingViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
