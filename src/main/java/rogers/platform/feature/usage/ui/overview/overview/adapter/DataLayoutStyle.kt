/*
 * Wraps one plain integer gravity value for the data layout.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class DataLayoutStyle(val gravity: Int)
