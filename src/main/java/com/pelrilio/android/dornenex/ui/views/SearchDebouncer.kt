/*
 * Debounces edits in an EditText: each text change calls the listener's onTextChanged2 at once,
 * the first non-empty edit since the last flush calls onSearchStarted, and every edit restarts a
 * timer on a single-thread scheduler. When the timer runs out with no newer edit, flush posts
 * onSearchDebounced to the main thread. attach must be called first, because it sets the listener
 * and delay and registers the watcher; until then the delay stays 1000 ms.
 */
package com.pelrilio.android.dornenex.ui.views

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class SearchDebouncer : TextWatcher, View.OnFocusChangeListener {

    private var pendingTask: ScheduledFuture<*>? = null
    private var listener: DebouncedSearchListener? = null
    private var dealayMillis = 1000L

    private var notified = false;

    private var lastInputTime = Date().time

    private var executor = Executors.newSingleThreadScheduledExecutor()

    /**
     * Cancels the previous pending flush and replaces the executor, so only the newest edit's task
     * can fire; with a 500 ms delay, edits at 0 and 300 ms give one flush at about 800 ms.
     */
    private fun restartTimer() {
        try {
            lastInputTime = Date().time

            pendingTask?.cancel(true)
            executor.shutdownNow()

            executor = Executors.newSingleThreadScheduledExecutor()

            pendingTask = executor.schedule(
                { flush() }, dealayMillis, TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {

        }

    }


    interface DebouncedSearchListener {
        fun onTextChanged2()
        fun onSearchStarted()
        fun onSearchDebounced()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onTextChanged2()
    }

    override fun afterTextChanged(s: Editable?) {
        // notified is cleared in flush, so onSearchStarted fires once per burst of typing, and
        // empty text never counts as a start.
        if (notified.not() && s.toString().isNotEmpty()) {
            listener?.onSearchStarted()
            notified = true
        }
        restartTimer();
    }

    fun flush() {
        notified = false
        Handler(Looper.getMainLooper()).post {
            listener?.onSearchDebounced()
            // Runs on the main thread with restartTimer, so a task scheduled by a newer edit is kept.
            if (Date().time - lastInputTime >= dealayMillis) {
                pendingTask?.cancel(true)
                executor.shutdownNow()
            }
        }
    }


    fun attach(
        textInput: EditText,
        delay: Long,
        listener: DebouncedSearchListener
    ) {
        this.dealayMillis = delay
        textInput.addTextChangedListener(this)
        textInput.onFocusChangeListener = this
        this.listener = listener
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }
}
