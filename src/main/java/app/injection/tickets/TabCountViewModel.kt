package app.injection.tickets

import app.dialog.BaseViewModel
import com.dornenex.common.util.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

// One instance for the tickets screen and its tabs: the tabs observe the counts the screen posts.
@Singleton
class TabCountViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The first tab is selected by default; each count may carry null.
     */
    var selectedIndex: Int = 0
    val firstCount = SingleLiveEvent<Int?>()
    val secondCount = SingleLiveEvent<Int?>()
    val thirdCount = SingleLiveEvent<Int?>()
    val fourthCount = SingleLiveEvent<Int?>()
}
