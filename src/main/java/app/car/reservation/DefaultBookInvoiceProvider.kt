/*
 * Supplies a CarBookInvoice that is not corporate and has empty tax, contact and email fields;
 * each call builds a new instance from the same fixed values.
 */
package app.car.reservation

import kotlin.jvm.internal.Lambda
import unnamed.CarBookInvoice

object DefaultBookInvoiceProvider : Lambda<CarBookInvoice>(0), Function0<CarBookInvoice> {
    override fun invoke(): CarBookInvoice {
        return CarBookInvoice(
            bookInvoiceType = "1",
            cityId = 28,
            customerId = 94986,
            invoiceTypeId = 1,
            taxCompanyName = "",
            taxOffice = "",
            isCorporate = false,
            contactName = "",
            email = ""
        )
    }
}
