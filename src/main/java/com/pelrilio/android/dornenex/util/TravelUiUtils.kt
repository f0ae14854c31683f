package com.pelrilio.android.dornenex.util

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.R

@Suppress("DEPRECATION")
class TravelUiUtils {

    class TravelUiHelper internal constructor() {

        /**
         * Formats the journey date prefixed with the localized day name for the given day abbreviation.
         */
        fun formatJourneyDay(type: String, journeyDate: String): String {
            return when (type) {
                "Mon" -> ResourceUtils.accessor.getString(R.string.monday)
                "Tue" -> ResourceUtils.accessor.getString(R.string.tuesday)
                "Wed" -> ResourceUtils.accessor.getString(R.string.wednesday)
                "Thu" -> ResourceUtils.accessor.getString(R.string.thursday)
                "Fri" -> ResourceUtils.accessor.getString(R.string.friday)
                "Sat" -> ResourceUtils.accessor.getString(R.string.saturday)
                "Sun" -> ResourceUtils.accessor.getString(R.string.sunday)
                else -> ""
            }.let { dayOfWeek ->
                String.format(
                    ResourceUtils.accessor.getString(R.string.flight_date_formatted),
                    dayOfWeek, journeyDate
                )
            }
        }

        fun normalizeFlightClass(flightClass: String): String {
            return when (flightClass) {
                "ECONOMY" -> FlightClass.economy.value
                "PREMIUM_ECONOMY", "premıum_economy" -> FlightClass.comfort.value
                "BUSINESS", "busıness" -> FlightClass.business.value
                else -> flightClass
            }
        }

        /**
         * Sets the status bar style based on the provided lightMode flag.
         */
        fun setStatusBarStyle(window: Window, lightMode: Boolean) {
            // The legacy flag and the insets controller both get the same mode.
            setLightStatusBarFlag(window, lightMode)
            applyLightStatusBars(window, lightMode)
        }

        private fun setLightStatusBarFlag(window: Window, lightMode: Boolean) {
            val decorView = window.decorView
            // With lightMode true the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag is cleared, which gives
            // light icons; with false it is set, which gives dark icons. Other visibility bits are
            // kept.
            decorView.systemUiVisibility = if (lightMode) {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        private fun applyLightStatusBars(window: Window, lightMode: Boolean) {
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            windowInsetsController?.setAppearanceLightStatusBars(!lightMode)
        }

        fun scoreLabel(score: Double): String {
            // Each label applies from the score of the next lower level upward
            return when {
                // Labels sit one level up. 9.0 and above gives "Mükemmel", 8.5 gives "Çok iyi",
                // 7.5 gives "İyi", and anything below 7.0 gives "Keyifli".
                score >= ScoreLevel.cokiyi.score -> ScoreLevel.mukemmel.label
                score >= ScoreLevel.iyi.score -> ScoreLevel.cokiyi.label
                score >= ScoreLevel.normal.score -> ScoreLevel.iyi.label
                score >= ScoreLevel.ortalama.score -> ScoreLevel.normal.label
                score >= ScoreLevel.kotu.score -> ScoreLevel.ortalama.label
                else -> ScoreLevel.kotu.label
            }
        }

        /**
         * Builds the passenger count and price text with size, bold and color spans.
         */
        fun formatPriceSpan(
            passengerCount: Int,
            totalPrice: Float,
            currency: String
        ): SpannableString {
            val price = PriceFormatter.formatter.decimalFormat.format(totalPrice)

            val text = ResourceUtils.accessor.getStringFormatted(
                R.string.passenger_count_and_price,
                passengerCount, "$price $currency"
            )
            return SpannableString(text).apply {
                // Searches for the same formatted string that went into the text and takes its
                // first occurrence.
                val start = text.indexOf(price)
                // Every setSpan call below passes 0 as its flags.
                val dotOffset = 0
                val introminus = 0
                val commaIndex = text.indexOf(',')
                // The text must contain a comma before a newline; otherwise indexOf returns -1 and
                // setSpan throws. The spans set: start to comma at 0.9, comma to newline at 0.8,
                // price to newline bold and black, newline to end at 0.7.
                setSpan(RelativeSizeSpan(0.9f), 0, commaIndex, dotOffset)
                setSpan(RelativeSizeSpan(0.8f), commaIndex, text.indexOf('\n'), introminus)

                setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    start, text.indexOf('\n'), dotOffset
                )
                setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    start, text.indexOf('\n'), dotOffset
                )
                setSpan(
                    RelativeSizeSpan(0.7f),
                    text.indexOf('\n'), text.length, dotOffset
                )
            }
        }

