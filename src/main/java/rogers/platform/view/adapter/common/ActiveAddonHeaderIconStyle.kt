/*
 * Pairs the header's two Int icon sources, compared field by field.
 */
package rogers.platform.view.adapter.common

data class ActiveAddonHeaderIconStyle(
    val iconSrc: Int,
    val yellowIconSrc: Int
)
