package q10

import app.dialog.BaseViewModel
import app.support.SessionHelper
import com.dornenex.model.entity.User
import com.dornenex.model.response.CrossAppRedirectionItem
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account tab's state: the signed-in user (from the session), the other apps to advertise
 * (settings' cross-app redirection) and the search segment to show after logout.
 */
class AccountViewModel : BaseViewModel() {

    private val activeSegment = MutableStateFlow(SearchContainerViewModel.DEFAULT_TAB)

    private fun user(): User? = SessionHelper.instance?.userData?.value

    fun isLoggedIn(): Boolean = SessionHelper.instance?.isLoggedIn() ?: false

    /** First and last name of the signed-in user; empty when signed out. */
    fun userName(): String = user()?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").trim() }.orEmpty()

    fun menuHeaderText(): String = userName()

    fun headerTitle(): String = userName()

    fun headerDescription(): String = user()?.email.orEmpty()

    /** The text drawn in the round avatar: the user's initials. */
    fun avatarUrl(): String = user()?.initials.orEmpty()

    fun crossAppItems(): List<CrossAppRedirectionItem>? = SessionHelper.instance?.crossAppRedirection?.items

    fun activeSegmentFlow(): StateFlow<Int> = activeSegment

    fun logout() {
        SessionHelper.instance?.clear()
    }
}
