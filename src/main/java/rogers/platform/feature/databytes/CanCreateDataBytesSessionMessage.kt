/*
 * Supplies the fixed log message used when data-bytes details fail to load.
 */
package rogers.platform.feature.databytes

internal object CanCreateDataBytesSessionMessage : () -> String by { "Failed to retrieve data bytes details" }
