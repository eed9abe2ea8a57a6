package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.sessionreplay.tracking.model.ViewFrame
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * Masking-specific view traversal and drawing utilities.
 */
class MaskingHandler(
    maskingValidator: Validation<in View>,
    private val occlusionHandler: OcclusionHandler,
) {
    /**
     * The cast is unchecked and erased at runtime; it only fixes the type parameter so that
     * `validate` can be called with a `View`.
     */
    private val validator: Validation<View> = maskingValidator as Validation<View>

    /**
     * Collects all frames of views that should be masked within the given view hierarchy.
     *
     * Traversal rules:
     * - A view that matches the [validator] is skipped if it is not visible; otherwise its visible
     *   frames are collected and its subtree is skipped.
     * - A [ViewGroup] that does not match the [validator] is traversed recursively so that
     *   matched descendants are still found.
     * - Any other view that does not match is left unmasked and not traversed.
     */
    fun collectVisibleFrames(view: View) : ArrayList<ViewFrame> {
        val frames = ArrayList<ViewFrame>()
        when {
            validator.validate(view) -> {
                // A matched view that is not visible gives no frames, and its subtree is not
                // searched either.
                if (view.visibility != View.VISIBLE) return frames
                // Only the parts of the view that the occlusion handler reports as visible are
                // returned, so covered areas are not masked twice.
                frames.addAll(occlusionHandler.getVisibleFrames(view).viewFrames)
            }

            // Unmatched groups are searched in child order, and each child's frames are appended.
            view is ViewGroup -> {
                for (i in 0 until view.childCount)
                    frames.addAll(collectVisibleFrames(view.getChildAt(i)))
            }
        }
        return frames
    }

    /**
     * Draws a filled rectangle for every frame collected by [collectVisibleFrames]
     * onto the given [canvas].
     */
    fun mask(view: View, canvas: Canvas) {
        val frames = collectVisibleFrames(view)
        // Nothing to mask, so no `Paint` is allocated and the canvas stays untouched.
        if (frames.isEmpty()) return
        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.BLACK
        }
        // The rectangles are drawn over content that has already been painted, so they hide it in
        // the resulting bitmap.
        for (frame in frames) {
            canvas.drawRect(frame.toRect(), paint)
        }
    }
}
