/*
 * Loads campaign data and keeps the campaign sections and see-all page layouts that the campaign
 * screens observe. loadCampaigns stores the fetched campaign data and the about-to-end response,
 * and selectTab then filters both by the chosen provider tab and rebuilds the sections. Section
 * lists are kept as fields, so buildPageSections can only return what the most recent rebuild
 * produced. The view model also runs a timed auto-scroll for the deal-of-the-week carousel and
 * persists whether the first-time campaign animation was shown.
 */
package com.pelrilio.android.dornenex.features.campaigns

import javax.inject.Inject
import javax.inject.Singleton

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.campaigns.AllCampaignsFetcher
import app.dialog.BaseViewModel
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider

import com.dornenex.model.campaigns.CampaignData
import com.dornenex.model.campaigns.CampaignsNew
import com.dornenex.model.campaigns.CollectionCampaigns
import com.dornenex.model.campaigns.GetAboutToEndCampaignsResponse
import com.pelrilio.android.dornenex.R

import preferences.EnUygunPreferences

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTime

@Singleton // one campaigns state: the see-all list reads the sections the campaigns tab built
class EnCampaignsViewModel @Inject constructor(
    private val getAllCampaignUseCase: AllCampaignsFetcher,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: EnUygunPreferences

) : BaseViewModel() {

    /**
     * The single running auto-scroll coroutine, or null when none runs; startDealOfWeekAutoScroll
     * cancels it before launching another.
     */
    private var dealOfWeekJob: Job? = null
    /**
     * Set by a successful loadCampaigns and read only by rebuildSections, which filters it into
     * providerCampaigns.
     */
    private var aboutToEndResponse: GetAboutToEndCampaignsResponse? = null
    /**
     * These section lists stay null until the first rebuildSections; buildPageSections adds no
     * layout for a list that is still null.
     */
    private var featuredCampaigns: List<CollectionCampaigns>? = null
    private var allCampaigns: List<CollectionCampaigns>? = null
    private var providerCampaigns: List<CollectionCampaigns>? = null
    private var expiringCampaigns: List<CollectionCampaigns>? = null
    private var appUserCampaigns: List<CollectionCampaigns>? = null
    private var visibleCampaigns: List<CollectionCampaigns>? = null

    val campaignDataLiveData: MutableLiveData<CampaignData> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /** Every campaign of the loaded campaign data, over all providers. */
    val campaigns: List<CollectionCampaigns>
        get() = campaignDataLiveData.value?.providers?.mapNotNull { it.campaigns?.collection }?.flatten().orEmpty()

    /** A deep link the campaigns screen hands on to the bus search (its fragment-result key). */
    val deepLinkLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The position of each category here is its tab index for selectTab, selectedTabIndex and
     * isNearEnd.
     */
    val tabs: List<CampaignCategory> = listOf(
        CampaignCategory.All,
        CampaignCategory.Flight,
        CampaignCategory.Hotel,
        CampaignCategory.Bus,
        CampaignCategory.Car,
        CampaignCategory.Transfer,
    )

    var selectedTab: CampaignCategory = CampaignCategory.All

    /**
     * With needReload false nothing is fetched and the current data stays. A success stores the
     * data but does not rebuild the sections, so selectTab must run afterwards for the sections to
     * show it.
     */
    fun loadCampaigns(needReload: Boolean = true) {

        if (!needReload) return

        getAllCampaignUseCase.execute(
            onProgress = {
                isLoading.value = true
            },
            onSuccess = {
                isLoading.value = false
                aboutToEndResponse = it.aboutToEndResponse
                campaignDataLiveData.value = it.campaignData
            },
            onError = {
                errorMessage.value = it.message
            },
            onFinished = {
                isLoading.value = false
            },
            params = null,
            schedulers = scheduler
        )

    }

    /**
     * The write runs in a coroutine, so firstTimeAnimation changes only once the preference store
     * emits the new value.
     */
    fun setFirstTimeAnimationCampaign(firstTimeAnimation: Boolean) {
        viewModelScope.launch {
            dorneNexPreferences.setIsFirstTimeAnimationCampaignShown(firstTimeAnimation)
        }
    }

    private var sectionItems: ArrayList<CampaignContent> = ArrayList()
    val sectionsLiveData: MutableLiveData<List<CampaignContent>> = MutableLiveData()
    /**
     * Starts as true and is collected eagerly, so it holds true until the stored preference is
     * first read.
     */
    val firstTimeAnimation: StateFlow<Boolean> =
        dorneNexPreferences.getIsFirstTimeAnimationCampaignShown().stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * A null or out-of-range index falls back to All; with six tabs, index 9 selects All. Every
     * call rebuilds all sections.
     */
    fun selectTab(index: Int?) {
        selectedTab = if (index != null) tabs.getOrNull(index)
            ?: CampaignCategory.All
        else CampaignCategory.All
        rebuildSections()
    }

    val selectedTabIndex: Int get() = tabs.indexOf(selectedTab)
    val selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * With six tabs this is true only for index 4 or 5, the last two tabs.
     */
    fun isNearEnd(): Boolean =
        selectedTabIndex == tabs.size - 1 || selectedTabIndex == tabs.size - 2

    /**
     * The index advances every 3 seconds and wraps around: with count 3 and start 2, the first
     * tick posts 0. A start of 7 with count 3 is clamped to 2. The loop runs until the job is
     * cancelled.
     */
    fun startDealOfWeekAutoScroll(count: Int, initialIndex: Int = 0) {
        if (count <= 1) return
        val start = initialIndex.coerceIn(0, count - 1)
        cancelAutoScroll()

        dealOfWeekJob = viewModelScope.launch {
            var index = start
            while (true) {
                delay(3_000L)
                index = (index + 1) % count
                selectedIndexLiveData.value = index
            }
        }
    }

    fun cancelAutoScroll() {
        dealOfWeekJob?.cancel()
        dealOfWeekJob = null
    }

    override fun onCleared() {
        super.onCleared()
        cancelAutoScroll()
    }

    fun autoScrollIfNeeded(count: Int, startIndex: Int) {
        if (count <= 1) return
        startDealOfWeekAutoScroll(count, startIndex)
    }

    /**
     * The matched tab is set and then selected again through its index, so an unknown slug leaves
     * the tab and sections unchanged.
     */
    fun selectTabBySlug(slug: String): Boolean {
        val match = tabs.firstOrNull { it.slug == slug }

        return if (match != null) {
            selectedTab = match
            selectTab(selectedTabIndex)
            true
        } else {
            false
        }
    }

    /**
     * The string is read as Turkey-offset local time and compared with the current instant. A
     * string that fails to parse prints a stack trace and counts as not expired.
     */
    fun isExpired(endDateStr: String): Boolean {
        val sdf = SimpleDateFormat("yy-MM-dd'T'HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("GMT+03:00")
        }
        try {
            val date: Date? = sdf.parse(endDateStr)
            val nowDate = DateTime.now()
            if (date != null) {
                return nowDate.isAfter(DateTime(date))
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Sections are added in a fixed order: deal of the week, last days, app users, then actual.
     * Empty or null lists add no section.
     */
    private fun rebuildSections() {
        sectionItems.clear()

        // Unlike the other lists, the last-days list comes from the about-to-end response,
        // filtered by provider slug. It is not checked for expiry.
        providerCampaigns = if (selectedTab != CampaignCategory.All) {
            aboutToEndResponse?.aboutToEndCampaigns?.collection?.filter { it.provider?.slug == selectedTab.slug }
        } else aboutToEndResponse?.aboutToEndCampaigns?.collection

        visibleCampaigns = getCampaignsForTab().filter {
            val endDate = it.endDate
            endDate != null && !isExpired(endDate)
        }

        // This holds the same campaigns as visibleCampaigns, but as copies marked isActual; the
        // see-all pages read this list.
        allCampaigns = getCampaignsForTab().map { campaign ->
            campaign.copy(
                isActual = true,
            )
        }.filter {
            val endDate = it.endDate
            endDate != null && !isExpired(endDate)
        }.toList()

        // Only the first tag of each campaign is compared with the slug.
        appUserCampaigns = getCampaignsForTab().filter {
            val endDate = it.endDate
            it.tags?.firstOrNull()?.slug == "app-kullanicilarina-ozel" && endDate != null && !isExpired(
                endDate
            )
        }

        featuredCampaigns = getCampaignsForTab().filter {
            val endDate = it.endDate
            endDate != null && !isExpired(endDate) && it.isPinned
        }

        featuredCampaigns?.let {
            if (it.isNotEmpty()) {
                sectionItems.add(CampaignContent.DealOfTheWeekContent(it))
            }
        }

        providerCampaigns?.let {
            if (it.isNotEmpty()) {
                sectionItems.add(CampaignContent.LastDaysContent(it))
            }
        }

        appUserCampaigns?.let {
            if (it.isNotEmpty()) {
                sectionItems.add(CampaignContent.AppContent(it))
            }
        }

        visibleCampaigns?.let {
            if (it.isNotEmpty()) {
                sectionItems.add(CampaignContent.ActualContent(it))
            }
        }
        sectionsLiveData.value = sectionItems
    }

    /**
     * This also clears sectionItems, so it must only be called before any section is added, as
     * rebuildSections does. Each call builds a new list.
     */
    private fun getCampaignsForTab(): List<CollectionCampaigns> {
        sectionItems.clear()

        val collections = mutableListOf<CollectionCampaigns>()

        val providerCampaigns = mutableListOf<CampaignsNew>()

        val home = campaignDataLiveData.value

        // The All tab takes every provider; any other tab takes only the providers whose slug
        // equals the tab slug. Providers with null campaigns and null collections contribute
        // nothing.
        val group = if (selectedTab !is CampaignCategory.All) {
            home?.providers?.filter { it.slug == selectedTab.slug }
        } else home?.providers

        group?.let { providerCampaigns.addAll(it.mapNotNull { it.campaigns }) }

        for (providerCampaign in providerCampaigns) {
            providerCampaign.collection?.let { collections.addAll(it) }
        }
        return collections
    }

    /**
     * The page is chosen by comparing the title with localized strings, so a title that matches
     * none of them returns an empty list.
     */
    fun buildPageSections(pageTitle: String): ArrayList<CampaignLayout> {
        val list = arrayListOf<CampaignLayout>()

        // These six titles all show the same allCampaigns, first as a horizontal layout and then
        // as a vertical one.
        if (pageTitle == resourceProvider.getString(R.string.tag_all_campaigns)
            || pageTitle == resourceProvider.getString(R.string.header_tag_duzmeracu)
            || pageTitle == resourceProvider.getString(R.string.header_tag_aktuel)
            || pageTitle == resourceProvider.getString(R.string.header_tag_sonkatilim)
            || pageTitle == resourceProvider.getString(R.string.tag_new_campaigns)
            || pageTitle == resourceProvider.getString(R.string.tag_favorite_campaigns)

        ) {
            list.apply {
                allCampaigns?.let { CampaignLayout.HorizontalLayout(it) }
                    ?.let { add(it) }
                allCampaigns?.let { CampaignLayout.VerticalLayout(it) }
                    ?.let { add(it) }
            }
        }

        if (pageTitle == resourceProvider.getString(R.string.tag_campaign_for_app)) {
            list.apply {
                appUserCampaigns?.let { CampaignLayout.VerticalLayout(it) }
                    ?.let { add(it) }
            }
        }

        if (pageTitle == resourceProvider.getString(R.string.header_tag_sonfirsat)) {
            list.apply {
                expiringCampaigns?.let { CampaignLayout.HorizontalLayout(it) }
                    ?.let { add(it) }
                expiringCampaigns?.let { CampaignLayout.VerticalLayout(it) }
                    ?.let { add(it) }
            }
        }

        // The providers page shows the tab-filtered about-to-end list from the last rebuild.
        if (pageTitle == resourceProvider.getString(R.string.tag_all_providers)) {
            list.apply {
                providerCampaigns?.let { CampaignLayout.VerticalLayout(it) }
                    ?.let { add(it) }
            }
        }

        // An empty title shows the unexpired campaigns of the current tab, without the isActual
        // copies.
        if (pageTitle.isEmpty()) {
            list.apply {
                visibleCampaigns?.let { CampaignLayout.VerticalLayout(it) }
                    ?.let { add(it) }
            }
        }

        return list
    }

    companion object
}
