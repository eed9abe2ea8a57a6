/*
 * Holds everything needed to draw one data row: left, middle and right texts, their extended and
 * description variants, visibility flags, button ids and accessibility descriptions. As an
 * AdapterViewState, it gives the adapter the row's id and its view type, and the view type is
 * taken from the attached style.
 */
package rogers.platform.view.adapter.common

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

/**
 * Only rightText and showMiddleText are var, so only they can change after construction. The
 * data-class equals, hashCode and copy still include them, so two states compare differently once
 * either is changed.
 */
data class DataRowViewState(
    val leftText: CharSequence,
    val middleText: CharSequence = "",
    var rightText: CharSequence,
    var showMiddleText: Boolean = false,
    val style: DataRowViewStyle,
    @IdRes val id: Int = View.NO_ID,
    @IdRes val leftButtonId: Int = View.NO_ID,
    @IdRes val rightButtonId: Int = View.NO_ID,
    @IdRes val middleButtonId: Int = View.NO_ID,
    val showDivider: Boolean = false,
    val showLeftIcon: Boolean = false,
    val showRightIcon: Boolean = false,
    val showRightIconAtCenter: Boolean = false,
    val rightIconAtEnd: Boolean = false,
    val contentDescription: CharSequence = "",
    val showLeftText: Boolean = true,
    val showRightText: Boolean = true,
    val showExtendedText: Boolean = false,
    val contentIdentifierKey: CharSequence = "",
    val leftExtendedText: CharSequence = "",
    val rightExtendedText: CharSequence = "",
    val leftContentDescription: CharSequence = "",
    val rightContentDescription: CharSequence = "",
    val leftButtonContentDescription: CharSequence = "",
    val rightButtonContentDescription: CharSequence = "",
    val middleButtonContentDescription: CharSequence = "",
    val leftDescriptionText: CharSequence = "",
    val rightDescriptionText: CharSequence = "",
    val leftDescriptionAccessibilityText: CharSequence = "",
    val showLeftDescriptionText: Boolean = false,
    val showLeftDescriptionIcon: Boolean = false,
    val showRightDescriptionText: Boolean = false
) : AdapterViewState {

    // Exposes the id field, which is View.NO_ID unless the caller passes an id.
    override val viewId: Int
        get() = id
    // Comes from the style, so changing the style changes which view type the adapter assigns to
    // the row.
    override val viewType: Int
        get() = style.adapterViewType

}
