/*
 * Bundles seven space-view styles, from extra small up to triple extra large, into one value
 * object so a base fragment gets all spacing sizes together.
 */
package rogers.platform.view.style

import rogers.platform.view.adapter.common.SpaceViewStyle

data class PlatformBaseFragmentStyle(
        val xSmallSpaceViewStyle: SpaceViewStyle,
        val smallSpaceViewStyle: SpaceViewStyle,
        val mediumSpaceViewStyle: SpaceViewStyle,
        val largeSpaceViewStyle: SpaceViewStyle,
        val xLargeSpaceViewStyle: SpaceViewStyle,
        val xxLargeSpaceViewStyle: SpaceViewStyle,
        val xxxLargeSpaceViewStyle: SpaceViewStyle)
