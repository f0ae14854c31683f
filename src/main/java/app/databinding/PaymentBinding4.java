/*
 * Binds a passenger screen, made of an included toolbar, an action button and a close button, to a
 * FlightPassengersViewModel. setViewModel stores the model and requests a rebind. executeBindings
 * then passes the model's additional products message to BindingAdapters.somePrice for the action
 * button, and its skip flag to BindingAdapters.gone for the close button. Click listeners and the
 * toolbar title are applied only on a full refresh. The callbacks reach onAction and onClick, and
 * each of these acts on whichever model is current at click time. The included toolbar is
 * invalidated and rebound alongside this binding and receives the same lifecycle owner.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapters;

import callback.ActionClickAdapter;
import callback.ClickHandler;

import checkout.FlightPassengersViewModel;

import app.binding.click.ThrottledClickListener;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PaymentBinding4 extends ActionListBinding2 implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback
{
    /**
     * 10 is the bindings array size. The toolbar layout included in the root (index 0) lands at
     * index 3, and the six id-only views fill indexes 4 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 for a change reported by the toolbar binding, 0x8 for the view model, 0x10 for a
     * full refresh from invalidateAll. The constructor sets it to -1, marking everything.
     */
    private long mDirtyFlags;
    
    private final ConstraintLayout mRootLayout;
    /**
     * Built once in the constructor: mCallback1 wraps this object as a ClickHandler with id 2, and
     * mCallback2 wraps it as an ActionClickAdapter with id 1. Both are attached in
     * executeBindings.
     */
    private final View.OnClickListener mCallback1;
    private final Function0 mCallback2;
    
    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[] { "layout_flight_toolbar" }, new int[] { 3 }, new int[] { R.layout.layout_flight_toolbar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.bottom_divider, 4);
        PaymentBinding4.sViewsWithIds.put(R.id.passenger_list, 5);
        PaymentBinding4.sViewsWithIds.put(R.id.passenger_list_divider, 6);
        PaymentBinding4.sViewsWithIds.put(R.id.passenger_root, 7);
        PaymentBinding4.sViewsWithIds.put(R.id.passenger_footer, 8);
        PaymentBinding4.sViewsWithIds.put(R.id.passenger_content, 9);
    }
    
    public PaymentBinding4(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, PaymentBinding4.includedLayouts, PaymentBinding4.sViewsWithIds));
    }
    
    /**
     * Reached through onFieldChange for local field 0. Field id 0 sets bit 0x1 so that
     * hasPendingBindings reports work, and any other field id is ignored.
     */
    private boolean onChangeToolbar(final ToolbarBinding5 toolbarBinding5, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // The toolbar's own unbound changes also count, so a caller waiting on hasPendingBindings
        // waits for the include as well.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The toolbar is invalidated too, so its state is reapplied on the next pass, together
        // with the title set below on a full refresh.
        this.headerItem.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeToolbar((ToolbarBinding5)object, fieldId);
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids other than 195, 205 and 211 return false, and a value of the wrong type fails its
        // cast.
        if (195 == variableId) {
            this.setIsLoading((Boolean)variable);
            return true;
        }
        if (205 == variableId) {
            this.setTitleText((Spannable)variable);
            return true;
        }
        if (211 == variableId) {
            this.setViewModel((FlightPassengersViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public final Unit onAction(final int sourceId) {
        // The model is read at click time, so an action before setViewModel, or after it was set
        // to null, does nothing.
        final FlightPassengersViewModel clickModel = this.clickModel;
        if (clickModel != null) {
            clickModel.enableUpperPackage();
        }
        return null;
    }
    
    @Override
    public final void onClick(final int sourceId, final View view) {
        // Uses the same null check as onAction; when a model is present, it calls
        // setContactValid(false).
        final FlightPassengersViewModel clickModel = this.clickModel;
        if (clickModel != null) {
            clickModel.setContactValid(false);
        }
    }
    
    /**
     * Only stores the value into isEnabled. No dirty bit is set and no rebind is requested, and
     * executeBindings here does not read it.
     */
    public void setIsLoading(final Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    
    /**
     * Like setIsLoading, this only stores the value, without a dirty bit or a rebind.
     */
    public void setTitleText(final Spannable titleText) {
        this.titleText = titleText;
    }
    
    public void setViewModel(final FlightPassengersViewModel clickModel) {
        this.clickModel = clickModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FlightPassengersViewModel clickModel = this.clickModel;
        // 0x18 covers a new view model (0x8) and a full refresh (0x10). Example: after
        // setViewModel the flags are 0x8, so both buttons receive model values, but the listeners
        // and toolbar title are left alone.
        final long viewModelDirty = dirtyFlags & 0x18L;
        boolean canSkip = false;
        String additionalProductsMessage = null;
        // With no model, canSkip stays false and the message stays null, and these defaults are
        // still pushed to the views below.
        if (viewModelDirty != 0x0L && clickModel != null) {
            canSkip = clickModel.canSkipAdditionalProducts();
            additionalProductsMessage = clickModel.getAdditionalProductsMessage();
        }
        if (viewModelDirty != 0x0L) {
            BindingAdapters.somePrice(this.actionButton, additionalProductsMessage);
            BindingAdapters.gone(this.closeButton, canSkip);
        }
        // On a full refresh only, both listeners are attached and the toolbar title is read from
        // the root view's string resources.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.actionButton.setEnBtnClick(this.mCallback2);
            ThrottledClickListener.setThrottledClickListener(this.closeButton, this.mCallback1);
            this.headerItem.setTitle(this.getRoot().getResources().getString(R.string.manifest_flight_passenger_information));
        }
        // The toolbar is rebound on every pass, even when none of this binding's own bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.headerItem);
    }
    
    private PaymentBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the toolbar binding. Bindings
        // indexes are passed in the order the parent constructor expects, not in index order.
        super(dataBindingComponent, view, 1, (View)bindings[7], (EnBtn)bindings[1], (Button)bindings[2], (ToolbarBinding5)bindings[3], (FrameLayout)bindings[9], (RecyclerView)bindings[5], (View)bindings[6], (FrameLayout)bindings[8], (View)bindings[4]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object)null);
        this.closeButton.setTag((Object)null);
        // Marking the toolbar as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding((ViewDataBinding)this.headerItem);
        (this.mRootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // The callbacks are created before invalidateAll, so they already exist when
        // executeBindings first attaches them.
        this.mCallback1 = (View.OnClickListener)new ClickHandler(this, 2);
        this.mCallback2 = (Function0)new ActionClickAdapter(this, 1);
        this.invalidateAll();
    }
}
