/*
 * Keeps the current network status, unmetered unless given otherwise, and guards every read and
 * write with the instance lock so threads see the latest value.
 */
package com.dynatrace.android.sessionreplay.core.connection

internal class NetworkStatusProviderImpl(
    networkStatus: NetworkStatus = NetworkStatus.UNMETERED_CONNECTION,
) : NetworkStatusProvider {
    private var _networkStatus = networkStatus

    override var networkStatus: NetworkStatus
        get() = synchronized(this) { _networkStatus }
        set(value) {
            synchronized(this) {
                _networkStatus = value
            }
        }
}
