package com.pelrilio.android.dornenex

import app.support.CrashHandler
import java.io.FileNotFoundException
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test harness (robolectric.properties): Robolectric deletes a test's data directory when the test ends, while the
 * coroutines that test's Application started can still read its DataStore files there, and the FileNotFoundException
 * reaches the app's CrashHandler during a later test, whose System.exit would end the whole test run. Only that
 * failure, a missing file in another test's Robolectric directory, is dropped; every other one is printed and goes to
 * CrashHandler as on a device.
 */
@Implements(CrashHandler::class)
class ShadowCrashHandler {
    @RealObject private lateinit var real: CrashHandler

    @Implementation
    fun uncaughtException(thread: Thread, ex: Throwable) {
        val path = (ex as? FileNotFoundException)?.message?.substringBefore(" (")
        val dataDir = runCatching { RuntimeEnvironment.getApplication().dataDir.path }.getOrNull()
        if (path != null && path.contains("/robolectric-") && (dataDir == null || !path.startsWith(dataDir))) return
        ex.printStackTrace()
        reflector(CrashHandlerReflector::class.java, real).uncaughtException(thread, ex)
    }

    @ForType(CrashHandler::class)
    interface CrashHandlerReflector {
        @Direct fun uncaughtException(thread: Thread, ex: Throwable)
    }
}
