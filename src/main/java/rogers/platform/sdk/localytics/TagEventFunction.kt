/*
 * Tags a named Localytics event with string attributes, passing both arguments on unchanged.
 */
package rogers.platform.sdk.localytics

import com.localytics.androidx.Localytics

internal object TagEventFunction : (String, Map<String, String>) -> Unit {
    override fun invoke(eventName: String, attributes: Map<String, String>) = Localytics.tagEvent(eventName, attributes)
}