        enum class ScoreLevel(val score: Double) {
            mukemmel(10.0), cokiyi(9.0), iyi(8.0), normal(7.0), ortalama(6.0), kotu(5.0);

            /**
             * normal, ortalama and kotu all share "Keyifli".
             */
            val label: String
                get() = when (this) {
                    mukemmel -> "Mükemmel"
                    cokiyi -> "Çok iyi"
                    iyi -> "İyi"
                    else -> "Keyifli"
                }
        }

        /**
         * Animates the status bar from its current color to the given color resource,
         * then applies the status bar style with lightMode off.
         */
        private fun animateStatusBarColorAnimation(
            window: Window,
            targetColor: Int,
            applicationContext: Context
        ) {
            // targetColor is a color resource id, resolved here; the animation runs from the
            // current statusBarColor.
            ObjectAnimator.ofArgb(
                window,
                "statusBarColor",
                window.statusBarColor,
                applicationContext.getColor(targetColor)
            )
                .apply {
                    duration = 100
                    start()
                    // start() returns at once, so the style is applied as the 100 ms animation
                    // begins, not after it ends.
                    setStatusBarStyle(window, false)
                }
        }

        /**
         * Animates the status bar to the highest chart bar color unless it already has it.
         */
        fun animateStatusBarColorHighest(window: Window, applicationContext: Context) {
            // Compares against the resolved color, so a call made when the bar already has that
            // color starts no animation.
            if (window.statusBarColor != applicationContext.getColor(R.color.chart_bar_highest)) {
                animateStatusBarColorAnimation(
                    window,
                    R.color.chart_bar_highest,
                    applicationContext
                )
            }
        }

        /**
         * Animates the status bar to the lowest chart bar color unless it already has it.
         */
        fun animateStatusBarColorLowest(window: Window, applicationContext: Context) {
            if (window.statusBarColor != applicationContext.getColor(R.color.chart_bar_lowest)) {
                animateStatusBarColorAnimation(window, R.color.chart_bar_lowest, applicationContext)
            }
        }

        /**
         * Animates the status bar to the medium chart bar color unless it already has it.
         */
        fun animateStatusBarColorMedium(window: Window, applicationContext: Context) {
            if (window.statusBarColor != applicationContext.getColor(R.color.chart_bar_medium)) {
                animateStatusBarColorAnimation(window, R.color.chart_bar_medium, applicationContext)
            }
        }

        /**
         * Animates the status bar to the low chart bar color unless it already has it.
         */
        fun animateStatusBarColorLow(window: Window, applicationContext: Context) {
            if (window.statusBarColor != applicationContext.getColor(R.color.chart_bar_low)) {
                animateStatusBarColorAnimation(window, R.color.chart_bar_low, applicationContext)
            }
        }

        /**
         * Animates the status bar to the white smoke color unless it already has it.
         */
        fun animateStatusBarColorWhiteSmoke(window: Window, applicationContext: Context) {
            if (window.statusBarColor != applicationContext.getColor(R.color.white_smoke)) {
                animateStatusBarColorAnimation(window, R.color.white_smoke, applicationContext)
            }
        }

        /**
         * Animates the status bar to the color the campaign carousel shows under (the color the
         * fragments' own animateStatusBarColor() uses).
         */
        fun animateStatusBarColor(window: Window, applicationContext: Context) {
            animateStatusBarColorAnimation(window, R.color.md_title_title_color_over_blue, applicationContext)
        }

        /** Animates the status bar back to the default color over 100 ms. */
        fun resetStatusBarColor(window: Window, applicationContext: Context) {
            ObjectAnimator.ofArgb(window, "statusBarColor", window.statusBarColor, applicationContext.getColor(R.color.w))
                .setDuration(100)
                .start()
        }


    }

    /**
     * There is one shared instance. The constructor is internal, so code outside the module
     * reaches it only through here.
     */
    companion object {
        // Instance of the TravelUiHelper
        val helper = TravelUiHelper()

        /** The score with one decimal and a comma separator (8.67 gives "8,7"). */
        fun formatScore(score: Double): String = String.format(java.util.Locale("tr", "TR"), "%.1f", score)
    }
}
