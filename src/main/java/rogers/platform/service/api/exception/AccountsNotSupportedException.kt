/*
 * Handled API error whose message embeds the given lines of business, formatted by the list's
 * toString.
 */
package rogers.platform.service.api.exception

import rogers.platform.service.api.base.account.response.model.Account

internal class AccountsNotSupportedException(val linesOfBusiness: List<Account.LineOfBusiness>) : HandledApiException() {

    override val message: String?
        get() = "Login only has accounts that are not supported ${linesOfBusiness}"
}
