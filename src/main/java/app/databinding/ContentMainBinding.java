/*
 * Binds a layout made of an action button, a tab strip, a text view, a pager and an included
 * toolbar binding, driven by a Boolean flag and a FlightSearchViewModel. Setters record changed
 * inputs as bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, reads only the inputs whose bits are set, and pushes them into the button's visibility and
 * the included binding. The included binding is observed as local field 0, and its pending state
 * and lifecycle owner go through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.features.sisters.SisterActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import dalnolia.FlightSearchViewModel;

public class ContentMainBinding extends SisterBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
// The included layout fills slot 2 of the six-slot mapped array, nested in the root at slot 0, and
// the three ids below fill slots 3 to 5.
sIncludes = new ViewDataBinding.IncludedLayouts(6);
sIncludes.setIncludes(0, 
new String[] {"en_search_toolbar"},
new int[] {2},
new int[] {2131558625});
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365814,3);
        sViewsWithIds.put(2131365106,4);
        sViewsWithIds.put(2131366098,5);
}
    // Views
    private final ConstraintLayout mboundView0;

public ContentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private ContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 1
        , (EnBtn) bindings[1]
        , (ShareToolbarBinding) bindings[2]
, (TabLayout) bindings[4]
, (TextView) bindings[3]
, (ViewPager2) bindings[5]
        );

            this.actionButton.setTag(null);
        
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registering the included binding routes its property changes back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.listContainer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other id returns false and is
     * ignored. Bit 0x1 lies outside every mask that executeBindings tests, so such a change only
     * reaches executeBindingsOn(listContainer).
     */
    private boolean onFieldChange(ShareToolbarBinding LocalizedListContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is the full-refresh bit. It falls inside both masks 0x22 and 0x30, and on
            // its own it triggers the loading and error defaults, so every view path runs on the
            // next pass.
            mDirtyFlags = 32l;
        }

        this.listContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if(mDirtyFlags != 0) return true;
        }
// Pending work in the included toolbar binding also counts as pending here.
if(listContainer.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((ShareToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its setter and unknown ids return false. Ids 81 and 211 match
        // the ids that the setters pass to notifyPropertyChanged.
        if (81 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (200 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((SisterActivity) variable);
        }
        else if (211 == variableId) {
            setItem((FlightSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it; setText below behaves the same way.
     */
    public void setActivity(@Nullable SisterActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x2 falls under mask 0x22, so the next rebind recomputes the action button's visibility.
     */
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.enabled = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.label = Text;
    }
    /**
     * Bit 0x10 falls under mask 0x30, so the next rebind rereads every item property that is shown
     * in the included binding.
     */
    public void setItem(@Nullable FlightSearchViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setter that runs later in this
        // method sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = enabled;
        int flagInt0 = 0;
        FlightSearchViewModel item = mItem;
        boolean androidDatabindingViewDataBindingSafeUnboxFlag = false;
        boolean itemIsOneWay = false;
        boolean itemIsNotOneWay = false;
        java.lang.String itemPassengerCountText = null;
        java.lang.String itemDateRangeText = null;
        java.lang.String itemDepartureDateText = null;
        java.lang.String itemDestinationName = null;
        java.lang.String itemOriginName = null;
        java.lang.String date = null;

        // Runs when the flag changed or on a full refresh. safeUnbox turns a null flag into false,
        // so a null or FALSE flag gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {



                    // read androidDatabindingViewDataBindingSafeUnboxFlag
                    androidDatabindingViewDataBindingSafeUnboxFlag = ViewDataBinding.safeUnbox(flag);
                if((dirtyFlags & 0x22l) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxFlag) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidDatabindingViewDataBindingSafeUnboxFlag ? View.VISIBLE : View.GONE
                    flagInt0 = ((androidDatabindingViewDataBindingSafeUnboxFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null item every value keeps its default, so oneWay is false and the strings are
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            if(item != null) {
                // read item.oneWay
                itemIsOneWay = item.isOneWay();
                // read item.passengerCountText
                itemPassengerCountText = item.getPassengerCountText();
                // read item.destinationName
                itemDestinationName = item.getDestinationName();
                // read item.originName
                itemOriginName = item.getOriginName();
            }
                // The trip type picks which date is read. A one-way item sets 0x80, so only
                // departureDateText is fetched and itemDateRangeText stays null; otherwise 0x40
                // fetches dateRangeText. These bits exist only in the local snapshot.
                if((dirtyFlags & 0x30l) != 0) {
                    if(itemIsOneWay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !item.oneWay
                    itemIsNotOneWay = !itemIsOneWay;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if(item != null) {
                    // read item.dateRangeText
                    itemDateRangeText = item.getDateRangeText();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if(item != null) {
                    // read item.departureDateText
                    itemDepartureDateText = item.getDepartureDateText();
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            if (itemIsOneWay) {
                date = itemDepartureDateText;
            } else {
                date = itemDateRangeText;
            }
        }





        if ((dirtyFlags & 0x22L) != 0) {

                this.actionButton.setVisibility(flagInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Item values go to the included binding's setters as written: date to setPnrCode,
                // destination name to setFlightDate, origin name to setRoute, passenger count to
                // setMessage, and the negated one-way flag to setVisible.
                this.listContainer.setPnrCode(date);
                this.listContainer.setFlightDate(itemDestinationName);
                this.listContainer.setVisible(itemIsNotOneWay);
                this.listContainer.setRoute(itemOriginName);
                this.listContainer.setMessage(itemPassengerCountText);
        }
        // Only a full refresh resets the included binding to loading TRUE and error FALSE; flag or
        // item changes alone leave those values untouched.
        if ((dirtyFlags & 0x20L) != 0) {

                this.listContainer.setLoading(Boolean.TRUE);
                this.listContainer.setError(Boolean.FALSE);
        }
        // Runs after the included binding's setters above, so its own pass sees the new values in
        // the same frame.
        executeBindingsOn(listContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
