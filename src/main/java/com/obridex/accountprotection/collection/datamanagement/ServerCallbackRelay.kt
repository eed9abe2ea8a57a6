/*
 * Relays the outcome of a server send to the events manager and to the caller's callback. Each
 * result launches a coroutine on the IO dispatcher, updates state shared through the events
 * manager, then switches to the main thread to invoke the callback. Because of this order, the
 * callback runs only after those updates finish.
 */
package com.obridex.accountprotection.collection.datamanagement

import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.UserDetails

internal class ServerCallbackRelay(
    private val eventsManager: TSEventsManager,
    private val callback: TSEventsManager.ITSEventCallback?
) : TSDataManagerServerProvider.ITSDataManagerServerCallback {

    override fun onSuccess(sessionId: String?, persistentCookie: String?, clientData: String?, unsentEvents: List<JSONObject>) {
        CoroutineScope(Dispatchers.IO).launch {
            // User details are emitted only when the cookie, the client data or both are
            // non-empty. If both are null or empty, the emit and the flag reset are both skipped.
            if (!persistentCookie.isNullOrEmpty() || !clientData.isNullOrEmpty()) {
                eventsManager._eventFlow.emit(UserDetails(persistentCookie, clientData))
                eventsManager.dataMutex.withLock { eventsManager.isSendingToServer = false }
            }
            withContext(Dispatchers.Main) { callback?.onResponse(sessionId) }
        }
    }

    override fun onError(error: TransmitSecurityAccountProtectionError, unsentEvents: List<JSONObject>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Clears the sending flag under dataMutex before the failure is reported.
            eventsManager.dataMutex.withLock { eventsManager.isSendingToServer = false }
            withContext(Dispatchers.Main) { callback?.onFailed(error) }
        }
    }
}
