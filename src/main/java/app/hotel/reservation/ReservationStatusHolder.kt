package app.hotel.reservation

import androidx.lifecycle.MutableLiveData

/**
 * The status code, the status message and the update callback are given by the creator.
 */
class ReservationStatusHolder(
    private val statusCode: MutableLiveData<Int?>,
    val statusMessage: MutableLiveData<String?>,
    private val needUpdateItem: () -> Unit
) {

    /**
     * A null status code counts as neither one nor two.
     */
    fun isStatusOne(): Boolean {
        return statusCode.value != null && statusCode.value == 1
    }

    fun isStatusTwo(): Boolean {
        return statusCode.value != null && statusCode.value == 2
    }

    fun setStatusOne() {
        statusCode.value = 1

        needUpdateItem()
    }

    fun setStatusTwo() {
        statusCode.value = 2

        needUpdateItem()
    }
}
