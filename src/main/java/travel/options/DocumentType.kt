/*
 * Lists three document kinds: invoice, ticket and receipt.
 */
package travel.options

enum class DocumentType {
    INVOICE,
    TICKET,
    RECEIPT
}
