package com.prilano.platform.feature.convergedinternet.helpers

import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.BannerAccessIdModel
import rogers.platform.service.contentful.data.BannerWrapper

/**
 * Model class for banner data.
 *
 * - `bannerData` represents the optional banner data to be displayed.
 * - `accessIdModel` represents optional access identifiers for the banner.
 */
data class BannerModel(
    val bannerData: BannerWrapper.Banner?,
    val accessIdModel: BannerAccessIdModel?
)
