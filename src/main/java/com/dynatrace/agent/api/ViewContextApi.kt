package com.dynatrace.agent.api

/**
 * Opens and closes the view that following events are attributed to.
 */
internal interface ViewContextApi {
    fun startView(name: String)

    fun stopView()
}
