/*
 * Wraps the single background value for the talk and text details view.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class TalkTextViewDetailsBgStyle(
    val talkTextViewDetailsBg: Int
)
