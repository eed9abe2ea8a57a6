/*
 * Processes a successful nested token response. When the response has content, it hides the login
 * options, packs the tokens into session data and encrypts them on the io scheduler. It then
 * continues on the ui scheduler and sends the presenter either back to account selection or on to
 * login completion. A response with null content does nothing. The stream passes through the
 * loading handler's add, and the subscription joins the shared composite disposable, so disposing
 * that composite also disposes the pending encryption.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.data.SessionData

internal class FetchEasTokensNestedResponseHandler(
    private val presenter: LoginPresenter,
    private val disposable: CompositeDisposable,
    private val handler: LoadingHandler,
    private val interactor: LoginContract.Interactor,
    private val facade: SchedulerFacade
) : (TokenResponse) -> Unit {
    override fun invoke(response: TokenResponse) {
        response.content?.let { content ->
            presenter.view?.viewEasLoginOptions(false)
            // The email is kept only when rememberUsername is exactly true; a false or null flag,
            // or a null email, gives an empty string.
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
            // Login continues only after encryption succeeds; an encryption error goes to the
            // presenter's login error handling instead.
            disposable.add(handler.add(interactor.encryptTokens(sessionData))
                .subscribeOn(facade.io())
                .observeOn(facade.ui())
                .subscribe({ handleEasTokenResponse(presenter, interactor, response) },
                    { throwable -> presenter.handleLoginThrowable(throwable) }))
        }
    }

    /**
     * handleEasTokenResponse only forwards to the private apply method, which makes that step
     * callable from elsewhere in the module.
     */
    companion object {
        internal fun handleEasTokenResponse(
            presenter: LoginPresenter,
            interactor: LoginContract.Interactor,
            response: TokenResponse
        ) = applyEasTokenResponse(presenter, interactor, response)

        /**
         * The check ignores case, so an errorSource of contactdetailsapi also resumes with
         * selectedAccountListData. Any other value goes to completion.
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
                // errorSource is cleared on both branches, so the next response takes the
                // completion path unless a new error source has been recorded.
                presenter.errorSource = ""
                presenter.onSelectAccountRequested(presenter.selectedAccountListData)
            } else {
                // If content is null here, authN, authZ and guid each fall back to an empty
                // string, both in the accounts list request and in the completion arguments.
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
