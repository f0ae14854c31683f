/*
 * Formats the entity's code into dash blocks, or "" when null.
 */
package app.passenger.details

import com.dornenex.model.entity.HesCodeEntity

class HesCodeDisplay {

    private lateinit var entity: HesCodeEntity

    fun getFormattedHesCode(): String {
        return entity.code?.formatHesCode() ?: ""
    }


}
