/*
 * Lists the document kinds a scan can identify, each tagged with a one-letter code.
 */
package mrz.scan

enum class DocumentType(private val code: String) {
    PASSPORT("P"),
    ID_CARD("I"),
    UNKNOWN("U");

    companion object
}
