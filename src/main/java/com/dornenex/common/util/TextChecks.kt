package com.dornenex.common.util

/** True for null or "" text. */
fun isNullOrEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()
