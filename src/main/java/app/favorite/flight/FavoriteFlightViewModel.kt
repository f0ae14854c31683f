/*
 * Loads favorite flights from the repository, maps them to UI models for the list and reports
 * whether any exist. Deletions go through the repository and then call reload, so both the UI list
 * and the kept entity list are rebuilt from stored data.
 */
package app.favorite.flight

import androidx.lifecycle.viewModelScope
import app.dialog.BaseListViewModel
import app.masterpass.FavoriteFlightRepository
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.FavoriteFlightEntity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.launch
import javax.inject.Inject

class FavoriteFlightViewModel @Inject constructor(
    private val favoriteFlightRepository: FavoriteFlightRepository
) : BaseListViewModel<FavoriteFlightUiModel>() {

    // Holds true while there are favorite flights to show
    private val _emptyState = SingleLiveEvent<Boolean>()
    val emptyState: SingleLiveEvent<Boolean> get() = _emptyState

    /**
     * Holds the raw entities behind the current rows, so findFlightById can return a full entity.
     * It stays empty until the first reload finishes.
     */
    private var itemList: List<FavoriteFlightEntity> = emptyList()

    /**
     * Items are set directly while the empty-state flag is posted, and both come from the same
     * fetched list.
     */
    override fun reload() {
        viewModelScope.launch {
            val flights = favoriteFlightRepository.getAll()
            itemList = flights
            val uiModels = flights.map { FavoriteFlightMapper.toItem(it) }
            items.value = uiModels
            _emptyState.postValue(uiModels.isNotEmpty())
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            favoriteFlightRepository.deleteById(id)
            // This runs only after the deletion has finished, so the refreshed list no longer
            // holds the removed flight.
            reload()
        }
    }

    fun deleteAll() {
        viewModelScope.launch {
            favoriteFlightRepository.deleteAll()
            // The success text goes out through errorMessage before the list refreshes.
            errorMessage.value = ResourceUtils.getString(R.string.favorite_flights_delete_all_success)
            reload()
        }
    }

    fun findFlightById(id: String): FavoriteFlightEntity? {
        return itemList.find { it.id == id }
    }

    /**
     * Returns null when the list has no value yet and -1 when the model is not in it.
     */
    fun indexOfModel(model: FavoriteFlightUiModel): Int? {
        return items.value?.indexOf(model)
    }
}
