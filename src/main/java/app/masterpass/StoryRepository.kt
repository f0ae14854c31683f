/*
 * Thin wrapper over the story DAO: deletion runs as a Completable, lookup by ids returns a Single,
 * and inserting and flag updates run directly on the calling thread.
 */
package app.masterpass

import app.dao.StoryDao
import com.dornenex.model.entity.StoryDbModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class StoryRepository @Inject constructor(private val storyDao: StoryDao) {

    fun deleteStoryByIdAsync(id: Long): Completable = Completable.fromCallable {
        storyDao.deleteById(id)
    }

    fun getStoriesByIds(withIds: List<Int>): Single<List<StoryDbModel>> {
        return storyDao.loadStories(withIds)
    }

    fun saveStories(items: List<StoryDbModel>) {
        storyDao.insertStories(items)
    }

    fun updateStoryFlags(storyId: Int, active: Boolean, watched: Boolean) {
        storyDao.updateFlags(storyId, watched, active)
    }
}
