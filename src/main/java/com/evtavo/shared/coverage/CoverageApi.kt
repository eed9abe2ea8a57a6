/*
 * Builds the list of coverage map layers from the overlay layers in the main config, together with
 * legend labels, a minimum bar threshold and a default layer number. The init block first settles
 * which visibility list applies. It then turns each overlay layer marked "True" in that list into
 * a Layer, with a ready tile URL and any linked future layer. If that selects nothing, every
 * overlay layer is used instead. getFutureLayerImageUriGoogle resolves a future layer's URL and
 * index by layer ID, and getLayerName shortens names that begin with a network generation.
 */
package com.evtavo.shared.coverage

import com.evtavo.shared.SBShared
import com.evtavo.shared.entity.LayerLegend
import com.evtavo.shared.entity.MainConfig
import com.evtavo.shared.entity.OverlayLayerElement

/**
 * A non-null coverageOverrideVisibility wins over every visibility list in the config, including
 * an empty one.
 */
class CoverageApi(val shared: SBShared, val config: MainConfig, coverageOverrideVisibility: List<String>?) {

    /**
     * Assigned once at the end of init, in the same order as config.overlayLayers, with layers
     * that are not visible skipped.
     */
    var layers: List<Layer>

    /**
     * apiIndex is the position in config.overlayLayers, not in layers, because hidden layers are
     * skipped. futureLayerUrl is "" and futureLayerIndex is null when there is no matching future
     * layer.
     */
    data class Layer(
        val name: String,
        val fullName: String,
        val layerDescription: String,
        val lowZoom: Int,
        val highZoom: Int,
        val tileUrl: String,
        val apiIndex: Int,
        val barDescription: List<String>,
        val legendDescription: List<LayerLegend>,
        val layerIcon: String,
        val futureLayerUrl: String,
        val futureLayerIndex: Int? = null,
        val speedLayerDescriptions: List<String>? = null,
        val speedLayerIndex: Int? = null
    )

    /**
     * Stays 1 unless defaultOverlayLayer is set, in which case it becomes that value plus one: for
     * example 0 becomes 1 and 2 becomes 3.
     */
    var defaultLayer = 1

    /**
     * Stays 0 when healthMinCovBars is absent.
     */
    var coverageThreshold: Int = 0
    /**
     * Four slots: slot 0 is always "-", and slots 1 to 3 hold localised legend labels with English
     * fallbacks.
     */
    var annotations: Array<String?>

