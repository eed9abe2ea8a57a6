/*
 * Value pair of adapter view type and spacer height.
 */
package rogers.platform.view.adapter.common

data class SpaceViewStyle constructor(
    val adapterViewType: Int,
    val height: Int
)
