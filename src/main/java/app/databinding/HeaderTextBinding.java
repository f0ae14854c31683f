/*
 * Shows the page label of an ImageViewerViewModel in titleText and keeps it current. setViewModel
 * stores the model in the parent's field, marks it dirty and requests a rebind. executeBindings
 * then fetches the label LiveData from the current model, re-registers it in local slot 0 and
 * writes its value. Because of that registration, each later emission returns through
 * onFieldChange to onChangeHeaderText, which schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the view model's page label in titleText. Dirty bits: 1 = label LiveData emitted, 2 =
 * view model replaced, 4 = full refresh.
 */
public class HeaderTextBinding extends ListPageBinding {

    /**
     * There are no included layouts; the views are found through the id table below and by their
     * binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_vertical, 2);
        sViewsWithIds.put(R.id.swipe_rounding_layout, 3);
        sViewsWithIds.put(2131364732, 4);
        sViewsWithIds.put(R.id.bg_chip_view, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public HeaderTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable slots, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
        );
        // Marks every bit dirty until invalidateAll narrows the value to 4.
        mDirtyFlags = -1L;
        // Index 0 is the root layout and index 1 is titleText. These two are the only views
        // missing from sViewsWithIds, and both have their tags cleared here.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because mask 7 in executeBindings covers every bit and a
            // full pass redoes all the work.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 211 is accepted; any other id returns false. A value that is not an
        // ImageViewerViewModel fails the cast with a ClassCastException.
        if (211 == variableId) {
            setViewModel((app.imageviewer.ImageViewerViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(app.imageviewer.ImageViewerViewModel headerViewModel) {
        super.viewModel = headerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        androidx.lifecycle.LiveData pageLabelHeaderViewModel = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        app.imageviewer.ImageViewerViewModel headerViewModel = super.viewModel;
        String pageLabelHeaderViewModel1 = null;
        // Any of the three bits triggers a full re-read. For example, setViewModel sets bit 2, and
        // 2 & 7 = 2, so the label LiveData is fetched again from the new model.
        long labelDirty = dirtyFlags & 7L;

        if (labelDirty != 0L) {
            if (headerViewModel != null) {
                pageLabelHeaderViewModel = headerViewModel.getPageLabelText();
            }

            // With a null model, slot 0 is cleared, so no earlier model's label can trigger
            // rebinds, and the text is set to null.
            this.updateLiveDataRegistration(0, pageLabelHeaderViewModel);
            if (pageLabelHeaderViewModel != null) {
                pageLabelHeaderViewModel1 = (String) pageLabelHeaderViewModel.getValue();
            }

        }

        if (labelDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pageLabelHeaderViewModel1);
        }

    }

    private boolean onChangeHeaderText(androidx.lifecycle.MutableLiveData<String> headerText, int modelPropId) {
        // Only a whole-value change (id 0) sets bit 1 and returns true; any other id leaves the
        // flags unchanged.
        if (modelPropId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
