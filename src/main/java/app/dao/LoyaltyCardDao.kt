/*
 * Declares reading, deleting and bulk-saving loyalty cards keyed by a Long user id.
 */
package app.dao

import com.dornenex.model.entity.LoyaltyCardEntity

interface LoyaltyCardDao {
    fun findByUserId(userId: Long): List<LoyaltyCardEntity>

    fun deleteByUserId(userId: Long)

    fun saveCards(cards: List<LoyaltyCardEntity>)
}
