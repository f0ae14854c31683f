/*
 * Declares loading stories for a list of Int ids, updating their flags, bulk insertion and
 * deletion by Long id.
 */
package app.dao

import com.dornenex.model.entity.StoryDbModel
import io.reactivex.Single

interface StoryDao {
    fun loadStories(ids: List<Int>): Single<List<StoryDbModel>>

    /**
     * Sets the watched and active flags of one story in a single call, identified by an Int id.
     */
    fun updateFlags(storyId: Int, watched: Boolean, active: Boolean)

    fun insertStories(stories: List<StoryDbModel>)

    fun deleteById(id: Long)
}
