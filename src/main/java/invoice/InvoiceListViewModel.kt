/*
 * Keeps a paged invoice list for the signed-in user, deletes entries from it, and signals progress
 * and completion through live events. loadInvoices requests one page of pageSize items and hands
 * results to appendInvoices, advancing page until an empty page sets endReached. A swipe refresh
 * or a change of invoiceType resets paging first. The loading and endReached flags gate new
 * requests, and every Rx subscription is held in disposables so onCleared can end it.
 */
package invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.booking.InvoiceWrapper
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.network.api.UserProfileApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.CustomerType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.Town
import resource.Resource
import javax.inject.Inject

class InvoiceListViewModel @Inject constructor(
    private val invoiceRepository: InvoiceListRepository,
    private val userServices: UserProfileApi,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val lookupRepository: CountryAirlineCacheRepository
) : BaseViewModel() {

    var pendingIndex: Int = 0
    private var selectedIndex: Int = 0
    private var loaded: Boolean = false
    private var loading: Boolean = false
    private var fetchDisposable: Disposable? = null
    var page = 1
    val pageSize = 20
    var endReached: Boolean = false

    var invoices: List<InvoiceWrapper> = emptyList()
    var invoiceType = CustomerType.TYPE_PERSONAL.value

    val loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val _countries = MediatorLiveData<List<Town>>()
    var countries: List<Country> = emptyList()
    private val dataLoaded = SingleLiveEvent<Boolean>()
    val validState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun deleteInvoice(id: Int) {
        // Gives -1 when no wrapper has the id, because find then returns null.
        val index = invoices.indexOf(invoices.find { it.id == id })
        pendingIndex = 0
        invoiceRepository
            .deleteInvoice(id)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                // pendingIndex takes the removed position only on success; on failure it stays at
                // the 0 set above.
                pendingIndex = index
                // Filtering by id removes every wrapper with that id, not just the one at index.
                invoices = invoices.filter { invoice -> invoice.id != id }
                // The delete response's message is passed to errorMessage even though the call
                // succeeded.
                errorMessage.value = it.message
                validState.postValue(true)
                loadingState.postValue(true)
            }, { handleRetrofitError(it) })
            .let { disposables.add(it) }
    }

    fun loadInvoices(isSwipeRefresh: Boolean = false) {
        // A refresh cancels any in-flight request and resets paging before the loading guard, so
        // a new request starts.
        if (isSwipeRefresh) {
            fetchDisposable?.dispose()
            loading = false
            page = 1
            endReached = false
            invoices = emptyList()
        }
        // Blocks overlapping fetches and fetches past the last page; loading clears in
        // doAfterTerminate or on refresh.
        if (loading || endReached) return

        if (sessionHelper.isLoggedIn()) {
            loading = true
            invoiceRepository
                .fetchInvoices(page, pageSize, invoiceType)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe { progressState.value = true }
                .doAfterTerminate {
                    progressState.value = false
                    // doAfterTerminate does not run when a subscription is disposed, which is why
                    // a refresh resets loading itself.
                    loading = false
                }
                .subscribe({

                    appendInvoices(it, isSwipeRefresh)
                    // An empty page marks the end; otherwise page advances, so after page 1
                    // returns 20 items the next call asks for page 2.
                    if (it.isEmpty()) {
                        endReached = true
                    } else {
                        page++
                    }
                }, {
                    handleRetrofitError(it)
                    // On failure an empty list is appended, so observers still get the completion
                    // signals and a refresh ends with an empty list.
                    appendInvoices(isSwipeRefresh = isSwipeRefresh)
                })
                .let { fetchDisposable = it; disposables.add(it) }
        } else {
            // Without a session nothing is fetched, yet the same completion signals fire.
            appendInvoices(isSwipeRefresh = isSwipeRefresh)
        }
    }

    private fun appendInvoices(
        masterInvoiceList: List<InvoiceWrapper> = emptyList(),
        isSwipeRefresh: Boolean
    ) {
        // Normal loads concatenate onto the current items; a refresh replaces them, though
        // loadInvoices has already emptied the list by then.
        invoices = if (!isSwipeRefresh) {
            invoices +
                    masterInvoiceList
        } else {
            masterInvoiceList
        }
        dataLoaded.value = true
        loaded = true
        // dataLoaded is set synchronously, while loadingState is posted and delivered later on the
        // main thread.
        loadingState.postValue(true)

    }

    fun getCountriesLiveData(): LiveData<Resource<List<Country>>> {
        return lookupRepository.fetchCountries()
    }

    fun updateInvoiceType(type: Int?) {
        // A null type never equals the Int field, so it always falls back to personal and triggers
        // a reload.
        if (invoiceType == type) {
            return
        }
        this.invoiceType = type ?: CustomerType.TYPE_PERSONAL.value
        loadInvoices(isSwipeRefresh = true)
    }

    fun setSelectedIndex(invoiceId: Int) {
        // Stores -1 when the id is not in the current list.
        selectedIndex = invoices.indexOf(invoices.find { it.id == invoiceId })
    }

    override fun onCleared() {
        super.onCleared()
        invoices = emptyList()
        // Clearing disposes any pending fetch or delete; a fresh composite is then assigned in its
        // place.
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