    init {
        val layerList: MutableList<Layer> = mutableListOf()

        annotations = arrayOfNulls(4)
        annotations[0] = "-"
        // Each label is looked up twice, once to test for null and once to store it, and falls
        // back only when the lookup returns null.
        if(config.getLocalisationStringValue("LegendItemStores") != null)
            annotations[1] = config.getLocalisationStringValue("LegendItemStores")
        else
            annotations[1] = "Stores"
        if(config.getLocalisationStringValue("LegendItemHotspots") != null)
            annotations[2] = config.getLocalisationStringValue("LegendItemHotspots")
        else
            annotations[2] = "Wifi"
        if(config.getLocalisationStringValue("LegendItemSites") != null)
            annotations[3] = config.getLocalisationStringValue("LegendItemSites")
        else
            annotations[3] = "Sites"

        // Substituted for "{invalidate}" in every tile URL built here, future layer URLs included.
        val cacheInvalidation = config.initParams.invalidateCache
        val overlayLayers = config.overlayLayers
        config.initParams.healthMinCovBars?.let { coverageThreshold = it.toInt()  }

        // The mobile list is used if present, otherwise the health list, then a per-customer
        // override for shared.customerId, and the deep-linked list last, so later sources replace
        // earlier ones.
        var layerVisibility = config.initParams.mobileCovLayerVisibility ?:
                config.initParams.healthCovLayerVisibility
        val sharedLayerVisibility = config.initParams.mobileCovLayerVisScOverrides?.get(shared.customerId)
        if (sharedLayerVisibility != null) {
            layerVisibility = sharedLayerVisibility
        }
        val deepLinkedLayerVisibility = coverageOverrideVisibility
        if (deepLinkedLayerVisibility != null) {
            layerVisibility = deepLinkedLayerVisibility
        }

        config.initParams.defaultOverlayLayer?.let { defaultLayer = it.toInt()+1 }

        // Entries match overlay layers by position. Only the exact string "True" counts, and
        // entries past the end of overlayLayers are ignored. For example, ["True","False","True"]
        // with two overlay layers selects only layer 0.
        if(layerVisibility != null && layerVisibility.isNotEmpty())
        {
            for (i in layerVisibility.indices)
            {
                if (layerVisibility[i] == "True" && overlayLayers.size > i)
                {
                    val coverageMobileDescription = overlayLayers[i].layerDescription
                    // fullName keeps the mobile name or description as it is, while name gets the
                    // same text shortened by getLayerName, so "4G Outdoor" becomes "LTE".
                    val coverageMobileName =
                        overlayLayers[i].layerNameMobile ?: overlayLayers[i].layerDescription
                    val coverageMobileFullName =
                        overlayLayers[i].layerNameMobile ?: overlayLayers[i].layerDescription
                    val coverageLayerName = getLayerName(coverageMobileFullName)
                    // Only the first subdomain is used. Splitting an empty string still gives one
                    // element, so index 0 exists.
                    val coverageSubdomains =
                        overlayLayers[i].imageURISubdomains.split(",").toTypedArray()
                    val coverageTileUrl: String =
                        overlayLayers[i].imageURIGoogle!!.replace(("{subdomain}"), coverageSubdomains[0])
                            .replace("{invalidate}", cacheInvalidation)
                    val futureLayer = getFutureLayerImageUriGoogle(
                        futureLayer = overlayLayers[i].futureLayer,
                        overlayLayers = overlayLayers,
                        invalidateCache = cacheInvalidation
                    )

                    layerList.add(
                        Layer(
                            name = coverageLayerName,
                            fullName = coverageMobileName,
                            layerDescription = coverageMobileDescription,
                            lowZoom = overlayLayers[i].zoomRangeFrom,
                            highZoom = overlayLayers[i].zoomRangeTo,
                            tileUrl = coverageTileUrl,
                            apiIndex = i,
                            barDescription = overlayLayers[i].layerBarDescriptions,
                            legendDescription = overlayLayers[i].layerLegend,
                            layerIcon = overlayLayers[i].layerIcon,
                            futureLayerUrl = futureLayer.first,
                            futureLayerIndex = futureLayer.second,
                            speedLayerDescriptions = overlayLayers[i].speedLayerConfig?.layerBarDescriptions,
                            speedLayerIndex = overlayLayers[i].speedLayerConfig?.speedLayerIndex
                        )
                    )
                }
            }
        }
        // Reached when no visibility list applies, the list is empty, or none of its "True"
        // entries falls within range. In each of these cases every overlay layer is shown.
        if(layerList.isEmpty())
        {
            for (i in overlayLayers.indices)
            {
                val coverageMobileDescription = overlayLayers[i].layerDescription
                val coverageMobileName =
                    overlayLayers[i].layerNameMobile ?: overlayLayers[i].layerDescription
                val coverageMobileFullName =
                    overlayLayers[i].layerNameMobile ?: overlayLayers[i].layerDescription
                val coverageLayerName = getLayerName(coverageMobileFullName)
                val coverageSubdomains =
                    overlayLayers[i].imageURISubdomains.split(",").toTypedArray()
                val coverageTileUrl: String =
                    overlayLayers[i].imageURIGoogle!!.replace(("{subdomain}"), coverageSubdomains[0])
                        .replace("{invalidate}", cacheInvalidation)
                val futureLayer = getFutureLayerImageUriGoogle(
                    futureLayer = overlayLayers[i].futureLayer,
                    overlayLayers = overlayLayers,
                    invalidateCache = cacheInvalidation
                )

                layerList.add(
                    Layer(
                        name = coverageLayerName,
                        fullName = coverageMobileName,
                        layerDescription = coverageMobileDescription,
                        lowZoom = overlayLayers[i].zoomRangeFrom,
                        highZoom = overlayLayers[i].zoomRangeTo,
                        tileUrl = coverageTileUrl,
                        apiIndex = i,
                        barDescription = overlayLayers[i].layerBarDescriptions,
                        legendDescription = overlayLayers[i].layerLegend,
                        layerIcon = overlayLayers[i].layerIcon,
                        futureLayerUrl = futureLayer.first,
                        futureLayerIndex = futureLayer.second,
                        speedLayerDescriptions = overlayLayers[i].speedLayerConfig?.layerBarDescriptions,
                        speedLayerIndex = overlayLayers[i].speedLayerConfig?.speedLayerIndex
                    )
                )
            }
        }
        // Also runs when overlayLayers is empty, which leaves layers empty.
        this.layers = layerList
    }

    /**
     * Scans overlayLayers for the first layer whose layerID equals futureLayer and returns its
     * tile URL and index, built the same way as in init. It returns ("", null) when futureLayer is
     * null or matches no layer, and with duplicate IDs the first match wins.
     */
    fun getFutureLayerImageUriGoogle(futureLayer: String?, overlayLayers: List<OverlayLayerElement>, invalidateCache: String): Pair<String, Int?> {
        if (futureLayer != null) {
            for(i in overlayLayers.indices) {
                val coverageLayerId = overlayLayers[i].layerID

                if (futureLayer == coverageLayerId) {

                    val coverageSubdomains =
                        overlayLayers[i].imageURISubdomains.split(",").toTypedArray()
                    val coverageTileUrl: String =
                        overlayLayers[i].imageURIGoogle!!.replace(("{subdomain}"), coverageSubdomains[0])
                            .replace("{invalidate}", invalidateCache)

                    return Pair(first = coverageTileUrl, second = i)
                }
            }
        }
        return Pair(first = "", second = null)
    }

    companion object {

        /**
         * Checks prefixes in order and maps "4G" to "LTE". Any other name comes back unchanged, so
         * "Wifi" stays "Wifi".
         */
        fun getLayerName(name: String): String {
            return when {
                 name.startsWith("2G") -> "2G"
                 name.startsWith("3G") -> "3G"
                 name.startsWith("4G") -> "LTE"
                 name.startsWith("5G") -> "5G"
                 else -> name
            }
        }
    }
}
