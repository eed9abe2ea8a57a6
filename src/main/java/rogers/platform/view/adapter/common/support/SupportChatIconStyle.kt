/*
 * Immutable bundle of four margins and an image source value for styling a support chat icon,
 * compared by value.
 */
package rogers.platform.view.adapter.common.support

data class SupportChatIconStyle(val layoutMarginBottom: Int,
                                val layoutMarginLeft: Int,
                                val layoutMarginRight: Int,
                                val layoutMarginTop: Int,
                                val viewImageSrc: Int)
