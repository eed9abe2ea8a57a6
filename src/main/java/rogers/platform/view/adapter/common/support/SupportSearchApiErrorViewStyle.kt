/*
 * Groups the adapter view type, title, description and return-button styles, and an image resource
 * for a support-search error item.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchApiErrorViewStyle(
    val adapterViewType: Int,
    val titleTextStyle: SupportSearchApiErrorTitleTextStyle,
    val descriptionTextStyle: SupportSearchApiErrorDescriptionTextStyle,
    val returnButtonStyle: SupportSearchApiErrorReturnButtonStyle,
    val imageSrc: Int
)
