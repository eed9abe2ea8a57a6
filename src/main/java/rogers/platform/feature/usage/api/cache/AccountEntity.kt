/*
 * Wraps an account type chosen from five fixed values, including UNKNOWN.
 */
package rogers.platform.feature.usage.api.cache

data class AccountEntity(val type: AccountType) {
        enum class AccountType {
        UNKNOWN,
        CONSUMER,
        SMB,
        CORPORATE,
        SOHO
    }
}
