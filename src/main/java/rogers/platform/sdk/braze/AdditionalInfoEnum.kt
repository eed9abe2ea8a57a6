/*
 * Holds the labels under which BrazeFacade.updateUser sends each account detail to Braze as a
 * custom user attribute.
 */
package rogers.platform.sdk.braze

enum class AdditionalInfoEnum(val value: String) {
    BAN("BAN"),
    ACCOUNT_PRODUCTS("Account Products"),
    ACCOUNT_STATUS("Account Status"),
    ACCOUNT_LINES("Account Lines"),
    ACCOUNT_TYPE("Account Type"),
    BAN_TYPE("BAN Type"),
    BILLING_POSTAL_CODE("Billing Postal Code"),
    SAM_KEY("SAM Key"),
    APP_USE("App Use"),
}
