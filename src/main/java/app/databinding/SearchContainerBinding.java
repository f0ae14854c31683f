/*
 * Abstract data binding for a search container screen with no inflate method, so an instance
 * exists only through a subclass's constructor call. It carries two variables, a
 * SearchContainerViewModel and a SearchContainerFragment. The subclass passes in twenty-one
 * members, including two nested bindings, a ViewStubProxy, a ViewPager with its TabLayout and a
 * StoryCampaignView. Seven more views are looked up by id from the root in the constructor and may
 * be null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;
import com.pelrilio.android.dornenex.features.search.customview.story.StoryCampaignView;

public abstract class SearchContainerBinding extends ViewDataBinding{

    /**
     * Layout variable; neither it nor searchContainerFragment below has a setter or getter in this
     * class.
     */
    protected SearchContainerViewModel searchFragmentHandler;

    protected SearchContainerFragment searchContainerFragment;
    // views
    @NonNull
    public final TwoColumnItemBinding busDetail;
    @NonNull
    public final WebContentBinding10 hotelDetail;
    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * Proxy for a ViewStub. The stubbed layout is not in the hierarchy until the stub inflates, so
     * its root and binding are reached through this proxy.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy appBarBinding;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final StoryCampaignView storyView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout viewPagerTabStrip;

    public final android.view.View backdrop;

    public final android.widget.TextView deeplinkButton;

    public final android.widget.ImageView hotelLogo;

    public final android.view.View searchButton;

    public final android.widget.TextView walletAmount;

    public final android.view.View walletPlaceholder;

    public final android.view.View walletView;
    protected SearchContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoColumnItemBinding twoColumnItem, WebContentBinding10 webContent
        , AppCompatImageView backIcon, androidx.databinding.ViewStubProxy appBarBinding
        , CoordinatorLayout coordinatorRoot, ConstraintLayout constraintRoot, TextView titleText
        , AppCompatImageView closeIcon, FrameLayout frameRoot, AppCompatImageView searchIcon
        , AppCompatImageView menuIcon, ConstraintLayout contentRoot, LinearLayout footerLayout
        , RelativeLayout overlayLayout, StoryCampaignView storyCampaign, TextView subtitleText
        , TextView hintText, TextView errorText, View divider
        , ViewPager viewPager, TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Looked up once, right after the super call. A view that joins the tree later, such as
        // one inflated from a ViewStub afterwards, is not picked up, and with duplicate ids the
        // first match in the tree wins.
        this.backdrop = _root.findViewById(com.pelrilio.android.dornenex.R.id.backdrop);
        this.deeplinkButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.deeplink_button);
        this.hotelLogo = _root.findViewById(com.pelrilio.android.dornenex.R.id.hotel_logo);
        this.searchButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.search_button);
        this.walletAmount = _root.findViewById(com.pelrilio.android.dornenex.R.id.wallet_amount);
        this.walletPlaceholder = _root.findViewById(com.pelrilio.android.dornenex.R.id.wallet_placeholder);
        this.walletView = _root.findViewById(com.pelrilio.android.dornenex.R.id.wallet_view);
        // Several parameters are stored under other names: twoColumnItem goes to busDetail,
        // webContent to hotelDetail, storyCampaign to storyView and tabLayout to
        // viewPagerTabStrip.
        this.busDetail = twoColumnItem;
        this.hotelDetail = webContent;
        this.backIcon = backIcon;
        this.appBarBinding = appBarBinding;
        this.coordinatorRoot = coordinatorRoot;
        this.constraintRoot = constraintRoot;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.frameRoot = frameRoot;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.contentRoot = contentRoot;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.storyView = storyCampaign;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.divider = divider;
        this.viewPager = viewPager;
        this.viewPagerTabStrip = tabLayout;
    }
}
