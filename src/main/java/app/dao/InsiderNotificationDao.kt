/*
 * Declares insert, list, count and delete operations for InsiderNotificationEntity rows.
 */
package app.dao

import com.dornenex.model.entity.InsiderNotificationEntity

interface InsiderNotificationDao {

    fun insertNotification(notification: InsiderNotificationEntity)

    fun getAll(): List<InsiderNotificationEntity>

    fun count(): Int

    /**
     * The parameter is named id but the operation is declared as deleting by type.
     */
    fun deleteByType(id: String)

    fun deleteAll()
}
