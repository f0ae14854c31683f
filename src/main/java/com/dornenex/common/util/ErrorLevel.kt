package com.dornenex.common.util

/** Severity of a payment error as the service sends it; a Notice only informs and keeps the user on the screen. */
enum class ErrorLevel(val value: String) {
    Notice("notice"),
    Warning("warning"),
    Error("error")
}
