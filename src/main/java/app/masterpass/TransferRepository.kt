/*
 * Forwards transfer location autocomplete for a search key and the popular routes request to the
 * transfer location API, returning its Observables unchanged.
 */
package app.masterpass


import javax.inject.Inject
import app.transfer.api.TransferLocationApi
import com.dornenex.model.entity.transfer.TransferLocation
import com.dornenex.model.entity.transfer.TransferPopularRoute
import io.reactivex.Observable

class TransferRepository @Inject constructor(private val transferServices: TransferLocationApi) {
    fun getTransferLocations(key: String): Observable<List<TransferLocation>> {
        return transferServices.autocomplete(key)
    }

    fun getPopularRoutes(): Observable<TransferPopularRoute> {
        return transferServices.popularRoutes()
    }
}
