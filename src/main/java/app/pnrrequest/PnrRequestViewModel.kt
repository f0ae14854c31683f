package app.pnrrequest

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Holds the selected tab of the PNR request screen, starting on the first tab. */
class PnrRequestViewModel @Inject constructor() : ViewModel() {
    var selectedTabIndex: Int = 0
}
