/*
 * Stores an icon resource and a title; only the title is exposed.
 */
package app.booking

class InformationItem(private val iconRes: Int, informationTitle: String) {
    val informationTitle: String
    init{
        this.informationTitle = informationTitle
    }
}
