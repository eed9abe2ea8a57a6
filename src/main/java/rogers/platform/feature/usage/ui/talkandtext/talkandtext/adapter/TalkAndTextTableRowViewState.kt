/*
 * Holds the data for one talk-and-text table row: three text columns, optional icon text with a
 * show flag, and a row style.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class TalkAndTextTableRowViewState(
    val leftText: CharSequence,
    val midText: CharSequence,
    val rightText: CharSequence,
    val rightIconText: CharSequence = "",
    val showIcon: Boolean = false,
    val style: TalkAndTextTableRowViewStyle,
    @IdRes val id: Int = View.NO_ID
) : AdapterViewState {
    /**
     * Every instance reports the same view type, whatever its content.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_talk_and_text_table_row
    /**
     * This is View.NO_ID unless an id is passed in.
     */
    override val viewId: Int
        get() = id
}
