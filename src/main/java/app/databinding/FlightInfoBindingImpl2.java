/*
 * Binds a BaggageViewModel to a summary card: twelve LiveData values from the view model drive the
 * text, image and visibility of labels and containers, and three views forward taps to the view
 * model. Each LiveData is a local field with its own dirty bit, 0x1 through 0x800. Bit 0x1000
 * marks a new view model and 0x2000 a full invalidation. onFieldChange sets the bit of a changed
 * LiveData; executeBindings then snapshots the bits, re-reads and re-registers only the affected
 * LiveData, and applies their values. Click listeners are built once in the constructor and
 * attached only on a full pass.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import checkout.BaggageViewModel;

import com.dornenex.model.entity.flights.Airlines;

public class FlightInfoBindingImpl2 extends TabsHeaderBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id and fill slots 13 to 16; slots 0 to 12 come from tagged
        // views.
        sViewsWithIds.put(R.id.airlineImage, 13);
        sViewsWithIds.put(R.id.detailContainer, 14);
        sViewsWithIds.put(R.id.icon_chevron, 15);
        sViewsWithIds.put(R.id.tabs, 16);
    }
    /**
     * Each listener is a ClickHandler that carries a source id (1, 2 or 3); onClick switches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSecond;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThird;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFirst;

    public FlightInfoBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, numbered 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FlightInfoBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields, ids 0 to 11, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Clears the mapping tag on each tagged view before setRootTag ties the root to this
        // binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.flightIcon.setTag(null);
        this.carContainer.setTag(null);
        this.transferContainer.setTag(null);
        this.summaryCard.setTag(null);
        this.flightLabel.setTag(null);
        this.hotelLabel.setTag(null);
        this.busLabel.setTag(null);
        this.carLabel.setTag(null);
        this.transferLabel.setTag(null);
        this.financeLabel.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSecond = new ClickHandler(this, 2);
        mCallbackThird = new ClickHandler(this, 3);
        mCallbackFirst = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone passes every 0x3xxx mask below, so the first pass reads every
                // LiveData, registers an observer for each and writes every view.
                mDirtyFlags = 0x2000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 211 is the only variable; any other id returns false.
        if (211 == variableId) {
            setViewModel((BaggageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaggageViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next pass reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every per-value mask from 0x3001 to 0x3800, so a new view model
            // refreshes all twelve values and moves each registration to the new model's LiveData;
            // the listeners are not re-attached.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case marks that
        // slot's bit. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisibleState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return setTitleObservable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAirline((androidx.lifecycle.MutableLiveData<com.dornenex.model.entity.flights.Airlines>) object, fieldId);
            case 3 :
                return onChangeSubtitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePriceText((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 6 :
                return onChangeIsSelectedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIsEnabledState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeIsExpandedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeEmptyTextState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeIsCheckedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 observes getHasOptions. LiveData changes arrive with fieldId 0, and returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeIsVisibleState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes getDetail and sets bit 0x2, which refreshes carLabel's text.
     */
    private boolean setTitleObservable(androidx.lifecycle.MutableLiveData<java.lang.String> TitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes getAirlines and sets bit 0x4, which reloads flightIcon.
     */
    private boolean onChangeAirline(androidx.lifecycle.MutableLiveData<com.dornenex.model.entity.flights.Airlines> Airline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes getTitle and sets bit 0x8, which refreshes transferLabel.
     */
    private boolean onChangeSubtitleText(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes getSubtitle and sets bit 0x10, which refreshes busLabel.
     */
    private boolean onChangeDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes getTotalPrice and sets bit 0x20, which refreshes financeLabel.
     */
    private boolean onChangePriceText(androidx.lifecycle.MutableLiveData<android.text.Spannable> PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes getWarningVisible and sets bit 0x40, which shows or hides tabLayout.
     */
    private boolean onChangeIsSelectedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes getNoOptions and sets bit 0x80, which shows or hides subtitleText.
     */
    private boolean onChangeIsEnabledState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 observes getHasSelectableBaggage and sets bit 0x100, which shows or hides carLabel.
     */
    private boolean onChangeIsExpandedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsExpandedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes getSummary and sets bit 0x200, which refreshes hotelLabel's text and
     * visibility.
     */
    private boolean onChangeEmptyTextState(androidx.lifecycle.MutableLiveData<java.lang.String> EmptyTextState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 observes getNoBaggageOffers and sets bit 0x400, which shows or hides
     * transferContainer.
     */
    private boolean onChangeIsCheckedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 observes getRouteTitle and sets bit 0x800, which refreshes flightLabel.
     */
    private boolean onChangeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a LiveData change during this pass sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaggageViewModel viewModel = this.viewModel;
        // Locals keep their defaults when their block is skipped. Each view write below uses the
        // same mask as the block that fills its value, so a skipped default never reaches a view.
        boolean ViewModelHasOptionsGetValue = false;
        java.lang.String ViewModelDetailGetValue = null;
        java.lang.String airlineImageView = null;
        java.lang.String ViewModelTitleGetValue = null;
        java.lang.String ViewModelSubtitleGetValue = null;
        Spannable ViewModelTotalPriceGetValue = null;
        boolean ViewModelWarningViewGetValue = false;
        boolean ViewModelNoOptionsGetValue = false;
        boolean ViewModelHasOptionSelectableBaggageGetValue = false;
        java.lang.String ViewModelSummarySummary = null;
        int viewModelSummaryModelTabs = 0;
        boolean ViewModelNoBaggageOffersGetValue = false;
        java.lang.String ViewModelRouteTitleGetValue = null;

        // 0x3fff covers all fourteen bits from 0x1 to 0x2000, so any pending change enters this
        // section.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Example: a hasOptions change sets only 0x1, which passes 0x3001 and no other
                // value mask, so only this LiveData is re-read and only carContainer is updated.
                if ((dirtyFlags & 0x3001L) != 0) {
                        LiveData<java.lang.Boolean> ViewModelHasOptions = null;
                        if (viewModel != null) {
                            ViewModelHasOptions = viewModel.getHasOptions();
                        }
                        // Points slot 0 at the current LiveData, or drops the old observer when it
                        // is null, so later changes come back through onFieldChange.
                        updateLiveDataRegistration(0, ViewModelHasOptions);

                        // safeUnbox turns a null view model, LiveData or value into false.
                        ViewModelHasOptionsGetValue = safeUnbox(ViewModelHasOptions != null ? ViewModelHasOptions.getValue() : null);
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        LiveData<java.lang.String> ViewModelDetail = null;
                        if (viewModel != null) {
                            ViewModelDetail = viewModel.getDetail();
                        }
                        updateLiveDataRegistration(1, ViewModelDetail);

                        if (ViewModelDetail != null) {
                            ViewModelDetailGetValue = ViewModelDetail.getValue();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        LiveData<Airlines> ViewModelAirlines = null;
                        if (viewModel != null) {
                            ViewModelAirlines = viewModel.getAirlines();
                        }
                        updateLiveDataRegistration(2, ViewModelAirlines);

                        Airlines ViewModelAirlinesGetValue = null;
                        if (ViewModelAirlines != null) {
                            ViewModelAirlinesGetValue = ViewModelAirlines.getValue();
                        }
                        // A null Airlines value leaves the image string null, and that null is
                        // still passed to loadRoundedImage.
                        if (ViewModelAirlinesGetValue != null) {
                            airlineImageView = ViewModelAirlinesGetValue.getImage();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        LiveData<java.lang.String> ViewModelTitle = null;
                        if (viewModel != null) {
                            ViewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(3, ViewModelTitle);

                        if (ViewModelTitle != null) {
                            ViewModelTitleGetValue = ViewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        LiveData<java.lang.String> ViewModelSubtitle = null;
                        if (viewModel != null) {
                            ViewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateLiveDataRegistration(4, ViewModelSubtitle);

                        if (ViewModelSubtitle != null) {
                            ViewModelSubtitleGetValue = ViewModelSubtitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        LiveData<Spannable> ViewModelTotalPrice = null;
                        if (viewModel != null) {
                            ViewModelTotalPrice = viewModel.getTotalPrice();
                        }
                        updateLiveDataRegistration(5, ViewModelTotalPrice);

                        if (ViewModelTotalPrice != null) {
                            ViewModelTotalPriceGetValue = ViewModelTotalPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        LiveData<java.lang.Boolean> ViewModelWarningView = null;
                        if (viewModel != null) {
                            ViewModelWarningView = viewModel.getWarningVisible();
                        }
                        updateLiveDataRegistration(6, ViewModelWarningView);

                        ViewModelWarningViewGetValue = safeUnbox(ViewModelWarningView != null ? ViewModelWarningView.getValue() : null);
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        LiveData<java.lang.Boolean> ViewModelNoOptions = null;
                        if (viewModel != null) {
                            ViewModelNoOptions = viewModel.getNoOptions();
                        }
                        updateLiveDataRegistration(7, ViewModelNoOptions);

                        ViewModelNoOptionsGetValue = safeUnbox(ViewModelNoOptions != null ? ViewModelNoOptions.getValue() : null);
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        LiveData<java.lang.Boolean> ViewModelHasOptionSelectableBaggage = null;
                        if (viewModel != null) {
                            ViewModelHasOptionSelectableBaggage = viewModel.getHasSelectableBaggage();
                        }
                        updateLiveDataRegistration(8, ViewModelHasOptionSelectableBaggage);

                        ViewModelHasOptionSelectableBaggageGetValue = safeUnbox(ViewModelHasOptionSelectableBaggage != null ? ViewModelHasOptionSelectableBaggage.getValue() : null);
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        LiveData<java.lang.String> ViewModelSummary = null;
                        if (viewModel != null) {
                            ViewModelSummary = viewModel.getSummary();
                        }
                        updateLiveDataRegistration(9, ViewModelSummary);

                        if (ViewModelSummary != null) {
                            ViewModelSummarySummary = ViewModelSummary.getValue();
                        }

                        // A null summary does not count as empty, so hotelLabel stays visible with
                        // null text; only an empty string gives View.GONE.
                        boolean ViewModelSummaryGetValueIsEmpty = false;
                        if (ViewModelSummarySummary != null) {
                            ViewModelSummaryGetValueIsEmpty = ViewModelSummarySummary.isEmpty();
                        }
                        if((dirtyFlags & 0x3200L) != 0) {
                            if(ViewModelSummaryGetValueIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // an empty summary hides its view
                        viewModelSummaryModelTabs = ViewModelSummaryGetValueIsEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        LiveData<java.lang.Boolean> ViewModelNoBaggageOffers = null;
                        if (viewModel != null) {
                            ViewModelNoBaggageOffers = viewModel.getNoBaggageOffers();
                        }
                        updateLiveDataRegistration(10, ViewModelNoBaggageOffers);

                        ViewModelNoBaggageOffersGetValue = safeUnbox(ViewModelNoBaggageOffers != null ? ViewModelNoBaggageOffers.getValue() : null);
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                        LiveData<java.lang.String> ViewModelRouteTitle = null;
                        if (viewModel != null) {
                            ViewModelRouteTitle = viewModel.getRouteTitle();
                        }
                        updateLiveDataRegistration(11, ViewModelRouteTitle);

                        if (ViewModelRouteTitle != null) {
                            ViewModelRouteTitleGetValue = ViewModelRouteTitle.getValue();
                        }
                }
        }
        // The listeners depend on nothing that changes, so only a full invalidation attaches them;
        // a new view model or a LiveData change does not.
        if ((dirtyFlags & 0x2000L) != 0) {
            // titleText gets id 3, subtitleText id 2 and transferContainer id 1; all three ids call
            // invokeBaggageTapped.
            ThrottledClickListener.setThrottledClickListener(this.titleText,
                    mCallbackThird
            );
            ThrottledClickListener.setThrottledClickListener(this.subtitleText,
                    mCallbackSecond
            );
            ThrottledClickListener.setThrottledClickListener(this.transferContainer,
                    mCallbackFirst
            );
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // subtitleText's visibility follows getNoOptions; its text is not set here.
            ViewBindings.setVisibleOrGone(this.subtitleText, ViewModelNoOptionsGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewBindings.loadRoundedImage(this.flightIcon, airlineImageView);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewBindings.setVisibleOrGone(this.carContainer, ViewModelHasOptionsGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewBindings.setVisibleOrGone(this.transferContainer, ViewModelNoBaggageOffersGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.flightLabel, ViewModelRouteTitleGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Text and visibility come from the same summary value under one mask, so they always
            // change together.
            TextViewBindingAdapter.setText(this.hotelLabel, ViewModelSummarySummary);
            this.hotelLabel.setVisibility(viewModelSummaryModelTabs);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.busLabel, ViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // carLabel takes its text from getDetail under 0x3002 and its visibility from
            // getHasSelectableBaggage under 0x3100, and each updates on its own.
            TextViewBindingAdapter.setText(this.carLabel, ViewModelDetailGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewBindings.setVisibleOrGone(this.carLabel, ViewModelHasOptionSelectableBaggageGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.transferLabel, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.financeLabel, ViewModelTotalPriceGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewBindings.setVisibleOrGone(this.tabLayout, ViewModelWarningViewGetValue);
        }
    }
    /**
     * sourceId is the id given to each ClickHandler in the constructor. A null view model turns a
     * tap into a no-op, and an unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BaggageViewModel viewModel = this.viewModel;
                // Reading the field once into a local keeps the null check and the call on the
                // same object, even if setViewModel replaces the field on another thread.
                if (viewModel != null) {
                    viewModel.invokeBaggageTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaggageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeBaggageTapped();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaggageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeBaggageTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
