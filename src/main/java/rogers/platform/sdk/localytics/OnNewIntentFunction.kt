/*
 * Passes an activity and the new intent it received on to Localytics through a two-argument
 * function.
 */
package rogers.platform.sdk.localytics

import android.app.Activity
import android.content.Intent

import com.localytics.androidx.Localytics

internal object OnNewIntentFunction : (Activity, Intent) -> Unit {
    override fun invoke(activity: Activity, intent: Intent) = Localytics.onNewIntent(activity, intent)
}
