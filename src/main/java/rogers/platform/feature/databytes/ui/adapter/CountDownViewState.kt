/*
 * Holds the display data for one countdown row, meaning its texts, progress state, accessibility
 * text and style, plus optional confetti and pulse resource ids that default to null.
 */
package rogers.platform.feature.databytes.ui.adapter

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import rogers.platform.feature.databytes.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.imageview.ProgressState

/**
 * countdownText and the three resource ids are var, so they can change after construction, which
 * alters this data class's equality and hash.
 */
data class CountDownViewState(
    val titleText: String = "",
    var countdownText: String,
    val subtitleText: String = "",
    val progressState: ProgressState,
    val contentDescription: String,
    val style: CountDownViewStyle,
    @IdRes var confettiImageRes: Int? = null,
    @AnimRes var confettiAnimRes: Int? = null,
    @AnimRes var pulseAnimRes: Int? = null,
    @IdRes val id: Int,
    ) : AdapterViewState {
    /**
     * Returns the id passed to the constructor.
     */
    override val viewId: Int
        get() = id

    /**
     * Every countdown state reports this same fixed view type, whatever its contents.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_count_down
}
