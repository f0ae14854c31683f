/*
 * Fetches city guide entries and republishes sorted or filtered copies through a
 * single-live-event. A successful load stores the list in items, the unfiltered source, and also
 * publishes it. Filters rebuild from items, while sorts reorder whatever was last published, so
 * sorting after filtering keeps the filter. Until a load or setItems provides a list, showAll and
 * the filters do nothing.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import app.dialog.BaseViewModel
import app.network.api.MainApiService
import app.response.CityGuideResponse
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import java.text.Collator
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

/**
 * Loads city guide items and exposes sorted and filtered copies of them.
 */
class ItemListViewModel @Inject constructor(
    private val apiServices: MainApiService,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Last published list; the sorts read it back, so it is the current view.
     */
    private val itemsState = SingleLiveEvent<List<CityGuideResponse>>()
    /**
     * Unfiltered source, set only by a successful load or setItems, never by sorting or filtering.
     */
    private var items: List<CityGuideResponse>? = null
    val loading = ObservableBoolean(false)

    /**
     * Subscribes on a background scheduler and delivers on main. progressState stays true from
     * subscription until termination. A response without isSuccess posts its message and leaves
     * items unchanged.
     */
    fun loadItems() {
        apiServices.getCityGuide()
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe({
                if (it?.isSuccess == true) {
                    // Separate copies, so the published list and items never share an instance.
                    items = it?.data?.toList()
                    itemsState.value = it?.data?.toList()
                } else {
                    errorMessage.value = it?.message
                }
            }, {
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    fun sortByName() {
        val value = itemsState.value
        if (value != null) {
            val list = ArrayList(value)
            Collections.sort(list, TurkishNameComparatorOne())
            itemsState.value = list.toList()
        }
    }

    fun sortByNameDescending() {
        if (itemsState.value != null) {
            val list = ArrayList(itemsState.value!!)
            // Sorts ascending and then reverses: Ankara, Çorum, Bursa sorts to Ankara, Bursa,
            // Çorum and publishes Çorum, Bursa, Ankara.
            Collections.sort(list, TurkishNameComparatorTwo())
            itemsState.value = list.reversed().toList()
        }
    }

    private class TurkishNameComparatorOne : Comparator<CityGuideResponse> {
        override fun compare(o1: CityGuideResponse, o2: CityGuideResponse): Int {
            // A Turkish collator puts letters like Ç after C rather than by code point; it is
            // fetched on every comparison.
            val collator = Collator.getInstance(Locale("tr", "TR"))
            return collator.compare(o1.name, o2.name)
        }
    }

    private class TurkishNameComparatorTwo : Comparator<CityGuideResponse> {
        override fun compare(o1: CityGuideResponse, o2: CityGuideResponse): Int {
            val collator = Collator.getInstance(Locale("tr", "TR"))
            return collator.compare(o1.name, o2.name)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the pending load; a fresh container then takes its place.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun getItemsState(): SingleLiveEvent<List<CityGuideResponse>> {
        return itemsState
    }

    /**
     * Replaces the filter source without publishing; the next showAll or filter call uses it.
     */
    fun setItems(items: List<CityGuideResponse>?) {
        this.items = items
    }

    fun showAll() {
        loading.set(false)
        items?.let { itemsState.value = it.toList() }
    }

    fun filterAvailable() {
        loading.set(true)
        // Publishes only domestic entries; loading becomes true here, and only showAll resets it.
        items?.let { list -> itemsState.value = list.filter { item -> item.isDomestic }.toList() }
    }

    fun filterUnavailable() {
        loading.set(true)
        items?.let { list -> itemsState.value = list.filter { item -> !item.isDomestic }.toList() }
    }
}
