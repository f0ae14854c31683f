/*
 * Builds a dialog request whose URI is computed at construction from the action and parameters,
 * using SdkConfig's dialog authority.
 */
package activityresult

import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookSdk

class DialogUrlRequest : DialogBase {
    constructor(action: String, parameters: Bundle?) : super(action, parameters) {
        val params = parameters ?: Bundle()
        setUri(buildUrl(action, params))
    }

    companion object {
        fun buildUrl(action: String, parameters: Bundle?): Uri {
            // "oauth" maps to the fixed path oauth/authorize with no Graph API version; any other
            // action, such as "share", becomes "<version>/dialog/share".
            if (action == "oauth") {
                return UrlHelper.buildUri(
                    SdkConfig.getDialogAuthority(),
                    "oauth/authorize",
                    parameters
                )
            }
            val version = FacebookSdk.getGraphApiVersion()
            return UrlHelper.buildUri(
                SdkConfig.getDialogAuthority(), "$version/dialog/$action", parameters
            )
        }
    }
}
