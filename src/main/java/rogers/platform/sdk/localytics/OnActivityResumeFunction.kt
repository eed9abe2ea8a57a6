/*
 * Forwards an activity's resume to Localytics through a one-argument function object.
 */
package rogers.platform.sdk.localytics

import android.app.Activity

import com.localytics.androidx.Localytics

internal object OnActivityResumeFunction : (Activity) -> Unit {
    override fun invoke(activity: Activity) = Localytics.onActivityResume(activity)
}
