/*
 * Gives the product title as plain text after two HTML decoding passes, and changes the icon URL's
 * "0x0/" segment to "1x400/".
 */
package checkout

import android.text.Html
import com.dornenex.model.response.ProductsNew

class ProductsNewDisplay(private val productsNew: ProductsNew) {

    fun getDescription() = Html.fromHtml(Html.fromHtml(productsNew.title.orEmpty()).toString()).toString()

    fun getImageUrl() = productsNew.icon?.replace("0x0/", "1x400/")
}
