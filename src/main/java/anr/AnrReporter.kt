/*
 * Starts ANR handling once per process and uploads stored reports. init is guarded by an
 * AtomicBoolean and @Synchronized, optionally sends earlier reports, then starts AnrDetector.
 * sendReports reads the saved report files, drops invalid ones, sorts them with compareReports,
 * puts the first five into a JSON array and uploads it under "anr_reports". The upload callback
 * marks reports as sent only on a successful response, so failed uploads leave them stored.
 */
package anr

import activityresult.UrlHelper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import org.json.JSONException
import report.AnrReport
import report.AnrUtils
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun init() {
        if (CrashShieldHandler.isObjectCrashing(this)) return

        try {
            // getAndSet returns the previous value, so every call after the first returns here
            // without starting a second detector.
            if (initialized.getAndSet(true)) return

            // Stored reports are sent only when FacebookSdk.p() returns true; the detector is
            // started either way.
            if (com.facebook.FacebookSdk.p()) {
                sendReports()
            }

            AnrDetector.start()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (CrashShieldHandler.isObjectCrashing(this)) return

        try {
            // Do not send if UrlHelper is disabled
            if (UrlHelper.isDisabled()) return

            val paths = AnrUtils.reportFiles
            val reports = paths.map(AnrReport::fromFile)
            // Each file path is parsed into an AnrReport and only those passing isValid are kept.
            val validReports = reports.filter(AnrReport::isValid)

            // Sort reports before sending
            val reportsToSend = validReports.sortedWith(::compareReports)

            val crashArray = JSONArray()
            // With eight valid reports, only the first five in sorted order go into the payload.
            reportsToSend.take(5).forEach { crashArray.put(it) }

            AnrUtils.uploadReports("anr_reports", crashArray) { response ->
                if (CrashShieldHandler.isObjectCrashing(this)) return@uploadReports
                try {
                    try {
                        // Reports are marked only when response.b() is null and response.d() holds
                        // success set to true.
                        if (response.b() == null) {
                            val result = response.d()
                            // getBoolean throws JSONException when the key is absent; that is
                            // swallowed, so the reports stay unmarked.
                            if (result?.getBoolean("success") == true) {
                                // Mark all sent reports if request was successful
                                reportsToSend.forEach { report ->
                                    report.markSent()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Ignore
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    /**
     * Comparator for sortedWith; when shielded or when compareWith throws it returns 0, treating
     * the pair as equal instead of aborting the sort.
     */
    private fun compareReports(left: AnrReport, right: AnrReport): Int {
        if (CrashShieldHandler.isObjectCrashing(this)) return 0

        return try {
            left.compareWith(right)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            0
        }
    }
}
