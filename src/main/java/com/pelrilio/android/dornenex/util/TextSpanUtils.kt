/*
 * Companion helpers for styled text, keyboard hiding, size conversion and image loading. The text
 * builders return SpannableStrings. One places an icon over the single space between two strings
 * and adds a line-height span so the line fits the icon. Others put a clickable or bold span on
 * the first case-normalized match of a substring. Image loading hides the ImageView and starts a
 * shimmer. A Glide listener then stops the shimmer and shows the view on success or failure before
 * calling the caller's callback. The keyboard helpers catch and discard any Throwable.
 */
package com.pelrilio.android.dornenex.util

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.LineHeightSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import app.extensions.toNormalizedLowerCase
import app.support.ResourceProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dornenex.common.util.DisplayScaler
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelrilio.android.dornenex.util.show2 as show

class TextSpanUtils {

    companion object TextSpanHelper {
        /**
         * Returns the companion itself, so callers can write
         * TextSpanUtils.helper.createTextWithIcon(...) as well as calling the members directly.
         */
        val helper: TextSpanHelper get() = this

        class CenteredImageSpan(private val drawable: Drawable) :
            ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) {

            override fun draw(
                canvas: Canvas,
                text: CharSequence?,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                // Centres the icon in the line box and ignores the baseline y. For example, top 0,
                // bottom 60 and bounds bottom 40 give (60 - 0 - 40) / 2 + 0 = 10, so the icon
                // spans 10 to 50.
                val transY = (bottom - top - drawable.bounds.bottom) / 2 + top
                // Saving and restoring keeps the translation from shifting anything the canvas
                // draws after this span.
                canvas.save()
                canvas.translate(x, transY.toFloat())
                drawable.draw(canvas)
                canvas.restore()
            }
        }

