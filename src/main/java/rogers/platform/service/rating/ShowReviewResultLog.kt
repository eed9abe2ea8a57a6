/*
 * Formats a log message from the Task's isSuccessful, which is read only when invoke is called.
 */
package rogers.platform.service.rating

import com.google.android.gms.tasks.Task

internal class ShowReviewResultLog(private val task: Task<Void>) : () -> String {
    override fun invoke() = "ReviewManager launchReviewFlow complete: [ ${task.isSuccessful} ]"
}
