package rogers.platform.feature.billing.ui.common

/**
 * Represents the different methods i.e: filters available for sorting
 */
enum class SortByMethod {
    /**
     * Entry order sets each ordinal, so reordering these changes their ordinal values.
     */
    DATE_NEW,
    DATE_OLD,
    BILL_AMOUNT_HIGH_TO_LOW,
    BILL_AMOUNT_LOW_TO_HIGH,
    UNKNOWN
}
