/*
 * Abstract binding for a flight detail screen that keeps final references to thirty-three views
 * and one nested ButtonItemBinding, plus one bindable FlightDetailPresenter. A subclass
 * constructor passes every reference in, and this class only stores them. It reads none of the
 * views and declares no inflate method. Setting the presenter is left to the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView;
import com.pelrilio.android.dornenex.ui.views.ShareButton;

import thankyou.FlightDetailPresenter;

public abstract class FlightDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final EnRecyclerView recyclerView;
    /**
     * Seven ConstraintLayout sections are held as separate fields; nothing here changes their
     * content or visibility.
     */
    @NonNull
    public final ConstraintLayout sectionOne;
    @NonNull
    public final ConstraintLayout sectionTwo;
    @NonNull
    public final ConstraintLayout sectionThree;
    @NonNull
    public final ConstraintLayout sectionFour;
    @NonNull
    public final ConstraintLayout sectionFive;
    @NonNull
    public final ConstraintLayout sectionSix;
    @NonNull
    public final ConstraintLayout sectionSeven;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    /**
     * The custom ShareButton is exposed alongside the separate shareIcon image, and neither is
     * wired to a listener in this class.
     */
    @NonNull
    public final ShareButton shareButton;
    @NonNull
    public final AppCompatImageView closeIcon;
    /**
     * The only non-final field and the only mutable state here; a subclass writes it through
     * setViewModel.
     */
    @Bindable
    protected FlightDetailPresenter viewModel;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout footerRow;
    /**
     * A Lottie animation view; this class neither starts nor stops it.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Two instances of the custom rating view; this class does not configure either of them.
     */
    @NonNull
    public final FlightCustomRatingView firstRating;
    @NonNull
    public final FlightCustomRatingView secondRating;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Nested binding for an included layout; its views and variables are reached through it rather
     * than as direct fields.
     */
    @NonNull
    public final ButtonItemBinding contentHeader;
    /**
     * Declared as a plain TextView while the other four labels are AppCompatTextView, so code that
     * handles all five labels alike must use the common TextView type.
     */
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Each argument is stored in the field of the same name. A subclass must pass arguments in
     * this parameter order, not the field declaration order. Many neighbouring parameters share a
     * type, such as the ConstraintLayout sections or the AppCompatTextView labels, so a swapped
     * pair would still compile.
     */
    protected FlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, View divider, AppCompatImageView backImage
        , AppCompatTextView titleText, EnRecyclerView recyclerView, ConstraintLayout sectionOne
        , ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour
        , ConstraintLayout sectionFive, ConstraintLayout sectionSix, ConstraintLayout sectionSeven
        , AppCompatTextView subtitleText, AppCompatImageView shareIcon, ImageView headerImage
        , AppCompatImageView favoriteIcon, ShareButton shareButton, AppCompatImageView closeIcon
        , LinearLayout actionRow, LinearLayout footerRow, LottieAnimationView lottieView
        , NestedScrollView scrollView, FlightCustomRatingView firstRating, FlightCustomRatingView secondRating
        , ConstraintLayout priceLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar
        , ButtonItemBinding contentHeader, TextView firstLabel, AppCompatTextView secondLabel
        , AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel
        , ConstraintLayout footerLayout
    ) {
        // _localFieldCount sizes the observer slots that ViewDataBinding keeps for observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.backImage = backImage;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.subtitleText = subtitleText;
        this.shareIcon = shareIcon;
        this.headerImage = headerImage;
        this.favoriteIcon = favoriteIcon;
        this.shareButton = shareButton;
        this.closeIcon = closeIcon;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.lottieView = lottieView;
        this.scrollView = scrollView;
        this.firstRating = firstRating;
        this.secondRating = secondRating;
        this.priceLayout = priceLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentHeader = contentHeader;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract; because viewModel is protected, the concrete binding assigns it and decides what
     * is rebound.
     */
    public abstract void setViewModel(@Nullable FlightDetailPresenter viewModel);

}
