/*
 * Supplies the web addresses that the support screens open, such as the sign-in, community, speed
 * test, contact, store finder, device guide and social pages.
 */
package rogers.platform.feature.support.presentation.provider

interface SupportWebPageProvider {
    val rogersSignInWebUrl: String

    val communityPage: String

    val speedTestPage: String

    val internetPageRogers: String

    val TVPageRogers: String

    val homeSecurityPageRogers: String

    val deviceGuidePageUrl: String

    val networkAidPage: String

    val contactUsPage: String

    val findStorePage: String

    val twitterUrl: String

    val facebookUrl: String
}
