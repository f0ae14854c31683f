/*
 * Returns a view of the given JobScheduler scoped to one fixed namespace string. Jobs scheduled or
 * queried through that view stay within that namespace.
 */
package app.jobscheduler

import android.app.job.JobScheduler

internal object NamespacedJobScheduler {

    fun getNamespacedScheduler(jobScheduler: JobScheduler): JobScheduler {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler")
    }

}
