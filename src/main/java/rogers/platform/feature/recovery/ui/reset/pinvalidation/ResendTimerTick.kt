/*
 * Each tick lowers the presenter's resend countdown by one, floored at zero, and redraws the
 * resend control: while seconds remain it shows countdown text with a disabled, unclickable style,
 * and at zero it shows the no-wait text with an enabled, clickable style.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import com.prilano.stylu.Stylu
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.recovery.R

internal class ResendTimerTick(
    private val stylu: Stylu,
    private val presenter: PinValidationPresenter,
    private val view: PinValidationContract.View,
    private val stringProvider: StringProvider
) : (Long) -> Unit {
    override fun invoke(periodNumber: Long) {
        // Resolved from presenter.viewStyle on every tick, so a changed style shows on the next
        // update.
        val viewStyle = stylu.adapter(PinValidationFragmentStyle::class.java)
            .fromStyle(presenter.viewStyle)

        // For example, 1 becomes 0 and enables resend; 0 stays 0.
        presenter.resendSecondsLeft = presenter.resendSecondsLeft.dec().coerceAtLeast(0)

        if (presenter.resendSecondsLeft == 0L) {
            view.updateResendPinTimeout(
                actionTimerText = stringProvider.getString(R.string.recovery_resend_code_no_wait_text),
                clickable = true,
                actionView = viewStyle.pinValidationResendEnabledActionViewStyle
            )
        } else {
            view.updateResendPinTimeout(
                actionTimerText = stringProvider.getString(
                    R.string.recovery_resend_code_text,
                    presenter.resendSecondsLeft
                ),
                clickable = false,
                actionView = viewStyle.pinValidationResendDisabledActionViewStyle
            )
        }
    }
}
