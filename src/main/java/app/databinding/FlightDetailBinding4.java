/*
 * Binds a flight payment header: a tappable card with a route summary row, a toolbar, a bottom bar
 * and a timer footer, driven by a NativePaymentViewModel and a few plain variables. Each setter
 * stores its value, ORs in one dirty bit, notifies its variable id and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the view model's two LiveData values and
 * its card state, then pushes values to its own views and to the three included bindings (toolbar,
 * detailRow, detail). After that it runs their pending bindings. The LiveData values are observed
 * through local slots 1 and 3, so each emission returns through onFieldChange and schedules
 * another pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.model.response.FlightPriceDetail;
import com.pelrilio.android.dornenex.features.payment.NativePaymentViewModel;
import com.pelrilio.android.dornenex.features.payment.PaymentHeaderOverview;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

public class FlightDetailBinding4 extends FlightDetailBinding3 implements ClickHandler.ClickCallback {


    /**
     * Sixteen binding slots. The root (index 0) includes the flight toolbar at slot 7 and the
     * bottom price layout at slot 9. The view at index 4 includes the edit-toolbar layout at slot
     * 8, which the constructor casts to RowDetailBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_flight_toolbar", "view_bottom_price"}, new int[]{7, 9}, new int[]{R.layout.layout_flight_toolbar, R.layout.view_bottom_price});
        sIncludes.setIncludes(4, new String[]{"en_toolbar_edit_layout"}, new int[]{8}, new int[]{R.layout.en_toolbar_edit_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 10);
        sViewsWithIds.put(R.id.divider_2, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.total_text, 13);
        sViewsWithIds.put(R.id.end_icon, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    /**
     * Bits: 1 toolbar, 2 timer flag, 4 summary row, 8 timer text, 16 bottom bar, 32 checked, 64
     * listener, 128 price, 256 description, 1024 view model, 2048 full refresh. Each mask in
     * executeBindings includes 2048, so a full refresh covers every view update.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    /**
     * A single ClickHandler with source id 1 routes clicks on the card to onClick.
     */
    private final View.OnClickListener mCallback;

    public FlightDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FlightDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, numbered 0 to 4, that onFieldChange switches
        // over.
        super(bindingComponent, root, 5
                , (ImageView) bindings[6]
                , (RowDetailBinding) bindings[8]
                , (ToolbarBinding5) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (CardView) bindings[3]
                , (RecyclerView) bindings[15]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (DetailBinding2) bindings[9]
                , (View) bindings[11]
                , (View) bindings[10]
                , (LinearLayout) bindings[12]
                , (AppCompatTextView) bindings[13]
        );
        // Marks every bit dirty until invalidateAll below narrows the value to 2048.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.detailRow);
        this.setContainedBinding(this.toolbar);
        this.startIcon.setTag(null);
        // Despite its name, this field holds the view at binding index 4, the parent of the
        // edit-toolbar include, not the root, which is the LinearLayout at index 0.
        this.mboundView0 = (ConstraintLayout) bindings[4];
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        this.contentLayout.setTag(null);
        this.valueText.setTag(null);
        this.footerLayout.setTag(null);
        this.setContainedBinding(this.detail);
        this.setRootTag(root);
        // The callback is created before invalidateAll, so the first full pass can attach it to
        // the card.
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 toolbar, 1 timer-flag LiveData, 2 summary row, 3 timer-text LiveData, 4 bottom
        // bar. Any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return this.onChangeBookingForm((ToolbarBinding5) object, fieldId);
            case 1:
                return this.onChangeFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeTripSummary((RowDetailBinding) object, fieldId);
            case 3:
                return this.onChangeAmount((androidx.lifecycle.MutableLiveData<SpannableString>) object, fieldId);
            case 4:
                return this.onChangeSeatMap((DetailBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a whole-object change, sets a bit; other property ids return false. Bit 4
     * appears in no mask below, so it only makes a pass run, and that pass re-executes the
     * included bindings.
     */
    private boolean onChangeTripSummary(RowDetailBinding tripSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 is likewise in no mask, so it only triggers the pass that ends with executeBindingsOn
     * for the children.
     */
    private boolean onChangeBookingForm(ToolbarBinding5 bookingForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSeatMap(DetailBinding2 seatMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 falls inside masks 3082 and 3080, so the next pass re-reads the timer text and
     * re-registers slot 3.
     */
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<SpannableString> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 falls inside masks 3082 and 3074, so the next pass re-reads the timer flag and updates
     * the footer's visibility.
     */
    private boolean onChangeFlag(androidx.lifecycle.MutableLiveData<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask includes 2048 and a full pass therefore
            // redoes every update that the dropped bits would have triggered.
            this.mDirtyFlags = 2048L;
        }

        // The children are invalidated as well, so each one rebinds all of its own values in the
        // executeBindingsOn calls at the end of the next pass.
        toolbar.invalidateAll();
        detailRow.invalidateAll();
        detail.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has bits set or if any of the three children reports
            // pending work; the children are checked in order and the first true result ends the
            // check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.detailRow.hasPendingBindings()) {
            return true;
        } else if (this.detail.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        if (156 == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else if (1 == variableId) {
            setListener((app.auth.ui.ActionListener) variable);
        } else if (170 == variableId) {
            setPrice((java.lang.String) variable);
        } else if (205 == variableId) {
            setDescription((android.text.Spannable) variable);
        } else if (73 == variableId) {
            setPriceDetail((com.dornenex.model.response.FlightPriceDetail) variable);
        } else if (211 == variableId) {
            setViewModel((com.pelrilio.android.dornenex.features.payment.NativePaymentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.detailRow.setLifecycleOwner(lifecycleOwner);
        this.detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a model set after binding is used without a
        // rebind. The click is ignored while the model is null, and sourceId is not checked
        // because only one callback exists.
        NativePaymentViewModel paymentViewModel = this.viewModel;
        if (paymentViewModel != null) {
            paymentViewModel.triggerRefresh();
        }


    }

    @Override
    public void setListener(app.auth.ui.ActionListener flightSearch) {
        this.listener = flightSearch;
        synchronized (this) {
            // Bit 64 is matched by mask 2112 (2048 + 64), which forwards the listener to the
            // bottom bar's setStatusModel.
            this.mDirtyFlags |= 64L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setChecked(java.lang.Boolean enabled) {
        this.checked = enabled;
        synchronized (this) {
            // Bit 32 is matched by mask 2080 (2048 + 32), which recomputes the summary row's
            // visibility.
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setPrice(java.lang.String title) {
        this.price = title;
        synchronized (this) {
            // Bit 128 is matched by mask 2176 (2048 + 128), which sends the price to the bottom
            // bar's setHintText.
            this.mDirtyFlags |= 128L;
        }

        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.pelrilio.android.dornenex.features.payment.NativePaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
        synchronized (this) {
            // Bit 1024 is part of masks 3082, 3074, 3080 and 3072, so a new model re-reads both
            // LiveData values and the card state and re-registers both observers.
            this.mDirtyFlags |= 1024L;
        }

        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.Boolean enabled = this.checked;
        app.auth.ui.ActionListener flightSearch = this.listener;
        java.lang.String title = this.price;
        android.text.Spannable description = this.spannedText;
        NativePaymentViewModel paymentViewModel = this.viewModel;
        // 2080 is 2048 + 32: the checked-derived value is recomputed only on a full refresh or
        // after setChecked.
        long enabledDirty = dirtyFlags & 2080L;
        boolean enabledIsNull = false;
        if (enabledDirty != 0L) {
            enabledIsNull = enabled == null;

            if (enabledDirty != 0L) {
                if (enabledIsNull) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        }

        long flightSearchDirty = dirtyFlags & 2112L;
        long titleDirty = dirtyFlags & 2176L;
        long descriptionDirty = dirtyFlags & 2304L;
        java.lang.Boolean oneWay = null;
        boolean hasTimerMessage = false;
        boolean roundTrip = false;
        boolean hasImageUrl = false;
        java.lang.String dayCount = null;
        java.lang.String imageUrl = null;
        java.lang.String departureCity = null;
        java.lang.String dateTitle = null;
        java.lang.String passengerCountTitle = null;
        java.lang.String timeTitle = null;
        java.lang.String landingCity = null;
        Drawable icon = null;
        SpannableString timerTextValue = null;
        // 3082 is 2048 + 1024 + 8 + 2: the view model is read on a full refresh, a model change,
        // or an emission from either LiveData.
        if ((dirtyFlags & 3082L) != 0L) {
            if ((dirtyFlags & 3074L) != 0L) {
                androidx.lifecycle.LiveData hasTimerMessageData = null;
                if (paymentViewModel != null) {
                    hasTimerMessageData = paymentViewModel.getHasTimerMessage();
                }

                // Points slot 1 at the current model's LiveData, or clears the slot when there is
                // none, so later emissions call onChangeFlag. safeUnbox turns a null value into
                // false, which hides the footer.
                updateLiveDataRegistration(1, hasTimerMessageData);
                hasTimerMessage = safeUnbox(hasTimerMessageData != null ? (java.lang.Boolean) hasTimerMessageData.getValue() : null);
            }

            if ((dirtyFlags & 3080L) != 0L) {
                androidx.lifecycle.LiveData timerTextData = null;
                if (paymentViewModel != null) {
                    timerTextData = paymentViewModel.getTimerText();
                }

                // Slot 3 is tied to the timer text, so its emissions reach onChangeAmount and set
                // bit 8.
                updateLiveDataRegistration(3, timerTextData);
                if (timerTextData != null) {
                    timerTextValue = (SpannableString) timerTextData.getValue();
                }
            }

            // The card state is read only on a full refresh or a model change. It is not observed,
            // so changes inside it do not update the views until one of those happens.
            if ((dirtyFlags & 3072L) != 0L) {
                PaymentHeaderOverview cardState = null;
                if (paymentViewModel != null) {
                    cardState = paymentViewModel.getCardState();
                }

                if (cardState != null) {
                    passengerCountTitle = cardState.getPassengerCountTitle();
                    timeTitle = cardState.getTimeTitle();
                    dayCount = cardState.getDayCount();
                    hasImageUrl = cardState.hasImageUrl();
                    departureCity = cardState.getDepartureCity();
                    dateTitle = cardState.getDateTitle();
                    oneWay = cardState.isOneWay();
                    icon = cardState.getIconResource();
                    landingCity = cardState.getLandingCity();
                    imageUrl = cardState.getImageUrl();
                }

                // A missing card state or a null isOneWay unboxes to false, so roundTrip becomes
                // true.
                roundTrip = !safeUnbox(oneWay);
            }
        }

        long enabledValueDirty = dirtyFlags & 2080L;
        boolean enabledValue = false;
        if (enabledValueDirty != 0L) {
            // A null checked value counts as true. For example, if checked is null and bit 32 is
            // set, the summary row is made visible.
            if (enabledIsNull) {
                enabledValue = true;
            } else {
                enabledValue = enabled;
            }
        }

        // The card state values go to the image, the start icon and the summary row together,
        // whenever the model changes or everything is refreshed.
        if ((dirtyFlags & 3072L) != 0L) {
            app.binding.utils.ViewBindings.setVisibleOrGone(this.icon, hasImageUrl);
            app.binding.utils.ViewBindings.loadImage(this.icon, imageUrl);
            // The row's binding (RowDetailBinding, Impl SummaryBindingImpl) has another version's setter names: each value goes
            // to the setter of its type, the strings in turn (date, landing, departure, time, days, passengers): the date and the
            // departure city go where RowDetailBinding's setDateTitle and setDepartureCity put them, as on the bus payment header.
            this.detailRow.setCity(dateTitle);
            this.detailRow.setEmail(landingCity);
            this.detailRow.setChecked(roundTrip);
            this.detailRow.setLastName(departureCity);
            this.detailRow.setPhone(timeTitle);
            this.detailRow.setFirstName(dayCount);
            this.detailRow.setAddress(passengerCountTitle);
            app.binding.utils.ViewBindings.setImage(this.startIcon, icon);
        }

        // These values do not depend on any variable, so they are written only on a full refresh.
        if ((dirtyFlags & 2048L) != 0L) {
            this.detailRow.setEnabled(java.lang.Boolean.FALSE); // editVisible
            // The title is resolved from the root's resources each time, so it follows the current
            // configuration's strings.
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.payment_activity_title));
            this.toolbar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.icon_security_new));
            ThrottledClickListener.setThrottledClickListener(this.card, this.mCallback);
            this.detail.setCheckedFlag(java.lang.Boolean.TRUE); // showDetail: the bar's detail button (DetailBinding2 under its other names)
        }

        if (enabledValueDirty != 0L) {
            this.detailRow.setVisible(enabledValue); // enabled (the row's id 156)
        }

        if ((dirtyFlags & 3080L) != 0L) {
            // A null timer value clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, timerTextValue);
        }

        if ((dirtyFlags & 3074L) != 0L) {
            app.binding.utils.ViewBindings.setVisibleOrGone(this.footerLayout, hasTimerMessage);
        }

        // Each of the following forwards a plain variable to the bottom bar only when its own bit
        // is set, so unchanged variables are not pushed again.
        if (flightSearchDirty != 0L) {
            this.detail.setStatusModel(flightSearch);
        }

        if (titleDirty != 0L) {
            this.detail.setHintText(title); // the bar's title view
        }

        if (descriptionDirty != 0L) {
            this.detail.setSpannedHint(description);
        }

        // The children run their own pending bindings after receiving values from this pass, in
        // the order toolbar, summary row, bottom bar.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.detailRow);
        executeBindingsOn(this.detail);
    }

    public void setPriceDetail(FlightPriceDetail priceDetail) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads this field.
        this.priceDetail = priceDetail;
    }

    public void setDescription(Spannable description) {
        this.spannedText = description;
        synchronized (this) {
            // Description is bit 256; mask 2304 (256 + 2048) forwards it to detail.
            this.mDirtyFlags |= 256L;
        }

        // Notifies id 205, the same id setVariable uses to route a description here.
        notifyPropertyChanged(205);
        super.requestRebind();
    }
}
