package sessionFactories

import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.story.StoryItem
import com.dornenex.model.entity.story.StoryMediaItem
import javax.inject.Inject

/**
 * One story of the player (a StoryFragment page, bound as the page's videoState): its medias, the one showing, and the
 * signals the page reacts to. StoryViewModel sets storyItem, storyIndex and currentStory.
 */
class StoryEntry @Inject constructor() {
    lateinit var storyItem: StoryItem
    var storyIndex = 0
    var mediaIndex = 0
    var longPressed = false
    var currentStory = false

    private val mediaChanged = SingleLiveEvent<Int>()
    private val reset = SingleLiveEvent<Boolean>()
    private val action = SingleLiveEvent<Boolean>()
    private val pause = SingleLiveEvent<Boolean>()
    private val resume = SingleLiveEvent<Boolean>()
    private val close = SingleLiveEvent<Boolean>()

    val mediaCount: Int get() = storyItem.medias.size
    val mediaItem: StoryMediaItem get() = storyItem.medias[mediaIndex]
    val mediaUrl: String get() = mediaItem.url

    fun isVideo() = mediaItem.mediaType == "video"
    fun isCurrentStory() = currentStory
    fun isLongPressed() = longPressed

    fun mediaChangedEvent() = mediaChanged
    fun resetEvent() = reset
    fun actionEvent() = action
    fun pauseEvent() = pause
    fun resumeEvent() = resume
    fun closeEvent() = close

    // The page's header: the story's title and thumbnail, the media's action button.
    fun getTitle(): String = storyItem.title
    fun getImageUrl(): String = storyItem.thumbnail
    fun getButtonText(): String? = mediaItem.buttonLabel
    fun isButtonVisible() = mediaItem.hasButton

    fun onImageClick() = close.setValue(true)
    fun onButtonClick() = action.setValue(true)
}
