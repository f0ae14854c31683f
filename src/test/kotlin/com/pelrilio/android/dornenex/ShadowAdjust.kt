package com.pelrilio.android.dornenex

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.OnDeeplinkResolvedListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test harness (robolectric.properties): the Adjust SDK resolves a link through Adjust's servers, which the tests lack, so its
 * callback never came. The SDK hands a link that is not one of its short links back unchanged, as its documentation says; the
 * tests' links are the app's own, and they are handed back on the main thread after a short wait, as the SDK answers only once
 * its server has (handed back within HomeActivity's onCreate, the link came before the search tab's pager had laid out its pages).
 */
@Implements(Adjust::class)
class ShadowAdjust {
    companion object {
        @JvmStatic
        @Implementation
        fun processAndResolveDeeplink(deeplink: AdjustDeeplink, context: Context, callback: OnDeeplinkResolvedListener) {
            Handler(Looper.getMainLooper()).postDelayed({ callback.onDeeplinkResolved(deeplink.url.toString()) }, 300)
        }
    }
}
