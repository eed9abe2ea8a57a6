/*
 * Static forwards to RenderNode, TextPaint and Window methods that keep no state; each change
 * lands on the object passed in. The RenderNode setters' boolean results are dropped, so callers
 * cannot tell whether a value actually changed.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public final class RenderNodeCompat {
    public static void setRotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setCameraDistance(RenderNode renderNode, float cameraDistance) {
        renderNode.setCameraDistance(cameraDistance);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    /**
     * The context runs from 0 to the argument named start, read left to right. Option 0 is
     * Paint.CURSOR_AFTER, so the result is the cursor position after offset.
     */
    public static int textRunCursorAfter(TextPaint textPaint, CharSequence charSequence, int start, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, start, false, offset, 0);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setRotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    /**
     * Edges are in pixels, and width is right minus left, so (10, 0, 110, 40) gives a node 100
     * wide and 40 high.
     */
    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Pairs with disableCompositingLayer; both pass the paint through, and only the boolean
     * differs.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    /**
     * disableClipToBounds does the same as calling this with false.
     */
    public static void setClipToBounds(RenderNode renderNode, boolean b) {
        renderNode.setClipToBounds(b);
    }

    /**
     * Turns off the system's enforced contrast behind the status bar for this window.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Uses the same context as textRunCursorAfter, but option 2 is Paint.CURSOR_BEFORE, so the
     * result is the position before offset.
     */
    public static int textRunCursorBefore(TextPaint textPaint, CharSequence charSequence, int start, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, start, false, offset, 2);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean b) {
        renderNode.setClipToOutline(b);
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }
}
