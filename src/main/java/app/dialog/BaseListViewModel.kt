/*
 * Holds a LiveData list of items with optional page bounds; reload asks for a non-refresh load.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData

abstract class BaseListViewModel<T> : BaseViewModel() {
    val items = MutableLiveData<List<T>>()
    var pageFrom: Int? = null
    var pageTo: Int? = null

    open fun loadItems(refresh: Boolean) {

    }

    open fun reload() {
        loadItems(false)
    }
}
