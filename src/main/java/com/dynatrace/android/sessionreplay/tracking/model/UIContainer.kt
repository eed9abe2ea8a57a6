package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea

/**
 * Something on screen that events refer to and screenshots are taken of: a native view or a piece
 * of Compose content, with the window it is shown in and the areas to mask.
 */
abstract class UIContainer(
    val view: View?,
    val window: Window?,
    val maskedAreas: List<MaskedArea>,
) {
    val containerView: View?
        get() = view

    val containerWindow: Window?
        get() = window
}

/**
 * A native view (often an activity's decor view).
 */
open class UIView @JvmOverloads constructor(
    view: View?,
    window: Window? = null,
    maskedAreas: List<MaskedArea> = emptyList(),
) : UIContainer(view, window, maskedAreas) {
    /**
     * Size and position of the view as laid out now; null without a view.
     */
    val metadata: ViewMetadata?
        get() = view?.getMetadata()
}

/**
 * Compose content inside its host view; metadata gives the content's own bounds.
 */
class UIComposeView(
    val metadata: ViewMetadata,
    view: View?,
    window: Window?,
    maskedAreas: List<MaskedArea> = emptyList(),
) : UIContainer(view, window, maskedAreas)
