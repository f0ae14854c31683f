/*
 * Abstract data binding base that only stores fourteen public final references: paired start and
 * end graphs, cards, date-selection states, frames and week selectors, plus three
 * ConstraintLayouts and a search button. A subclass constructor supplies them once. Nothing here
 * binds values to the views or reads the fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.flights.WeekDateSelectionView;
import com.pelrilio.android.dornenex.ui.views.graph.AmountGraphView;

public abstract class FlightFilterBindingBase extends ViewDataBinding {

    public final AmountGraphView startAmountGraph;

    public final AmountGraphView endAmountGraph;

    public final CardView startCard;

    public final CardView endCard;

    public final ConstraintLayout contentLayout;

    public final DateSelectionState startDateState;

    public final DateSelectionState endDateState;

    public final ConstraintLayout footerLayout;

    public final IconicsButton searchButton;

    public final FrameLayout startFrame;

    public final FrameLayout endFrame;

    public final ConstraintLayout filterLayout;

    public final WeekDateSelectionView startWeekSelection;

    public final WeekDateSelectionView endWeekSelection;

    /**
     * Fields are filled by position, not by parameter name. For example, the third argument
     * (graphLabel) becomes startCard and the fifth (endLabel) becomes contentLayout, so subclasses
     * must pass the views in exactly this order. The first three arguments go to ViewDataBinding,
     * where localFieldCount sizes its tracking of observed fields.
     */
    protected FlightFilterBindingBase(Object bindingComponent, View metadata, int localFieldCount, AmountGraphView amountGraphView, AmountGraphView graph, CardView graphLabel, CardView startLabel, ConstraintLayout endLabel, DateSelectionState amount, DateSelectionState month, ConstraintLayout graphContainer, IconicsButton declared, FrameLayout startGraphLabel, FrameLayout startLabel2, ConstraintLayout card, WeekDateSelectionView startWeekSelectionView, WeekDateSelectionView startMonthLabel) {
        super(bindingComponent, metadata, localFieldCount);
        this.startAmountGraph = amountGraphView;
        this.endAmountGraph = graph;
        this.startCard = graphLabel;
        this.endCard = startLabel;
        this.contentLayout = endLabel;
        this.startDateState = amount;
        this.endDateState = month;
        this.footerLayout = graphContainer;
        this.searchButton = declared;
        this.startFrame = startGraphLabel;
        this.endFrame = startLabel2;
        this.filterLayout = card;
        this.startWeekSelection = startWeekSelectionView;
        this.endWeekSelection = startMonthLabel;
    }
}
