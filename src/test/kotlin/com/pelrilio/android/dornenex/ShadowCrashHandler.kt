package com.pelrilio.android.dornenex

import app.support.CrashHandler
import java.io.FileNotFoundException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test harness (robolectric.properties): each test starts the app with a new, empty data directory, which Robolectric
 * deletes when the test ends. DataStore (1.1.1) reading its file then can fail with a FileNotFoundException on a
 * background thread after the directory is gone while that test's coroutines still run (the race of the file's first
 * write no longer comes: ShadowPreferencesDataStore). Reaching the app's CrashHandler, whose
 * System.exit ends the whole test run, it would fail an unrelated later test. Only that failure, DataStore's read of a
 * file in a Robolectric directory, is dropped; so is Chucker's write to its transaction store after DevToolsTest's
 * @After closed it (a debug test's calls still running). Every other one is printed and goes to CrashHandler as on a device.
 */
@Implements(CrashHandler::class)
class ShadowCrashHandler {
    @RealObject private lateinit var real: CrashHandler

    @Implementation
    fun uncaughtException(thread: Thread, ex: Throwable) {
        val path = (ex as? FileNotFoundException)?.message?.substringBefore(" (")
        val dataStoreRead = ex.stackTrace.any { it.className.startsWith("androidx.datastore.") }
        if (path != null && path.contains("/robolectric-") && dataStoreRead) return
        val closedInspectorStore = ex is IllegalStateException && ex.message.orEmpty().contains("transaction repository") &&
            ex.stackTrace.any { it.className.startsWith("com.chuckerteam.chucker.") }
        if (closedInspectorStore) return
        ex.printStackTrace()
        reflector(CrashHandlerReflector::class.java, real).uncaughtException(thread, ex)
    }

    @ForType(CrashHandler::class)
    interface CrashHandlerReflector {
        @Direct fun uncaughtException(thread: Thread, ex: Throwable)
    }
}
