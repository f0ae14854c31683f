/*
 * Binds a BusReservationViewModel to a passenger list screen with a card, icons, a progress view,
 * a continue button and two included layouts exposed as emptyState and listHeader. There are four
 * dirty bits: 0x1 and 0x2 are set when the includes change, 0x4 by setViewModel, and 0x8 by
 * invalidateAll. When the view model changes, executeBindings reads getSummary and pushes its
 * fields into listHeader and the icons. On a full rebind it also sets emptyState's title, makes
 * listHeader non-editable and attaches the card's click listener. Each pass ends by executing both
 * includes, and hasPendingBindings and invalidateAll also cover them. A card click calls
 * signalValidation on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.bus.ui2.BusReservationViewModel;
import com.pelrilio.android.dornenex.features.payment.PaymentHeaderOverview;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;

public class PaymentFragmentBinding extends ListPanelBinding2 implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includes;

  static {
    // 16 is the total slot count. Slot 0's layout includes layout_flight_toolbar, whose binding
    // lands in slot 5, and slot 2's layout includes en_toolbar_edit_layout at slot 6.
    includes = new ViewDataBinding.IncludedLayouts(16);
    includes.setIncludes(0, new String[]{"layout_flight_toolbar"}, new int[]{5}, new int[]{R.layout.layout_flight_toolbar});
    includes.setIncludes(2, new String[]{"en_toolbar_edit_layout"}, new int[]{6}, new int[]{R.layout.en_toolbar_edit_layout});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 7 to 15, after the include slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_divider, 7);
    sViewsWithIds.put(R.id.end_icon, 8);
    sViewsWithIds.put(R.id.bus_passengers_list, 9);
    sViewsWithIds.put(R.id.bus_passengers_progress, 10);
    sViewsWithIds.put(R.id.bus_passengers_top_divider, 11);
    sViewsWithIds.put(R.id.bus_passengers_actions, 12);
    sViewsWithIds.put(R.id.tvTotalPrice, 13);
    sViewsWithIds.put(R.id.bus_passengers_continue, 14);
    sViewsWithIds.put(R.id.bus_passengers_container, 15);
  }

  /**
   * All bits start set, so a rebind is pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  private final ConstraintLayout mboundView2;

  private final View.OnClickListener callback;

  public PaymentFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The 16 must match the count given to IncludedLayouts above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
  }

  /**
   * Handles change events for local field 0, the ToolbarBinding5 include. It sets 0x1 on a
   * whole-value change; any other field id is ignored.
   */
  private boolean onChangeHeader(ToolbarBinding5 Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles change events for local field 1, the RowDetailBinding include, setting 0x2. No block
   * in executeBindings tests 0x1 or 0x2 alone, so a pass they trigger only runs the includes.
   */
  private boolean onChangeToolbar(RowDetailBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending work here, so callers need only check this
    // binding.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    if (listHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full rebind. Both includes are invalidated as well so they redraw fully in
        // the same pass.
        dirtyFlags = 0x8L;
    }
    emptyState.invalidateAll();
    listHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field index to the handler for that include; unknown indexes return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((ToolbarBinding5) object, fieldId);
      case 1 :
        return onChangeToolbar((RowDetailBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Both includes are given the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
    listHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 211 is the id this binding routes to setViewModel; other ids return false.
    if (211 == variableId) {
        setViewModel((BusReservationViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The local copy keeps the null check and the call on the same view model; with none set, a
    // click does nothing.
    BusReservationViewModel viewModel = this.viewModel;

    if (viewModel != null)
    {
        viewModel.signalValidation();
    }
  }

  /**
   * Sets 0x4 so the next pass re-reads the summary, notifies observers under id 211, and schedules
   * that pass.
   */
  public void setViewModel(BusReservationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so changes made during the pass set
    // fresh bits and are not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    BusReservationViewModel viewModel = this.viewModel;
    boolean booleanValueUnboxedPaymentHeade5 = false;
    java.lang.String paymentHeaderOverviewGetDepartureCi = null;
    java.lang.String paymentHeaderOverviewGetImageUrl = null;
    Drawable paymentHeaderOverviewGetIconResource = null;
    java.lang.String paymentHeaderOverviewGetDateTitle = null;
    java.lang.String paymentHeaderOverviewGetLandingCity = null;
    boolean paymentHeaderOverviewHasImageUrl = false;
    java.lang.String paymentHeaderOverviewGetTimeTitle = null;
    boolean paymentVMHeaderOverviewHeaderGetList2 = false;
    java.lang.Boolean paymentHeaderOverviewIsOneWay = null;
    PaymentHeaderOverview paymentVMHeaderOverview = null;
    java.lang.String paymentHeaderOverviewGetPassengerCountTitle = null;

    // 0xc is 0x4 or 0x8: the summary is read only when the view model changed or on a full rebind.
    // With no view model or no summary, every value keeps its default of null or false.
    if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                paymentVMHeaderOverview = viewModel.getSummary();
            }

            if ((paymentVMHeaderOverview) != null) {
                paymentHeaderOverviewGetDepartureCi = paymentVMHeaderOverview.getDepartureCity();
                paymentHeaderOverviewGetPassengerCountTitle = paymentVMHeaderOverview.getPassengerCountTitle();
                paymentHeaderOverviewGetDateTitle = paymentVMHeaderOverview.getDateTitle();
                paymentHeaderOverviewGetTimeTitle = paymentVMHeaderOverview.getTimeTitle();
                paymentHeaderOverviewIsOneWay = paymentVMHeaderOverview.isOneWay();
                paymentHeaderOverviewHasImageUrl = paymentVMHeaderOverview.hasImageUrl();
                paymentHeaderOverviewGetIconResource = paymentVMHeaderOverview.getIconResource();
                paymentHeaderOverviewGetLandingCity = paymentVMHeaderOverview.getLandingCity();
                paymentHeaderOverviewGetImageUrl = paymentVMHeaderOverview.getImageUrl();
                paymentVMHeaderOverviewHeaderGetList2 = paymentVMHeaderOverview.hasPassengerCountTitle();
            }

            // a missing one-way flag counts as a round trip
            booleanValueUnboxedPaymentHeade5 = !ViewDataBinding.safeUnbox(paymentHeaderOverviewIsOneWay);
    }
    // These inputs never vary, so they are applied only on a full rebind: a fixed string resource,
    // a false editable flag and the fixed callback.
    if ((dirtyFlags & 0x8L) != 0) {
        emptyState.setTitle(getRoot().getResources().getString(R.string.manifest_flight_passenger_information));
        listHeader.setEditable(java.lang.Boolean.FALSE);
        ThrottledClickListener.setThrottledClickListener(this.listCard, callback);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With no summary the icon is hidden, the image URL is null and every header text is
        // cleared.
        ViewBindings.setVisibleOrGone(this.listIcon, paymentHeaderOverviewHasImageUrl);
        ViewBindings.loadRoundedImageNoFallback(this.listIcon, paymentHeaderOverviewGetImageUrl);
        listHeader.setDateTitle(paymentHeaderOverviewGetDateTitle);
        listHeader.setLandingCity(paymentHeaderOverviewGetLandingCity);
        // If isOneWay returns TRUE, safeUnbox gives true, so setRoundTrip(false) is called.
        listHeader.setRoundTrip(booleanValueUnboxedPaymentHeade5);
        listHeader.setDepartureCity(paymentHeaderOverviewGetDepartureCi);
        listHeader.setPassengerCountVisible(paymentVMHeaderOverviewHeaderGetList2);
        listHeader.setTimeTitle(paymentHeaderOverviewGetTimeTitle);
        listHeader.setPassengerCountTitle(paymentHeaderOverviewGetPassengerCountTitle);
        ViewBindings.setImageDrawable(this.leftIcon, paymentHeaderOverviewGetIconResource);
    }
    // The includes execute here, after this pass has pushed its values into them, so they render
    // the new values in the same frame instead of waiting for their own scheduled pass.
    executeBindingsOn(this.emptyState);
    executeBindingsOn(this.listHeader);
  }

private PaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two include handlers in onFieldChange.
        super(bindingComponent, root, 2
            , (EnBtn) bindings[14]
            , (ToolbarBinding5) bindings[5]
            , (ImageView) bindings[4]
            , (RowDetailBinding) bindings[6]
            , (DorneNexProgressView) bindings[10]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[12]
            , (CardView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[11]
            , (View) bindings[7]
            );
        // Marks the include as contained by this binding so it is handled as part of this binding.
        setContainedBinding(this.emptyState);
        this.listIcon.setTag(null);
        setContainedBinding(this.listHeader);
        this.leftIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.listCard.setTag(null);
        setRootTag(root);
        // ClickHandler with source id 1 routes card clicks to onClick. It is set before
        // invalidateAll so the full pass attaches it.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
