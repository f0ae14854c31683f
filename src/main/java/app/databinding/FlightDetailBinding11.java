/*
 * Binds one flight segment card. It copies text and flags from a FlightSegmentItem and a
 * FlightDetailsViewModel into the base class's views and six included bindings, and routes four
 * click callbacks to a FlightDetailFragment or the view model. Each setter stores its variable,
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings then snapshots and clears
 * those bits under the lock and refreshes only the view groups whose mask intersects them. Bit 16
 * follows the item's ObservableBoolean expanded state, which is re-registered on every pass that
 * reads it, so flipping it redraws only the arrow icon and detailsRowOne. The fragment is read
 * only when a click arrives.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.FlightSegmentItem;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.flightdetail.FlightDetailsViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.utils.ViewBindings;

import com.dornenex.model.entity.flights.Airlines;
import com.dornenex.model.entity.flights.FlightInfo;
import com.dornenex.model.entity.flights.ProviderPackage;
import com.google.android.flexbox.FlexboxLayout;
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightDetailBinding11 extends FlightDetailBinding10 implements ClickHandler.ClickCallback {

    /**
     * Included layouts: the root (slot 0) includes the airline item at slot 18, and the container
     * at slot 15 includes four title/value rows at slots 19 to 22 plus a segment row at slot 23.
     * The constructor casts those slots to the binding types it stores.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get slots 24 to 34, and mapBindings locates
     * them by id; the lower slots hold views with expressions or includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Included airline item (slot 18); executeBindings gives it the airline image and alias
     * strings as its two texts.
     */
    @NonNull
    private final TwoLineItemBinding mboundView121;
    /**
     * Included segment row (slot 23), held as ItemIconBinding; it gets a fixed icon and subtitle
     * on a full refresh and the baggage text as its title.
     */
    @Nullable
    private final ItemIconBinding mboundView141;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ConstraintLayout mboundView71;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Pending-change bits: 1, 2, 4 and 8 come from local fields 0 to 3, 16 from the expanded
     * state, 32 from the item, 64 from the fragment, 128 from the view model and 256 from a full
     * refresh. The value starts at -1, but the constructor's invalidateAll overwrites it with 256;
     * every access holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor; the number given to each ClickHandler is the sourceId that
     * onClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback104;

    static {
        // 35 is the total slot count, the same size the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"list_item_airline"}, new int[]{18}, new int[]{R.layout.list_item_airline});
        sIncludes.setIncludes(15, new String[]{"layout_row_title_value", "layout_row_title_value", "layout_row_title_value", "layout_row_title_value", "layout_row_segment"}, new int[]{19, 20, 21, 22, 23}, new int[]{R.layout.layout_row_title_value, R.layout.layout_row_title_value, R.layout.layout_row_title_value, R.layout.layout_row_title_value, R.layout.layout_row_segment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_row_three, 24);
        sViewsWithIds.put(R.id.airline_logo, 25);
        sViewsWithIds.put(R.id.image_arrow, 26);
        sViewsWithIds.put(R.id.image_menu, 27);
        sViewsWithIds.put(R.id.image_info, 28);
        sViewsWithIds.put(R.id.departure_airport, 29);
        sViewsWithIds.put(R.id.stop_count, 30);
        sViewsWithIds.put(R.id.flex_tags, 31);
        sViewsWithIds.put(R.id.details_row_two, 32);
        sViewsWithIds.put(R.id.expand_icon, 33);
        sViewsWithIds.put(R.id.amenities_layout, 34);
    }

    public FlightDetailBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, filled
        // according to sIncludes and sViewsWithIds; the private constructor only casts entries
        // from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FlightDetailBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange.
        // This Impl was written against other field names of FlightDetailBinding10; its views are mapped to the base's
        // fields by constructor position.
        super(bindingComponent, root, 5, (FlexboxLayout) bindings[31], (LinearLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (AppCompatTextView) bindings[29], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[30], (TextView) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (TextView) bindings[14], (TextView) bindings[16], (ImageView) bindings[25], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28], (AbstractTextPairBinding) bindings[21], (AbstractTextPairBinding) bindings[22], (AbstractTextPairBinding) bindings[19], (AbstractTextPairBinding) bindings[20], (LinearLayout) bindings[15], (LinearLayout) bindings[32], (LinearLayout) bindings[24], (FlexboxLayout) bindings[34], (ImageView) bindings[33], (TextView) bindings[4], (TextView) bindings[6]);
        // Clears the tag each bound view carried for the mapBindings lookup.
        this.tagsContainer.setTag(null);
        this.flightNumber.setTag(null);
        this.departureTime.setTag(null);
        this.arrivalTime.setTag(null);
        this.arrivalAirport.setTag(null);
        this.duration.setTag(null);
        this.airlineName.setTag(null);
        this.baggageInfo.setTag(null);
        this.fareInfo.setTag(null);
        this.cabinClass.setTag(null);
        this.priceLabel.setTag(null);
        // Marking each included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.segmentOne);
        setContainedBinding(this.segmentTwo);
        setContainedBinding(this.segmentThree);
        setContainedBinding(this.segmentFour);
        this.detailsRowOne.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView121 = (TwoLineItemBinding) bindings[18];
        setContainedBinding(this.mboundView121);
        this.mboundView141 = (ItemIconBinding) bindings[23];
        setContainedBinding(this.mboundView141);
        this.mboundView8 = (ImageView) bindings[17];
        this.mboundView8.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[3];
        this.mboundView7.setTag(null);
        this.mboundView71 = (ConstraintLayout) bindings[7];
        this.mboundView71.setTag(null);
        this.expandLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The ids pick the onClick case: 2 (on tagsContainer) opens provider package info, 1 (on
        // fareInfo) refreshes flight rules, 3 (on cabinClass) toggles expansion, and 4 (on
        // mboundView8) shows the info balloon. executeBindings attaches them under bit 256.
        this.mCallback101 = new ClickHandler(this, 2);
        this.mCallback103 = new ClickHandler(this, 3);
        this.mCallback104 = new ClickHandler(this, 4);
        this.mCallback102 = new ClickHandler(this, 1);
        // Sets bit 256, so the first executeBindings pass fills every view and installs the
        // listeners.
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole observed object changed. Any other property id returns false,
     * which tells the base class that no rebind is needed. The three handlers below follow the
     * same rule with bits 2, 8 and 4.
     */
    private boolean onChangeFirstTitleValue(AbstractTextPairBinding FirstTitleValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (FlightDetailBinding11.this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeSecondTitleValue(AbstractTextPairBinding SecondTitleValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (FlightDetailBinding11.this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeFourthTitleValue(AbstractTextPairBinding FourthTitleValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (FlightDetailBinding11.this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeThirdTitleValue(AbstractTextPairBinding ThirdTitleValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (FlightDetailBinding11.this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Local field 4 is the item's expanded flag, registered in executeBindings. A change sets 16,
     * which is inside mask 304, so it refreshes the expand icon and detailsRowOne.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (FlightDetailBinding11.this) {
            this.mDirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Its own bits are checked under the lock first; only when they are zero does it ask the six
     * included bindings, so a child with pending work keeps this binding pending too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return (this.mboundView121.hasPendingBindings() || this.segmentThree.hasPendingBindings() || this.segmentFour.hasPendingBindings() || this.segmentOne.hasPendingBindings() || this.segmentTwo.hasPendingBindings()) || (this.mboundView141.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Earlier bits are dropped because 256 lies inside every
            // mask executeBindings tests (432, 416, 384, 304, 288, 256), so the next pass
            // refreshes every bound view anyway.
            this.mDirtyFlags = 256L;
        }

        // The children are invalidated too, so their own views are redrawn and not only the values
        // this binding pushes into them.
        this.mboundView121.invalidateAll();
        this.segmentThree.invalidateAll();
        this.segmentFour.invalidateAll();
        this.segmentOne.invalidateAll();
        this.segmentTwo.invalidateAll();
        this.mboundView141.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstTitleValue((AbstractTextPairBinding) object, fieldId);
            case 1:
                return onChangeSecondTitleValue((AbstractTextPairBinding) object, fieldId);
            case 2:
                return onChangeThirdTitleValue((AbstractTextPairBinding) object, fieldId);
            case 3:
                return onChangeFourthTitleValue((AbstractTextPairBinding) object, fieldId);
            case 4:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView121.setLifecycleOwner(lifecycleOwner);
        this.segmentThree.setLifecycleOwner(lifecycleOwner);
        this.segmentFour.setLifecycleOwner(lifecycleOwner);
        this.segmentOne.setLifecycleOwner(lifecycleOwner);
        this.segmentTwo.setLifecycleOwner(lifecycleOwner);
        this.mboundView141.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // The ids match the ones each setter passes to notifyPropertyChanged. An unlisted id
        // returns false, so the caller knows this layout has no such variable; a value of the
        // wrong type fails its cast.
        if (139 == variableId) {
            setFlightDetailItem((FlightSegmentItem) value);
        } else if (1 == variableId) {
            setDetailHandler((FlightDetailFragment) value);
        } else if (211 == variableId) {
            setFlightInfoViewModel((FlightDetailsViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FlightDetailsViewModel flightDetailsViewModel;
        FlightDetailFragment flightDetailFragment;
        switch (sourceId) {
            case 1:
                flightDetailsViewModel = this.flightSearchState;
                if (flightDetailsViewModel != null) {
                    flightDetailsViewModel.refreshFlightRules();
                }
                return;
            case 2:
                flightDetailFragment = this.fragment;
                if (flightDetailFragment != null) {
                    flightDetailFragment.openProviderPackageInfo();
                }
                return;
            case 3:
                // The current item is passed unchanged, even when it is null.
                FlightSegmentItem flightSegmentItem = this.viewModel;
                flightDetailFragment = this.fragment;
                if (flightDetailFragment != null) {
                    flightDetailFragment.toggleSegmentExpanded(flightSegmentItem);
                }
                return;
            case 4:
                flightDetailFragment = this.fragment;
                if (flightDetailFragment != null) {
                    // callbackArg_0 is the clicked view (mboundView8), passed on to the fragment.
                    flightDetailFragment.showInfoBalloon(callbackArg_0);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bit 64 is in no mask that executeBindings tests, so this rebind changes no view; the
     * fragment is only read in onClick.
     */
    public void setDetailHandler(@Nullable FlightDetailFragment FlightDetailHandler) {
        this.fragment = FlightDetailHandler;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 32 is inside masks 288, 304 and 416. The next pass refreshes the item texts, re-reads
     * and re-registers the expanded flag, and rebuilds the segment content description, while the
     * 384 view-model block is skipped.
     */
    public void setFlightDetailItem(@Nullable FlightSegmentItem FlightDetailItem) {
        this.viewModel = FlightDetailItem;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Bit 128 falls only in masks 384 and 416, so the item texts and expanded state stay untouched
     * while the view-model flags, trip title, provider name and segment description refresh.
     */
    public void setFlightInfoViewModel(@Nullable FlightDetailsViewModel FlightInfoViewModel) {
        this.flightSearchState = FlightInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits that setters add during this pass wait for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FlightSegmentItem flightInfo = this.viewModel;
        FlightDetailsViewModel flightSearchState = this.flightSearchState;
        String destinationRouteText;
        String arrivalTime;
        String departureTime;
        boolean seatsLeftVisible;
        Drawable expandIcon;
        String routeText;
        boolean expanded;
        String summaryText;
        String departureDate;
        String arrivalDate;
        String airlineImage;
        String flightNumber;
        boolean economy;
        String baggageText;
        String durationText;
        String cabinClassLabel;
        String airlineAlias;
        String seatsLeftText;
        // 432 joins bits 16, 32, 128 and 256. Example: with only bit 128 set, the block is
        // entered, but 128 & 288 and 128 & 304 are zero, so every item value falls back to null or
        // false. Those defaults are never applied, because the later 288 and 304 blocks are
        // skipped as well.
        if ((dirtyFlags & 432L) != 0L) {
            if ((dirtyFlags & 288L) != 0L) {
                Airlines airline;
                if (flightInfo != null) {
                    destinationRouteText = flightInfo.getDestinationRouteText();
                    baggageText = flightInfo.getBaggage();
                    summaryText = flightInfo.getSummaryText();
                    flightNumber = flightInfo.getFlightNumber();
                    departureDate = flightInfo.getDepartureDate();
                    arrivalDate = flightInfo.getArrivalDate();
                    cabinClassLabel = flightInfo.getCabinClassLabel();
                    arrivalTime = flightInfo.getArrivalTime();
                    economy = flightInfo.isEconomy();
                    seatsLeftText = flightInfo.getSeatsLeftText();
                    airline = flightInfo.getAirline();
                    durationText = flightInfo.getDurationText();
                    routeText = flightInfo.getRouteText();
                    departureTime = flightInfo.getDepartureTime();
                } else {
                    destinationRouteText = null;
                    baggageText = null;
                    summaryText = null;
                    flightNumber = null;
                    departureDate = null;
                    arrivalDate = null;
                    cabinClassLabel = null;
                    arrivalTime = null;
                    economy = false;
                    seatsLeftText = null;
                    airline = null;
                    durationText = null;
                    routeText = null;
                    departureTime = null;
                }
                // TextUtils.isEmpty is true for null or zero-length text, so the seats-left label
                // is shown only when there is text to show.
                boolean seatsLeftEmpty = TextUtils.isEmpty(seatsLeftText);
                if (airline != null) {
                    airlineImage = airline.getImage();
                    airlineAlias = airline.getNameAlias();
                } else {
                    airlineAlias = null;
                    airlineImage = null;
                }
                seatsLeftVisible = !seatsLeftEmpty;
            } else {
                destinationRouteText = null;
                baggageText = null;
                summaryText = null;
                flightNumber = null;
                departureDate = null;
                arrivalDate = null;
                cabinClassLabel = null;
                arrivalTime = null;
                economy = false;
                seatsLeftText = null;
                airlineAlias = null;
                durationText = null;
                routeText = null;
                departureTime = null;
                seatsLeftVisible = false;
                airlineImage = null;
            }
            // Mask 304 is bits 16, 32 and 256, so the expanded flag is re-read after the flag
            // itself flips, after a new item arrives, or on a full refresh.
            long expandedFlags = dirtyFlags & 304L;
            if (expandedFlags != 0L) {
                ObservableBoolean expandedState;
                if (flightInfo != null) {
                    expandedState = flightInfo.getExpanded();
                } else {
                    expandedState = null;
                }
                // Re-registering slot 4 moves the listener to the current item's
                // ObservableBoolean, or drops it when the item or flag is null, so
                // onChangeLoadingFlag hears only the current item.
                updateRegistration(4, expandedState);
                if (expandedState != null) {
                    expanded = expandedState.get();
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    // 512 or 1024 records which branch was taken, in the local copy only;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= !expanded ? 1024L : 512L;
                }
                Context context;
                int drawableId;
                // Collapsed, which includes having no item or no flag, picks the downward arrow;
                // expanded picks the upward one. Both load through cabinClass's context.
                if (!expanded) {
                    context = this.cabinClass.getContext();
                    drawableId = R.drawable.icon_arrow_bottom;
                } else {
                    context = this.cabinClass.getContext();
                    drawableId = R.drawable.icon_arrow_up;
                }
                expandIcon = AppCompatResources.getDrawable(context, drawableId);
            } else {
                expanded = false;
                expandIcon = null;
            }
        } else {
            airlineImage = null;
            airlineAlias = null;
            durationText = null;
            routeText = null;
            destinationRouteText = null;
            departureTime = null;
            flightNumber = null;
            departureDate = null;
            arrivalDate = null;
            economy = false;
            cabinClassLabel = null;
            arrivalTime = null;
            baggageText = null;
            expanded = false;
            expandIcon = null;
            summaryText = null;
            seatsLeftText = null;
            seatsLeftVisible = false;
        }

        // 416 is bits 32, 128 and 256. The segment content description depends on both the item
        // and the view model, so a change to either recomputes it.
        long viewModelFlags = dirtyFlags & 416L;
        String tripTitle;
        String providerName;
        boolean flagRVisible;
        String segmentText;
        boolean anyFlag;
        boolean flagTVisible;
        boolean pendingSearch;
        if (viewModelFlags != 0L) {
            // The view-model values need bit 128 or 256. An item-only change (bit 32) keeps their
            // defaults, which go unused because the 384 block is skipped.
            if ((dirtyFlags & 384L) != 0L) {
                FlightInfoWrapper flightInfoWrapper;
                // The chain runs from the view model to its wrapper, the wrapped FlightInfo, its
                // ProviderPackage and then the name. A null at any link leaves providerName null,
                // which clears the divider's text.
                if (flightSearchState != null) {
                    flightInfoWrapper = flightSearchState.getFlightInfo();
                    flagRVisible = flightSearchState.isFlagRVisible();
                    tripTitle = flightSearchState.getTripTitle();
                    anyFlag = flightSearchState.hasAnyFlag();
                    flagTVisible = flightSearchState.isFlagTVisible();
                    pendingSearch = flightSearchState.isPendingSearch();
                } else {
                    flagRVisible = false;
                    flightInfoWrapper = null;
                    tripTitle = null;
                    anyFlag = false;
                    flagTVisible = false;
                    pendingSearch = false;
                }
                FlightInfo wrappedFlightInfo;
                if (flightInfoWrapper != null) {
                    wrappedFlightInfo = flightInfoWrapper.getFlightInfo();
                } else {
                    wrappedFlightInfo = null;
                }
                ProviderPackage providerPackage;
                if (wrappedFlightInfo != null) {
                    providerPackage = wrappedFlightInfo.getProviderPackage();
                } else {
                    providerPackage = null;
                }
                if (providerPackage != null) {
                    providerName = providerPackage.getName();
                } else {
                    providerName = null;
                }
            } else {
                flagRVisible = false;
                providerName = null;
                tripTitle = null;
                anyFlag = false;
                flagTVisible = false;
                pendingSearch = false;
            }
            if (flightSearchState != null) {
                // buildSegmentText is called with the item even when the item is null.
                segmentText = flightSearchState.buildSegmentText(flightInfo);
            } else {
                segmentText = null;
            }
        } else {
            pendingSearch = false;
            tripTitle = null;
            anyFlag = false;
            providerName = null;
            flagRVisible = false;
            flagTVisible = false;
            segmentText = null;
        }

        // Bit 256 only: listeners, fixed labels from string resources, and the baggage icon and
        // subtitle are set once per full refresh, not on each data change.
        if ((dirtyFlags & 256L) != 0L) {
            ThrottledClickListener.setThrottledClickListener(this.tagsContainer, this.mCallback101);
            ThrottledClickListener.setThrottledClickListener(this.fareInfo, this.mCallback102);
            ThrottledClickListener.setThrottledClickListener(this.cabinClass, this.mCallback103);
            this.segmentOne.setPrimaryText(getRoot().getResources().getString(R.string.flight_airline));
            this.segmentTwo.setPrimaryText(getRoot().getResources().getString(R.string.flight_arrival_date));
            this.segmentThree.setPrimaryText(getRoot().getResources().getString(R.string.flight_duration));
            this.segmentFour.setPrimaryText(getRoot().getResources().getString(R.string.flight_no));
            this.mboundView141.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_baggage_12x11));
            this.mboundView141.setSubtitle(getRoot().getResources().getString(R.string.flight_baggage_info));
            ThrottledClickListener.setThrottledClickListener(this.mboundView8, this.mCallback104);
        }

        if ((dirtyFlags & 384L) != 0L) {
            ViewBindings.setVisibleOrGone(this.tagsContainer, pendingSearch);
            TextViewBindingAdapter.setText(this.baggageInfo, tripTitle);
            ViewBindings.setShownOrHidden(this.baggageInfo, anyFlag);
            ViewBindings.setShownOrHidden(this.fareInfo, flagRVisible);
            ViewBindings.setVisibleOrGone(this.mboundView7, flagTVisible);
            TextViewBindingAdapter.setText(this.divider, providerName);
        }

        // Item texts, segment row values, airline item texts and the seats-left label. With a null
        // item, every value above defaults to null or false, so these views are cleared.
        if ((dirtyFlags & 288L) != 0L) {
            TextViewBindingAdapter.setText(this.flightNumber, destinationRouteText);
            TextViewBindingAdapter.setText(this.departureTime, arrivalDate);
            TextViewBindingAdapter.setText(this.arrivalTime, arrivalTime);
            TextViewBindingAdapter.setText(this.arrivalAirport, routeText);
            TextViewBindingAdapter.setText(this.duration, departureDate);
            TextViewBindingAdapter.setText(this.airlineName, departureTime);
            TextViewBindingAdapter.setText(this.priceLabel, cabinClassLabel);
            this.segmentOne.setSecondaryText(airlineAlias);
            this.segmentTwo.setSecondaryText(departureDate);
            this.segmentThree.setSecondaryText(durationText);
            this.segmentFour.setSecondaryText(flightNumber);
            this.mboundView121.setFirstText(airlineImage);
            this.mboundView121.setSecondText(airlineAlias);
            this.mboundView141.setTitle(baggageText);
            ViewBindings.setShownOrHidden(this.mboundView8, economy);
            TextViewBindingAdapter.setText(this.expandLabel, seatsLeftText);
            ViewBindings.setShownOrHidden(this.expandLabel, seatsLeftVisible);
            // View.setContentDescription exists from API 4 onward, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.cabinClass.setContentDescription(summaryText);
                this.mboundView7.setContentDescription(seatsLeftText);
            }
        }

        // Mask 304: the arrow drawable on cabinClass and the visibility of detailsRowOne.
        if ((dirtyFlags & 304L) != 0L) {
            adapters.DrawableBindingAdapter.setDrawable(this.cabinClass, expandIcon);
            ViewBindings.setShownOrHidden(this.detailsRowOne, expanded);
        }

        if (viewModelFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mboundView71.setContentDescription(segmentText);
        }

        // The children run their pending bindings last, after this pass has pushed values into
        // them, so those values are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView121);
        ViewDataBinding.executeBindingsOn(this.segmentThree);
        ViewDataBinding.executeBindingsOn(this.segmentFour);
        ViewDataBinding.executeBindingsOn(this.segmentOne);
        ViewDataBinding.executeBindingsOn(this.segmentTwo);
        ViewDataBinding.executeBindingsOn(this.mboundView141);
    }
}
