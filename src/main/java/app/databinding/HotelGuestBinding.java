/*
 * Shows a passenger's full name on a radio button and keeps a reference to the reservation
 * activity. setPassenger stores the passenger, sets bit 0x2 and requests a rebind. invalidateAll
 * sets bit 0x4, and executeBindings rewrites the button text when either bit is set. If there is
 * no passenger or no name, a fixed placeholder label is used. setActivity only stores its value,
 * and executeBindings does not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelGuestBinding extends HotelOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the container uses id lookup; the radio button at slot 1 is found by its binding
        // tag.
        VIEW_IDS.put(R.id.mainContainer, 2);
    }

    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public HotelGuestBinding(DataBindingComponent component, View root) {
        // Three slots hold the root at 0, the radio button at 1 and the container at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    private HotelGuestBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (RadioButton) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 lies inside the 6 mask that executeBindings checks, so invalidating rewrites the
        // radio button text.
        synchronized (this) { mDirtyFlags = 0x4L;}
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 1 takes the activity and 153 takes the passenger; unknown ids return false without
        // storing anything.
        if (1 == variableId) {
            setActivity((HotelReservationActivity) value);
        }
        else if (153 == variableId) {
            setPassenger((PassengerWrapper) value);

        }
        else {
            return false;
        }
        return true;
    }

    public void setActivity(HotelReservationActivity activity) {

        // The activity is stored without setting a dirty flag or requesting a rebind, so a new
        // activity alone changes no view.
        this.mHotel = activity;

    }

    public void setPassenger(PassengerWrapper option) {

        this.mOption = option;

        synchronized (this) {
            // Bit 0x2 is set before notifyPropertyChanged, so listeners that trigger binding see
            // the pending change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangObjectNullString = null;
        java.lang.String optionFullName = null;
        boolean boolean_optionJavaLangObjectNull = false;

        // 6 is 0x2 or 0x4: the passenger changed or all views were invalidated.
        boolean longValue = (dirtyFlag & 6) != 0;


        PassengerWrapper object = this.mOption;



        if (longValue) {

                // With no passenger the name stays null, which leads to the placeholder below.
                if (object != null) {
                    // read option.fullName
                    optionFullName = object.getFullName();
                }


                // An empty but non-null name is not treated as missing: it is shown as an empty
                // label.
                boolean_optionJavaLangObjectNull = (optionFullName) == null;


                if((dirtyFlag & 6) != 0) {
                    if(boolean_optionJavaLangObjectNull) {

                            dirtyFlag |= 0x10L;
                    }
                    else {

                            dirtyFlag |= 0x8L;
                    }
                }
        }

        // For example, a passenger with a full name shows that name, while a null passenger or
        // null name shows the placeholder.
        if ((dirtyFlag & 6) != 0) {
            // a passenger without a name is shown with a placeholder label
            javaLangObjectNullString = boolean_optionJavaLangObjectNull ? "Yeni konuk" : optionFullName;
        }

        if ((dirtyFlag & 6) != 0) {

            // The radio button's text is its label, so the name appears next to the button.
            TextViewBindingAdapter.setText(this.radioButton, javaLangObjectNullString);
        }
    }

}
