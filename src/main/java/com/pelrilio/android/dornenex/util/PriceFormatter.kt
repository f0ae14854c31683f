/*
 * Formats prices as text. formatNumber uses the default locale's number format, formatWithCurrency
 * places the number and a currency into the price_format string, and formatCurrency passes the
 * Turkish money string as that currency. formatWholeNumber rounds to an integer with grouping
 * separators.
 */
package com.pelrilio.android.dornenex.util

import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class PriceFormatter {

    companion object {

        fun formatNumber(number: Double) : String {
            val locale = Locale.getDefault()
            val formatter = NumberFormat.getInstance(locale)

            var formattedString = formatter.format(number)

            // Pads a single digit after the comma to two, e.g. "12,5" splits into "12" and "5",
            // giving "12,50"; "12,55" stays as it is.
            if(formattedString.contains(",")){
                val parts = formattedString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if(parts[1].length <= 1){
                    formattedString += "0"
                }
            }

            return (formattedString)
        }

        fun formatCurrency(number: Double) : String {
            return formatWithCurrency(number,ResourceUtils.accessor.getString(R.string.turkish_money))
        }

        fun formatWithCurrency(number: Double, currency:String) : String {
            return DorneNexApplication.instance.getString(R.string.price_format, formatNumber(number),currency)
        }

        fun formatWholeNumber(number: Double): String {
            val numberFormat = DecimalFormat("#,###")
            val otherSymbols = DecimalFormatSymbols.getInstance()
            otherSymbols.decimalSeparator = ','
            numberFormat.decimalFormatSymbols = otherSymbols

            // Zero returns "0,00" directly. Any other value is rounded half up, e.g. 1234.5
            // becomes 1235 and is grouped with the default locale's separator.
            if(number == 0.0) return "0,00"

            return numberFormat.format(Math.round(number))
        }

    }

}
