/*
 * Implementers supply two schedulers, and the defaults route newThread and io to newThread2, and
 * mainThread and ui to mainThread2.
 */
package app.scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
	fun newThread2(): Scheduler
	fun mainThread2(): Scheduler
	fun newThread(): Scheduler = newThread2()
	fun mainThread(): Scheduler = mainThread2()
	fun io(): Scheduler = newThread2()
	fun ui(): Scheduler = mainThread2()
}
