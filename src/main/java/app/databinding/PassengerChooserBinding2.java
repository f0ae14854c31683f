/*
 * Binds one passenger row: a LinearLayout root with an icon and a label showing the passenger's
 * full name, plus a frame and an animation view found by id. Setters store the fragment or
 * passenger, raise a dirty bit under the lock and request a rebind. executeBindings snapshots and
 * clears the bits, then updates only what those bits cover. Clicks on the icon and the label reach
 * onClick through two ClickHandler listeners, which forward them to the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.features.checkout.PassengerChooserFragment;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.PassengerWrapper;

public class PassengerChooserBinding2 extends PassengerChooserBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds;
    static {
        // Slots 3 and 4 are found through these ids; slots 0 to 2 come from binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.video_player_view, 3);
        sViewIds.put(R.id.anticipate, 4);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener incrementClick;
    private final View.OnClickListener decrementClick;

    public PassengerChooserBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private PassengerChooserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.incrementClick = new ClickHandler(this, 1);
        // Ids 1 and 2 are the sourceId values that onClick switches on.
        this.decrementClick = new ClickHandler(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the click listeners; no setter raises it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((PassengerChooserFragment) variable);
        }
        else if (153 == variableId) {
            setPassenger((PassengerWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(PassengerChooserFragment fragment) {
        this.fragment = fragment;
        // The bit is raised under the lock, so a concurrent binding pass either sees it in its
        // snapshot or leaves it set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPassenger(PassengerWrapper passenger) {
        this.passengerModel = passenger;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A setter that runs after this
            // point raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerWrapper passenger = this.passengerModel;
        String passengerModelFullName = null;
        // 0x6 covers the passenger bit and the full-rebind bit. Example: after setPassenger the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the name is read. A lone setFragment gives
        // 0x1, which matches neither block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null passenger the name stays null, and that null is still passed to the
                // label.
                if (passenger != null) {
                    // read passenger.getFullName()
                    passengerModelFullName = passenger.getFullName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The icon gets the listener with id 2 and the label gets the one with id 1.
            ThrottledClickListener.setThrottledClickListener(this.icon, this.decrementClick);
            ThrottledClickListener.setThrottledClickListener(this.label, this.incrementClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, passengerModelFullName);
        }
    }

    /**
     * The fragment and passenger are read at click time, so values set after the last binding pass
     * are still used.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 1: {
                PassengerChooserFragment fragment = this.fragment;
                PassengerWrapper passenger = this.passengerModel;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment the click is dropped. The passenger may be null and is passed
                // on as it is.
                if (fragmentJavaLangObjectNull) {




                    fragment.onPassengerClicked(passenger, this.frame);
                }
                break;
            }
            // Reached from the icon; it makes the same fragment call as the label's case.
            case 2: {
                PassengerChooserFragment fragment = this.fragment;
                PassengerWrapper passenger = this.passengerModel;
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onPassengerClicked(passenger, this.frame);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 fragment, 0x2 passenger, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
