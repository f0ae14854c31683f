/*
 * Declares reading, deleting and bulk-saving passports keyed by a Long passenger id.
 */
package app.dao

import com.dornenex.model.entity.PassportEntity

interface PassportDao {
    fun findByPassengerId(passengerId: Long): List<PassportEntity>

    fun deleteByPassengerId(passengerId: Long)

    fun savePassports(passports: List<PassportEntity>)
}
