/*
 * Routes on the eligibility flag. Eligible goes straight to the manage top-up page. Otherwise it
 * shows the ineligible error dialog, and here no positive-button resource is passed.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import rogers.platform.feature.topup.R

internal class ManageDataEligibilityHandler(
        private val router: UsagePagerContract.Router
) : Function1<Boolean, Unit> {

    override fun invoke(isApiEligible: Boolean) {
        if (isApiEligible) {
            router.goToManageTopUpPage()
        } else {
            router.openErrorDialog(
                    titleResId = R.string.addData_ineligible_dialog_title,
                    messageResId = R.string.addData_ineligible_dialog_message
            )
        }
    }
}
