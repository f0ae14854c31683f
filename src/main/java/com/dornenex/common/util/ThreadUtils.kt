/*
 * Runs work either on one shared background thread, in submission order, or by posting it to the
 * main thread.
 */
package com.dornenex.common.util

import java.util.concurrent.Executors

private val singleExecutor = Executors.newSingleThreadExecutor()
private val poolExecutor = Executors.newFixedThreadPool(3)
private val mainExecutor = MainThreadExecutor()

fun runOnBackground(f: () -> Unit) {
    singleExecutor.execute { f.invoke() }
}

fun runOnMain(f: () -> Unit) {
    mainExecutor.execute { f.invoke() }
}
