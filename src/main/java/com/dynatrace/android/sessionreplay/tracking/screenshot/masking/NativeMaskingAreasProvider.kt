/*
 * Walks a view tree and collects the areas to mask. A view the validator accepts is masked as a
 * whole, using the frames the occlusion handler reports as visible, and its children are not
 * visited. A ViewGroup that is not accepted is searched child by child, and other views contribute
 * nothing.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class NativeMaskingAreasProvider(
    private val configHolder: TrackingConfigurationHolder,
    private val maskingValidator: Validation<View>,
    private val occlusionHandler: OcclusionHandler
) {
    fun getMaskedAreas(view: View, bitmap: Bitmap? = null): List<MaskedArea> {
        val result = mutableListOf<MaskedArea>()
        // Visibility is checked only for accepted views; a group that fails validation is
        // descended regardless of its own visibility.
        if (maskingValidator.validate(view)) {
            // avoid masking an invisible view - the visibility handling is done here to avoid
            // going into the occlusionHandler
            if (view.visibility != View.VISIBLE) {
                // INVISIBLE and GONE both return an empty list here, and the view's children are
                // skipped as well.
                return result
            }
            val visibleFrames = occlusionHandler.getVisibleFrames(view)
            visibleFrames.run {
                rectangles.forEach {
                    // A sampled color is used only when color masking is enabled and a bitmap was
                    // supplied; otherwise the area is black.
                    val color = if (configHolder.isColorMaskingEnabled) bitmap?.getDominantColor(view, it) ?: Color.BLACK
                    else Color.BLACK
                    result.add(MaskedArea(it, color))
                }
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                result.addAll(getMaskedAreas(child, bitmap))
            }
        }
        return result
    }

}
