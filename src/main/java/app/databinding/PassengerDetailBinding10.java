/*
 * Binds a passenger row whose header is a nested PassengersFragmentBinding included at slot 3,
 * plus two TextViews bound directly. Six variables arrive through setVariable. Title,
 * passengerWrapper, firstName and lastName each set a dirty bit and request a rebind, while count
 * and note are only stored. executeBindings copies the variables and tests each bit together with
 * the 0x80 full-refresh bit. It then pushes the names and the wrapper into headerItem, sets the
 * two TextViews and finally runs the nested binding. Invalidation, pending checks and the
 * lifecycle owner are all passed on to headerItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper;

public class PassengerDetailBinding10 extends PassengerSearchBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // The include sits under the view at index 0, so mapBindings puts a nested binding in slot
        // 3 rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"en_baggage_container_passenger"},
            new int[] {3},
            new int[] {R.layout.en_baggage_container_passenger});
        // Ids cover slots 4 to 8; slots 0 to 2, the root and the two bound TextViews, have no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPassport, 4);
        sViewsWithIds.put(R.id.container_8, 5);
        sViewsWithIds.put(R.id.tvPnrTitle, 6);
        sViewsWithIds.put(R.id.hint_text_2, 7);
        sViewsWithIds.put(R.id.remove_button, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    public PassengerDetailBinding10(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots, 0 to 8, with slot 3 holding the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PassengerDetailBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, id 0, which onFieldChange
        // maps to headerItem.
        super(bindingComponent, root, 1, (PassengersFragmentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Makes this binding the container of headerItem, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.headerItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in headerItem counts as pending here, since executeBindings runs it.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x80. Every mask in executeBindings includes it, so one full pass
            // refreshes every view.
            mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so its own views are re-bound on the next pass
        // even if the values handed to it are unchanged.
        this.headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, headerItem, is observed; any other id is ignored.
                return onPassengerChangedHeaderItem((PassengersFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPassengerChangedHeaderItem(PassengersFragmentBinding HeaderItem, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property of headerItem is not tracked; returning false records
        // nothing.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any LiveData it observes follows this
        // binding's lifecycle.
        this.headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException; an unknown id returns
        // false.
        if (99 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (157 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setPassengerWrapper((SearchDetailPassengerWrapper) variable);
        }
        else if (12 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setLastName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind; setNote
        // behaves the same way.
        this.mCount = Count;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with 157, the same id that setVariable maps to setTitle.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
    }
    @Override
    public void setPassengerWrapper(@Nullable SearchDetailPassengerWrapper PassengerWrapper) {
        this.mPassengerWrapper = PassengerWrapper;
        synchronized(this) {
            // Bit 0x10 drives both headerItem.setPassengerDetail and the full-name text in
            // mboundView2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            // Bit 0x20 only forwards the name to headerItem; no view owned directly by this
            // binding shows it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLastName(@Nullable java.lang.String LastName) {
        this.mLastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        SearchDetailPassengerWrapper passengerWrapper = mPassengerWrapper;
        java.lang.String passengerWrapperFullName = null;
        java.lang.String firstName = mFirstName;
        java.lang.String lastName = mLastName;

            // 0x90 is 0x80 | 0x10, so the full name is read after invalidateAll or a new wrapper.
            // A null wrapper leaves it null, which empties mboundView2.
            if ((dirtyFlags & 0x90L) != 0) {

                    // read passengerWrapper.getFullName()
                    if (passengerWrapper != null) {
                        // read passengerWrapper.getFullName()
                        passengerWrapperFullName = passengerWrapper.getFullName();
                    }
            }
        // 0xa0 is 0x80 | 0x20. For example, after setFirstName alone, dirtyFlags is 0x20 and only
        // this branch and the nested pass run.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headerItem.setFirstName(firstName);
        }
        // 0xc0 is 0x80 | 0x40, the mask for lastName.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerItem.setLastName(lastName);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The wrapper object itself goes to headerItem, even when it is null.
            this.headerItem.setPassengerDetail(passengerWrapper);

            TextViewBindingAdapter.setText(this.mboundView2, passengerWrapperFullName);
        }
        // 0x84 is 0x80 | 0x04, so title is written to mboundView1 after setTitle or a full
        // invalidation.
        if ((dirtyFlags & 0x84L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Runs last, so headerItem binds the values handed to it earlier in this same pass.
        executeBindingsOn(this.headerItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 2 (0x4L): title
        flag 4 (0x10L): passengerWrapper
        flag 5 (0x20L): firstName
        flag 6 (0x40L): lastName
        flag 7 (0x80L): null
    flag mapping end*/
}
