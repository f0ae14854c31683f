/*
 * Wraps an ItemsNew to give data binding ready-to-show text: HTML fields are decoded into plain
 * strings or Spanned values, and the has* flags test the raw fields for null. The selection flag
 * writes straight through to the wrapped item.
 */
package checkout

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import app.extensions.fromHtml2
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.response.ItemsNew

class ItemsNewDisplay(private val itemsNew: ItemsNew) {

    /**
     * The text is decoded twice: the first pass turns entities into markup and the second strips
     * that markup. For example, "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and then "Hi".
     */
    val title get() = Html.fromHtml(Html.fromHtml(itemsNew.conditionalDescription.orEmpty()).toString()).toString()

    /**
     * Only null counts as absent, so an empty description still reports a title.
     */
    val hasTitle get() = itemsNew.conditionalDescription != null

    val priceText: Spannable
        get() = when (val price = itemsNew.price) {
            // A price of exactly 0.0 is shown as "0" plus the currency without the formatter, and
            // a null price gives empty text.
            0.0 -> SpannableString.valueOf("%s %s".format(0, itemsNew.displayCurrency))
            null -> SpannableString.valueOf("")
            else -> SpannableString("%s %s".format(PriceFormatter.decimalFormat.format(price), itemsNew.displayCurrency)).also { spannable ->
                val length = spannable.length
                // The 80% size applies from the first comma to the end. For "12,50 EUR", the part
                // ",50 EUR" is shrunk.
                val start = spannable.indexOf(',')
                val end = length
                // Shrink the decimal part of the price
                spannable.setSpan(RelativeSizeSpan(0.8f), start, end, 0)
            }
        }

    val hasPrice get() = itemsNew.price != null

    val hasNote get() = !itemsNew.freeLabel.isNullOrEmpty()

    val note: Spanned?
        get() = itemsNew.freeLabel?.fromHtml2(true) as? Spanned

    val strikethroughPrice: Spanned
        get() = itemsNew.displayPrice.orEmpty().fromHtml2(true)
            .let {
                val spannable = SpannableString(it as? Spanned)
                // The whole display price is struck through only when the price is exactly 0.0.
                if (itemsNew.price == 0.0) spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable
            }

    val code: String get() = itemsNew.personText.orEmpty()

    val hasCode: Boolean get() = itemsNew.personText != null

    val footnote: Spanned get() = itemsNew.description.orEmpty().fromHtml2() as Spanned

    val subtitle: String get() = Html.fromHtml(Html.fromHtml(itemsNew.subTitle.orEmpty()).toString()).toString()

    val hasSubtitle: Boolean get() = itemsNew.subTitle != null

    val label: String get() = itemsNew.summaryDisplayTitle.orEmpty()

    /**
     * Paragraph tags are rewritten to spans so that the decoded help text gets no paragraph
     * breaks.
     */
    val helpText: Spanned get() = itemsNew.title.orEmpty().replace("<p", "<span").replace("</p", "</span").fromHtml2() as Spanned

    val hasHelpText: Boolean get() = itemsNew.title != null

    val tooltipText: String get() = Html.fromHtml(Html.fromHtml(itemsNew.tooltip?.text.orEmpty()).toString()).toString()

    val hasTooltip: Boolean get() = itemsNew.tooltip?.text != null

    /**
     * A null checked state reads as false, and setting the value changes the wrapped ItemsNew
     * itself.
     */
    var isSelected: Boolean
        get() = itemsNew.isChecked ?: false
        set(value) {
            itemsNew.isChecked = value
        }

    /**
     * This is false when the expandable block or its flag is null.
     */
    val isExpandedByDefault
        get() = itemsNew.expandable?.isExpandable ?: false

    val expandableText: String get() = Html.fromHtml(Html.fromHtml(itemsNew.expandable?.text.orEmpty()).toString()).toString()
}
