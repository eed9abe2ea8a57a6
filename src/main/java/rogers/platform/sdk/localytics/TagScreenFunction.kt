/*
 * Records a screen name in Localytics through a one-argument function object.
 */
package rogers.platform.sdk.localytics

import com.localytics.androidx.Localytics

internal object TagScreenFunction : (String) -> Unit {
    override fun invoke(screenName: String) = Localytics.tagScreen(screenName)
}
