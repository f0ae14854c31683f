/*
 * Exposes an activity and a way to start another activity for a result.
 */
package login

import android.app.Activity
import android.content.Intent

internal interface ActivityHost {

    fun getActivity(): Activity

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
