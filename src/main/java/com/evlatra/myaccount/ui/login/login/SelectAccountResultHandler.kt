/*
 * Handles the details-and-contact result pair. With no throwable it opens the usage page.
 * Otherwise it tags the error source as contact details and routes the throwable to
 * contact-details error handling.
 */
package com.evlatra.myaccount.ui.login.login

import kotlin.Pair
import rogers.platform.service.newprofile.newprofile.NewProfileResponse

internal class SelectAccountResultHandler(private val presenter: LoginPresenter) :
    (Pair<NewProfileResponse, Throwable?>) -> Unit {
    override fun invoke(resultPair: Pair<NewProfileResponse, Throwable?>) {
        when (val throwable = resultPair.second) {
            null -> presenter.openUsagePage()
            else -> {
                presenter.errorSource = "ContactDetailsApi"
                presenter.handleContactDetailsThrowable(throwable)
            }
        }
    }
}
