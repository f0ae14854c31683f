package sessionFactories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.dialog.BaseViewModel
import app.masterpass.StoryRepository
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.story.StoryItem
import com.dornenex.model.entity.story.StoryMediaItem
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The story player (StoryActivity and its StoryFragment pages): the stories as StoryEntry pages, the one playing, and
 * the moves between medias and stories that the pages ask for (next, previous, completed, action, close).
 */
class StoryViewModel @Inject constructor(
    private val storyRepository: StoryRepository,
    private val sessionHelper: SessionHelper
) : BaseViewModel() {

    private val entries = ArrayList<StoryEntry>()
    private var current = 0
    private var paused = false

    private val selectStory = SingleLiveEvent<Int>()
    private val nextStory = SingleLiveEvent<Int>()
    private val previousStory = SingleLiveEvent<Int>()
    private val finishOnClose = SingleLiveEvent<Boolean>()
    private val mediaAction = SingleLiveEvent<StoryMediaItem>()

    // Signed in while the player is open (its sign-up action): the player closes.
    private val wasLoggedIn = sessionHelper.isLoggedIn()
    private val finishOnLogin = MediatorLiveData<Boolean>().apply {
        addSource(sessionHelper.getUser()) { if (it != null && !wasLoggedIn) value = true }
    }

    // What the pages post: a completed or skipped story (by its index), a step back, an action opened, a close.
    private val storyCompleted = SingleLiveEvent<Int>()
    private val next = SingleLiveEvent<Int>()
    private val previous = SingleLiveEvent<Int>()
    private val openAction = SingleLiveEvent<StoryMediaItem>()
    private val onNext = Observer<Int> { moveOn(it) }
    private val onPrevious = Observer<Int> { stepBack(it) }
    private val onAction = Observer<StoryMediaItem> { pause(); mediaAction.value = it }

    init {
        storyCompleted.observeForever(onNext)
        next.observeForever(onNext)
        previous.observeForever(onPrevious)
        openAction.observeForever(onAction)
    }

    fun initialize(items: List<StoryItem>, selectedIndex: Int) {
        entries.clear()
        items.forEachIndexed { i, item ->
            entries.add(StoryEntry().also { it.storyItem = item; it.storyIndex = i })
        }
        current = selectedIndex.coerceIn(0, (entries.size - 1).coerceAtLeast(0))
    }

    fun storyEntries(): List<StoryEntry> = entries
    fun storyCount() = entries.size
    fun currentIndex() = current
    fun getStoryEntry(index: Int) = entries[index]
    fun positionOf(storyId: Int) = entries.indexOfFirst { it.storyItem.id == storyId }
    fun previousPositionOf(storyId: Int) = positionOf(storyId) - 1
    fun isLoggedIn() = sessionHelper.isLoggedIn()

    fun selectStoryLiveData() = selectStory
    fun nextStoryLiveData() = nextStory
    fun previousStoryLiveData() = previousStory
    fun finishOnCloseLiveData() = finishOnClose
    fun finishOnLoginLiveData() = finishOnLogin
    fun mediaActionLiveData() = mediaAction

    fun storyCompletedEvent() = storyCompleted
    fun nextEvent() = next
    fun previousEvent() = previous
    fun openActionEvent() = openAction

    /** Plays story [index] from its current media; the other pages stop. */
    fun startSegment(index: Int) {
        if (index !in entries.indices) return
        current = index
        paused = false
        entries.forEachIndexed { i, entry ->
            entry.currentStory = i == index
            if (i != index) entry.resetEvent().value = true
        }
        entries[index].mediaChangedEvent().value = entries[index].mediaIndex
    }

    fun pause() {
        paused = true
        entries.getOrNull(current)?.pauseEvent()?.value = true
    }

    fun resume() {
        paused = false
        entries.getOrNull(current)?.resumeEvent()?.value = true
    }

    fun shouldResume() = paused

    fun stopProgress() {
        entries.getOrNull(current)?.resetEvent()?.value = true
    }

    fun restartProgress() {
        entries.getOrNull(current)?.mediaIndex = 0
    }

    fun closeStory() {
        finishOnClose.value = true
    }

    /**
     * The media [storyId] (a StoryMediaItem id) was opened: with [isDone] its story counts as watched; with
     * [nextSegment] the player moves on past it.
     */
    fun openMedia(storyId: Int, isDone: Boolean, nextSegment: Boolean) {
        val index = entries.indexOfFirst { entry -> entry.storyItem.medias.any { it.id == storyId } }
        if (index < 0) return
        val story = entries[index].storyItem
        if (isDone) {
            story.isWatched = true
            Schedulers.io().scheduleDirect { storyRepository.updateStoryFlags(story.id, true, true) }
        }
        if (nextSegment) {
            val entry = entries[index]
            if (entry.mediaIndex < entry.mediaCount - 1) {
                entry.mediaIndex++
                entry.mediaChangedEvent().value = entry.mediaIndex
            } else if (index < entries.size - 1) {
                selectStory.value = entries[index + 1].storyItem.id
            } else {
                finishOnClose.value = true
            }
        }
    }

    /** Story [index] is done or skipped: its next media, else the next story, else the player closes. */
    private fun moveOn(index: Int) {
        val entry = entries.getOrNull(index) ?: return
        when {
            entry.mediaIndex < entry.mediaCount - 1 -> {
                entry.mediaIndex++
                entry.mediaChangedEvent().value = entry.mediaIndex
            }
            index < entries.size - 1 -> nextStory.value = entries[index + 1].storyItem.id
            else -> finishOnClose.value = true
        }
    }

    /** Back from story [index]: its previous media, else the story before (none before the first). */
    private fun stepBack(index: Int) {
        val entry = entries.getOrNull(index) ?: return
        if (entry.mediaIndex > 0) {
            entry.mediaIndex--
            entry.mediaChangedEvent().value = entry.mediaIndex
        } else {
            previousStory.value = entry.storyItem.id
        }
    }

    override fun onCleared() {
        super.onCleared()
        storyCompleted.removeObserver(onNext)
        next.removeObserver(onNext)
        previous.removeObserver(onPrevious)
        openAction.removeObserver(onAction)
    }
}
