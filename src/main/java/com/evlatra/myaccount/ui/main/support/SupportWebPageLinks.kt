/*
 * Supplies the support feature's web addresses by implementing SupportWebPageProvider, resolving
 * most of them from the app's string resources through the injected StringProvider.
 */
package com.evlatra.myaccount.ui.main.support

import com.evlatra.myaccount.R
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider

/**
 * Holds no state besides stringProvider, and nothing is cached, so each read of a resolved getter
 * below calls stringProvider again.
 */
class SupportWebPageLinks(
	private val stringProvider: StringProvider
) : SupportWebPageProvider {
	override val rogersSignInWebUrl: String
		get() = ""

	/**
	 * The Facebook and Twitter links come from the messenger and twitter link resources, so
	 * changing a link means editing those string resources rather than this class.
	 */
	override val facebookUrl: String
		get() = stringProvider.getString(R.string.link_fido_on_messenger_page)

	override val twitterUrl: String
		get() = stringProvider.getString(R.string.link_fido_on_twitter_page)

	override val homeSecurityPageRogers: String get() = TODO("Not yet implemented")

	override val internetPageRogers: String get() = TODO("Not yet implemented")

	override val TVPageRogers: String get() = TODO("Not yet implemented")

	override val networkAidPage: String
		get() = stringProvider.getString(R.string.network_aid_target_url)

	override val contactUsPage: String
		get() = stringProvider.getString(R.string.link_fido_contact_us_page)

	override val communityPage: String
		get() = stringProvider.getString(R.string.link_fido_community_page)

	override val findStorePage: String
		get() = stringProvider.getString(R.string.link_fido_find_store_page)

	override val deviceGuidePageUrl: String get() = TODO("Not yet implemented")


	override val speedTestPage: String
		get() = stringProvider.getString(R.string.link_fido_internet_speed_test_page)
}
