/*
 * Collects the screen areas that session replay must mask from two sources: Compose layouts held
 * in a private list, and Android views held in a map. The provider object reads both sources again
 * on each call to getMaskedAreas. Layout areas are computed from window coordinates, and view
 * areas come from the native provider. That provider exists only after initNativeMasking has run;
 * before then, views still go through the shared occlusion handler but add no areas.
 */
package com.dynatrace.android.internal.api.compose.model

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class ComposeMaskingLayoutHolder {
    /**
     * The native provider receives this same instance, and getMaskedAreas hands each masked view
     * to it before querying that provider.
     */
    val occlusionHandler = OcclusionHandler()
    private val maskedLayouts: MutableList<LayoutInfo> = mutableListOf()
    /**
     * Only the values are read when building areas; the keys just identify entries.
     */
    val maskedViews = mutableMapOf<Any, View>()

    var nativeMaskingProvider: NativeMaskingAreasProvider? = null

    val maskingLayoutProvider =
        object : ComposeMaskingAreasProvider {
            override fun getMaskedAreas(): List<MaskedArea> {
                val compose =
                    maskedLayouts
                        .filter { layoutInfo -> layoutInfo.isValid() }
                        .map { layoutInfo ->
                            with(layoutInfo.coordinates) {
                                val windowPosition = positionInWindow()
                                // This is null when the layout has no parent coordinates; the area
                                // then starts at its own window position.
                                val parentWindowPosition = parentCoordinates?.positionInWindow()
                                // The area starts no earlier than the parent's position in the window
                                val xStart =
                                    parentWindowPosition?.x?.coerceAtLeast(windowPosition.x) ?: windowPosition.x
                                // The same clamp applies on y: a child at y 40 under a parent at y
                                // 100 starts at 100, while a child at 150 stays at 150.
                                val yStart =
                                    parentWindowPosition?.y?.coerceAtLeast(windowPosition.y) ?: windowPosition.y

                                // toInt truncates toward zero, so a start of 10.7 gives 10, and a
                                // width of 50 then gives a right edge of 60.
                                val left = xStart.toInt()
                                val top = yStart.toInt()
                                MaskedArea(
                                    Rect(
                                        left,
                                        top,
                                        left + size.width,
                                        top + size.height,
                                    ),
                                )
                            }
                        }

                val views =
                    mutableListOf<MaskedArea>().apply {
                        maskedViews.forEach { (_, view) ->
                            occlusionHandler.updateViews(view)

                            // Until initNativeMasking sets the provider, it is null and this view
                            // contributes nothing.
                            addAll(
                                nativeMaskingProvider?.getMaskedAreas(view) ?: listOf(),
                            )
                        }
                    }

                // Compose areas come first, then view areas; overlapping or duplicate areas are
                // kept as they are.
                return compose + views
            }

            override fun initNativeMasking(
                maskingValidator: MaskingValidator,
                configurationHolder: TrackingConfigurationHolder,
            ) {
                nativeMaskingProvider =
                    NativeMaskingAreasProvider(
                        configurationHolder,
                        maskingValidator,
                        occlusionHandler,
                    )
            }
        }
}
