/*
 * Data-binding subclass of FlightInfoBinding6 that puts five string variables into text views.
 * Each setter stores its value, sets one bit in dirtyFlags under the lock, notifies its property
 * id and requests a rebind. executeBindings later takes and clears the flags and touches only the
 * views whose bits are set; bit 0x40, set by invalidateAll, forces every update. The sixth
 * variable, origin, has no text view of its own and only decides what is passed for the root
 * layout and text5.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextDetailBinding extends FlightInfoBinding6
{
    private static final ViewDataBinding.IncludedLayouts idLookup = null;
    private final TextView combinedText;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sparseIdMap;
    /**
     * Bits: 0x1 passengers, 0x2 return date, 0x4 cabin class, 0x8 destination, 0x10 departure
     * date, 0x20 origin, 0x40 full refresh.
     */
    private long dirtyFlags;
    
    static {
        sparseIdMap = null;
    }
    
    public TextDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // 8 is the slot count, and the constructor reads slots 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, TextDetailBinding.idLookup, TextDetailBinding.sparseIdMap));
    }
    
    private TextDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 2 and 7 stay in this class as the root ConstraintLayout and the combined text
        // view; the rest go to the superclass.
        super(bindingComponent, view, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5], (FrameLayout)bindings[0], (TextView)bindings[1]);
        // -1 marks everything pending until invalidateAll below replaces it with 0x40.
        this.dirtyFlags = -1L;
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.frame.setTag(null);
        (this.rootLayout = (ConstraintLayout)bindings[2]).setTag(null);
        (this.combinedText = (TextView)bindings[7]).setTag(null);
        this.text5.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Each id maps to one setter; the cast throws ClassCastException for a non-String value,
        // and unknown ids return false.
        if (61 == variableId) {
            this.setPassengers((String)variable);
            return true;
        }
        if (51 == variableId) {
            this.setReturnDate((String)variable);
            return true;
        }
        if (200 == variableId) {
            this.setCabinClass((String)variable);
            return true;
        }
        if (49 == variableId) {
            this.setDestination((String)variable);
            return true;
        }
        if (50 == variableId) {
            this.setDepartureDate((String)variable);
            return true;
        }
        if (48 == variableId) {
            this.setOrigin((String)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setDestination(final String firstName) {
        this.mDestination = firstName;
        synchronized (this) {
            // 0x8 falls inside masks 0x48 and 0x5A, so the next pass rewrites text2 and the
            // combined text and skips the other views.
            this.dirtyFlags |= 0x8L;
        }
        // Fires the change for id 49, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }
    
    @Override
    public void setDepartureDate(final String lastName) {
        this.mDepartureDate = lastName;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
    
    @Override
    public void setOrigin(final String note) {
        this.mOrigin = note;
        synchronized (this) {
            // 0x20 falls only inside mask 0x60, so the next pass changes only what the root layout
            // and text5 are passed, never any text.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setCabinClass(final String phone) {
        this.mCabinClass = phone;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(200);
        super.requestRebind();
    }
    
    @Override
    public void setReturnDate(final String subtitle) {
        this.mReturnDate = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }
    
    @Override
    public void setPassengers(final String title) {
        this.mPassengers = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The local names do not match the fields: title holds passengers, subtitle the return
        // date, phone the cabin class, firstName the destination, lastName the departure date and
        // note the origin.
        final String title = this.mPassengers;
        final String subtitle = this.mReturnDate;
        final String phone = this.mCabinClass;
        final String firstName = this.mDestination;
        final String lastName = this.mDepartureDate;
        final String note = this.mOrigin;
        String combined = null;
        // first name, subtitle and last name joined by spaces
        if ((dirtyFlags & 0x5AL) != 0x0L) {
            // Concatenation turns a null into the text null: with destination A, no return date
            // and departure B, the result is A null B.
            combined = firstName + " " + subtitle + " " + lastName;
        }
        boolean noteEmpty = false;
        boolean hasNote = false;
        // TextUtils.isEmpty is true for both null and an empty string, and noteEmpty and hasNote
        // are always opposites, so the root layout and text5 always receive opposite flags.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            noteEmpty = TextUtils.isEmpty(note);
            hasNote = !noteEmpty;
        }
        // 0x44 means cabin class changed or a full refresh is pending.
        if ((dirtyFlags & 0x44L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text1, phone);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text2, firstName);
        }
        if ((dirtyFlags & 0x50L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text3, lastName);
        }
        if ((dirtyFlags & 0x42L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text4, subtitle);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            ViewBindings.setShownOrHidden(this.rootLayout, hasNote);
            ViewBindings.setShownOrHidden(this.text5, noteEmpty);
        }
        if ((dirtyFlags & 0x5AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.combinedText, combined);
        }
        // text5 shows passengers, while the 0x60 block above sets text5's shown state from origin.
        if ((dirtyFlags & 0x41L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text5, title);
        }
    }
}
