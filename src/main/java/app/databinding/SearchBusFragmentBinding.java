/*
 * Binds the bus search screen: origin and destination texts, date strings pushed into an included
 * flight-info binding, a banner image and several throttled click targets. setViewModel,
 * setFragment, invalidateAll and changes to the banner LiveData each set a dirty bit and lead to a
 * rebind. executeBindings takes and clears the flags under the lock and rewrites only the groups
 * whose mask matches. Clicks come back through onClick with a source ID and go to whichever of
 * fragment or view model is set at that moment. The two included bindings share this binding's
 * lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.deeplink.DeepLinkViewModel;
import app.search2.SearchBusViewModel;

import com.dornenex.model.entity.SearchedBusStation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.search.SearchBusFragment;

public class SearchBusFragmentBinding extends BusSearchBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is a ClickHandler with a fixed source ID, and the ID, not the field name,
     * decides the action in onClick. ID 2 shares both stations, 3 opens the origin picker, 4 opens
     * the destination picker and 1 shares the departure station.
     */
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener swapClickListener;
    private final View.OnClickListener dateClickListener;
    private final View.OnClickListener clearClickListener;
    /**
     * Bit map: 1 banner LiveData, 2 date picker binding, 4 flight info binding, 8 fragment, 32
     * view model, 64 full invalidation. Bits from 128 to 16384 are set only on the local copy
     * inside executeBindings. Setters and executeBindings change it inside synchronized(this).
     */
    private long dirtyFlags;

    public SearchBusFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 26 slots: tagged views, the IDs mapped to 17 to 25 in the static block, and the two
        // included layouts at 15 and 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private SearchBusFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 3 reserves the registration slots 0 to 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, view, 3, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (MaterialButton) bindings[24], (TextView) bindings[12], (TextView) bindings[13], (MaterialCardView) bindings[25], (CardView) bindings[20], (ConstraintLayout) bindings[1], (FlightInfoBinding3) bindings[15], (LinearLayout) bindings[21], (CardView) bindings[18], (LinearLayout) bindings[2], (AppCompatImageView) bindings[14], (ImageView) bindings[22], (ImageView) bindings[23], (CardView) bindings[19], (LinearLayout) bindings[6], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[17], (ScrollView) bindings[0], (DatePickerBinding) bindings[16], (ImageView) bindings[10]);
        this.dirtyFlags = -1L;
        this.fareLabel.setTag(null);
        this.passengerLabel.setTag(null);
        this.originLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.errorText.setTag(null);
        this.destinationLabel.setTag(null);
        this.hintText.setTag(null);
        this.dateLabel.setTag(null);
        this.historyLayout.setTag(null);
        // Registers the included binding as a child of this one. invalidateAll, hasPendingBindings
        // and executeBindings also drive it explicitly.
        setContainedBinding(this.flightInfo);
        this.historyCard.setTag(null);
        this.closeIcon.setTag(null);
        this.returnCard.setTag(null);
        this.formLayout.setTag(null);
        this.summaryLayout.setTag(null);
        setContainedBinding(this.recentSearches);
        this.originIcon.setTag(null);
        setRootTag(view);
        // onClick switches on the source IDs given here, so changing one without changing onClick
        // sends the click to a different action.
        this.searchClickListener = new ClickHandler(this, 2);
        this.swapClickListener = new ClickHandler(this, 3);
        this.dateClickListener = new ClickHandler(this, 4);
        this.clearClickListener = new ClickHandler(this, 1);
        // Called last, so the full rebind it requests (bit 64) finds the listeners and child
        // bindings already in place.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        sIncludes = includedLayouts;
        // View slot 1 holds the included layout_horizontal_history, whose binding goes into slot
        // 16. Slot 11 holds layout_date_picker, whose binding goes into slot 15.
        includedLayouts.setIncludes(1, new String[]{"layout_horizontal_history"}, new int[]{16}, new int[]{R.layout.layout_horizontal_history});
        includedLayouts.setIncludes(11, new String[]{"layout_date_picker"}, new int[]{15}, new int[]{R.layout.layout_date_picker});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have IDs but no binding tags are still captured, into slots 17 to 25, so the
        // parent constructor can receive them.
        sparseIntArray.put(R.id.tv_adult_name, 17);
        sparseIntArray.put(R.id.child_age_header, 18);
        sparseIntArray.put(R.id.logo, 19);
        sparseIntArray.put(R.id.bus_details_layout, 20);
        sparseIntArray.put(R.id.child_age_layout, 21);
        sparseIntArray.put(R.id.child_age_helper_layout, 22);
        sparseIntArray.put(R.id.child_age_helper_textview, 23);
        sparseIntArray.put(R.id.apply_button, 24);
        sparseIntArray.put(R.id.car_top_banner, 25);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so anyone checking this binding
        // sees the children's state too.
        if (this.flightInfo.hasPendingBindings()) {
            return true;
        }
        return this.recentSearches.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. 64 alone selects every group in executeBindings,
            // because the masks 72, 96 and 97 all include it.
            this.dirtyFlags = 64L;
        }
        // Children keep their own flags, so they are invalidated directly.
        this.flightInfo.invalidateAll();
        this.recentSearches.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelBannerText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // fieldId 0 is the whole-object change ID. Any other property ID is ignored and reports no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDatePickerBinding(DatePickerBinding datePickerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFlightInfoBinding(FlightInfoBinding3 flightInfoBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot: 0 is the banner LiveData registered in
        // executeBindings, 1 the date picker binding and 2 the flight info binding. Returning true
        // tells the runtime that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBannerText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeDatePickerBinding((DatePickerBinding) object, fieldId);
            case 2:
                return onChangeFlightInfoBinding((FlightInfoBinding3) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included bindings is observed with the same owner
        // as this binding.
        this.flightInfo.setLifecycleOwner(lifecycleOwner);
        this.recentSearches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable IDs: 1 is the fragment, 45 the search state and 211 the view model. Unknown IDs
        // return false so the caller can tell the variable was not taken.
        if (1 == variableId) {
            setFragment((SearchBusFragment) variable);
        } else if (45 == variableId) {
            setSearchState((DeepLinkViewModel) variable);
        } else if (211 == variableId) {
            setViewModel((SearchBusViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // ClickHandler.ClickCallback
    @Override
    public final void onClick(int sourceId, View view) {
        // Each branch reads its field at click time and does nothing while that field is null. IDs
        // 1 and 2 need the fragment; 3 and 4 need the view model.
        if (sourceId == 1) {
            SearchBusFragment searchBusFragment = this.mFragment;
            if (searchBusFragment != null) {
                searchBusFragment.shareDepartureStation();
            }
        } else if (sourceId == 2) {
            SearchBusFragment searchBusFragment2 = this.mFragment;
            if (searchBusFragment2 != null) {
                searchBusFragment2.shareBothStations();
            }
        } else if (sourceId == 3) {
            SearchBusViewModel searchBusViewModel = this.mViewModel;
            if (searchBusViewModel != null) {
                searchBusViewModel.requestOriginPicker();
            }
        } else if (sourceId == 4) {
            SearchBusViewModel searchBusViewModel2 = this.mViewModel;
            if (searchBusViewModel2 != null) {
                searchBusViewModel2.requestDestinationPicker();
            }
        }
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so the views change only
     * when some other change triggers a rebind.
     */
    @Override
    public void setSearchState(DeepLinkViewModel deepLinkViewModel) {
        this.mSearchBusState = deepLinkViewModel;
    }

    @Override
    public void setViewModel(SearchBusViewModel searchBusViewModel) {
        this.mViewModel = searchBusViewModel;
        synchronized (this) {
            // Bit 32 makes the next executeBindings redo the station texts, the flight info values
            // and the banner.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setFragment(SearchBusFragment searchBusFragment) {
        this.mFragment = searchBusFragment;
        synchronized (this) {
            // Bit 8 redoes only the mask 72 parts: flightInfo.setFare and the originIcon listener
            // taken from getClearClickListener.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that arrives during the bind sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchBusFragment searchBusFragment = this.mFragment;
        SearchBusViewModel searchBusViewModel = this.mViewModel;
        // This local shadows the clearClickListener field. It holds the fragment's own listener
        // for originIcon, while the field, a ClickHandler with source ID 1, goes on historyCard.
        View.OnClickListener clearClickListener = null;
        // Mask 72 is fragment set (8) or full invalidation (64). With no fragment the listener
        // stays null, and null is passed for originIcon.
        if ((dirtyFlags & 72) != 0 && searchBusFragment != null) {
            clearClickListener = searchBusFragment.getClearClickListener();
        }
        boolean hasOriginStation = false;
        boolean hasDestinationStation;
        String date;
        String subtitle;
        String price;
        String code;
        String originTitle;
        String destinationTitle;
        String originPlaceholder;
        String destinationPlaceholder;
        String bannerText;
        SearchedBusStation originStation;
        SearchedBusStation destinationStation;
        // 97 = 64 | 32 | 1. For example, a banner-only change gives dirtyFlags = 1. Stations are then
        // skipped because dirtyFlags & 96 is 0, but the banner is re-read and reloaded.
        if ((dirtyFlags & 97) != 0) {
            // Station values are read only when the view model changed or everything was
            // invalidated. A null view model leaves all of them null, which counts as both
            // stations missing.
            if ((dirtyFlags & 96) != 0) {
                if (searchBusViewModel != null) {
                    date = searchBusViewModel.getDayOfMonth();
                    originTitle = searchBusViewModel.getOriginName();
                    code = searchBusViewModel.getDisplayDate();
                    destinationTitle = searchBusViewModel.getDestinationName();
                    destinationStation = searchBusViewModel.getDestinationStation();
                    price = searchBusViewModel.getShortDate();
                    subtitle = searchBusViewModel.getDateDotted();
                    originStation = searchBusViewModel.getOrigin();
                } else {
                    date = null;
                    originTitle = null;
                    code = null;
                    destinationTitle = null;
                    destinationStation = null;
                    price = null;
                    subtitle = null;
                    originStation = null;
                }
                // These presence flags feed both the derived bits below and the text choices after
                // them.
                hasDestinationStation = destinationStation != null;
                boolean destinationStationMissing = destinationStation == null;
                boolean originStationMissing = originStation == null;
                hasOriginStation = originStation != null;
                // These derived bits live only in the local copy. Of them, 1024 and 256 are read
                // later to decide whether a station's name is used.
                if ((dirtyFlags & 96) != 0) {
                    dirtyFlags |= hasDestinationStation ? 1024 : 512;
                }
                if ((dirtyFlags & 96) != 0) {
                    dirtyFlags |= destinationStationMissing ? 16384 : 8192;
                }
                if ((dirtyFlags & 96) != 0) {
                    dirtyFlags |= originStationMissing ? 4096 : 2048;
                }
                if ((dirtyFlags & 96) != 0) {
                    dirtyFlags |= hasOriginStation ? 256 : 128;
                }
                // Each placeholder is please_select when its station is missing, and otherwise
                // destination_title or origin_title. For example, a chosen origin and no
                // destination give origin_title and please_select.
                Resources resources = this.errorText.getResources();
                destinationPlaceholder = destinationStationMissing ? resources.getString(R.string.please_select) : resources.getString(R.string.destination_title);
                if (originStationMissing) {
                    originPlaceholder = this.passengerLabel.getResources().getString(R.string.please_select);
                } else {
                    originPlaceholder = this.passengerLabel.getResources().getString(R.string.origin_title);
                }
            } else {
                hasOriginStation = false;
                hasDestinationStation = false;
                originPlaceholder = null;
                destinationPlaceholder = null;
                date = null;
                originTitle = null;
                code = null;
                destinationTitle = null;
                destinationStation = null;
                price = null;
                subtitle = null;
                originStation = null;
            }
            LiveData<String> liveData;
            if (searchBusViewModel != null) {
                liveData = searchBusViewModel.getBannerImageUrl();
            } else {
                liveData = null;
            }
            // Registering in slot 0 makes a later banner value set bit 1 through onFieldChange.
            // Passing null, when there is no view model, drops any earlier registration.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // The current value is read directly, so a banner set before registration still
                // shows on this pass.
                bannerText = liveData.getValue();
            } else {
                bannerText = null;
            }
        } else {
            // Nothing in mask 97 changed, so every value stays null. The blocks below that would
            // use them are skipped by the same masks.
            hasDestinationStation = false;
            bannerText = null;
            originPlaceholder = null;
            destinationPlaceholder = null;
            originTitle = null;
            code = null;
            destinationTitle = null;
            price = null;
            date = null;
            subtitle = null;
            destinationStation = null;
            originStation = null;
        }
        // A name is used only when the derived has-station bit is set and the station is non-null.
        String destinationLabel = (dirtyFlags & 1024) != 0 && destinationStation != null ? destinationStation.getName() : null;
        String originLabel = (dirtyFlags & 256) != 0 && originStation != null ? originStation.getName() : null;
        // For example, with an origin chosen and no destination after setViewModel, originLabel is
        // the origin's name. destinationLabel, null from the line above, is replaced by
        // origin_subtitle_bus, the same fallback used for a missing origin.
        if ((dirtyFlags & 96) != 0) {
            if (!hasOriginStation) {
                originLabel = this.originLabel.getResources().getString(R.string.origin_subtitle_bus);
            }
            if (!hasDestinationStation) {
                destinationLabel = this.destinationLabel.getResources().getString(R.string.origin_subtitle_bus);
            }
        } else {
            originLabel = null;
            destinationLabel = null;
        }
        // For example, setViewModel gives dirtyFlags = 32. Texts and flight info are rebound here, while
        // the listeners (bit 64) and the fragment parts (bit 72) are left alone.
        if ((dirtyFlags & 96) != 0) {
            TextViewBindingAdapter.setText(this.fareLabel, originTitle);
            TextViewBindingAdapter.setText(this.passengerLabel, originPlaceholder);
            TextViewBindingAdapter.setText(this.originLabel, originLabel);
            TextViewBindingAdapter.setText(this.priceLabel, destinationTitle);
            TextViewBindingAdapter.setText(this.errorText, destinationPlaceholder);
            TextViewBindingAdapter.setText(this.destinationLabel, destinationLabel);
            // flightInfo gets the date strings as follows: getDateDotted as subtitle,
            // getDayOfMonth as date, getShortDate as price and getDisplayDate as code.
            this.flightInfo.setSubtitle(subtitle);
            this.flightInfo.setDate(date);
            this.flightInfo.setPrice(price);
            this.flightInfo.setCode(code);
        }
        // Only on full invalidation are listeners and fixed flightInfo values set, not on each
        // view model change. hintText opens the origin picker (ID 3), dateLabel the destination
        // picker (ID 4), historyCard shares the departure station (ID 1) and returnCard shares
        // both stations (ID 2).
        if ((dirtyFlags & 64) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.hintText, this.swapClickListener);
            ThrottledClickListener.setThrottledClickListener(this.dateLabel, this.dateClickListener);
            // The note and the count come from resources, and selected is always true, so none of
            // these depend on the view model.
            this.flightInfo.setNote(getRoot().getResources().getString(R.string.title_origin_date_simple));
            this.flightInfo.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
            this.flightInfo.setSelected(Boolean.TRUE);
            ThrottledClickListener.setThrottledClickListener(this.historyCard, this.clearClickListener);
            ThrottledClickListener.setThrottledClickListener(this.returnCard, this.searchClickListener);
        }
        // Runs when the fragment was set or everything was invalidated. A null fragment is passed
        // to setFare as null.
        if ((72 & dirtyFlags) != 0) {
            this.flightInfo.setFare(searchBusFragment);
            ThrottledClickListener.setThrottledClickListener(this.originIcon, clearClickListener);
        }
        // The banner reloads on a view model change, a full invalidation or a LiveData change (bit
        // 1). bannerText is null when there is no view model or no value.
        if ((dirtyFlags & 97) != 0) {
            ViewBindings.loadRoundedImage(this.closeIcon, bannerText);
        }
        // Children run last, so the values set on flightInfo above are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.flightInfo);
        ViewDataBinding.executeBindingsOn(this.recentSearches);
    }
}
