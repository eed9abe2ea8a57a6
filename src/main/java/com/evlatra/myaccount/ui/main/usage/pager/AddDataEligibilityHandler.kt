/*
 * Acts on the add-data eligibility flag. When eligible, it opens the add-data dialog through the
 * router, subscribing on the io scheduler and observing on the ui scheduler. When not eligible, it
 * shows the ineligible error dialog.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.topup.R

internal class AddDataEligibilityHandler(
        private val router: UsagePagerContract.Router,
        private val schedulerFacade: SchedulerFacade
) : Function1<Boolean, Unit> {

    override fun invoke(isApiEligible: Boolean) {
        if (isApiEligible) {
            // A failure from the dialog stream goes to this handler, which picks the error dialog
            // to show through the same router.
            val errorHandler = AddDataRequestedErrorHandler(router)
            router.openAddDataDialog()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    // Nothing to do once the dialog completes
                    .subscribe({ }, { errorHandler(it) })
        } else {
            router.openErrorDialog(
                    titleResId = R.string.addData_ineligible_dialog_title,
                    messageResId = R.string.addData_ineligible_dialog_message,
                    positiveButtonResId = R.string.add_data_confirm_dialog_error_button
            )
        }
    }
}
