package app.pnrrequest

import androidx.lifecycle.ViewModel

/** Holds the selected tab of the PNR request screen, starting on the first tab. */
class PnrRequestViewModel : ViewModel() {
    var selectedTabIndex: Int = 0
}
