/*
 * Declares the common shape of a payment summary binding: a public final field for each view or
 * included binding in the layout, plus four protected data fields. Its only constructor takes
 * every view already located and cast, hands the binding component, root and local-field count to
 * ViewDataBinding, and then stores each argument in its field exactly once. Concrete subclasses
 * supply these instances and implement the three abstract setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PaymentSummaryBinding4 extends ViewDataBinding {

    /**
     * The data fields are protected and not final, so subclasses can assign them in their setters;
     * until then they hold null.
     */
    protected app.payment.passenger.ThankYouViewModel mPriceSummary;
    protected com.dornenex.model.response.PaymentResponse mPaymentResponse;
    protected app.search2.SearchCallbacks mPaymentInfo;
    protected com.pelrilio.android.dornenex.model.InsurancePaymentResult mInsurancePaymentResult;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * The four lists use two types: recyclerView and secondRecyclerView are EnRecyclerView, while
     * thirdRecyclerView and fourthRecyclerView are plain RecyclerView, so methods specific to
     * EnRecyclerView are only reachable through the first two without a cast.
     */
    @NonNull
    public final com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout insuranceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passengerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baggageLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout totalLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final com.dornenex.app.ui.custom.CustomInfoView infoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.ShareButton shareButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    /**
     * timerView and pagerIndicator hold bindings of included layouts rather than views, so the
     * views inside those layouts are reached through these objects.
     */
    @NonNull
    public final TimerLayoutBinding timerView;
    @NonNull
    public final PagerIndicatorLayoutBinding pagerIndicator;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final android.widget.LinearLayout extraLayout;
    @NonNull
    public final android.widget.LinearLayout noteLayout;
    @NonNull
    public final android.widget.LinearLayout bottomBarLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView firstRatingView;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView secondRatingView;
    @NonNull
    public final com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView secondRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fourthRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.TimerCounterView countdownView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * firstLabel and thirdLabel are declared as plain TextView while the other labels are
     * AppCompatTextView; the declared type limits what callers can do without a cast.
     */
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sixthLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seventhLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView eighthLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ninthLayout;
    /**
     * _bindingComponent is typed Object and passed straight to ViewDataBinding; _localFieldCount
     * sets how many observable local fields a subclass can register and receive in onFieldChange.
     */
    protected PaymentSummaryBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , androidx.constraintlayout.widget.ConstraintLayout insuranceLayout
        , androidx.constraintlayout.widget.ConstraintLayout passengerLayout
        , androidx.constraintlayout.widget.ConstraintLayout baggageLayout
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , androidx.constraintlayout.widget.ConstraintLayout totalLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , com.dornenex.app.ui.custom.CustomInfoView infoView
        , androidx.appcompat.widget.AppCompatTextView infoTitle
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , android.widget.ImageView logoImage
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , android.widget.ImageView shareImage
        , com.pelrilio.android.dornenex.ui.views.ShareButton shareButton
        , androidx.appcompat.widget.AppCompatImageView editIcon
        , TimerLayoutBinding timerView
        , PagerIndicatorLayoutBinding pagerIndicator
        , android.widget.LinearLayout leftContainer
        , android.widget.LinearLayout rightContainer
        , android.widget.LinearLayout extraLayout
        , android.widget.LinearLayout noteLayout
        , android.widget.LinearLayout bottomBarLayout
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , androidx.core.widget.NestedScrollView scrollView
        , com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView firstRatingView
        , com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView secondRatingView
        , com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView secondRecyclerView
        , androidx.recyclerview.widget.RecyclerView thirdRecyclerView
        , androidx.recyclerview.widget.RecyclerView fourthRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , com.pelrilio.android.dornenex.ui.views.TimerCounterView countdownView
        , androidx.appcompat.widget.Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
        , android.widget.TextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        , android.widget.TextView thirdLabel
        , androidx.appcompat.widget.AppCompatTextView fourthLabel
        , androidx.appcompat.widget.AppCompatTextView fifthLabel
        , androidx.appcompat.widget.AppCompatTextView sixthLabel
        , androidx.appcompat.widget.AppCompatTextView seventhLabel
        , androidx.appcompat.widget.AppCompatTextView eighthLabel
        , androidx.constraintlayout.widget.ConstraintLayout ninthLayout
    ) {
        // super has to run first; it records the root view before any field here is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is the only write to its final field, and none of the fields is read
        // during construction, so the order of these lines has no effect.
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.priceLayout = priceLayout;
        this.insuranceLayout = insuranceLayout;
        this.passengerLayout = passengerLayout;
        this.baggageLayout = baggageLayout;
        this.summaryLayout = summaryLayout;
        this.totalLayout = totalLayout;
        this.bottomLayout = bottomLayout;
        this.infoView = infoView;
        this.infoTitle = infoTitle;
        this.infoIcon = infoIcon;
        this.logoImage = logoImage;
        this.closeIcon = closeIcon;
        this.shareImage = shareImage;
        this.shareButton = shareButton;
        this.editIcon = editIcon;
        // The included bindings are only stored here; this constructor does not register them as
        // contained bindings.
        this.timerView = timerView;
        this.pagerIndicator = pagerIndicator;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.extraLayout = extraLayout;
        this.noteLayout = noteLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
        this.firstRatingView = firstRatingView;
        this.secondRatingView = secondRatingView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.emptyLayout = emptyLayout;
        this.countdownView = countdownView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLayout = ninthLayout;
    }
    /**
     * Abstract setters: each concrete binding decides how the value is stored and which dirty bit
     * it sets.
     */
    public abstract void setPriceSummary(@Nullable app.payment.passenger.ThankYouViewModel PriceSummary);
    public abstract void setPaymentResponse(@Nullable com.dornenex.model.response.PaymentResponse PaymentResponse);
    public abstract void setInsurancePaymentResult(@Nullable com.pelrilio.android.dornenex.model.InsurancePaymentResult InsurancePaymentResult);
}
