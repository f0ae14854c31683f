/*
 * String helpers: mapping Turkish letters to ASCII ones, case changes using
 * DateUtils.defaultLocale, truncating with an ellipsis, and date parsing through DateParser.
 * toNormalizedLowerCase maps the letters before lowering the case, so 'İ' becomes 'i'.
 */
package app.extensions

import app.date.DateParser
import com.dornenex.common.util.DateUtils
import org.joda.time.DateTime

fun String.replaceTurkishCharacters(): String {
    return this.replace('İ','I').replace('Ş','S').replace('Ğ','G').replace('Ç','C').replace('Ö','O').replace('Ü','U').replace('ı','i').replace('ş','s').replace('ğ','g').replace('ç','c').replace('ö','o').replace('ü','u')
}

fun String.toLowerCaseLocalized() = lowercase(DateUtils.defaultLocale)

fun String.toUpperCaseLocalized() = uppercase(DateUtils.defaultLocale)

fun String.toUpperCaseAlternate() = uppercase(DateUtils.pageSize)

/**
 * For example, "abcdef".truncate(3) gives "abc...", so the result can be up to maxChars + 3
 * characters long.
 */
fun String.truncate(maxChars: Int) = if (this.length > maxChars) this.take(maxChars) + "..." else this

fun String.parseDateTime(datePattern: String): DateTime = DateParser.parseWithPattern(this, datePattern)

fun String.toNormalizedLowerCase() = replaceTurkishCharacters().toLowerCaseLocalized()
