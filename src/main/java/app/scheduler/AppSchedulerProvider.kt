/*
 * Supplies RxJava schedulers: Schedulers.newThread, which starts a new thread per worker, for
 * background work, and the Android main thread for UI.
 */
package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
	override fun newThread2(): Scheduler {
		return Schedulers.newThread()
	}

	override fun mainThread2(): Scheduler {
		return AndroidSchedulers.mainThread()
	}
}
