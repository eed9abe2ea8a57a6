/*
 * Pairs an application id with a URL string as one value.
 */
package com.dynatrace.agent.storage.db

internal data class EndPointInfo(
    val applicationId: String,
    val url: String,
)
