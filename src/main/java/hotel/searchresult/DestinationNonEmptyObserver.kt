package hotel.searchresult

import androidx.lifecycle.MediatorLiveData

/**
 * Sets [result] to `true` when the new value or the view model's check-in date value is not empty.
 *
 * @property [result] The boolean [MediatorLiveData] object to be updated.
 * @property [viewModel] The instance of [HotelSearchResultViewModel] used to retrieve the current check-in date value.
 *
 * @constructor Creates an instance of the `DestinationNonEmptyObserver` class.
 *
 * @param [result] The boolean [MediatorLiveData] object to be updated.
 * @param [viewModel] The instance of [HotelSearchResultViewModel] used for retrieving the current check-in date value.
 */
internal class DestinationNonEmptyObserver(
    private val result: MediatorLiveData<Boolean>,
    private val viewModel: HotelSearchResultViewModel
) : (String?) -> Unit {
    /**
     * Called when the value is changed.
     *
     * @param value The new value.
     */
    override fun invoke(value: String?) {
        // Null and "" both count as empty. The result is false only when the new value and the
        // value f() returns from checkInDateLiveData are both empty. For example, (null, "") gives
        // false.
        result.setValue(
            value.isNullOrEmpty().not() ||
                viewModel.checkInDateLiveData.f().isNullOrEmpty().not()
        )
    }
}
