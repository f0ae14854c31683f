package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.features.sisters.SisterActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import dalnolia.FlightSearchViewModel;

/**
 * The type Sister binding 2.
 */
public abstract class SisterBinding2 extends ViewDataBinding {

    @NonNull
    /**
     * The Action button.
     */
    public final EnBtn actionButton;

    /**
     * This is the binding of an included layout, not a view.
     */
    @NonNull
    /**
     * The List container.
     */
    public final EmptyStateBinding listContainer;

    @NonNull
    /**
     * The Tab layout.
     */
    public final TabLayout tabLayout;

    @NonNull
    /**
     * The Title view.
     */
    public final TextView titleView;

    @NonNull
    /**
     * The View pager.
     */
    public final ViewPager2 viewPager;

    /**
     * The Activity.
     */
    protected SisterActivity activity;

    /**
     * The Label.
     */
    protected String label;

    /**
     * The Enabled.
     */
    protected Boolean enabled;

    /**
     * The View model.
     */
    protected FlightSearchViewModel viewModel;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param actionButton the action button
     * @param listContainer the list container
     * @param tabLayout the tab layout
     * @param titleView the title view
     * @param viewPager the view pager
     */
    protected SisterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        EnBtn actionButton, EmptyStateBinding listContainer, TabLayout tabLayout,
        TextView titleView, ViewPager2 viewPager) {
        // Every view field is final and assigned only here. The variable fields start null until a
        // subclass sets them.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.listContainer = listContainer;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
