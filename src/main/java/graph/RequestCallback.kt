/*
 * Callback for request outcomes: an error carrying a FacebookException, a cancellation, or a
 * success with a typed result.
 */
package graph

import com.facebook.FacebookException

interface RequestCallback<RESULT> {
    fun onError(error: FacebookException)

    fun onCancel()

    fun onSuccess(result: RESULT)
}
