package app.dao

import com.dornenex.model.entity.StoryDbModel
import io.reactivex.u_2

/**
 * loadStories takes a list of Int ids, but deleteById takes a Long.
 */
interface StoryDao {
    fun loadStories(ids: List<Int>): u_2<List<StoryDbModel>>

    fun updateFlags(storyId: Int, watched: Boolean, active: Boolean)

    fun insertStories(stories: List<StoryDbModel>)

    fun deleteById(id: Long)
}
