package com.pelrilio.android.dornenex

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.OnDeeplinkResolvedListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test harness (robolectric.properties): the Adjust SDK resolves a link through Adjust's servers, which the tests lack, so its
 * callback never came. The SDK hands a link that is not one of its short links back unchanged, as its documentation says; the
 * tests' links are the app's own, and they are handed back at once.
 */
@Implements(Adjust::class)
class ShadowAdjust {
    companion object {
        @JvmStatic
        @Implementation
        fun processAndResolveDeeplink(deeplink: AdjustDeeplink, context: Context, callback: OnDeeplinkResolvedListener) =
            callback.onDeeplinkResolved(deeplink.url.toString())
    }
}