        private class LineHeightAdjuster(private val drawable: Drawable) :
            LineHeightSpan {

            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                // Reads intrinsicHeight, which matches the bounds only because createTextWithIcon
                // sets the bounds to the intrinsic size.
                val requiredHeight: Int = drawable.intrinsicHeight
                val existingHeight = (fm.descent - fm.ascent)
                // Half the gap between font height and icon height. For example, ascent -30 and
                // descent 10 against a 60px icon give (60 - 40) / 2 = 10, added to descent and
                // bottom.
                val diff = (requiredHeight - existingHeight) / 2
                // Only descent and bottom change, so all added height goes below the baseline.
                // When the icon is shorter than the font, diff is negative and the line shrinks.
                fm.descent += diff
                fm.bottom += diff
            }
        }

        fun createTextWithIcon(
            firstString: String,
            secondString: String,
            drawableId: Int,
            resourceProvider: ResourceProvider,
        ): SpannableString {
            // The joining space sits at index firstString.length and is the one character both
            // spans cover.
            val fullString = "$firstString $secondString"
            val spannable = SpannableString(fullString)

            // If the drawable cannot be found, the text comes back unstyled, with a plain space
            // between the two strings.
            resourceProvider.getDrawable(drawableId)?.apply {
                // ImageSpan sizes itself from the drawable's bounds, so without this call the icon
                // would take no width and draw nothing.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val imageSpan = CenteredImageSpan(this)
                val paddingSpan = LineHeightAdjuster(this)

                // Apply to just the space character, not the entire string
                spannable.setSpan(
                    imageSpan,
                    firstString.length,
                    firstString.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Uses the same one-character range as the image span, so only the line holding
                // the icon is made taller.
                spannable.setSpan(
                    paddingSpan,
                    firstString.length,
                    firstString.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

        /**
         * Converts using the ratio of screen dpi to the 160 dpi baseline. For example, densityDpi
         * 480 gives a ratio of 3, so 10dp becomes 30px.
         */
        fun dpToPx(dp: Float, ctx: Context): Float =
            dp * (ctx.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

        fun createClickableText(
            fullText: String,
            clickablePart: String,
            color: Int?,
            onClick: () -> Unit,
        ): SpannableString {
            val spannable = SpannableString(fullText)
            // The match is found in the normalized lowercase text, but its index is applied to the
            // original text and the span length comes from clickablePart. Only the first match is
            // used; with no match the text has no span.
            val startIndex = fullText.indexOfNormalized(clickablePart)

            if (startIndex >= 0) {
                val endIndex = startIndex + clickablePart.length
                spannable.setSpan(
                    ClickableLinkSpan(onClick, color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

        private fun String.indexOfNormalized(subtext: String): Int =
            toNormalizedLowerCase().indexOf(subtext.toNormalizedLowerCase())

        private class ClickableLinkSpan(
            private val action: () -> Unit,
            private val color: Int?,
        ) : ClickableSpan() {

            override fun onClick(widget: View) {
                action()
            }

            // The base method applies the link colour and an underline. This override removes the
            // underline and replaces the colour only when one was given, so null keeps the theme's
            // link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                color?.let { ds.color = it }
            }
        }

        fun scaleForScreen(value: Int): Int {
            // The product is truncated toward zero. For example, 15 at a scale of 1.5 gives 22.5,
            // which becomes 22.
            return (value * DisplayScaler.instance.getScale()).toInt()
        }

        /** Forgets a login left unfinished: the session's user and login state, and the keyboard it left open. */
        fun resetSession(activity: Activity) {
            // The safe call means nothing is cleared when there is no SessionHelper instance, but
            // the keyboard is still hidden.
            app.support.SessionHelper.instance?.clear()
            hideKeyboard(activity)
        }

        fun hideKeyboard(activity: Activity) {
            try {
                // The input service is fetched only while some view has focus; with no focused
                // view the method does nothing.
                val imm: InputMethodManager? = activity.currentFocus?.let {
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                }
                // currentFocus is read a second time here. Any exception, including a failed
                // non-null assertion, is swallowed by the empty catch.
                imm?.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            } catch (ex: Throwable) {
            }
        }

        fun hideKeyboardFromView(view: View?) {
            try {
                // A null view leaves imm null, so the call below is skipped.
                val imm: InputMethodManager? = view?.let {
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                }
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            } catch (ex: Throwable) {
            }
        }

        fun loadImageWithShimmer(
            context: Context,
            imageUrl: String,
            imageView: ImageView,
            shimmerLayout: ShimmerFrameLayout,
            onSuccess: () -> Unit = {},
            onError: () -> Unit = {},
        ) {
            // The image stays hidden while the shimmer runs and is shown again only by
            // ImageLoadListener.
            imageView.setInvisible()

            // Start shimmering before loading
            shimmerLayout.show()
            shimmerLayout.startShimmer()

            Glide.with(context)
                .load(imageUrl)
                .addListener(
                    ImageLoadListener(
                        shimmerLayout = shimmerLayout,
                        imageView = imageView,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                )
                .into(imageView)
        }

        /**
         * onError is declared before onSuccess, but the only call site uses named arguments, so
         * swapping them there would not mix up the callbacks.
         */
        private class ImageLoadListener(
            private val shimmerLayout: ShimmerFrameLayout,
            private val imageView: ImageView,
            private val onError: () -> Unit,
            private val onSuccess: () -> Unit,
        ) : RequestListener<Drawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                shimmerLayout.stopShimmer()
                shimmerLayout.hide()
                imageView.show()
                onError()
                // Returning false lets Glide carry on as usual and apply its error handling to the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                shimmerLayout.stopShimmer()
                shimmerLayout.hide()
                imageView.show()
                onSuccess()
                // Returning false lets Glide set the loaded drawable on the ImageView itself.
                return false
            }
        }

        fun setTextWithBoldPart(
            textView: TextView,
            fulltext: String,
            subtext: String,
            color: Int
        ) {
            // SPANNABLE makes the TextView keep a mutable Spannable, which is what lets the cast
            // below succeed and lets the span be added in place.
            textView.setText(fulltext, TextView.BufferType.SPANNABLE)

            val spannable = textView.text as Spannable
            // Only the first case-normalized match is bolded; if there is no match, the plain text
            // is left as it is.
            val start = fulltext.indexOfNormalized(subtext)

            if (start >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + subtext.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
