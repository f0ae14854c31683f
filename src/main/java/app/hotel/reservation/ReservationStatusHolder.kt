package app.hotel.reservation

import androidx.lifecycle.MutableLiveData

/**
 * Calling any method before its lateinit fields are assigned throws
 * UninitializedPropertyAccessException.
 */
class ReservationStatusHolder {
    private lateinit var statusCode: MutableLiveData<Int?>
    lateinit var statusMessage: MutableLiveData<String?>
        private set
    private lateinit var needUpdateItem: () -> Unit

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
