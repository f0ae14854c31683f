/*
 * Flips a boolean LiveData, treating no value yet as false, then calls needUpdateItem.
 */
package app.hotel.reservation

import androidx.lifecycle.MutableLiveData

class ToggleStateHolder(private val needUpdateItem: () -> Unit) {
    val toggleState = MutableLiveData<Boolean>()

    fun toggle() {
        val toggled = !(toggleState.value ?: false)
        toggleState.postValue(toggled)
        toggleState.value = toggled

        needUpdateItem()
    }
}
