/*
 * Writes a marketing cloud ID into Localytics profile data by calling an injected three-argument
 * setter with a fixed attribute key and organization scope.
 */
package rogers.platform.sdk.localytics

import com.localytics.androidx.Localytics

internal class MarketingCloudIdAttributeSetter(
    private val setProfileAttributeWithScopeMethod: (String, String, Localytics.ProfileScope) -> Unit
) : (String) -> Unit {

    // Stores the ID as an organization-scoped profile attribute
    override fun invoke(marketingCloudId: String) {
        setProfileAttributeWithScopeMethod("marketingCloudID", marketingCloudId, Localytics.ProfileScope.ORGANIZATION)
    }
}
