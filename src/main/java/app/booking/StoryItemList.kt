/*
 * Maps each story entity one to one onto a StoryItemWrapper, keeping the input order.
 */
package app.booking

import com.dornenex.model.entity.story.StoryItem
import com.pelrilio.android.dornenex.model.wrapper.StoryItemWrapper

class StoryItemList(private val storyItems: List<StoryItem>) {

    fun getStoryItemWrappers(): List<StoryItemWrapper> {
        // prio becomes sortOrder, and an unknown watched flag counts as not seen.
        return storyItems.map { storyItem ->
            StoryItemWrapper(
                storyId = storyItem.id,
                title = storyItem.title,
                thumbnail = storyItem.thumbnail,
                sortOrder = storyItem.prio,
                seen = storyItem.isWatched ?: false
            )
        }
    }
}
