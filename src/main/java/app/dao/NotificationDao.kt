/*
 * Declares notification storage. It covers a Single list read, insertion returning a Long, marking
 * read by id, several delete variants and a count.
 */
package app.dao

import com.dornenex.model.entity.NotificationEntity
import io.reactivex.Single

interface NotificationDao {

    fun getAll(): Single<List<NotificationEntity>>

    fun insertNotification(notification: NotificationEntity): Long

    fun markAsRead(id: Long)

    fun deleteById(id: Long)

    fun deleteByKey(key: String)

    /**
     * Removes notifications as a group by read state, in contrast to the id- and key-based
     * deletes.
     */
    fun deleteRead()

    fun deleteAll()

    fun count(): Int
}
