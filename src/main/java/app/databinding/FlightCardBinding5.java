/*
 * Binds a search view model to a flight search card. executeBindings reads the origin and
 * destination codes and labels, the route title, the summary texts, the direction icon, the
 * loading state and the request's departure and return dates, then writes them into text and image
 * views. setFilter stores the model and sets bit 0x1, and invalidateAll sets bit 0x2; both bits
 * share the 0x3 mask, so either one makes the next pass read and write every value. No observable
 * is registered, so later changes inside the model, including its loading LiveData, show only
 * after setFilter or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

import com.dornenex.model.request.FlightSearchRequest;
import com.google.android.material.R;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public class FlightCardBinding5 extends SearchFilterBinding5 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views listed here are found by id in slots 12 to 27; the twelve slots 0 to 11 are found
     * through binding tags, and the constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.content_layout_4, 13);
        sViewsWithIds.put(R.id.icon_first, 14);
        sViewsWithIds.put(R.id.apply_card, 15);
        sViewsWithIds.put(R.id.list_holder, 16);
        sViewsWithIds.put(R.id.section_holder, 17);
        sViewsWithIds.put(R.id.bottom_holder, 18);
        sViewsWithIds.put(R.id.inner_layout, 19);
        sViewsWithIds.put(R.id.icon_sixth, 20);
        sViewsWithIds.put(R.id.footer_view, 21);
        sViewsWithIds.put(R.id.icon_fifth, 22);
        sViewsWithIds.put(R.id.divider_view, 23);
        sViewsWithIds.put(R.id.progress_view, 24);
        sViewsWithIds.put(R.id.two_text_progress, 25);
        sViewsWithIds.put(R.id.reset_card, 26);
        sViewsWithIds.put(R.id.icon_second, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView flightLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleText3;

    /**
     * Starts with every bit set so the binding counts as pending before its first pass; bit 0x1
     * means a new model and bit 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FlightCardBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots, 0 to 27, which covers the highest id slot (27) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FlightCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[26]
                , (android.widget.FrameLayout) bindings[12]
                , (com.pelrilio.android.dornenex.ui.views.DorneNexProgressView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView) bindings[9]
                , (com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.view.View) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                );
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        // Slots 0, 2 and 5 are kept in this class's own fields instead of being passed to the
        // superclass.
        this.container2 = (android.widget.FrameLayout) bindings[0];
        this.container2.setTag(null);
        this.flightLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.flightLabel.setTag(null);
        this.subtitleText3 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.subtitleText3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.titleTextView.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no model is ever set. With a
        // null model they get null text, icon resource 0 and a true not-loading flag.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Because 0x1 and 0x2 both lead to the same
            // full pass, dropping a pending 0x1 here changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no LiveData or observable, so no field change can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 211 is the only one accepted. The value is cast without a type check, so an
        // object of another type throws ClassCastException here.
        if (211 == variableId) {
            setFilter((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable SearchViewModel Filter) {
        // The field is written before the flag is set, so the pass started by requestRebind reads
        // the new model.
        this.filterModel = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copying and clearing the flags under the lock means bits set by a setter during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelSearchTitleGetJavaLangStringNull = null;
        java.lang.String modelValueTextGetJavaLangStringNull = null;
        java.lang.String modelDestinationAirportCodeGetJavaLangStringNull = null;
        java.lang.String modelFlightClassLabelGetJavaLangStringNull = null;
        java.lang.String modelPassengerCountLabelGetJavaLangStringNull = null;
        FlightSearchRequest modelSearchRequest = null;
        int modelDirectionIconRes = 0;
        boolean modelIsLoading = false;
        boolean modelIsLoadingNot = false;
        java.lang.String modelSearchRequestGetDepartureApiDate = null;
        java.lang.String modelSearchRequestGetArrivalApiDate = null;
        java.lang.String modelOriginAirportCodeGetJavaLangStringNull = null;
        java.lang.String modelDestinationLabelGetJavaLangStringNull = null;

        // The model is read once into a local so that every value in this pass comes from the same
        // instance, even if setFilter runs meanwhile.
        SearchViewModel model = filterModel;

        // Both bits select the same work, so any dirty state leads to reading every value.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = Boolean.TRUE.equals(model.isLoading().getValue());
                    // read model.valueText
                    modelValueTextGetJavaLangStringNull = model.getValueText();
                    // read model.passengerCountLabel
                    modelPassengerCountLabelGetJavaLangStringNull = model.getSummaryTitle();
                    // read model.destinationLabel
                    modelDestinationLabelGetJavaLangStringNull = model.getDestinationLabel();
                    // read model.directionIconRes
                    modelDirectionIconRes = model.getDirectionIconRes();
                    // read model.originAirportCode
                    modelOriginAirportCodeGetJavaLangStringNull = model.getOriginCode();
                    // read model.searchTitle
                    modelSearchTitleGetJavaLangStringNull = model.getRouteTitle();
                    // read model.destinationAirportCode
                    modelDestinationAirportCodeGetJavaLangStringNull = model.getDestinationCode();

                    // The request is kept so its two dates can be read below; it stays null when
                    // the model is null.
                    modelSearchRequest = model.getSearchRequest();
                    // read model.flightClassLabel
                    modelFlightClassLabelGetJavaLangStringNull = model.getSummarySubtitle();
                }
                // read !model.isLoading
                modelIsLoadingNot = !modelIsLoading;

                    // The dates stay null if either the model or its request is null, and then the
                    // two date texts are cleared.
                    if (modelSearchRequest != null) {
                        // read model.searchRequest.departureApiDate
                        modelSearchRequestGetDepartureApiDate = modelSearchRequest.getDepartureApiDate();
                        // read model.searchRequest.arrivalApiDate
                        modelSearchRequestGetArrivalApiDate = modelSearchRequest.getReturnApiDate();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setImageResourceId(this.iconThird, modelDirectionIconRes);
            // With a null model modelIsLoadingNot is true, so both this icon and hintText receive
            // true.
            ViewBindings.setShownOrHidden(this.iconFourth, modelIsLoadingNot);

            TextViewBindingAdapter.setText(this.flightLabel, modelDestinationLabelGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.subtitleText3, modelDestinationAirportCodeGetJavaLangStringNull);
            // The origin code goes to titleText, the destination code to subtitleText3 and the
            // destination label to flightLabel.
            TextViewBindingAdapter.setText(this.titleText, modelOriginAirportCodeGetJavaLangStringNull);

            TextViewBindingAdapter.setText(this.subtitleText, modelSearchRequestGetDepartureApiDate);

            TextViewBindingAdapter.setText(this.valueText, modelValueTextGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.titleTextView, modelFlightClassLabelGetJavaLangStringNull);
            TextViewBindingAdapter.setText(this.labelText, modelSearchTitleGetJavaLangStringNull);

            // hintText carries the return date and also follows the not-loading flag, so its text
            // and its shown state are set in the same pass.
            TextViewBindingAdapter.setText(this.hintText, modelSearchRequestGetArrivalApiDate);
            ViewBindings.setShownOrHidden(this.hintText, modelIsLoadingNot);

            // footerText gets the summary title, while titleTextView above gets the summary
            // subtitle.
            TextViewBindingAdapter.setText(this.footerText, modelPassengerCountLabelGetJavaLangStringNull);
        }
    }
}
