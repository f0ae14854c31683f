/*
 * Adds retrying with a fixed delay to an Observable: each error waits delaySeconds and
 * resubscribes until the limit is reached, then the error passes through.
 */
package rx

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.retryWithDelay(
    maxRetry: Int,
    delaySeconds: Long
): Observable<T> {
    var retries = 0
    return retryWhen { errors ->
        errors.flatMap {
            // The counter is shared by every subscription to the returned Observable. With
            // maxRetry 3, the first two errors retry and the third is emitted.
            if (++retries < maxRetry) {
                Observable.timer(delaySeconds, TimeUnit.SECONDS)
            } else {
                Observable.error(it)
            }
        }
    }
}
