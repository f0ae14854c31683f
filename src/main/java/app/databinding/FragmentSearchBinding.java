/*
 * Binds the flight search screen's views to a SearchViewModel and a SearchFragment and keeps them
 * in step. Setters, observed LiveData and seven included child bindings report changes by OR-ing
 * bits into mDirtyFlags and asking for a rebind. executeBindings then takes and clears those bits
 * under the object lock and reads only the inputs whose bits are set. It pushes texts, images,
 * visibilities and listeners onto the views, then runs each child binding. Input flows the other
 * way: clicks and radio changes reach onClick and onCheckedChanged through handlers tagged with a
 * source id and go on to the fragment, while checkbox toggles go to the view model. The
 * constructor must get the view array built by mapBindings and ends by invalidating everything, so
 * the first pass binds every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;

import callback.CheckedChangeListenerImpl;
import callback.ClickHandler;

import com.dornenex.model.entity.SearchedAirport;
import com.dornenex.model.request.FlightSearchRequest;
import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.search.SearchFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import com.pelrilio.android.dornenex.features.search.customview.ActiveFlightRecommendationView;
import com.pelrilio.android.dornenex.features.search.customview.PromotedFlightsView;

/**
 * Acts as the target of its own ClickHandler and CheckedChangeListenerImpl instances, which pass
 * back a source id so one method can serve several views.
 */
