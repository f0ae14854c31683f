/*
 * Keeps one AdditionalProductsNew value, given at construction, in a private field.
 */
package checkout

import com.dornenex.model.response.AdditionalProductsNew

class AdditionalProductsHolder(private val additionalProductsNew: AdditionalProductsNew)
