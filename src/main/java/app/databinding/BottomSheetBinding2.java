/*
 * Binds a bottom sheet layout to a ProviderPackageSheet view model. The constructor maps the root,
 * an icon and three views handed to ListHeaderBinding2, then schedules a full pass. The only bound
 * behavior is a throttled click on the icon, which calls dismiss() on whatever view model is set
 * when the click happens. setViewModel stores the model and marks bit 1, but executeBindings acts
 * only on bit 2, which invalidateAll sets. So the listener is attached on each full rebind and
 * never depends on which model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

import provider.packages.ProviderPackageSheet;

public class BottomSheetBinding2 extends ListHeaderBinding2 implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    private static final SparseIntArray sparseIds;
    private final View.OnClickListener dismissListener;
    private final ImageView iconView;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. Starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        // Taken under the same lock as the setters, so a bit set on another thread is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Variable id 1 is the only one this binding accepts. Any other id returns false and stores
     * nothing, and a wrong type for id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((ProviderPackageSheet) variable);
        return true;
    }

    /**
     * sourceId is not checked because the only ClickHandler this class creates uses id 1. With no
     * view model set, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ProviderPackageSheet providerPackageSheet = this.viewModel;
        if (providerPackageSheet != null) {
            providerPackageSheet.dismiss();
        }
    }

    @Override
    public void setViewModel(ProviderPackageSheet providerPackageSheet) {
        this.viewModel = providerPackageSheet;
        synchronized (this) {
            // Bit 1 is recorded although executeBindings tests only bit 2; onClick reads viewModel
            // directly when it fires.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These three ids fill binding slots 2 to 4. Slots 0 and 1 hold the root and the icon,
        // which are not in this table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTv, 2);
        sparseIds.put(R.id.fragmentFlightEarView, 3);
        sparseIds.put(R.id.recycler_outbound, 4);
    }

    public BottomSheetBinding2(DataBindingComponent bindingComponent, View view) {
        // 5 is the total slot count: root, icon and the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, bindingInfo, sparseIds));
    }

    private BottomSheetBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 4 and 2 are passed in the superclass's parameter order: TextView, RecyclerView,
        // TextView.
        super(bindingComponent, view, 0, (TextView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(view);
        // Id 1 is what onClick later receives as sourceId.
        this.dismissListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reading and clearing the flags in one locked step keeps a setter that runs in between
        // from losing its bit.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind (bit 2) reattaches the dismiss listener. A view model change alone
        // (bit 1) skips this.
        if ((dirty & 2) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.iconView, this.dismissListener);
        }
    }
}
