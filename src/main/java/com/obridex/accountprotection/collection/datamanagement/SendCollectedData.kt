/*
 * Hands a prepared list of JSON requests and an optional callback to sendDataToServer, unchanged.
 */
package com.obridex.accountprotection.collection.datamanagement

import org.json.JSONObject

internal suspend fun TSEventsManager.sendCollectedData(
    requests: List<JSONObject>,
    callback: TSEventsManager.ITSEventCallback?,
) {
    this.sendDataToServer(requests, callback)
}
