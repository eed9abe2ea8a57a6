package com.dynatrace.agent.userinteraction.model

/**
 * A touch on the screen, named by the touched element and its nearest named ancestor.
 */
internal data class TouchUserInteraction(
    val ancestorName: String?,
    val elementName: String?,
)
