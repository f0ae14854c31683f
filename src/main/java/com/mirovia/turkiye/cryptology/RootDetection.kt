/*
 * Reports whether the device shows signs of root access. It runs three checks in a fixed order and
 * returns true at the first that passes: known su and Superuser files on disk, a build tagged with
 * test keys, and a `which su` lookup. The emulator test never makes the result true on its own; it
 * only decides whether the Magisk directory is probed. The object keeps no state, so every call
 * repeats the checks.
 */
package com.mirovia.turkiye.cryptology

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object RootDetection {

    fun isDeviceRooted() : Boolean {
        val isEmulator = isEmulator()
        if (checkForRootFiles(isEmulator)) {
            return true
        }

        if (checkTestKeys()) {
            return true
        }

        if (checkForSuCommand()) {
            return true
        }

        return false
    }

    private fun checkForRootFiles(isEmulator: Boolean) : Boolean {
        val rootFiles = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/cache/su", "/data/su")

        val magiskFile = arrayOf("/data/adb/magisk")

        var magiskPathFound = false

        // The Magisk path is only checked on real devices
        if (!isEmulator) {
            magiskPathFound = File(magiskFile[0]).exists()
        }

        // The Magisk flag is evaluated first, so when it is true `any` is never reached and the
        // list is not probed.
        return magiskPathFound || rootFiles.any { File(it).exists() }
    }

    private fun checkForSuCommand() : Boolean {
        var pr: Process? = null
        return try {
            // Runs the binary directly with its argument, with no shell in between, so `which`
            // must exist at this exact path; if it does not, exec throws and the result is false.
            pr = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in`  = BufferedReader(InputStreamReader(pr.inputStream))
            // Only the first output line is read: a null line (no output) or an empty one counts
            // as not found.
            !`in`.readLine().isNullOrEmpty()

        } catch (e: Exception) {
            return false
        } finally {
            // Runs on every path, including the return from the catch, so the child process is
            // always destroyed.
            pr?.destroy()
        }
    }

    private fun checkTestKeys() : Boolean {
        var isTestKey = false
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            isTestKey = true
        }
        return isTestKey
    }

    /**
     * Any single marker is enough; for example, a HARDWARE value of "goldfish" returns true
     * whatever the fingerprint says.
     */
    private fun isEmulator(): Boolean {
        return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.FINGERPRINT.contains("google_sdk") ||
                Build.FINGERPRINT.contains("Genymotion") ||
                Build.FINGERPRINT.contains("vbox86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.MANUFACTURER.contains("Google") ||
                when (Build.PRODUCT) {
                    "google_sdk", "sdk_gphone_x86", "vbox86p" -> true
                    else -> false
                } ||
                Build.BRAND == "generic" ||
                when (Build.HARDWARE) {
                    "goldfish", "vbox86" -> true
                    else -> false
                }
    }
}
