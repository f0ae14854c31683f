/*
 * Holds direct references to the views of a bus booking confirmation screen, so the activity and
 * its view model can reach each widget without repeated lookups. A concrete subclass passes most
 * views to the constructor, which stores them in final fields after handing the root, binding
 * component and local field count to ViewDataBinding. Nine further widgets are not passed in but
 * are searched for by resource id under the root view during construction. The protected activity
 * and view model slots carry the objects that binding expressions read, and this class declares no
 * setter for either of them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.features.busthankyou.BusThankyouActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.CustomRatingView;

import app.bus.thankyou.BusThankyouViewModel;

public abstract class BusThankyouBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatTextView firstText;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView secondText;
    public final EnBtn actionButton;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final LinearLayout firstRowLayout;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final AppCompatTextView fifthText;
    public final AppCompatImageView secondIcon;
    public final LinearLayout secondRowLayout;
    public final LinearLayout thirdRowLayout;
    public final LinearLayout fourthRowLayout;
    public final LinearLayout fifthRowLayout;
    public final NestedScrollView nestedScroll;
    public final CustomRatingView ratingView;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final AppCompatTextView ninthText;
    public final AppCompatTextView tenthText;
    public final AppCompatTextView eleventhText;
    public final ConstraintLayout footerLayout;

    /**
     * Filled by a findViewById search under the root rather than from a constructor argument, so
     * it is null when the inflated layout has no view with this id; the same holds for the eight
     * fields that follow.
     */
    public final android.widget.TextView successTitleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    public final android.widget.LinearLayout findHotelButton;

    public final android.widget.LinearLayout rentCarButton;

    public final android.widget.LinearLayout searchReturnButton;

    public final android.widget.LinearLayout callCenterButton;

    public final android.widget.TextView callCenterPhoneText;

    public final android.widget.TextView callCenterTitleText;
    /**
     * Activity reference made available to binding expressions; nothing in this class assigns it,
     * so it stays null until subclass code does.
     */
    protected BusThankyouActivity activity;
    /**
     * View model read by binding expressions; like the activity field, it is not assigned anywhere
     * in this class.
     */
    protected BusThankyouViewModel viewModel;

    protected BusThankyouBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatTextView firstText, AppCompatImageView firstIcon, AppCompatTextView secondText, EnBtn actionButton, ConstraintLayout headerLayout, AppCompatTextView thirdText, AppCompatTextView fourthText, LinearLayout firstRowLayout, FrameLayout firstFrame, FrameLayout secondFrame, AppCompatTextView fifthText, AppCompatImageView secondIcon, LinearLayout secondRowLayout, LinearLayout thirdRowLayout, LinearLayout fourthRowLayout, LinearLayout fifthRowLayout, NestedScrollView scrollView, CustomRatingView ratingView, ConstraintLayout contentLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText, AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView eleventhText, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each lookup walks the view tree under the root once at construction, so later reads of
        // these fields cost nothing, but a view swapped into the tree afterwards is not picked up.
        this.successTitleText = _root.findViewById(com.pelrilio.android.dornenex.R.id.success_title_text);
        this.subtitleText = _root.findViewById(com.pelrilio.android.dornenex.R.id.subtitle_text);
        this.titleText = _root.findViewById(com.pelrilio.android.dornenex.R.id.title_text);
        this.findHotelButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.find_hotel_button);
        this.rentCarButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.rent_car_button);
        this.searchReturnButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.search_return_button);
        this.callCenterButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.call_center_button);
        this.callCenterPhoneText = _root.findViewById(com.pelrilio.android.dornenex.R.id.call_center_phone_text);
        this.callCenterTitleText = _root.findViewById(com.pelrilio.android.dornenex.R.id.call_center_title_text);
        // Each argument is kept exactly as given with no null check, so a subclass that passes
        // null for a view leaves that field null.
        this.appBar = appBar;
        this.firstText = firstText;
        this.firstIcon = firstIcon;
        this.secondText = secondText;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstRowLayout = firstRowLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.fifthText = fifthText;
        this.secondIcon = secondIcon;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
        this.fourthRowLayout = fourthRowLayout;
        this.fifthRowLayout = fifthRowLayout;
        // The constructor parameter named scrollView is stored in the field named nestedScroll, so
        // the constructor and readers of the field use different names for the same view.
        this.nestedScroll = scrollView;
        this.ratingView = ratingView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.footerLayout = footerLayout;
    }
}
