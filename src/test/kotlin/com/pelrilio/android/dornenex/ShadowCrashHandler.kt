package com.pelrilio.android.dornenex

import app.support.CrashHandler
import java.io.File
import java.io.FileNotFoundException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test harness (robolectric.properties): Robolectric deletes a test's data directory when the test ends, while the
 * coroutines that test's Application started can still read its DataStore files there, and the FileNotFoundException
 * reaches the app's CrashHandler, whose System.exit would end the whole test run (DataStore itself answers a file that
 * is simply missing with its defaults). Only that failure, DataStore reading a file of a Robolectric directory that is
 * gone, is dropped; every other one is printed and goes to CrashHandler as on a device.
 */
@Implements(CrashHandler::class)
class ShadowCrashHandler {
    @RealObject private lateinit var real: CrashHandler

    @Implementation
    fun uncaughtException(thread: Thread, ex: Throwable) {
        val path = (ex as? FileNotFoundException)?.message?.substringBefore(" (")
        val dataStoreRead = ex.stackTrace.any { it.className.startsWith("androidx.datastore.") }
        if (path != null && path.contains("/robolectric-") && !File(path).exists() && dataStoreRead) return
        ex.printStackTrace()
        reflector(CrashHandlerReflector::class.java, real).uncaughtException(thread, ex)
    }

    @ForType(CrashHandler::class)
    interface CrashHandlerReflector {
        @Direct fun uncaughtException(thread: Thread, ex: Throwable)
    }
}
