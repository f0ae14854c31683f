package hotel.searchresult

import androidx.lifecycle.MediatorLiveData

/**
 * Sets [result] to `true` when the new value or the view model's rooms value is not empty.
 *
 * @property [result] The [MediatorLiveData] object representing a boolean value.
 * @property [viewModel] The [HotelSearchResultViewModel] instance.
 *
 * @constructor Creates an instance of the `QueryNonEmptyObserver` class.
 *
 * @param [result] The [MediatorLiveData] object that will be updated based on the query state.
 * @param [viewModel] The [HotelSearchResultViewModel] instance.
 */
internal class QueryNonEmptyObserver(
    private val result: MediatorLiveData<Boolean>,
    private val viewModel: HotelSearchResultViewModel
) : (String?) -> Unit {
    /**
     * Called with the new value, may be `null`.
     *
     * @param value The new value, may be `null`.
     */
    override fun invoke(value: String?) {
        // The flag is true when either the new value or the value f() returns from roomsLiveData
        // has any characters. Null and "" both count as empty, so (null, "") gives false.
        result.setValue(
            value.isNullOrEmpty().not() || viewModel.roomsLiveData.f().isNullOrEmpty().not()
        )
    }
}
