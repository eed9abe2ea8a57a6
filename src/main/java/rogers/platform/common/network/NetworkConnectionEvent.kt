package rogers.platform.common.network

import rogers.platform.eventbus.Event

/**
 * Event for network connection changes.
 *
 * @property isConnected is the current status of the network.
 *
 */
data class NetworkConnectionEvent(val isConnected: Boolean) : Event("ACTION_CONNECTIVITY_CHANGE")
