package app.clickhandler

import androidx.lifecycle.ViewModel

/** View model that BaseListFragment maps to ClickHandler; it holds no state of its own. */
class ClickHandlerViewModel : ViewModel()
