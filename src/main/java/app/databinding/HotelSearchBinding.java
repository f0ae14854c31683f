/*
 * Abstract holder for the views of a hotel search screen: cards, labels, arrows, a results list, a
 * loading shimmer, a countdown timer and several included layouts held as their own binding
 * objects. The constructor only stores each argument into its public final field. Data flows in
 * through the protected SearchHotelViewModel, which a concrete subclass receives via
 * setHotelViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment;
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import com.pelrilio.android.dornenex.ui.views.TimerCounterView;
import app.deeplink.DeepLinkViewModel;

public abstract class HotelSearchBinding extends ViewDataBinding {
    public final MaterialCardView cardMain;

    /**
     * Included layouts are exposed as binding objects, so their inner views are reached through
     * these objects' own fields rather than as direct fields here.
     */
    public final FlightInfoBinding3 cardLeft;

    public final FlightInfoBinding3 cardRight;

    public final FrameLayout frameContainer;

    /**
     * layoutRoot is just one of the stored views; the binding's root is the view handed to the
     * superclass constructor.
     */
    public final ConstraintLayout layoutRoot;

    public final TextView titleText;

    public final ImageView iconImage;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final MaterialButton actionButton;

    public final RecyclerListBinding11 bottomBar;

    public final ImageView badgeImage;

    public final AppCompatImageView arrowImageLeft;

    public final AppCompatImageView arrowImageRight;

    public final ConstraintLayout layoutFooter;

    public final CardView cardHeader;

    public final LinearLayout layoutStart;

    public final LinearLayout layoutMiddle;

    public final LinearLayout layoutEnd;

    /**
     * resultsSection, filterSection, bottomBar and priceSection are nested bindings too; each
     * exposes its own views.
     */
    public final ShimmerListBinding resultsSection;

    public final EnRecyclerView recyclerResults;

    public final ScrollView scrollContent;

    public final DatePickerBinding filterSection;

    public final View dividerView;

    public final ShimmerFrameLayout shimmerLoading;

    public final TextView textStart;

    public final TextView textEnd;

    public final TimerCounterView timerView;

    public final ItemReviewBinding priceSection;

    /**
     * Binding variables held for the concrete subclass; of the three, only hotelViewModel has a
     * setter declared in this class, and each stays null until assigned.
     */
    protected SearchHotelViewModel hotelViewModel;

    protected SearchHotelFragment searchFragment;

    protected DeepLinkViewModel listViewModel;

    /**
     * Every parameter is copied to one field in declaration order, nested bindings included; names
     * differ in places, so match by position: fi3 becomes cardLeft, tv becomes titleText, mb
     * becomes actionButton, dateFilterBinding becomes filterSection and v1 becomes dividerView.
     */
    protected HotelSearchBinding(Object obj, View view, int i, MaterialCardView materialCardView, FlightInfoBinding3 fi3,
                                 FlightInfoBinding3 cardRightBinding, FrameLayout frameLayout, ConstraintLayout layoutRootBinding,
                                 TextView tv, ImageView iv, CardView cvFirst, CardView cvSecond, CardView cvThird,
                                 TextView tvFirst, TextView tvSecond, TextView tvThird, MaterialButton mb, RecyclerListBinding11 bottomBarBinding,
                                 ImageView ivBadge, AppCompatImageView acivLeft, AppCompatImageView acivRight, ConstraintLayout layoutFooterBinding,
                                 CardView cardHeaderBinding, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, ShimmerListBinding resultsSectionBinding, EnRecyclerView recycler1,
                                 ScrollView scrollView, DatePickerBinding dateFilterBinding, View v1,
                                 ShimmerFrameLayout shimmerFrameBinding, TextView tvStart, TextView tvEnd, TimerCounterView timerView
            , ItemReviewBinding itemReviewBinding) {
        // i is the number of observable local fields passed to ViewDataBinding; Java runs this
        // superclass constructor before any field below is set.
        super(obj, view, i);
        this.cardMain = materialCardView;
        this.cardLeft = fi3;
        this.cardRight = cardRightBinding;
        this.frameContainer = frameLayout;
        this.layoutRoot = layoutRootBinding;
        this.titleText = tv;
        this.iconImage = iv;
        this.cardFirst = cvFirst;
        this.cardSecond = cvSecond;
        this.cardThird = cvThird;
        this.labelFirst = tvFirst;
        this.labelSecond = tvSecond;
        this.labelThird = tvThird;
        this.actionButton = mb;
        this.bottomBar = bottomBarBinding;
        this.badgeImage = ivBadge;
        this.arrowImageLeft = acivLeft;
        this.arrowImageRight = acivRight;
        this.layoutFooter = layoutFooterBinding;
        this.cardHeader = cardHeaderBinding;
        this.layoutStart = ll1;
        this.layoutMiddle = ll2;
        this.layoutEnd = ll3;
        this.resultsSection = resultsSectionBinding;
        this.recyclerResults = recycler1;
        this.scrollContent = scrollView;
        this.filterSection = dateFilterBinding;
        this.dividerView = v1;
        this.shimmerLoading = shimmerFrameBinding;
        this.textStart = tvStart;
        this.textEnd = tvEnd;
        this.timerView = timerView;
        this.priceSection = itemReviewBinding;
    }

    /**
     * Abstract; the concrete subclass decides how the view model is stored and applied to these
     * views.
     */
    public abstract void setHotelViewModel(SearchHotelViewModel searchHotelViewModel);

}
