/*
 * Holds the image list for a viewer and publishes a one-based "current/total" page label.
 */
package app.imageviewer

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import javax.inject.Inject
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel

class ImageViewerViewModel @Inject constructor(): BaseViewModel() { // @Inject: the image viewers inject it

    var items: List<ImageViewerItemViewModel> = emptyList()
    private val _pageLabel = MutableLiveData<String>()

    private fun getItemCount() = items.size

    fun getPageLabelText(): MutableLiveData<String> {
        return _pageLabel
    }

    fun updatePageLabel(position: Int) {
        // Position is zero-based: position 2 with 5 items gives "3/5". The total is read from
        // items at call time.
        _pageLabel.value = "${position+1}/${getItemCount()}"
    }

}
