/*
 * Adapts a SearchedMultiAirport for the origin side in the same way as the departure wrapper:
 * fixed label for cities, the entry's own label otherwise, and the id as code.
 */
package app.search3

import com.dornenex.model.entity.SearchedMultiAirport

class OriginAirportWrapper(val originAirport: SearchedMultiAirport) {

    val name: String
        get() = if (originAirport.is_city == true) {

            "Tüm havalimanları"
        } else {
            originAirport.label.toString()
        }

    val code: String
        get() = originAirport.id.toString()

    /**
     * orEmpty turns a missing multiDate into an empty string.
     */
    val cityName: String
        get() = originAirport.multiDate.orEmpty()


    /**
     * Embeds the wrapped airport's own toString output.
     */
    override fun toString(): String {
        return "MultiItemWrapperOrigin(originAirport=$originAirport)"
    }


}
