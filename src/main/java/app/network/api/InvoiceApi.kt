/*
 * Covers the invoice lifecycle: a paged list read plus add, edit and delete, where edit and delete
 * name the invoice by an id in the URL path and add and edit send the same request type.
 */
package app.network.api

import app.response.ApiResponse
import com.dornenex.model.response.Invoice
import com.dornenex.model.response.InvoiceRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.Unit

interface InvoiceApi {

    /**
     * Kotlin defaults give page 1, limit 10 and invoiceVersion true when callers omit them, while
     * invoiceType stays null and Retrofit then leaves it out of the query string.
     */
    @GET("uyelik/api/v2/get-invoice-list.json")
    fun getInvoiceList(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("invoiceType") invoiceType: Int? = null,
        @Query("invoiceVersion") invoiceVersion: Boolean = true
    ): Observable<ApiResponse<List<Invoice>>>

    @POST("uyelik/api/v2/add-invoice.json")
    fun addInvoice(@Body request: InvoiceRequest): Observable<ApiResponse<Unit>>

    @PUT("uyelik/api/v2/edit-invoice.json/{id}")
    fun editInvoice(
        @Path("id") id: Int,
        @Body request: InvoiceRequest
    ): Observable<ApiResponse<Unit>>

    @DELETE("uyelik/api/v2/delete-invoice.json/{id}")
    fun deleteInvoice(@Path("id") id: Int): Observable<ApiResponse<Unit>>
}
