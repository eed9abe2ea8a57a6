/*
 * Fails with LoginCtnBypassException for any positive count and passes zero or negative counts
 * through unchanged.
 */
package rogers.platform.service

import rogers.platform.service.api.exception.LoginCtnBypassException

private object CtnBypassCheck : (Long) -> Long {

    override fun invoke(count: Long): Long {
        if (count > 0) {
            throw LoginCtnBypassException()
        }
        return count
    }
}
