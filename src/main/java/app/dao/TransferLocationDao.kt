/*
 * Declares saving a single TransferLocation; no read operation is declared here.
 */
package app.dao

import com.dornenex.model.entity.transfer.TransferLocation

interface TransferLocationDao {

    fun saveLocation(location: TransferLocation)
}
