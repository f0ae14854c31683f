/*
 * Binds a String title and a Boolean checked state to a check box row: setText marks bit 0x1,
 * setChecked marks 0x2 and invalidateAll marks 0x4. executeBindings tests the 0x5 mask for the
 * title and the 0x6 mask for the box, so each setter refreshes only its own view while
 * invalidateAll refreshes both. The title goes to the private titleView and the checked state to
 * mCheckBox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;

public class PassengerCheckboxBinding extends CheckBoxItemBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Only card_view is found by id, at slot 3; slots 0 to 2 are the tagged root, title and
        // check box.
        sViewIds.put(R.id.card_view, 3);
    }
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags = -1L;

    public PassengerCheckboxBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private PassengerCheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is passed on as mLayout rather than kept in a private
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mCheckBox.setTag(null);
        this.mLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 184 match the ids that setText and setChecked notify; any unmatched id returns
        // false.
        if (38 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (184 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // The checked value is stored in mIsSelected, which executeBindings reads back as model.
        this.mIsSelected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String title = mText;
        java.lang.Boolean model = mIsSelected;
        boolean modelBoolean = false;

        // Example: after setText alone the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, and only titleView is updated.
        long textAndroidStringEmptyAndroidDatabindingInverseBinding = dirtyFlags & 0x5L;
        long modelDirtyCheckedAndroidXDatabindingViewDataBindingSafeUnboxModelFlags = dirtyFlags & 0x6L;
        if (modelDirtyCheckedAndroidXDatabindingViewDataBindingSafeUnboxModelFlags != 0) {
            // safeUnbox turns a null Boolean into false, so a null checked state unchecks the box
            // instead of throwing.
            modelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(model);
        }
        if (modelDirtyCheckedAndroidXDatabindingViewDataBindingSafeUnboxModelFlags != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, modelBoolean);
        }
        if (textAndroidStringEmptyAndroidDatabindingInverseBinding != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
