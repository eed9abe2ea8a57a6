/*
 * Rasterizes a Compose VectorPainter into an ARGB_8888 Bitmap and computes a content hash for it,
 * both by reading the painter's internal fields through ad. The instance method a(VectorPainter)
 * walks the root GroupComponent tree and mixes in the current color filter and alpha. The static
 * a(density, direction, painter) reads the viewport size and scales it by the root group's scale
 * to get a pixel size. It then draws the tree into a fresh DrawCache and copies that cache onto a
 * canvas backed by the new bitmap, using the painter's alpha and color filter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.DrawCache
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.InvocationTargetException
import java.util.Objects

@SuppressLint("UnsafeOptInUsageError")
class ba {

    /**
     * Width (a) and height (b) in whole pixels, used here to size both the bitmap and the cache
     * image.
     */
    class a internal constructor(a: Int, b: Int) {
        @JvmField
        internal val a = a
        @JvmField
        internal val b = b
    }

    /**
     * Folds the hash code of each PathComponent's pathData into hash in child order, recursing
     * into nested groups; other node kinds are skipped, so a group with no paths returns hash
     * unchanged.
     */
    private fun a(component: GroupComponent, hash: Int): Int {
        val children = ad.b(component, "children") as List<VNode>
        var result = hash
        for (node in children) {
            if (node is PathComponent) {
                result = Objects.hash(result, node.pathData.hashCode())
            } else if (node is GroupComponent) {
                result = a(node, result)
            }
        }
        return result
    }

    /**
     * A tree hash of 0 (for example an empty root) or any thrown exception yields 0; otherwise
     * filter and alpha are mixed in, so identical paths drawn with a different tint or alpha hash
     * differently.
     */
    fun a(painter: VectorPainter): Int {
        return try {
            val rootComponent = ad.b(painter, "vector", "root") as GroupComponent
            val currentAlpha = ad.b(painter, "currentAlpha") as Float?
            val treeHash = a(rootComponent, 0)
            // An override color filter takes precedence over the painter's intrinsic one; if both
            // are null the native filter value is null, which Objects.hash accepts.
            val currentColorFilter = (ad.b(painter, "currentColorFilter") as ColorFilter?)
                ?: painter.intrinsicColorFilter
            val nativeFilterHash = currentColorFilter?.nativeColorFilter
            if (treeHash != 0) {
                return Objects.hash(treeHash, nativeFilterHash, currentAlpha)
            }
            treeHash
        } catch (e: Throwable) {
            0
        }
    }

    companion object {
        @JvmStatic
        @Throws(InvocationTargetException::class, IllegalAccessException::class)
        fun a(
            density: Density,
            direction: LayoutDirection,
            painter: VectorPainter
        ): Bitmap {
            // Extract fields from the original VectorPainter via reflection
            val rootComponent = ad.b(painter, "vector", "root") as GroupComponent
            val vectorComponent = ad.b(painter, "vector") as VectorComponent
            val viewportSizeMethod = ad.a(
                "getViewportSize-[-_a-zA-Z0-9]{7}\\\$ui_release",
                VectorComponent::class.java
            )
            val viewportWidth: Float
            val viewportHeight: Float

            if (viewportSizeMethod != null) {
                // The packed Long holds the width's float bits in the high 32 bits and the
                // height's in the low 32, e.g. a 24f by 24f viewport packs to 0x41C0000041C00000.
                val packedSize = viewportSizeMethod.invoke(vectorComponent) as Long
                val widthInfoBits = (packedSize shr 32).toInt()
                val heightInfoBits = packedSize.toInt()
                viewportWidth = Float.fromBits(widthInfoBits)
                viewportHeight = Float.fromBits(heightInfoBits)
            } else {
                // Used when no method matches the mangled pattern: separate width and height
                // getters are called instead.
                val getWidth =
                    ad.a("getViewportWidth", VectorComponent::class.java).invoke(vectorComponent) as Float
                val getHeight =
                    ad.a("getViewportHeight", VectorComponent::class.java).invoke(vectorComponent) as Float
                viewportWidth = getWidth
                viewportHeight = getHeight
            }

            // E.g. a 24x24 viewport with root scale 2 gives 48x48, and Math.round turns 23.5 into
            // 24; a size that rounds to 0 makes Bitmap.createBitmap throw.
            val calculatedIntrinsicWidth = viewportWidth * rootComponent.scaleX
            val calculatedIntrinsicHeight = viewportHeight * rootComponent.scaleY
            val intrinsicSize = a(
                Math.round(calculatedIntrinsicWidth),
                Math.round(calculatedIntrinsicHeight)
            )

            val alpha = ad.b(painter, "currentAlpha") as Float?

            // Create destination bitmap
            val bitmap = Bitmap.createBitmap(
                intrinsicSize.a,
                intrinsicSize.b,
                Bitmap.Config.ARGB_8888
            )

            // Create a DrawScope that renders into the bitmap
            val drawScope = CanvasDrawScope()
            val composeCanvas = Canvas(AndroidImageBitmap(bitmap))
            // Binds the scope to the bitmap, so the later drawInto call paints into the bitmap
            // rather than into no canvas.
            drawScope.drawParams.canvas = composeCanvas

            // Use a local, clean DrawCache
            val rasterCache = DrawCache()

            // The method name carries a mangled suffix, so it is looked up by pattern
            val drawCachedImageMethod = ad.a(
                "drawCachedImage-[-_a-zA-Z0-9]{7}",
                DrawCache::class.java
            )!!

            // drawCachedImage calls this block to fill the cache, so the group tree is drawn into
            // the cache first and only afterwards copied to the bitmap.
            val blockLambda: (DrawScope) -> Unit = { a(rootComponent, it) }
            val argsList = arrayListOf<Any?>(
                IntSize(intrinsicSize.a, intrinsicSize.b).packedValue, // Packed Long form of the IntSize
                density,
                direction,
                blockLambda
            )
            // The extra Int must go at index 0, ahead of the packed size, because reflective
            // invoke matches arguments by position.
            if (drawCachedImageMethod.parameterCount == 5) {
                argsList.add(0, 0) // The five-parameter form takes an extra leading Int
            }
            drawCachedImageMethod.invoke(rasterCache, *argsList.toTypedArray())

            // Draw the rasterized cache onto the destination bitmap
            val overridenFilter =
                ad.b(painter, "currentColorFilter") as ColorFilter?
            val colorFilter = overridenFilter ?: painter.intrinsicColorFilter
            // alpha!! throws if currentAlpha is null; the filter is chosen the same way as in the
            // hash method.
            rasterCache.drawInto(drawScope, alpha!!, colorFilter)

            return bitmap
        }

        /**
         * Calls GroupComponent's DrawScope.draw extension with scope as receiver, drawing each
         * child into whatever canvas scope currently targets.
         */
        private fun a(component: GroupComponent, scope: DrawScope) {
            with(component) { scope.draw() }
        }
    }
}
