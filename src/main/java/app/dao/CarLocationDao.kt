/*
 * Declares saving a single CarLocationItem; no read operation is declared here.
 */
package app.dao

import com.dornenex.model.entity.car.CarLocationItem

interface CarLocationDao {
    fun saveCarLocation(location: CarLocationItem)
}
