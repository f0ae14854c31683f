/*
 * Declares listing, inserting, updating and deleting passengers. Insertion returns a Long, while
 * deleteById takes an Int.
 */
package app.dao

import com.dornenex.model.entity.PassengerEntity

interface PassengerDao {
    fun getAll(): List<PassengerEntity>

    fun insertPassenger(passenger: PassengerEntity): Long

    fun updatePassenger(passengerEntity: PassengerEntity)

    fun deleteById(id: Int)
}
