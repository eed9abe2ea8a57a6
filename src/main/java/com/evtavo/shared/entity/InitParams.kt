package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

/**
 * The init_params block of the config: feedback questions and coverage layer settings. Values
 * the service sends as text ("True", numbers) stay text here; the callers convert them.
 */
@Serializable
data class InitParams(
    val brand: String? = null,
    val defaultOverlayLayer: String? = null,
    val hdmobileDoNotUseAF: String? = null,
    val hdmobilefeedbackissues: List<Hdmobilefeedbackissue> = emptyList(),
    val hdmobilefeedbackfrequency: Hdmobilefeedback = Hdmobilefeedback(emptyList(), emptyList(), emptyList()),
    val hdmobilefeedbacklocale: Hdmobilefeedback = Hdmobilefeedback(emptyList(), emptyList(), emptyList()),
    val hdmobilefeedbackcustomq1: Hdmobilefeedback? = null,
    val hdmobilefeedbackcustomq2: Hdmobilefeedback? = null,
    val healthCovLayerVisibility: List<String>? = null,
    val healthMinCovBars: String? = null,
    val invalidateCache: String = "",
    val mobileCovLayerVisScOverrides: Map<String, List<String>>? = null,
    val mobileCovLayerVisibility: List<String>? = null
)
