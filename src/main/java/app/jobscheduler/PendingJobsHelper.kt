/*
 * Lists all pending jobs of the given scheduler and returns the platform's list without changes.
 */
package app.jobscheduler

import android.app.job.JobInfo
import android.app.job.JobScheduler

internal object PendingJobsHelper {

    fun getPendingJobs(jobScheduler: JobScheduler): List<JobInfo> {
        return jobScheduler.getAllPendingJobs()
    }

}
