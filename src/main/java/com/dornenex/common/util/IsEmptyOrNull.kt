/*
 * Both return true for null or zero-length text, via TextUtils.
 */
package com.dornenex.common.util

import android.text.TextUtils

fun CharSequence?.isEmptyOrNull(): Boolean = TextUtils.isEmpty(this)

fun isEmptyText(text: CharSequence?): Boolean = TextUtils.isEmpty(text)
