/*
 * Lists notifications on a collapsing-toolbar screen and routes each tap to its destination. The
 * base list class drives loading through reloadData and onEmpty. This class inflates its own
 * binding and wires the toolbar and a delete-all menu item whose visibility follows
 * viewModel.hasNotifications. It also wires a settings button and a header icon that both open
 * notification settings. The app bar's scroll offset controls the button's fade and the icon's
 * visibility. onNotificationClicked compares the notification title with AnalyticsSource values
 * and parses the link as JSON when a destination needs fields from it.
 */
package com.pelrilio.android.dornenex.features.notification

import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.dialog.BaseActivity
import app.dialog.BaseListFragment
import com.dornenex.common.util.AnalyticsSource
import com.dornenex.common.util.ModuleType
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.setMenuTitleColor
import androidx.core.app.ActivityCompat
import app.databinding.ListScreenBinding
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import listener.FilterSelectionListener
import app.booking.NotificationWrapper
import notification.NotificationsListViewModel

class NotificationsListFragment : BaseListFragment<NotificationWrapper, NotificationsListViewModel>(), FilterSelectionListener {

    /**
     * Assigned in onCreateView. The listeners and the companion helpers reach through it, so none
     * of them may run before the view exists.
     */
    lateinit var binding: ListScreenBinding

    override fun getLayoutRes(): Int = R.layout.fragment_notifications_list

    override fun getItemLayoutRes(): Int = R.layout.list_item_notification

    override fun isHeaderEnabled(): Boolean? = false

