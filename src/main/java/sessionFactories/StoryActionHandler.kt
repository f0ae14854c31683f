package sessionFactories

import app.dialog.BaseViewModel
import app.masterpass.StoryRepository
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.story.StoryItem
import com.pelrilio.android.dornenex.model.wrapper.StoryItemWrapper
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The thank-you's row of the stories its payment answer carries (the presenter of each StoryItemBinding row): a
 * tapped story is marked seen and its index published in selectedStoryIndex (the screen opens the player there).
 */
class StoryActionHandler @Inject constructor(private val storyRepository: StoryRepository) : BaseViewModel() {
    val selectedStoryIndex = SingleLiveEvent<Int>()
    private var rows: List<StoryItemWrapper> = emptyList()

    var stories: List<StoryItem> = emptyList()
        set(value) {
            field = value
            rows = value.map { StoryItemWrapper(it.id, it.title, it.thumbnail, it.prio, it.isWatched == true) }
        }

    fun getStory(position: Int) = rows[position]
    fun getStoryCount() = rows.size

    fun onStoryClick(item: StoryItemWrapper?) {
        val index = rows.indexOf(item)
        if (index < 0) return
        item!!.seen = true
        val story = stories[index]
        story.isWatched = true
        Schedulers.io().scheduleDirect { storyRepository.updateStoryFlags(story.id, true, true) }
        selectedStoryIndex.value = index
    }
}
