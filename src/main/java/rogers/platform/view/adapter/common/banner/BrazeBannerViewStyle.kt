/*
 * Optional vertical margins for a banner row, where null means zero.
 */
package rogers.platform.view.adapter.common.banner

data class BrazeBannerViewStyle(
    val marginTop: Int? = null,
    val marginBottom: Int? = null
)