    override fun getEmptyTitle(): String = ""

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.notifications)

    override fun getEmptySubtitle(): String = ""

    override fun onHeaderClick() {

    }

    /**
     * Shows an animated placeholder whose button opens the home search result. The context check
     * skips navigation once the fragment is detached.
     */
    override fun onEmpty() {
        val emptyData = NoRecordData(
            "", ResourceUtils.getString(R.string.records_not_found_title),
            ResourceUtils.getString(R.string.no_notifications),
            ResourceUtils.getString(R.string.go_to_home),
            animationFile = R.raw.empty_notifications
        )
        bindNoRecordData(recyclerView, emptyData) {
            if (context != null) {
                navigateToSearchResult(SearchContainerViewModel.homeArgs())
            }
        }
    }

    override fun reloadData() {
        viewModel.reload()
    }

    override fun onDataLoaded() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? BaseActivity)?.productType = ModuleType.Bus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        shouldRefresh = true
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        resetStatusBarColor()

        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        setupCollapsingToolbar(
            binding.appBar,
            binding.toolbar,
            binding.collapsingToolbar,
            binding.coordinator
        )
        setBackgroundStyle(binding.scrollView, false)
        bindViews(binding.root)
        // The menu provider is bound to viewLifecycleOwner and active only while it is RESUMED. It
        // is therefore removed with each view and added again for the next one.
        setUpMenu()
        // Every offset change recomputes the settings button's fade; see updateSettingsFabAlpha.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            updateSettingsFabAlpha(this, layout, i)
        })
        binding.filterButton.setOnClickListener { onSettingsFabClick(this, it) }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopped()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStatusBarColor()
        binding.toolbar.setNavigationIcon(ResourceUtils.getDrawable(R.drawable.ic_nav_backward))
        binding.toolbar.title = getToolbarTitle()
        setHasOptionsMenu(true)
        // Each change of hasNotifications invalidates the options menu, so onPrepareMenu runs
        // again and shows or hides delete all.
        viewModel?.hasNotifications?.observe(viewLifecycleOwner) {
            openAppSettings(this, it)
        }
        setUpSettingsIcon()
    }

    private fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.delete_all, menu)
                // The !! fails at once if the inflated delete_all menu lacks this item.
                val deleteAll = menu.findItem(R.id.delete_all)!!
                deleteAll.setMenuTitleColor(true)
            }

            // Returns true for every item, not only delete all, so each selection routed here is
            // reported as handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.delete_all -> {
                        // Deletion runs only on the positive button. The cancel button does
                        // nothing, and cancelable = false keeps back presses and outside touches
                        // from closing the dialog.
                        this@NotificationsListFragment.showConfirmDialog(
                            title = ResourceUtils.getString(R.string.delete_all_warning_title),
                            message = ResourceUtils.getString(R.string.delete_all_warning_msg),
                            cancelTitle = ResourceUtils.getString(R.string.exit),
                            positiveText = ResourceUtils.getString(R.string.yes),
                            { _, _ ->
                               viewModel.deleteAllNotifications()
                            }, { _,
                                 _ ->
                            }, cancelable = false
                        )
                    }
                }
                return true
            }

            override fun onPrepareMenu(menu: Menu) {
                val deleteAll = menu.findItem(R.id.delete_all)
                if (deleteAll != null) {
                    // The item stays hidden while the value is false or not yet set.
                    deleteAll.isVisible = viewModel.hasNotifications.value == true
                }
                super.onPrepareMenu(menu)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpSettingsIcon() {
        val settingsImageView: ImageView = binding.headerImage
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            updateSettingsIconVisibility(settingsImageView, layout, i)
        })
        settingsImageView.setOnClickListener { onSettingsIconClick(this, it) }
    }

    /**
     * Only invalidates the menu. The flag itself is read later in onPrepareMenu.
     */
    private fun openAppSettings(self: NotificationsListFragment, hasNotifications: Boolean) {
        ActivityCompat.invalidateOptionsMenu(self.activity)
    }

    companion object {

        private fun onSettingsIconClick(fragment: NotificationsListFragment, view: View) {
            fragment.openNotificationSettings()
        }

        private fun updateSettingsIconVisibility(
            view: ImageView, layout: AppBarLayout,
            i: Int
        ) {
            // i is the app bar's vertical offset and is 0 only when fully expanded. The icon
            // therefore shows only then and hides as soon as scrolling starts.
            view.visibility = if (i == 0) View.VISIBLE else View.GONE
        }

        private fun onSettingsFabClick(
            fragment: NotificationsListFragment,
            view: View
        ) {
            val action: NavDirections = NotificationActions.rootAction()
            fragment.findNavController().navigate(action)
        }

        /**
         * The fade is linear in the offset. For example, an offset of -60 with a totalScrollRange
         * of 120 gives a fraction of 0.5 and an alpha of 0.5. At -120 the fraction is 1, so the
         * button becomes GONE, and it turns VISIBLE again as soon as the bar expands at all.
         */
        private fun updateSettingsFabAlpha(fragment: NotificationsListFragment, layout: AppBarLayout, i: Int) {
            val collapsedFraction: Float = Math.abs(i).toFloat() / layout.totalScrollRange
            fragment.binding.filterButton.alpha = 1 - collapsedFraction
            if (collapsedFraction == 1.0f) {
                fragment.binding.filterButton.visibility = View.GONE
            } else if (fragment.binding.filterButton.visibility == View.GONE) {
                fragment.binding.filterButton.visibility = View.VISIBLE
            }
        }
    }

    fun onNotificationClicked(notification: NotificationWrapper) {
        val title = notification.title
        activity?.let { mContext ->
            when (title) {
                AnalyticsSource.Campaign.value -> {
                    // A link that is not a JSON object, or has no campaignSlug, gives a null slug.
                    // The campaign screen still opens, with the bottom navigation hidden and the
                    // white style on.
                    val slug = runCatching { JsonParser().parse(notification.link).asJsonObject.get("campaignSlug")?.asString }.getOrNull()
                    val action =
                        NotificationActions.campaignAction(true, true, slug)
                    navigateTo(action)
                }

                AnalyticsSource.CheckIn.value -> {
                    openCheckInFromJson(notification.link)
                }

                AnalyticsSource.Birthday.value -> {
                    // birthday notifications open nothing
                }

                AnalyticsSource.WebView.value -> {
                    // The subtitle serves as the page title and the link as the URL.
                    WebViewActivity.start(
                        mContext, title = notification.subtitle,
                        url = notification.link, closeAfterBack = true
                    )
                }

                AnalyticsSource.Search.value -> {
                    navigateTo(
                        SearchNavigation.searchResult(
                            false,
                            notification.link,
                            true,
                        )
                    )
                }

                AnalyticsSource.GiftCard.value -> {
                    navigateTo(NotificationActions.giftCardAction())
                }

                AnalyticsSource.Homepage.value -> {
                    navigateToSearchResult(SearchContainerViewModel.homepageArgs(notification.link))
                }

                else -> {
                    // Any title not matched above falls back to the home search result.
                    navigateToSearchResult(SearchContainerViewModel.homeArgs())
                }
            }
        }
        // Tracking happens after routing and only when isHandled is true. It also runs when
        // activity is null, even though no navigation took place.
        if (notification.isHandled) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.simple_event_notifications_clicked))
        }
    }

    fun dismissNotification(notification: NotificationWrapper) {
        viewModel.deleteNotification(notification)
    }

    /**
     * Expects a JSON object with string fields pnr and surname. A missing field makes get return
     * null, so asString throws; that error and any parse failure are caught, printed and reported
     * to Crashlytics, and the screen stays open. On success the host activity finishes right after
     * starting check-in.
     */
    private fun openCheckInFromJson(jsonString: String) {
        try {
            val parser = JsonParser()
            val jsonObject = parser.parse(jsonString).asJsonObject
            val pnr = jsonObject.get("pnr").asString
            val surname = jsonObject.get("surname").asString
            val intentCheckin =
                HomeActivity.checkinIntent(requireActivity(), surname!!, pnr!!)
            startActivity(intentCheckin)
            requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Used by the header icon. The floating settings button goes to the same action directly and
     * tracks no event.
     */
    private fun openNotificationSettings() {
        val action = NotificationActions.rootAction()
        navigateTo(action)
        val simpleEvent = ResourceUtils.getString(R.string.simple_event_notification_settings_fab_clicked)
        EventTracker.trackSimpleEvent(simpleEvent)
    }
}
