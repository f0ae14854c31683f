/*
 * Data binding adapters that turn layout attributes into view calls. They cover visibility,
 * margins, text color and style, compound icons, error text, HTML text, rating stars and images
 * loaded through Glide from URLs. Generated binding code calls the annotated functions with the
 * view and the new bound value each time that value changes. Many image and color adapters catch
 * exceptions, so a bad value leaves the view as it was or, in some loaders, paints a gray
 * background. setRatingText builds its star icons with DrawableImageSpan.
 */
package app.binding.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn
import com.pelrilio.android.dornenex.ui.views.ShareButton
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView
import com.pelrilio.android.dornenex.util.ResourceUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import androidx.appcompat.content.res.AppCompatResources
import ui.HtmlImageGetter

object ViewBindings {

    @JvmStatic
    @BindingAdapter("android:imageDrawable")
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("android:imageResourceId")
    fun setImageResourceId(aciv: AppCompatImageView, resId: Int?) {
        try {
            // A null id clears the image. An id that fails to load has its exception printed, and
            // the view keeps its current image.
            resId?.let {
                aciv.setImageDrawable(AppCompatResources.getDrawable(aciv.context, it))
            } ?: aciv.setImageDrawable(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("hexTextColor")
    fun setHexTextColor(textview: TextView, hex: String?) {
        val color = hex
        // A null or empty hex leaves the color unchanged. Color.parseColor accepts forms such as
        // "#RRGGBB" and "#AARRGGBB" and throws on anything else; this adapter does not catch that,
        // while setTextColorSafe does.
        if (!color.isNullOrEmpty()) {
            textview.setTextColor(Color.parseColor(color))
        }
    }

    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTextStyle(v: TextView, style: String) {
        // Only the exact string "bold" gives bold. Every other value, including "Bold", sets
        // normal style.
        when (style) {
            "bold" -> v.setTypeface(null, Typeface.BOLD)
            else -> v.setTypeface(null, Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter("leftIconRes")
    fun setLeftIconRes(vdtv: VectorDrawableTextView, resId: Int) {
        try {
            val drawable = AppCompatResources.getDrawable(vdtv.context, resId)
            // compoundDrawables is ordered left, top, right, bottom, so indices 1–3 are kept and
            // only the left icon is replaced. A failing id leaves all icons untouched.
            val old = vdtv.compoundDrawables
            vdtv.setCompoundDrawablesWithIntrinsicBounds(drawable, old[1], old[2], old[3])
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // Same mapping as visibleOrGone and shownOrHidden. False gives GONE, so the view also
        // gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("shownOrHidden")
    fun setShownOrHidden(view: View, shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibleOrInvisible")
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        // INVISIBLE keeps the view's space in the layout, unlike the GONE-based adapters above.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("dimmed")
    fun setDimmed(view: View, dimmed: Boolean) {
        // Only opacity changes. The view's enabled and clickable state is untouched.
        view.alpha = if (dimmed) 0.6f else 1.0f
    }

    @JvmStatic
    @BindingAdapter("startIconRes")
    fun setStartIconRes(tv: TextView, resId: Int) {
        // An id of 0 leaves the existing drawables in place. Any other id sets the left icon and
        // clears the top, right and bottom icons to null.
        if (resId != 0) {
            try {
                tv.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(resId), null, null, null)
            } catch (ignored: Exception) {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("textColorSafe")
    fun setTextColorSafe(textview: TextView, hexColor: String?) {
        try {
            if (!hexColor.isNullOrEmpty()) {
                textview.setTextColor(Color.parseColor(hexColor))
            }
        } catch (ex: Exception) {
            // Crashlytics gets the exception message, or a fallback text naming the bad value when
            // the message is null. The text color stays as it was.
            FirebaseCrashlytics.getInstance().log(ex.message ?: "unknown hexColor error $hexColor")
        }
    }

    @JvmStatic
    @BindingAdapter("boxStrokeWidthByState")
    fun setBoxStrokeWidthByState(textInputLayout: TextInputLayout, isFlat: Boolean) {
        // boxStrokeWidth is in pixels, so the non-flat outline is 2 px whatever the screen
        // density.
        if (isFlat) textInputLayout.boxStrokeWidth = 0 else textInputLayout.boxStrokeWidth = 2
    }

    @JvmStatic
    @BindingAdapter("singleLabel")
    fun setButtonLabel(enBtn: EnBtn, text: String?) {
        enBtn.setEnBtnText(text)
    }

    @JvmStatic
    @BindingAdapter("filterIcon")
    fun setFilterIcon(filerIconBtn: EnFilterBtn, icon: Int?) {
        try {
            filerIconBtn.setFilterIcon(icon)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shares "singleLabel" with setButtonLabel. Data binding picks whichever adapter's first
     * parameter matches the view, EnBtn or EnFilterBtn.
     */
    @JvmStatic
    @BindingAdapter("singleLabel")
    fun setFilterText(text: EnFilterBtn, value: String?) {
        text.setFilterBtnText(value)
    }

    @JvmStatic
    @BindingAdapter("topMargin")
    fun setTopMargin(view: View, margin: Float) {
        // The cast throws if the parent's layout params carry no margins; setStartMargin and
        // setEndMargin check for that case first. Math.round turns 12.5f into 13 pixels.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            Math.round(margin),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Assigning layoutParams back requests a new layout, which changing the margin fields
        // alone would not do.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("bottomMargin")
    fun setBottomMargin(view: View, margin: Float) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            Math.round(margin)
        )
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter(value = ["startMargin"])
    fun setStartMargin(view: View, margin: Float) {
        // Views whose params have no margins are skipped. toInt truncates, so 7.9f gives 7, unlike
        // the rounding used for the top and bottom margins.
        val layoutParams: ViewGroup.MarginLayoutParams? =
            if (view.layoutParams is ViewGroup.MarginLayoutParams) view.layoutParams as ViewGroup.MarginLayoutParams else null
        layoutParams?.marginStart = margin.toInt()
        if (layoutParams != null) {
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("leftDrawableEnabled")
    fun setLeftDrawableEnabled(enBtn: EnBtn, enabled: Boolean) {
        enBtn.setLeftDrawable(enabled)
    }

    @JvmStatic
    @BindingAdapter("layoutHeight")
    fun setLayoutHeight(view: View, height: Int) {
        // Changes the height in place without assigning layoutParams back, so this call requests
        // no new layout. A view with no layout params throws here.
        view.layoutParams.height = height
    }

    @JvmStatic
    @BindingAdapter(value = ["endMargin"])
    fun setEndMargin(view: View, margin: Float) {
        val layoutParams: ViewGroup.MarginLayoutParams? =
            if (view.layoutParams is ViewGroup.MarginLayoutParams) view.layoutParams as ViewGroup.MarginLayoutParams else null
        layoutParams?.marginEnd = margin.toInt()
        if (layoutParams != null) {
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("viewSelected")
    fun setViewSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter("htmlText")
    fun setHtmlText(textview: TextView, html: String) {
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines. HtmlImageGetter
        // supplies drawables for img tags. No tag handler is passed, so unsupported tags are
        // dropped and their text is kept.
        val result: Spanned =
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, HtmlImageGetter(textview), null)
        textview.text = result
    }

    @JvmStatic
    @BindingAdapter("imageTint")
    fun setImageTint(imageView: ImageView, color: Int?) {
        // A null color clears the image itself rather than only the tint, so the view shows
        // nothing.
        if (color != null) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
        } else {
            imageView.setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter("android:maxWidthRatio")
    fun setMaxWidthRatio(view: AppCompatTextView, ratio: Double) {
        // Without a View parent nothing changes. The parent's width is read at bind time, so
        // before the first layout it is 0 and maxWidth becomes 0. A ratio of 0.5 with a 600 px
        // parent gives 300; ratios of 1 or more use the full width.
        val parent = view.parent as? View ?: return
        view.maxWidth = (
            if (ratio >= 1.0) parent.width
            else (parent.width * ratio)
        ).toInt()
    }

    @JvmStatic
    @BindingAdapter("onShareClick")
    fun setShareClickListener(
        shareButton: ShareButton,
        listener: Function0<Unit>?
    ) {
        shareButton.onShareClickListener = listener
    }

    @JvmStatic
    @BindingAdapter("shareVisible")
    fun setShareVisible(shareButton: ShareButton, visible: Boolean) {
        shareButton.setVisibility(visible)
    }

    @JvmStatic
    @BindingAdapter("image")
    fun setImage(view: ImageView, drawable: Drawable?) =
        view.setImageDrawable(drawable)

    @JvmStatic
    @BindingAdapter("android:imageDrawable")
    fun setImageDrawableSafe(aciv: AppCompatImageView, drawable: Drawable) {
        try {
            aciv.setImageDrawable(drawable)
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setImageDrawableIfNotNull"], requireAll = false)
    fun setImageDrawableIfNotNull(imageView: ImageView, drawable: Drawable?) {
        try {
            // A null drawable leaves the current image in place, whereas setImageDrawable would
            // clear it.
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
            }
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("setErrorText")
    fun setErrorText(inputLayout: TextInputLayout, text: String?) {
        // Null or empty text turns error display off. Any other text turns it on and shows that
        // text.
        inputLayout.isErrorEnabled = !TextUtils.isEmpty(text)
        inputLayout.error = text
    }

    @JvmStatic
    @BindingAdapter("loadLargeImage")
    fun loadLargeImage(imageView: ImageView, url: String?) {
        try {
            // The image is decoded to fit within 2000×2000 px and scaled to fit inside the view,
            // which caps memory for large photos. An empty url clears the image. Only exceptions
            // thrown while the request starts reach the catch and paint the gray background; load
            // failures happen later, inside Glide.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(imageView.context)
                    .load(url)
                    .override(2000, 2000)
                    .fitCenter()
                    .into(imageView)
            } else {
                imageView.setImageDrawable(null)
            }
        } catch (ex: Exception) {
            imageView.setBackgroundColor(ResourceUtils.getColor(R.color.base_gray))
        }
    }

    @JvmStatic
    @BindingAdapter("loadFitCenterImage")
    fun loadFitCenterImage(imageView: ImageView, url: String?) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // With no override, Glide sizes the decode to the view's measured size.
                Glide.with(imageView.context)
                    .load(url)
                    .fitCenter()
                    .into(imageView)
            } else {
                imageView.setImageDrawable(null)
            }
        } catch (ex: Exception) {
            imageView.setBackgroundColor(ResourceUtils.getColor(R.color.base_gray))
        }
    }

    @JvmStatic
    @BindingAdapter("loadImageOrPlaceholder")
    fun loadImage(imageView: ImageView, url: String?) {
        try {
            // An empty url leaves the current image unchanged, and no placeholder is set here.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(imageView.context)
                    .load(url)
                    .into(imageView)
            }
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("loadImageOrPlaceholderWithoutError")
    fun loadRoundedImageNoFallback(imageView: ImageView, url: String?) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // RoundedCorners takes a 14 px radius and rounds the decoded bitmap itself. An
                // empty url leaves the current image as it was.
                Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                    .into(imageView)
            }
        } catch (ignored: Exception) {
            // sessiz geç
        }
    }

    @JvmStatic
    @BindingAdapter("loadRoundedImageOrPlaceholder")
    fun loadRoundedImageOrPlaceholder(imageView: ImageView, url: String?) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                    .into(imageView)
            } else {
                // An empty url shows the placeholder, so a rebound view does not keep its previous
                // photo.
                imageView.setImageResource(R.drawable.en_photo_placeholder)
            }
        } catch (ex: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("loadRoundedImage")
    fun loadRoundedImage(imageView: ImageView, url: String?) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                    .into(imageView)
            } else {
                imageView.setImageDrawable(null)
            }
        } catch (ex: Exception) {
            imageView.setBackgroundColor(ResourceUtils.getColor(R.color.base_gray))
        }
    }

    @JvmStatic
    @BindingAdapter("buttonText")
    // String?: a bound button text is null until set, and EnBtn.setEnBtnText takes null.
    fun setButtonText(txt: EnBtn, value: String?) {
        txt.setEnBtnText(value)
    }

    @JvmStatic
    @BindingAdapter(value = ["setRatingText", "rating"], requireAll = false)
    fun setRatingText(view: TextView?, value: String?, rating: Float?) {
        // With a null view or empty value, the text becomes value or "" and no stars are drawn,
        // whatever the rating.
        if (view == null || value.isNullOrEmpty()) {
            view?.text = value ?: ""
            return
        }
        try {
            val ssb = SpannableStringBuilder(value)
            // The rating is truncated and capped. 3.7 gives 3 stars and 12 gives 10; null, NaN,
            // infinity or a negative value give 0.
            val starCount = when {
                rating == null || rating.isNaN() || rating.isInfinite() || rating < 0f -> 0
                rating > 10f -> 10
                else -> rating.toInt()
            }

            if (starCount > 0) {
                // One space separates the text from the first star.
                ssb.append(" ")
                repeat(starCount) {
                    try {
                        // mutate gives each star its own drawable state, so tinting it does not
                        // tint the cached drawable other views share.
                        val starDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_star)?.mutate()
                        if (starDrawable != null) {
                            starDrawable.setTint(view.currentTextColor)
                            // A star is 55% of the text size, at least 8 px. A 42 px text gives 23
                            // px; a non-positive text size falls back to 16, giving 8.
                            val sizePx = ((view.textSize.takeIf { it > 0 } ?: 16f) * 0.55)
                                .toInt()
                                .coerceAtLeast(8)
                            starDrawable.setBounds(0, 0, sizePx, sizePx)
                            val start = ssb.length
                            // Each star takes one character whose drawing the span replaces, so
                            // the plain text still reads as stars.
                            ssb.append("★")
                            val end = ssb.length
                            ssb.setSpan(DrawableImageSpan(starDrawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } catch (e: Exception) {
                        // A star that fails is reported and skipped, and the remaining stars are
                        // still added.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            view.text = ssb
        } catch (e: Exception) {
            // If building the spanned text fails, the plain value is shown without stars.
            view.text = value
        }
    }

    /** The list image's loading animation (LoadingBindingImpl): plays while loading, pauses otherwise. */
    @JvmStatic
    fun setPlaying(view: com.airbnb.lottie.LottieAnimationView, playing: Boolean) {
        if (playing) view.playAnimation() else view.pauseAnimation()
    }
}
