/*
 * Shows a HotelFacility's details in a TextView inside a ConstraintLayout root. setFacility and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings reads and clears
 * them and writes facility.getDetails() into titleView. No fields are observed, so onFieldChange
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.hotel.search.HotelFacility;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelFacilityBinding2 extends HotelFacilityItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new facility and 0x2 a full rebind. The initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout rootLayout;

    static {
        // No included layouts. The view with id R.id.image_view goes to slot 2, beside the root in
        // slot 0 and titleView in slot 1, making the three slots mapped below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public HotelFacilityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private HotelFacilityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the image view and slot 1 the text view, in the order the parent
        // constructor expects; zero observed fields are declared.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since the full-rebind bit already covers a pending
            // facility change.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 64 routes to setFacility; a value of the wrong type throws
        // ClassCastException. Any other id is left alone and returns false.
        if (64 == variableId) {
            setFacility((HotelFacility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFacility(HotelFacility Facility) {
        this.mFacility = Facility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a facility set during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelFacility facility = this.mFacility;
        String facilityDetails = null;

        // 0x3 covers either bit. For example, setFacility with a facility whose details are "Pool"
        // gives flags 0x1; 0x1 & 0x3 is nonzero, so titleView shows "Pool". A null facility leaves
        // facilityDetails null, and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (facility != null) {
                    // read facility.getDetails()
                    facilityDetails = facility.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, facilityDetails);
        }
    }
}
