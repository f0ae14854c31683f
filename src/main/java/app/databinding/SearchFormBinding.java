/*
 * Holds final references to the views of the fragment_price_graph_dialog layout for an abstract
 * binding whose subclass supplies them through the protected constructor. inflate and
 * inflateWithObject build the views from that layout without attaching them to a parent, and
 * return the binding cast to this type. No binding variables or rebind logic are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.flights.WeekDateSelectionView;
import com.pelrilio.android.dornenex.ui.views.graph.AmountGraphView;

/**
 * Most views come in outbound and inbound pairs (graph, card, week view), and the two
 * DateSelectionState selectors are a departure and return pair.
 */
public abstract class SearchFormBinding extends ViewDataBinding {

    public final AmountGraphView outboundAmountGraph;
    public final CardView outboundCard;
    public final Guideline startGuideline;
    public final ConstraintLayout passengerLayout;
    public final AppCompatImageButton swapButton;
    public final LinearLayout actionLayout;
    public final TextView summaryText;
    public final FrameLayout adultFrame;
    public final TextView infoText;
    public final ConstraintLayout detailLayout;
    public final WeekDateSelectionView outboundWeekView;

    public final AmountGraphView inboundAmountGraph;
    public final CardView inboundCard;
    public final ConstraintLayout contentLayout;
    public final Guideline endGuideline;
    public final DateSelectionState departureWeekSelector;
    public final DateSelectionState returnWeekSelector;
    public final RelativeLayout dateRangeLayout;
    public final AppCompatTextView titleText;
    public final IconicsButton searchButton;
    public final AppCompatTextView priceText;
    public final FrameLayout childFrame;
    public final TextView noteText;
    public final WeekDateSelectionView returnWeekView;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this parameter order. Swapping two views of the same type, such as the two graphs, the
     * two cards or the two week views, would still compile but store the wrong view in each field.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AmountGraphView outboundAmountGraph, AmountGraphView inboundAmountGraph,
                                CardView outboundCard, CardView inboundCard, ConstraintLayout contentLayout,
                                Guideline startGuideline, Guideline endGuideline,
                                DateSelectionState departureWeekSelector, DateSelectionState returnWeekSelector,
                                ConstraintLayout passengerLayout, RelativeLayout dateRangeLayout,
                                AppCompatImageButton swapButton, AppCompatTextView titleText,
                                LinearLayout actionLayout, IconicsButton searchButton, TextView summaryText,
                                AppCompatTextView priceText, FrameLayout adultFrame, FrameLayout childFrame,
                                TextView infoText, TextView noteText, ConstraintLayout detailLayout,
                                WeekDateSelectionView outboundWeekView, WeekDateSelectionView returnWeekView) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.outboundAmountGraph = outboundAmountGraph;
        this.inboundAmountGraph = inboundAmountGraph;
        this.outboundCard = outboundCard;
        this.inboundCard = inboundCard;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.departureWeekSelector = departureWeekSelector;
        this.returnWeekSelector = returnWeekSelector;
        this.passengerLayout = passengerLayout;
        this.dateRangeLayout = dateRangeLayout;
        this.swapButton = swapButton;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.searchButton = searchButton;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.adultFrame = adultFrame;
        this.childFrame = childFrame;
        this.infoText = infoText;
        this.noteText = noteText;
        this.detailLayout = detailLayout;
        this.outboundWeekView = outboundWeekView;
        this.returnWeekView = returnWeekView;
    }

    /**
     * Delegates using the default component held by DataBindingUtil.
     */
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with a null parent and attachToParent set to false, so the caller must add the root
     * view to a hierarchy itself. The cast assumes that the binding built for this layout extends
     * this class.
     */
    @Deprecated
    @NonNull
    public static SearchFormBinding inflateWithObject(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // 2131558834 is the layout resource id of this binding
        return (SearchFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_graph_dialog,
                null, false, component);
    }

}
