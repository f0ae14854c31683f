/*
 * Holds the header, list and submit button of the passenger detail screen under a ConstraintLayout
 * root. A view model and an activity can be set through setVariable or their setters. Both are
 * only stored in the base class fields, and no dirty bit or rebind follows. invalidateAll sets bit
 * 0x4 and executeBindings just clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.passenger.details.PassengerHelper;
import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

/**
 * Binds the passenger detail layout. The header, list and submit button are looked up once, and no
 * binding expressions are evaluated.
 */
// Joined to the passport include's base (PassengerDetailBinding7: button, list, title), the one its constructor fills.
public class PassengerDetailBindingImpl extends PassengerDetailBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three views are found by id at indices 1 to 3, and are passed to the base as button,
        // list and header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout root;

    // runtime
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Passenger detail binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public PassengerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PassengerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh; nothing reads it except hasPendingBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 139 takes a PassengerHelper and id 4 a PassengerDetailActivity; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (139 == variableId) {
            setViewModel((PassengerHelper) variable);
        } else if (4 == variableId) {
            setActivity((PassengerDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PassengerDetailActivity activity) {
        // Only stored: there is no dirty bit, no notifyPropertyChanged and no rebind request, so
        // setting it schedules no pass.
        this.activity = activity;
    }

    @Override
    public void setViewModel(@Nullable PassengerHelper viewModel) {
        // Stored the same way as the activity, with no pass scheduled.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the bits, since nothing is bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
