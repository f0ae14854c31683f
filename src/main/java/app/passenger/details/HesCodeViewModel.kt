/*
 * Holds the dialog's code text as observable LiveData.
 */
package app.passenger.details

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel

class HesCodeViewModel : BaseViewModel() {
    val hesCode = MutableLiveData<String>()
}
