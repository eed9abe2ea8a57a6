/*
 * Immutable pairing of a view's id and name, compared by value.
 */
package com.dynatrace.agent.view

internal data class ViewContext(
    val id: String,
    val name: String,
)
