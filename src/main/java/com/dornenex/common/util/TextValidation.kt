/*
 * Returns true for null, empty or whitespace-only text, such as "  ".
 */
package com.dornenex.common.util

import android.text.TextUtils

fun CharSequence?.isBlank(): Boolean = TextUtils.isEmpty(this) || TextUtils.isEmpty(this!!.trim())
