/*
 * Wraps the Int icon source used for an overage icon.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter

data class OverageIconStyle(
    val iconSrc: Int
)
