package com.dynatrace.agent.common.connectivity

/**
 * Kind of network the device is connected to; NONE when there is no connection.
 */
enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE,
}
