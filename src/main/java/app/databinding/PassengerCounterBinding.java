/*
 * Keeps four counter views and a passenger count view model in step in both directions. Setting
 * the view model sets a dirty bit and asks for a rebind. executeBindings then copies the adult,
 * child, infant and student counts into the counters, and after a full invalidation also attaches
 * one change listener per counter. Each listener writes its counter's value back into the view
 * model's PassengerCounts. The dirtyFlags bits, guarded by the object's lock, decide which of
 * these steps a rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.CounterViewBindingAdapter;
import app.search2.PassengerCounts;

import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import com.pelrilio.android.dornenex.ui.views.CounterView;

public class PassengerCounterBinding extends CounterViewsBinding {

    /**
     * Both are passed to mapBindings as null, so no included layouts and no id index map are used.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray bindingSparseIntArray = null;
    
    /**
     * Root view of the layout, taken from bindings[0] in the private constructor.
     */
    private final LinearLayout rootLayout;
    /**
     * Writes the adult counter's value into the view model's counts. When the view model or its
     * counts are null, the value is dropped and only the counter keeps it.
     */
    private InverseBindingListener adultListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = adultCounter.getCounterValue();
            PassengerCountViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                PassengerCounts passengerCounts = localViewModel.getCounts();
                if (passengerCounts != null) {
                    passengerCounts.setAdultCount(count);
                    return;
                }
            }

        }
    };
    /**
     * Works the same way as the adult listener, for childCounter and the child count.
     */
    private InverseBindingListener childListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = childCounter.getCounterValue();
            PassengerCountViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                PassengerCounts passengerCounts = localViewModel.getCounts();
                if (passengerCounts != null) {
                    passengerCounts.setChildCount(count);
                    return;
                }
            }

        }
    };

    /**
     * Works the same way as the adult listener, for infantCounter and the infant count.
     */
    private InverseBindingListener infantListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = infantCounter.getCounterValue();
            PassengerCountViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                PassengerCounts passengerCounts = localViewModel.getCounts();
                if (passengerCounts != null) {
                    passengerCounts.setInfantCount(count);
                    return;
                }
            }

        }
    };

    /**
     * Reads studentCounter and writes the student count; executeBindings attaches it to
     * studentCounter.
     */
    private InverseBindingListener seniorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int count = studentCounter.getCounterValue();
            PassengerCountViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                PassengerCounts passengerCounts = localViewModel.getCounts();
                if (passengerCounts != null) {
                    passengerCounts.setStudentCount(count);
                    return;
                }
            }

        }
    };

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind that includes listeners. The starting
     * value of -1 has every bit set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public PassengerCounterBinding(DataBindingComponent bindingComponent, View view) {
        // The count 5 covers the root layout plus the four counters, which the private constructor
        // reads as indices 0 to 4 of the bindings array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, bindingIncludes, bindingSparseIntArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // passes the mask 3 check, so values and listeners are both rebound.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 139 is the binding variable id of the view model
        if (139 == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((PassengerCountViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PassengerCountViewModel viewModel) {
        // The field is stored outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of property 139, then requestRebind schedules executeBindings.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int infantCount = 0;
        int childCount = 0;
        int studentCount = 0;
        int adultCount = 0;

        PassengerCountViewModel viewModel = this.viewModel;
        PassengerCounts counts = null;
        // Example: after construction dirtyFlags is 2, and setViewModel makes it 3. Then 3 & 3
        // pushes the counts and 3 & 2 attaches the listeners. A later setViewModel alone gives 1,
        // which updates the values and leaves the listeners as they are.
        if ((dirtyFlags & 3) != 0) {

            if (viewModel != null) {
                counts = viewModel.getCounts();
            }


            // With a null view model or null counts, every counter is set to 0.
            if (counts != null) {
                infantCount = counts.getInfantCount();
                childCount = counts.getChildCount();
                studentCount = counts.getStudentCount();
                adultCount = counts.getAdultCount();
            }
        }

        if ((dirtyFlags & 3) != 0) {

            this.adultCounter.setCounterValue(adultCount);
            this.childCounter.setCounterValue(childCount);
            this.infantCounter.setCounterValue(infantCount);
            this.studentCounter.setCounterValue(studentCount);
        }
        // Runs only when bit 2 is set, that is after invalidateAll.
        if ((dirtyFlags & 2) != 0) {

            CounterViewBindingAdapter.setCounterChangedListener(this.adultCounter, adultListener);
            CounterViewBindingAdapter.setCounterChangedListener(this.childCounter, childListener);
            CounterViewBindingAdapter.setCounterChangedListener(this.infantCounter, infantListener);
            CounterViewBindingAdapter.setCounterChangedListener(this.studentCounter, seniorListener);
        }


    }

    private PassengerCounterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (CounterView) bindings[1],
                (CounterView) bindings[2],
                (CounterView) bindings[3],
                (CounterView) bindings[4]);
        this.adultCounter.setTag(null);
        this.childCounter.setTag(null);
        this.infantCounter.setTag(null);
        this.studentCounter.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the root view to this binding instance.
        setRootTag(view);


        // Sets bit 2 and requests the first rebind, so the listeners get attached even if no view
        // model is ever set.
        invalidateAll();
    }
}
