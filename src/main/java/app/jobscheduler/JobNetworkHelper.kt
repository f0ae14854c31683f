/*
 * Passes a network request, possibly null, to a JobInfo builder as the job's required network.
 */
package app.jobscheduler

import android.app.job.JobInfo
import android.net.NetworkRequest

fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
    builder.setRequiredNetwork(request)
}
