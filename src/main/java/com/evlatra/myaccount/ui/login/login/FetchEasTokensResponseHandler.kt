/*
 * Handles the token response of the main fetch. It first tags a landing-page view and a
 * dashboard-loaded event. Then, only when the response has content, it hides the login options,
 * encrypts the tokens as session data on the io scheduler and continues on the ui scheduler. After
 * encryption succeeds, the presenter either resumes account selection or completes login, and an
 * encryption error goes to the presenter's login error handling. The subscription joins the shared
 * composite disposable.
 */
package com.evlatra.myaccount.ui.login.login

import com.evlatra.myaccount.injection.providers.analytic.events.page.LoginPageEvent
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.data.SessionData

internal class FetchEasTokensResponseHandler(
    private val presenter: LoginPresenter,
    private val androidAnalytics: AndroidAnalytics,
    private val disposable: CompositeDisposable,
    private val handler: LoadingHandler,
    private val interactor: LoginContract.Interactor,
    private val facade: SchedulerFacade
) : (TokenResponse) -> Unit {
    override fun invoke(response: TokenResponse) {
        // The label is chosen from isMobileAuth before the also block resets the flag to false. A
        // true flag picks the second label, and the next call picks the first unless the flag is
        // set again.
        val source = (if (!presenter.isMobileAuth) "MyRogersApp|mobile authentication" else "MyRogersApp|refresh journey")
            .also { presenter.isMobileAuth = false }
        androidAnalytics.tagView(LoginPageEvent("landing-page-success", false, false, source, true))
        androidAnalytics.tagEvent(LoginPageEvent("dashboard loaded-success", true, emptyMap()))
        response.content?.let { content ->
            presenter.view?.viewEasLoginOptions(false)
            // rememberMe holds the email only when rememberUsername is true. Otherwise it is an
            // empty string, as is every session field other than the tokens, guid, token set and
            // flow values.
            val rememberMe = response.content?.email
                ?.takeIf { response.content?.rememberUsername == true } ?: ""
            val sessionData = SessionData(
                "", "", "", "", "", "", "", "", "", "",
                rememberMe,
                content.authN,
                "",
                "",
                content.authZ,
                content.guid,
                "",
                content.tokenSet,
                content.customIdFlow
            )
            disposable.add(handler.add(interactor.encryptTokens(sessionData))
                .subscribeOn(facade.io())
                .observeOn(facade.ui())
                .subscribe({ handleEasTokenResponse(presenter, interactor, response) },
                    { throwable -> presenter.handleLoginThrowable(throwable) }))
        }
    }

    companion object {
        /**
         * Module-visible entry point that forwards to the private apply method.
         */
        internal fun handleEasTokenResponse(
            presenter: LoginPresenter,
            interactor: LoginContract.Interactor,
            response: TokenResponse
        ) = applyEasTokenResponse(presenter, interactor, response)

        /**
         * An errorSource that matches either API name, in any letter case, resumes with
         * selectedAccountListData. Anything else completes login with accounts fetched for authN,
         * authZ and guid. errorSource is cleared on both paths.
         */
        private fun applyEasTokenResponse(
            presenter: LoginPresenter,
            interactor: LoginContract.Interactor,
            response: TokenResponse
        ) {
            // After a contact or account details failure, resume with the selected account.
            if (presenter.errorSource.equals("ContactDetailsApi", true) ||
                presenter.errorSource.equals("AccountDetailsApi", true)
            ) {
                presenter.errorSource = ""
                presenter.onSelectAccountRequested(presenter.selectedAccountListData)
            } else {
                presenter.errorSource = ""
                presenter.onEasLoginComplete(
                    loginResponse = interactor.accountsListResponse(
                        response.content?.authN ?: "",
                        response.content?.authZ ?: "",
                        response.content?.guid ?: ""
                    ),
                    authN = response.content?.authN ?: "",
                    authZ = response.content?.authZ ?: "",
                    guid = response.content?.guid ?: ""
                )
            }
        }
    }
}
