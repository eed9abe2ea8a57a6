/*
 * Describes the screen shown when an address cannot be served, grouping title, description, an
 * optional banner and a button as UI state objects. The companion builds a fixed sample instance
 * from literal strings alone, so it needs no fetched content.
 */
package com.prilano.platform.feature.convergedinternet.helpers

import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.BannerAccessIdModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import rogers.platform.service.contentful.data.BannerWrapper

/**
 * Only bannerData is nullable, so code that reads this model must handle a screen with no banner;
 * the other four fields are always present.
 */
data class NoServiceableAddressUIModel(
    val title: TextUIState,
    val description: TextUIState,
    val bannerData: BannerModel?,
    val addressChangeTitle: TextUIState,
    val buttonText: ButtonUIState
) {
    companion object {
        /**
         * Builds a new instance on each call. Every text and button field uses
         * AccessibilityIdentifiers.MOCK_ID, but the banner instead takes the shared
         * BannerAccessIdModel.bannerAccessId and passes its five Banner arguments by position.
         */
        fun mockData(): NoServiceableAddressUIModel = NoServiceableAddressUIModel(
            title = TextUIState(
                text = "Northwind Fibre Internet is unavailable. Try 5G Home Internet instead!",
                accessibilityIdentifiers = AccessibilityIdentifiers.MOCK_ID
            ),
            description = TextUIState(
                text = "Northwind Fibre Internet isn't available at your address yet. Try 5G Home Internet on Canada's largest and most reliable 5G network, risk-free for 30 days!",
                accessibilityIdentifiers = AccessibilityIdentifiers.MOCK_ID
            ),
            bannerData = BannerModel(
                BannerWrapper.Banner(
                    "Exclusively in-app for only $50/mo!",
                    "Easy setup. Try 5G Home Internet risk-free for 30 days.",
                    "Get offer",
                    "",
                    "5GHI"
                ),
                BannerAccessIdModel.bannerAccessId
            ),
            addressChangeTitle = TextUIState(
                text = "Want to install your service at a different address?",
                accessibilityIdentifiers = AccessibilityIdentifiers.MOCK_ID
            ),
            buttonText = ButtonUIState(
                label = "Check another address",
                accessibilityIdentifiers = AccessibilityIdentifiers.MOCK_ID
            )
        )
    }
}
