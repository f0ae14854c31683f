/*
 * Sets the flag directly, which needs the main thread, then calls needUpdateItem.
 */
package app.hotel.reservation

import androidx.lifecycle.MutableLiveData

class UpdateFlagHolder(private val needUpdateItem: () -> Unit) {
    val updateFlag = MutableLiveData<Boolean>()

    fun setAndNotify(flag: Boolean) {
        updateFlag.value = flag
        needUpdateItem()
    }
}
