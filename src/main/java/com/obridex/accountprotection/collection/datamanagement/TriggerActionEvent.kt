/*
 * Builds one action event, enriched with location data by LocationActionTrigger, and sends it to
 * the server through sendDataToServer.
 */
package com.obridex.accountprotection.collection.datamanagement

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import unnamed.LocationActionTrigger

internal suspend fun TSEventsManager.triggerActionEvent(
    eventName: String,
    actionEventOptions: ActionEventOptions?,
    transactionData: TransactionData?,
    customValues: Map<String, Any?>?,
    locationConfig: TSLocationConfig?,
    callback: TSEventsManager.ITSEventCallback?,
) {
    val context = applicationContext
    // Every argument, including the null-allowed options and config, is passed through as
    // received.
    val obj = LocationActionTrigger.collectLocationForAction(
        context,
        eventName,
        actionEventOptions,
        transactionData,
        customValues,
        locationConfig,
    )
    // The single event is wrapped in a one-element list because sendDataToServer takes a list of
    // requests.
    val events = listOf(obj)
    this.sendDataToServer(events, callback)
}
