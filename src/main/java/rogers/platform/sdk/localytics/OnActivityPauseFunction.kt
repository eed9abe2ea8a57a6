/*
 * Forwards an activity's pause to Localytics through a one-argument function object.
 */
package rogers.platform.sdk.localytics

import android.app.Activity

import com.localytics.androidx.Localytics

internal object OnActivityPauseFunction : (Activity) -> Unit {
    override fun invoke(activity: Activity) = Localytics.onActivityPause(activity)
}