public class FragmentSearchBinding extends FlightSearchBinding2
        implements ClickHandler.ClickCallback, CheckedChangeListenerImpl.CheckedChangeListener {

    // Writes the checkbox state back into the view model (two-way binding).
    private InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read from the view itself when the checkbox reports a change, not
            // passed in by the caller.
            boolean checked = FragmentSearchBinding.this.checkBox.isChecked();
            SearchViewModel viewModel = FragmentSearchBinding.this.mSearchViewModel;
            // With no view model set, the toggle is not stored, and the next bind with a view
            // model sets the box again from isOptionChecked.
            if (viewModel != null) {
                viewModel.setDirectFlight(checked);
            }
        }
    };
    /**
     * Click handlers built in the constructor, each created with the source id in its name;
     * executeBindings attaches them only when the invalidate-all bit is set.
     */
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener7;
    /**
     * Radio group listener created with source id 1; onCheckedChanged does not look at that id.
     */
    private final RadioGroup.OnCheckedChangeListener mCheckedChangeListener1;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener5;
    /**
     * Pending-update bit set. Bits 1 to 1024 come from observed fields and the view model, 2048
     * from the fragment and 4096 from invalidateAll. Starting at -1 marks every bit dirty until
     * the constructor's invalidateAll replaces it with 4096.
     */
    private long mDirtyFlags = -1L;

    /**
     * View slot 1 hosts five included layouts stored at slots 28 to 32, and slots 14 and 15 each
     * host one date picker stored at slots 26 and 27.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots, 25 and 33 to 53, so
     * mapBindings collects those views as well.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views bound here but not exposed by the base class, taken from slots 1 and 24 in the
     * constructor.
     */
    private final ConstraintLayout mRootLayout;
    private final TextView mPassengerCountText;

    static {
        // 54 is the size of the bindings array, so every slot index used in this class must stay
        // below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(1, new String[]{"layout_horizontal_history", "layout_featured_flights", "layout_featured_flights", "layout_featured_flights", "layout_featured_flights"}, new int[]{28, 29, 30, 31, 32}, new int[]{R.layout.layout_horizontal_history, R.layout.layout_featured_flights, R.layout.layout_featured_flights, R.layout.layout_featured_flights, R.layout.layout_featured_flights});
        sIncludes.setIncludes(14, new String[]{"layout_date_picker"}, new int[]{26}, new int[]{R.layout.layout_date_picker});
        sIncludes.setIncludes(15, new String[]{"layout_date_picker"}, new int[]{27}, new int[]{R.layout.layout_date_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.results_list_2, 25);
        sViewsWithIds.put(R.id.icon_image_2, 33);
        sViewsWithIds.put(R.id.radio_three, 34);
        sViewsWithIds.put(R.id.radio_one, 35);
        sViewsWithIds.put(R.id.radio_two, 36);
        sViewsWithIds.put(R.id.container, 37);
        sViewsWithIds.put(R.id.frame_base, 38);
        sViewsWithIds.put(R.id.constraint_top, 39);
        sViewsWithIds.put(R.id.layout_footer, 40);
        sViewsWithIds.put(R.id.destination_layout, 41);
        sViewsWithIds.put(R.id.passenger_layout_2, 42);
        sViewsWithIds.put(R.id.left_layout_2, 43);
        sViewsWithIds.put(R.id.return_date_layout, 44);
        sViewsWithIds.put(R.id.return_form_layout, 45);
        sViewsWithIds.put(R.id.origin_layout, 46);
        sViewsWithIds.put(R.id.image_right, 47);
        sViewsWithIds.put(R.id.flight_add_passenger_button, 48);
        sViewsWithIds.put(R.id.passenger_count_text, 49);
        sViewsWithIds.put(R.id.recommendation_view, 50);
        sViewsWithIds.put(R.id.reset_card, 51);
        sViewsWithIds.put(R.id.promoted_flights, 52);
        sViewsWithIds.put(R.id.spacer, 53);
    }

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 54-slot array from the layout tags, the
        // includes and the id map, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4096 alone is enough: every mask tested in
            // executeBindings contains it (for example 0x1408 & 4096 is non-zero), so all branches
            // run.
            this.mDirtyFlags = 4096;
        }

        // Children are invalidated too, so their own views are rebound on the pass that
        // requestRebind schedules.
        this.sidePanelOne.invalidateAll();
        this.sidePanelTwo.invalidateAll();
        this.recentSearchesLayout.invalidateAll();
        this.panelTwo.invalidateAll();
        this.panelFour.invalidateAll();
        this.panelOne.invalidateAll();
        this.panelThree.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock writers use. Children are asked only when
            // this binding has nothing pending, and the first child with pending work makes the
            // answer true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.sidePanelOne.hasPendingBindings()) {
            return true;
        } else if (this.sidePanelTwo.hasPendingBindings()) {
            return true;
        } else if (this.recentSearchesLayout.hasPendingBindings()) {
            return true;
        } else if (this.panelTwo.hasPendingBindings()) {
            return true;
        } else if (this.panelFour.hasPendingBindings()) {
            return true;
        } else if (this.panelOne.hasPendingBindings()) {
            return true;
        } else {
            if (this.panelThree.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number must match the index passed to updateLiveDataRegistration or
        // setContainedBinding. Ids 3, 5, 9 and 10 are the LiveData registered in executeBindings. A
        // mismatch marks the wrong bit and the change is never shown.
        switch(localFieldId) {
            case 0:
                return this.onChangeSearchEnabled((ListBinding4)object, fieldId);
            case 1:
                return this.onChangeDatePicker((FlightInfoBinding3)object, fieldId);
            case 2:
                return this.onChangeTripType((ListBinding4)object, fieldId);
            case 3:
                return this.onChangeReturnLabel((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeDepartureFlight((ListBinding4)object, fieldId);
            case 5:
                return this.onChangeDepartureLabel((MutableLiveData)object, fieldId);
            case 6:
                return this.onChangeReturnFlight((ListBinding4)object, fieldId);
            case 7:
                return this.onChangeHistory((DatePickerBinding)object, fieldId);
            case 8:
                return this.onChangeReturnDatePicker((FlightInfoBinding3)object, fieldId);
            case 9:
                return this.onChangeCount((MutableLiveData)object, fieldId);
            case 10:
                return this.onChangeBannerImage((LiveData)object, fieldId);
            // An unknown id is reported as not handled, so no bit is set and no rebind follows.
            default:
                return false;
        }
    }

    /**
     * Each onChange method follows one pattern: only fieldId 0, the library's id for a change to
     * the whole object, marks its bit and returns true so a rebind is requested. Any other field
     * id is ignored.
     */
    private boolean onChangeSearchEnabled(ListBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bits 1, 2, 4, 16, 64, 128 and 256 from child bindings make hasPendingBindings
                // and the rebind fire. executeBindings tests none of them, and executeBindingsOn
                // brings the child's own views up to date.
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDatePicker(FlightInfoBinding3 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTripType(ListBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeReturnLabel(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 8 is in the 0x1408 mask, so a new return-date label re-reads only that
                // LiveData and rebinds titleView.
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDepartureFlight(ListBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDepartureLabel(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 32 is in the 0x1420 mask, which re-reads the LiveData registered at slot 5
                // and rebinds iconFour.
                this.mDirtyFlags |= 32;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeReturnFlight(ListBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeHistory(DatePickerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeReturnDatePicker(FlightInfoBinding3 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCount(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 512 drives the 0x1600 mask, which refreshes the passenger count text and its
                // visibility.
                this.mDirtyFlags |= 512;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeBannerImage(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Shares bit 1024 with setSearchViewModel, so a new banner image value reruns
                // every binding derived from the view model, not just iconThree.
                this.mDirtyFlags |= 1024;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so the LiveData they observe follows the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.sidePanelOne.setLifecycleOwner(lifecycleOwner);
        this.sidePanelTwo.setLifecycleOwner(lifecycleOwner);
        this.recentSearchesLayout.setLifecycleOwner(lifecycleOwner);
        this.panelTwo.setLifecycleOwner(lifecycleOwner);
        this.panelFour.setLifecycleOwner(lifecycleOwner);
        this.panelOne.setLifecycleOwner(lifecycleOwner);
        this.panelThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 139 and 1 are the variable ids for the view model and the fragment. Any other id returns
        // false to tell the caller this layout has no such variable, and a value of the wrong type
        // fails the cast.
        if (139 == variableId) {
            this.setSearchViewModel((SearchViewModel)variable);
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            this.setFragment((SearchFragment)variable);
            return true;
        }
    }

    public void setFragment(SearchFragment fragment) {
        // The field is written before the bit is set, so the pass requested below already sees the
        // new fragment. Bit 2048 feeds the 0x1800 mask used for the fragment's listener and the
        // side panels.
        this.mFragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2048;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(SearchViewModel viewModel) {
        this.mSearchViewModel = viewModel;
        synchronized(this) {
            // Bit 1024 makes every view-model mask true, so all derived state, including the
            // LiveData registrations, is rebuilt for the new model.
            this.mDirtyFlags |= 1024;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost. Bits derived below live only
            // in this local copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mSearchViewModel;
        SearchFragment fragment = this.mFragment;
        // Starts as shown and is cleared below when no return date label is present.
        int showReturnDateLabel = 1;
        // 0 is View.VISIBLE; it turns GONE below when no image value is present.
        int iconThreeVisibility = 0;
        String summarySubtitle;
        SearchedAirport departureAirport;
        SearchedAirport destinationAirport;
        int departureMissing;
        int departurePresent;
        int destinationMissing;
        int destinationPresent;
        String departureLabel;
        String destinationLabel;
        boolean returnDaySet;
        String passengerCountText;
        String departureMonth;
        String departureWeekday;
        String returnWeekday;
        boolean hasPassengers;
        int hasReturnDateLabel;
        String departureYear;
        String iconTwoUrl;
        int hasIconThreeUrl;
        String departureDay;
        boolean optionChecked;
        String summaryTitle;
        String returnYear;
        String returnDateLabel;
        String returnMonth;
        String iconThreeUrl;
        String returnDay;
        // 0x1628 is 4096 | 1024 | 512 | 32 | 8, the bits of every view-model input. When none is
        // set, all derived values fall to their defaults and only fragment and child work remains.
        if ((0x1628L & dirtyFlags) != 0L) {
            // 0x1400 is the invalidate-all bit or the view-model bit.
            long viewModelDirty = dirtyFlags & 0x1400L;
            if (viewModelDirty != 0L) {
                FlightSearchRequest request;
                if (viewModel != null) {
                    summarySubtitle = viewModel.getSummarySubtitle();
                    departureAirport = viewModel.getDepartureAirport();
                    optionChecked = viewModel.isOptionChecked();
                    destinationAirport = viewModel.getDestinationAirport();
                    request = viewModel.getSearchRequest();
                    summaryTitle = viewModel.getSummaryTitle();
                    // Registers an observer at slot 10, so later banner changes come back through
                    // onFieldChange and set bit 1024.
                    updateLiveDataRegistration(10, viewModel.getBannerImage());
                    iconTwoUrl = viewModel.getBannerImage().getValue();
                } else {
                    optionChecked = false;
                    summarySubtitle = null;
                    departureAirport = null;
                    destinationAirport = null;
                    request = null;
                    summaryTitle = null;
                    // Passing null drops any observer left at this slot from an earlier view
                    // model.
                    updateLiveDataRegistration(10, null);
                    iconTwoUrl = null;
                }
                // A missing flag and a present flag for each airport feed both the labels and the
                // extra local bits set below.
                if (departureAirport == null) {
                    departureMissing = 1;
                } else {
                    departureMissing = 0;
                }
                if (departureAirport != null) {
                    departurePresent = 1;
                } else {
                    departurePresent = 0;
                }
                if (destinationAirport == null) {
                    destinationMissing = 1;
                } else {
                    destinationMissing = 0;
                }
                if (destinationAirport != null) {
                    destinationPresent = 1;
                } else {
                    destinationPresent = 0;
                }
                if (viewModelDirty != 0L) {
                    // Picks extra local bits by whether the departure airport is missing. Only the
                    // mask for a set airport carries 0x20000, which later allows the city name to
                    // be read.
                    dirtyFlags |= departureMissing != 0 ? 1074003968L : 537001984L;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    // Only 0x100000 allows the departure airport's title to be read below;
                    // otherwise the fallback text is used.
                    if (departurePresent != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    // Same scheme for the destination: only the mask for a set airport carries
                    // 0x200000, which allows the primary name to be read.
                    dirtyFlags |= destinationMissing != 0 ? 272629760L : 136314880L;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    // 0x1000000 allows the destination airport's title to be read below.
                    if (destinationPresent != 0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // A null request leaves all eight date parts null, so both date panels receive
                // empty values.
                if (request != null) {
                    returnDay = request.getReturnDay();
                    departureDay = request.getDepartureDay();
                    returnMonth = request.getReturnLongDate();
                    departureMonth = request.getDepartureLongDate();
                    returnWeekday = request.getReturnShortDate();
                    departureYear = request.getDepartureYear();
                    departureWeekday = request.getDepartureShortDate();
                    returnYear = request.getReturnYear();
                } else {
                    returnDay = null;
                    returnYear = null;
                    departureDay = null;
                    returnMonth = null;
                    departureMonth = null;
                    returnWeekday = null;
                    departureYear = null;
                    departureWeekday = null;
                }
                // The resources of textSix serve only for the string lookups.
                Resources resources = textSix.getResources();
                // Example: with no departure airport the label is please_select; with one chosen
                // it is origin_title.
                departureLabel = departureMissing != 0 ? resources.getString(R.string.please_select) : resources.getString(R.string.origin_title);
                destinationLabel = destinationMissing != 0 ? subtitleText.getResources().getString(R.string.please_select) : subtitleText.getResources().getString(R.string.destination_title);
                // A null or empty return day counts as unset. This drives the iconOne visibility.
                returnDaySet = !TextUtils.isEmpty(returnDay);
            } else {
                returnDaySet = false;
                optionChecked = false;
                departureMissing = 0;
                departurePresent = 0;
                destinationMissing = 0;
                destinationPresent = 0;
                returnDay = null;
                summarySubtitle = null;
                destinationLabel = null;
                departureLabel = null;
                departureAirport = null;
                destinationAirport = null;
                returnYear = null;
                summaryTitle = null;
                iconTwoUrl = null;
                departureDay = null;
                returnMonth = null;
                departureMonth = null;
                returnWeekday = null;
                departureYear = null;
                departureWeekday = null;
            }
            // 0x1408 is invalidate-all, the view model, or bit 8 from the LiveData at slot 3.
            long returnLabelDirty = dirtyFlags & 0x1408L;
            if (returnLabelDirty != 0L) {
                LiveData returnDateLabelData;
                if (viewModel != null) {
                    returnDateLabelData = viewModel.getReturnDateLabel();
                } else {
                    returnDateLabelData = null;
                }
                // Registered again on each pass, so the observer follows whatever LiveData the
                // current view model returns, or is removed when there is none.
                updateLiveDataRegistration(3, returnDateLabelData);
                if (returnDateLabelData != null) {
                    returnDateLabel = (String) returnDateLabelData.getValue();
                } else {
                    returnDateLabel = null;
                }
                if (returnDateLabel != null) {
                    hasReturnDateLabel = 1;
                } else {
                    hasReturnDateLabel = 0;
                }
                if (returnLabelDirty != 0L) {
                    // 0x4000 records a non-null label and is tested again when the visibility is
                    // worked out.
                    if (hasReturnDateLabel != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                hasReturnDateLabel = 0;
                returnDateLabel = null;
            }
            // 0x1420 adds bit 32, which the LiveData observed at slot 5 sets.
            long iconThreeDirty = dirtyFlags & 0x1420L;
            if (iconThreeDirty != 0L) {
                LiveData iconThreeUrlData;
                if (viewModel != null) {
                    // The error message value is used as the image source for iconFour.
                    iconThreeUrlData = viewModel.getErrorMessage();
                } else {
                    iconThreeUrlData = null;
                }
                updateLiveDataRegistration(5, iconThreeUrlData);
                if (iconThreeUrlData != null) {
                    iconThreeUrl = (String) iconThreeUrlData.getValue();
                } else {
                    iconThreeUrl = null;
                }
                if (iconThreeUrl != null) {
                    hasIconThreeUrl = 1;
                } else {
                    hasIconThreeUrl = 0;
                }
                if (iconThreeDirty != 0L) {
                    if (hasIconThreeUrl != 0) {
                        // 0x10000 records a non-null value for the visibility decision below.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasIconThreeUrl = 0;
                iconThreeUrl = null;
            }
            // 0x1600 adds bit 512 from the passenger count LiveData at slot 9.
            if ((dirtyFlags & 0x1600L) != 0L) {
                LiveData passengerCountData;
                if (viewModel != null) {
                    passengerCountData = viewModel.getPassengerCountValue();
                } else {
                    passengerCountData = null;
                }
                updateLiveDataRegistration(9, passengerCountData);
                // safeUnbox turns a missing value into 0. Example: a value of 3 gives the text "3"
                // and a visible label; no value gives "0" and hides it.
                int passengerCount = ViewDataBinding.safeUnbox(passengerCountData != null ? (Integer) passengerCountData.getValue() : null);
                hasPassengers = passengerCount > 0;
                passengerCountText = String.valueOf(passengerCount);
            } else {
                passengerCountText = null;
                hasPassengers = false;
            }
        } else {
            // No view-model input changed, so the defaults here are never written to views, since
            // the matching masks below are also clear.
            optionChecked = false;
            returnDaySet = false;
            hasReturnDateLabel = 0;
            departureMissing = 0;
            departurePresent = 0;
            destinationMissing = 0;
            destinationPresent = 0;
            hasIconThreeUrl = 0;
            hasPassengers = false;
            departureMonth = null;
            returnYear = null;
            summaryTitle = null;
            returnDay = null;
            departureWeekday = null;
            summarySubtitle = null;
            destinationLabel = null;
            departureLabel = null;
            returnMonth = null;
            returnDateLabel = null;
            departureYear = null;
            iconThreeUrl = null;
            departureDay = null;
            departureAirport = null;
            destinationAirport = null;
            passengerCountText = null;
            iconTwoUrl = null;
            returnWeekday = null;
        }
        // Read only when the fragment bit or the invalidate-all bit is set; otherwise it stays
        // null and is not applied either.
        View.OnClickListener listener = (dirtyFlags & 0x1800L) != 0L && fragment != null ? fragment.getOnClickListener() : null;
        // Each airport field is read only when its local bit was set above; in the other case a
        // fallback text fills it in below.
        String departureTitle = (dirtyFlags & 0x100000L) != 0L && departureAirport != null ? departureAirport.getTitle() : null;
        String destinationName = (dirtyFlags & 0x200000L) != 0L && destinationAirport != null ? destinationAirport.getPrimaryName() : null;
        String destinationAirportTitle = (dirtyFlags & 0x1000000L) != 0L && destinationAirport != null ? destinationAirport.getTitle() : null;
        int iconThreeShown;
        // Starts as shown only when the slot 5 value was found non-null.
        if ((dirtyFlags & 0x10000L) != 0L && iconThreeUrl != "") {
            iconThreeShown = 1;
        } else {
            iconThreeShown = 0;
        }
        // The label stays shown only when it was found non-null.
        if ((dirtyFlags & 0x4000L) == 0L || returnDateLabel == "") {
            showReturnDateLabel = 0;
        }
        String departureCity;
        if ((dirtyFlags & 0x20000L) != 0L && departureAirport != null) {
            departureCity = departureAirport.getCityName();
        } else {
            departureCity = null;
        }
        long returnLabelDirty = dirtyFlags & 0x1408L;
        int returnDateLabelVisibility;
        if (returnLabelDirty != 0L) {
            if (hasReturnDateLabel == 0) {
                showReturnDateLabel = 0;
            }
            if (returnLabelDirty != 0L) {
                dirtyFlags |= showReturnDateLabel != 0 ? 4294967296L : 2147483648L;
            }
            // Example: a non-null label gives VISIBLE and a null one gives GONE.
            returnDateLabelVisibility = showReturnDateLabel != 0 ? View.VISIBLE : View.GONE;
        } else {
            // This default is never applied, because titleView is updated only under the same
            // 0x1408 mask.
            returnDateLabelVisibility = 0;
        }
        long iconThreeDirty = dirtyFlags & 0x1420L;
        if (iconThreeDirty != 0L) {
            if (hasIconThreeUrl == 0) {
                iconThreeShown = 0;
            }
            if (iconThreeDirty != 0L) {
                dirtyFlags |= iconThreeShown != 0 ? 67108864L : 33554432L;
            }
            // A null image value hides iconFour; otherwise it keeps the VISIBLE default.
            if (iconThreeShown == 0) {
                iconThreeVisibility = View.GONE;
            }
        }
        long viewModelDirty = dirtyFlags & 0x1400L;
        String destinationTitle;
        if (viewModelDirty != 0L) {
            // Fallbacks replace the airport fields when an airport is missing: question-mark
            // prompts for the departure city and destination name, and origin_subtitle for both
            // titles.
            if (departureMissing != 0) {
                departureCity = textFive.getResources().getString(R.string.origin_title_question_mark);
            }
            if (departurePresent == 0) {
                departureTitle = textFour.getResources().getString(R.string.origin_subtitle);
            }
            if (destinationMissing != 0) {
                destinationName = detailsText.getResources().getString(R.string.destination_title_question_mark);
            }
            destinationTitle = destinationPresent != 0 ? destinationAirportTitle : textSeven.getResources().getString(R.string.origin_subtitle);
        } else {
            // Without a view-model change these texts are cleared here but never written, since
            // the view block below is skipped.
            departureTitle = null;
            destinationName = null;
            departureCity = null;
            destinationTitle = null;
        }
        // Every view whose content comes from the view model and its search request is written
        // together whenever bit 1024 or bit 4096 is set.
        if (viewModelDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textOne, summaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textTwo, summarySubtitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, optionChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFour, departureTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFive, departureCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSix, departureLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSeven, destinationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailsText, destinationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, destinationLabel);
            // iconOne is shown only when a non-empty return day exists.
            ViewBindings.setShownOrHidden(iconOne, returnDaySet);
            // Departure date parts go to the first date panel and return date parts to the second;
            // each child binds them in its own pass at the end.
            sidePanelOne.setDate(departureDay);
            sidePanelOne.setCode(departureMonth);
            sidePanelOne.setPrice(departureYear);
            sidePanelOne.setSubtitle(departureWeekday);
            sidePanelTwo.setDate(returnDay);
            sidePanelTwo.setCode(returnMonth);
            sidePanelTwo.setPrice(returnYear);
            sidePanelTwo.setSubtitle(returnWeekday);
            // The banner image value is loaded into iconThree.
            ViewBindings.loadRoundedImage(iconThree, iconTwoUrl);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Runs only on invalidate-all, because the listeners and the panels' fixed labels and
            // date types do not depend on the view model or fragment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, mCheckedCallback);
            // Each view is tied to a ClickHandler whose source id selects the branch in
            // _internalCallbackOnClick: 6 submit, 5 passengers, 4 iconOne, 2 cardMiddle, 3
            // cardBottom, 7 iconTwo.
            ThrottledClickListener.setThrottledClickListener(submitButton, mClickListener6);
            ThrottledClickListener.setThrottledClickListener(cardTop, mClickListener5);
            ThrottledClickListener.setThrottledClickListener(iconOne, mClickListener4);
            ThrottledClickListener.setThrottledClickListener(cardMiddle, mClickListener2);
            // The first panel gets the departure date-type integer resource and its strings, and
            // the second panel gets the return ones.
            sidePanelOne.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_departure));
            sidePanelOne.setName(getRoot().getResources().getString(R.string.flights_select_departure_date));
            sidePanelOne.setNote(getRoot().getResources().getString(R.string.title_origin_date_simple));
            ThrottledClickListener.setThrottledClickListener(cardBottom, mClickListener3);
            sidePanelTwo.setCount(getRoot().getResources().getInteger(R.integer.search_date_type_return));
            sidePanelTwo.setName(getRoot().getResources().getString(R.string.flights_select_return_date));
            sidePanelTwo.setNote(getRoot().getResources().getString(R.string.title_return_date_simple));
            ThrottledClickListener.setThrottledClickListener(iconTwo, mClickListener7);
            // Only the checked-change listener is set; the inverse listener argument is null, so
            // the radio selection is not written back to any variable.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(radioGroup, mCheckedChangeListener1, null);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // imageLeft's listener and both panels' fare value come from the fragment, so they are
            // refreshed whenever it changes; a null fragment passes null.
            ThrottledClickListener.setThrottledClickListener(imageLeft, listener);
            sidePanelOne.setFare(fragment);
            sidePanelTwo.setFare(fragment);
        }
        if ((dirtyFlags & 0x1420L) != 0L) {
            // The image and its visibility are written together, so a null value also hides the
            // view.
            ViewBindings.loadRoundedImage(iconFour, iconThreeUrl);
            iconFour.setVisibility(iconThreeVisibility);
        }
        if ((dirtyFlags & 0x1600L) != 0L) {
            // The count label is shown only when the count is above 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mPassengerCountText, passengerCountText);
            ViewBindings.setVisibleOrGone(mPassengerCountText, hasPassengers);
        }
        if ((dirtyFlags & 0x1408L) != 0L) {
            // titleView gets the return date label text and the visibility worked out above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, returnDateLabel);
            titleView.setVisibility(returnDateLabelVisibility);
        }
        // Children run after their variables were set above, so they bind the new values in this
        // same pass.
        ViewDataBinding.executeBindingsOn(sidePanelOne);
        ViewDataBinding.executeBindingsOn(sidePanelTwo);
        ViewDataBinding.executeBindingsOn(recentSearchesLayout);
        ViewDataBinding.executeBindingsOn(panelTwo);
        ViewDataBinding.executeBindingsOn(panelFour);
        ViewDataBinding.executeBindingsOn(panelOne);
        ViewDataBinding.executeBindingsOn(panelThree);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SearchFragment fragment;
        done: {
            search: {
                if (sourceId != 2) {
                    if (sourceId != 3) {
                        if (sourceId == 4) {
                            fragment = this.mFragment;
                            if (fragment != null) {
                                fragment.hideMultiDestination();
                            }
                            break done;
                        }

                        if (sourceId != 5) {
                            if (sourceId == 6) {
                                fragment = this.mFragment;
                                if (fragment != null) {
                                    // Leaves the inner block to reach the search call, the only
                                    // statement after it.
                                    break search;
                                }

                                return;
                            }

                            if (sourceId != 7) {
                                return;
                            }

                            fragment = this.mFragment;
                            if (fragment != null) {
                                fragment.openAboutPage();
                            }
                            break done;
                        }

                        fragment = this.mFragment;
                        if (fragment != null) {
                            fragment.showPassengerSelection();
                        }
                    } else {
                        fragment = this.mFragment;
                        if (fragment != null) {
                            fragment.showLandingAirportPicker();
                        }
                    }
                    break done;
                }

                fragment = this.mFragment;
                if (fragment != null) {
                    fragment.showDepartureAirportPicker();
                }
                break done;
            }

            // Reached only from source 6 with a non-null fragment, passing the same fixed
            // arguments on every tap.
            fragment.onSearchClicked(true, 0, false, false);
        }

    }

    @Override
    public final void onCheckedChanged(int sourceId, RadioGroup group, int checkedId) {
        SearchFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.onTripTypeChanged(group, checkedId);
        }
    }

    /**
     * Slots 0 to 24 are views tagged in the layout, 26 to 32 hold included child bindings, and the
     * others come from the id map.
     */
    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0-10 in onFieldChange. Slot 25 is
        // optional: an IncludedLayoutBinding is made only if that view exists.
        super(bindingComponent, root, 11, (ActiveFlightRecommendationView) bindings[50], (AppCompatImageView) bindings[33],
                (MaterialCardView) bindings[51], (FrameLayout) bindings[46], (FrameLayout) bindings[41],
                (FrameLayout) bindings[44], (FrameLayout) bindings[37], (CardView) bindings[14],
                (LinearLayout) bindings[42], (ListBinding4) bindings[31], (ListBinding4) bindings[29],
                (TextView) bindings[19], (LinearLayout) bindings[48], (TextView) bindings[18], (TextView) bindings[49],
                (AppCompatCheckBox) bindings[20], (MaterialButton) bindings[21], (ImageView) bindings[13],
                (ImageView) bindings[47], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10],
                (ConstraintLayout) bindings[39], (CardView) bindings[17], (AppCompatImageView) bindings[16],
                (CardView) bindings[5], (FlightInfoBinding3) bindings[26], (CardView) bindings[6],
                (FlightInfoBinding3) bindings[27], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[22],
                (ListBinding4) bindings[32], (ListBinding4) bindings[30], (AppCompatImageView) bindings[3],
                (CardView) bindings[15], (LinearLayout) bindings[43],
                bindings[25] != null ? LottieCardBinding.bind((View) bindings[25]) : null,
                (FrameLayout) bindings[38], (PromotedFlightsView) bindings[52], (RadioGroup) bindings[4],
                (RadioButton) bindings[35], (RadioButton) bindings[36], (RadioButton) bindings[34],
                (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[45], (ScrollView) bindings[0],
                (DatePickerBinding) bindings[28], (Space) bindings[53], (AppCompatTextView) bindings[2]);
        // Clears the tags mapBindings used to find each view, so the views keep no binding
        // markers.
        infoCard.setTag(null);
        // Each included binding is registered as contained, which makes this binding its parent.
        setContainedBinding(panelOne);
        setContainedBinding(panelTwo);
        textOne.setTag(null);
        textTwo.setTag(null);
        checkBox.setTag(null);
        submitButton.setTag(null);
        imageLeft.setTag(null);
        textFour.setTag(null);
        textFive.setTag(null);
        textSix.setTag(null);
        textSeven.setTag(null);
        detailsText.setTag(null);
        subtitleText.setTag(null);
        cardTop.setTag(null);
        iconOne.setTag(null);
        cardMiddle.setTag(null);
        setContainedBinding(sidePanelOne);
        cardBottom.setTag(null);
        setContainedBinding(sidePanelTwo);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        setContainedBinding(panelThree);
        setContainedBinding(panelFour);
        iconFour.setTag(null);
        cardBase.setTag(null);
        // The root ConstraintLayout at slot 1 is the view that hosts the history layout and the
        // four featured-flight layouts.
        mRootLayout = (ConstraintLayout) bindings[1];
        mRootLayout.setTag(null);
        mPassengerCountText = (TextView) bindings[24];
        mPassengerCountText.setTag(null);
        radioGroup.setTag(null);
        scrollView.setTag(null);
        setContainedBinding(recentSearchesLayout);
        titleView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The listeners are built after the super call because each one captures this; their ids
        // must match the branches in onClick.
        mClickListener2 = new ClickHandler(this, 2);
        mClickListener6 = new ClickHandler(this, 6);
        mClickListener3 = new ClickHandler(this, 3);
        mClickListener7 = new ClickHandler(this, 7);
        mCheckedChangeListener1 = new CheckedChangeListenerImpl(this, 1);
        mClickListener4 = new ClickHandler(this, 4);
        mClickListener5 = new ClickHandler(this, 5);
        // Starts with bit 4096, so the first pass sets every view, listener and fixed label.
        invalidateAll();
    }
}
