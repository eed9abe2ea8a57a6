/*
 * Builds MultiPtpViewDetailsInteractor from the app session, a loading handler and the account
 * payment API. get passes the stored providers to the static provideInstance, which resolves all
 * three and hands them to the interactor constructor.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;

public final class MultiPtpViewDetailsInteractor_Factory implements Factory<MultiPtpViewDetailsInteractor> {
    public final Provider<AppSession> appSession;
    public final Provider<LoadingHandler> loadingHandler;
    public final Provider<AccountPaymentApi> accountPaymentApi;

    /**
     * The loading handler arrives as the parameter named provider and is stored in the
     * loadingHandler field.
     */
    public MultiPtpViewDetailsInteractor_Factory(Provider<AppSession> appSession,
            Provider<LoadingHandler> provider,
            Provider<AccountPaymentApi> accountPaymentApi) {
        this.appSession = appSession;
        this.loadingHandler = provider;
        this.accountPaymentApi = accountPaymentApi;
    }

    @Override
    public MultiPtpViewDetailsInteractor get() {
        return provideInstance(appSession, loadingHandler, accountPaymentApi);
    }

    /**
     * Resolves appSession, then the loading handler, then accountPaymentApi on every call, so each
     * get yields a new interactor.
     */
    public static MultiPtpViewDetailsInteractor provideInstance(Provider<AppSession> appSession,
            Provider<LoadingHandler> provider,
            Provider<AccountPaymentApi> accountPaymentApi) {
        return new MultiPtpViewDetailsInteractor(appSession.get(), provider.get(),
                accountPaymentApi.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public static MultiPtpViewDetailsInteractor_Factory create(Provider<AppSession> appSession,
            Provider<LoadingHandler> provider,
            Provider<AccountPaymentApi> accountPaymentApi) {
        return new MultiPtpViewDetailsInteractor_Factory(appSession, provider, accountPaymentApi);
    }

}
