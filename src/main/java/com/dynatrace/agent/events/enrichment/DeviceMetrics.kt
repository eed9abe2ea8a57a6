/*
 * Device readings after formatting, where null means missing or rejected, while isRooted is always
 * present.
 */
package com.dynatrace.agent.events.enrichment

internal data class DeviceMetrics(
    val screenWidth: Int?,
    val screenHeight: Int?,
    val manufacturer: String?,
    val modelIdentifier: String?,
    val isRooted: Boolean,
    val orientation: String?,
    val batteryLevel: Int?
) {
    /**
     * Lists all seven fields by name, in declaration order.
     */
    override fun toString(): String {
        return "DeviceMetrics(" +
                "screenWidth=$screenWidth, " +
                "screenHeight=$screenHeight, " +
                "manufacturer=$manufacturer, " +
                "modelIdentifier=$modelIdentifier, " +
                "isRooted=$isRooted, " +
                "orientation=$orientation, " +
                "batteryLevel=$batteryLevel" +
                ")"
    }
}
