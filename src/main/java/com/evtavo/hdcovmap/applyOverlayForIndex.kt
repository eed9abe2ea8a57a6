/*
 * Switches the tile overlay to a chosen layer. It resolves the index, removes the old overlay and
 * updates zoom values. It then adds a new overlay for a valid layer and runs checkCoverage.
 */
package com.evtavo.hdcovmap

import com.google.android.gms.maps.model.TileOverlayOptions

internal suspend fun HDCovMap.applyOverlayForIndex(index: Int, keepExistingDefaults: Boolean) {
    // -1 selects the API's default layer when it is a valid index
    val baseindex = when (index) {
        -1 -> {
            if (hdCovMapAPI.defaultLayer >= 1) {
                // For example, defaultLayer 3 with two layers falls back to 0.
                if (hdCovMapAPI.defaultLayer < hdCovMapAPI.layers.size) hdCovMapAPI.defaultLayer else 0
            } else {
                0
            }
        }

        else -> index
    }
    if (baseindex >= 0 && baseindex < hdCovMapAPI.layers.size) {
        currentLayer = baseindex
        tileOverlay?.remove()
        updateZoomValues()
    } else {
        // An out-of-range index resets to layer 0 and checks coverage without adding a new
        // overlay.
        currentLayer = 0
        tileOverlay?.remove()
        updateZoomValues()
        checkCoverage()
        return
    }

    val googleMap = map
    if (googleMap != null) {
        tileOverlay = googleMap.addTileOverlay(TileOverlayOptions().tileProvider(CustomMapTileProvider()))
        tileOverlay?.zIndex = 1f
    }

    if (!keepExistingDefaults) {
        outageCheckType = 30
        coverageCheckType = 30
    }
    checkCoverage()
}
