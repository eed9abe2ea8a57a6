/*
 * Wraps one of three presenter callbacks as an RxJava Action and picks the callback by the integer
 * id when run() is invoked. Ids 0 and 1 send a TokenResponse to two different
 * handleEasTokenResponse helpers. Any other id treats the stored value as a Tuple5 and completes
 * the EAS login.
 */
package com.evlatra.myaccount.ui.login.login;

import io.reactivex.functions.Action;

import rogers.platform.common.utils.Tuple5;
import rogers.platform.service.api.eas.token.response.TokenResponse;

public final class LoginPresenterAction2 implements Action {
    public final int id;
    public final LoginPresenter receiver;
    public final LoginContract.Interactor interactor;
    /**
     * An untyped payload whose runtime class must match the cast chosen by id, or run() throws
     * ClassCastException.
     */
    public final Object value;

    public LoginPresenterAction2(LoginPresenter loginPresenter, LoginContract.Interactor interactor, Object obj, int i) {
        this.id = i;
        this.receiver = loginPresenter;
        this.interactor = interactor;
        this.value = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                LoginPresenter$fetchEasTokens$1$1$3.handleEasTokenResponse(this.receiver, this.interactor, (TokenResponse) this.value);
                return;
            case 1:
                LoginPresenter$fetchEasTokens$1$3.handleEasTokenResponse(this.receiver, this.interactor, (TokenResponse) this.value);
                return;
            // Any id other than 0 or 1, for example 2 or 7, ends up here.
            default:
                LoginPresenter$onInitializeRequested$1$1$1.completeEasLogin(this.receiver, this.interactor, (Tuple5) this.value);
                return;
        }
    }
}
