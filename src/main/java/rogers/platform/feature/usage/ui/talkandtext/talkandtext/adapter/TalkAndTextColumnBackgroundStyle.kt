/*
 * Wraps the Int background colour code for a talk and text column.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter

data class TalkAndTextColumnBackgroundStyle(
    val bgColorCode: Int
)
