/*
 * Immutable state for a talk-and-text usage row in an adapter, holding remaining minutes and
 * texts, their labels, overage and unlimited flags, satellite text and a style.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

data class TalkAndTextViewState(
    val isTalkUnlimited: Boolean,
    val showMinutes: Boolean,
    val minutesRemainingValue: CharSequence,
    val minutesRemainingText: CharSequence,
    val minutesOverage: Boolean,
    val isTextUnlimited: Boolean,
    val showText: Boolean,
    val textRemainingValue: CharSequence,
    val textRemainingText: CharSequence,
    val textOverage: Boolean,
    val isSatelliteTextAvailable: Boolean = false,
    val satelliteTextValue: CharSequence,
    val style: TalkAndTextViewStyle,
    @IdRes val id: Int = View.NO_ID,
) : AdapterViewState {
    /**
     * Returns the supplied id, which is View.NO_ID when none is given.
     */
    override val viewId: Int
        get() = id

    /**
     * Every instance reports this same constant, whatever its unlimited or overage flags.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_limited_talk_text_plan
}
