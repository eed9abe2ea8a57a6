/*
 * Holds an optional start date and end date as strings, both null by default.
 */
package rogers.platform.feature.designsystem.components

data class DateConfig(val startDate : String? = null, val endDate : String? = null)
