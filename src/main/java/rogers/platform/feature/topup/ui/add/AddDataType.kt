/*
 * Kinds of add-data flow; onCreate gives MONTHLY_DATA_SMS_TOP_UP the legacy screen.
 */
package rogers.platform.feature.topup.ui.add

enum class AddDataType {
    ONE_TIME_TOP_UP,
    MONTHLY_DATA_TOP_UP,
    SPEED_PASS_DATA_TOP_UP,
    MONTHLY_DATA_SMS_TOP_UP,
}
