/*
 * Abstract holder for the views of the fragment_tickets_result_dialog layout, used with a
 * BusJourneyViewModel: images and icons, top and bottom sections, a scrolling card with two lists,
 * many text views and a divider. The constructor stores each argument in its public final field,
 * the two inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * concrete subclass applies the view model through setResultsViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.ui2.BusJourneyViewModel;

public abstract class ResultsListBinding2 extends ViewDataBinding {
    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final ConstraintLayout layoutTop;

    public final AppCompatImageView imageBadge;

    public final ImageView imageLogo;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final AppCompatImageView iconFourth;

    public final ConstraintLayout layoutBottom;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final NestedScrollView scrollView;

    public final CardView cardContainer;

    /**
     * recyclerFirst and recyclerSecond are plain RecyclerViews; this class sets no adapter or
     * layout manager on them, so the caller must supply both.
     */
    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    /**
     * The text fields mix TextView and AppCompatTextView, so AppCompat-specific calls are
     * available only on the fields typed as AppCompatTextView.
     */
    public final TextView labelPrimary;

    public final TextView labelSecondary;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    public final AppCompatTextView textFourth;

    public final AppCompatTextView textFifth;

    public final AppCompatTextView textSixth;

    public final AppCompatTextView textSeventh;

    public final TextView textEighth;

    public final TextView textNinth;

    public final TextView textTenth;

    public final TextView textEleventh;

    public final TextView textTwelfth;

    public final TextView textThirteenth;

    public final AppCompatTextView textFourteenth;

    public final AppCompatTextView textFifteenth;

    public final AppCompatTextView textSixteenth;

    public final AppCompatTextView textSeventeenth;

    public final AppCompatTextView textEighteenth;

    public final TextView textNineteenth;

    public final AppCompatTextView textTwentieth;

    public final AppCompatTextView textTwentyFirst;

    public final TextView textTwentySecond;

    public final AppCompatTextView textTwentyThird;

    public final AppCompatTextView textTwentyFourth;

    public final View dividerLine;

    /**
     * Protected so the concrete subclass can read it; it is null until assigned.
     */
    protected BusJourneyViewModel resultsViewModel;

    /**
     * Parameters map to fields purely by position: tv1 to tv7 become textFirst to textSeventh,
     * tvLabel22 becomes textTwentySecond, tvBlackLabel3 becomes textTwentyThird and tvWhiteLabel4
     * becomes textTwentyFourth, so adding or moving a view means changing both the parameter list
     * and every caller in the same order.
     */
    protected ResultsListBinding2(Object obj, View view, int i, ImageView iv1,
                                  ImageView iv2, ConstraintLayout layoutTop, AppCompatImageView acIconBadge,
                                  ImageView imageLogo, AppCompatImageView acIcon1, AppCompatImageView acIcon2,
                                  AppCompatImageView acIcon3, AppCompatImageView acIcon4, ConstraintLayout layoutBottom,
                                  LinearLayout layoutLeft, LinearLayout layoutRight, NestedScrollView nestedScrollView,
                                  CardView cardView, RecyclerView recyclerFirst, RecyclerView recyclerSecond, TextView tvLabel1, TextView tvLabel2, AppCompatTextView tv1,
                                  AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6, AppCompatTextView tv7, TextView tvEighth, TextView tvNinth,
                                  TextView tvTenth, TextView tvEleventh, TextView tvTwelfth, TextView tvThirteenth, AppCompatTextView tv14,
                                  AppCompatTextView tv15, AppCompatTextView tv16, AppCompatTextView tv17, AppCompatTextView tv18, TextView tvNineteenth,
                                  AppCompatTextView tv20, AppCompatTextView tv21, TextView tvLabel22, AppCompatTextView tvBlackLabel3,
                                  AppCompatTextView tvWhiteLabel4,
                                  View divider
    ) {
        // i is the number of observable local fields, passed to ViewDataBinding before any view
        // field is set.
        super(obj, view, i);
        this.imageStart = iv1;
        this.imageEnd = iv2;
        this.layoutTop = layoutTop;
        this.imageBadge = acIconBadge;
        this.imageLogo = imageLogo;
        this.iconFirst = acIcon1;
        this.iconSecond = acIcon2;
        this.iconThird = acIcon3;
        this.iconFourth = acIcon4;
        this.layoutBottom = layoutBottom;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.scrollView = nestedScrollView;
        this.cardContainer = cardView;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.labelPrimary = tvLabel1;
        this.labelSecondary = tvLabel2;
        this.textFirst = tv1;
        this.textSecond = tv2;
        this.textThird = tv3;
        this.textFourth = tv4;
        this.textFifth = tv5;
        this.textSixth = tv6;
        this.textSeventh = tv7;
        this.textEighth = tvEighth;
        this.textNinth = tvNinth;
        this.textTenth = tvTenth;
        this.textEleventh = tvEleventh;
        this.textTwelfth = tvTwelfth;
        this.textThirteenth = tvThirteenth;
        this.textFourteenth = tv14;
        this.textFifteenth = tv15;
        this.textSixteenth = tv16;
        this.textSeventeenth = tv17;
        this.textEighteenth = tv18;
        this.textNineteenth = tvNineteenth;
        this.textTwentieth = tv20;
        this.textTwentyFirst = tv21;
        this.textTwentySecond = tvLabel22;
        this.textTwentyThird = tvBlackLabel3;
        this.textTwentyFourth = tvWhiteLabel4;
        this.dividerLine = divider;
    }

    /**
     * Passes DataBindingUtil's default component, so default binding adapters apply, and returns
     * the deprecated overload's result unchanged.
     */
    public static ResultsListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that lets the caller pick the component; component is passed through to inflateInternal
     * as is.
     */
    @Deprecated
    public static ResultsListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // R is not imported, so it resolves to the R class of this package; the cast assumes the
        // layout's binding class extends ResultsListBinding2 and throws ClassCastException
        // otherwise.
        return (ResultsListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_tickets_result_dialog, viewGroup, attachToParent, component);
    }

    /**
     * Abstract; the concrete subclass decides how the view model is kept in resultsViewModel and
     * applied to these views.
     */
    public abstract void setResultsViewModel(BusJourneyViewModel busJourneyViewModel);

}
