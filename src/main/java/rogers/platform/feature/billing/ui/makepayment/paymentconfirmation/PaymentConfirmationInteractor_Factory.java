/*
 * Builds a PaymentConfirmationInteractor from ten dependencies: a Card, session objects, billing
 * and payment-history caches, loading and scheduling helpers, a Logger, a billing amount and the
 * AccountPaymentApi. The factory keeps one provider per dependency. get forwards all of them to
 * the static provideInstance, which calls each provider once and passes the results to the
 * interactor constructor. create and the constructor take the providers in the same order as that
 * constructor call.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.ui.makepayment.model.Card;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;
import rogers.platform.service.data.SessionFacade;

public final class PaymentConfirmationInteractor_Factory implements Factory<PaymentConfirmationInteractor> {
    /**
     * The providers are public and final, so other code can read them, but the set is fixed once
     * the factory exists.
     */
    public final Provider<Card> cardProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<SessionFacade> sessionFacadeProvider;
    public final Provider<AccountBillingCache> accountBillingCacheProvider;
    public final Provider<LoadingHandler> loadingHandlerProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * A boxed Float provider. Its value is handed to the constructor unchanged, so whether null is
     * acceptable depends on that constructor.
     */
    public final Provider<Float> billingAmountProvider;
    public final Provider<AccountPaymentApi> accountPaymentApiProvider;
    public final Provider<AccountPaymentHistoryCache> accountPaymentHistoryCacheProvider;

    /**
     * Parameters are stored one to one and no provider is called here, so a broken binding
     * surfaces only when get runs.
     */
    public PaymentConfirmationInteractor_Factory(Provider<Card> cardProvider, Provider<AppSession> appSessionProvider,
            Provider<SessionFacade> sessionFacadeProvider, Provider<AccountBillingCache> accountBillingCacheProvider,
            Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Logger> loggerProvider, Provider<Float> billingAmountProvider,
            Provider<AccountPaymentApi> accountPaymentApiProvider,
            Provider<AccountPaymentHistoryCache> accountPaymentHistoryCacheProvider) {
        this.cardProvider = cardProvider;
        this.appSessionProvider = appSessionProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
        this.accountBillingCacheProvider = accountBillingCacheProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.loggerProvider = loggerProvider;
        this.billingAmountProvider = billingAmountProvider;
        this.accountPaymentApiProvider = accountPaymentApiProvider;
        this.accountPaymentHistoryCacheProvider = accountPaymentHistoryCacheProvider;
    }

    @Override
    public PaymentConfirmationInteractor get() {
        // Every call builds a new interactor and pulls a fresh value from each of the ten
        // providers.
        return provideInstance(cardProvider, appSessionProvider, sessionFacadeProvider, accountBillingCacheProvider,
                loadingHandlerProvider, schedulerFacadeProvider, loggerProvider, billingAmountProvider,
                accountPaymentApiProvider, accountPaymentHistoryCacheProvider);
    }

    /**
     * Takes the same parameter order as the constructor. All ten provider types differ, so
     * swapping two arguments would not compile.
     */
    public static PaymentConfirmationInteractor_Factory create(Provider<Card> cardProvider,
            Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<AccountBillingCache> accountBillingCacheProvider,
            Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Logger> loggerProvider, Provider<Float> billingAmountProvider,
            Provider<AccountPaymentApi> accountPaymentApiProvider,
            Provider<AccountPaymentHistoryCache> accountPaymentHistoryCacheProvider) {
        return new PaymentConfirmationInteractor_Factory(cardProvider, appSessionProvider, sessionFacadeProvider,
                accountBillingCacheProvider, loadingHandlerProvider, schedulerFacadeProvider, loggerProvider,
                billingAmountProvider, accountPaymentApiProvider, accountPaymentHistoryCacheProvider);
    }

    /**
     * Static, so a caller that holds the providers can construct an interactor without a factory
     * instance.
     */
    public static PaymentConfirmationInteractor provideInstance(Provider<Card> cardProvider,
            Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<AccountBillingCache> accountBillingCacheProvider,
            Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Logger> loggerProvider, Provider<Float> billingAmountProvider,
            Provider<AccountPaymentApi> accountPaymentApiProvider,
            Provider<AccountPaymentHistoryCache> accountPaymentHistoryCacheProvider) {
        // Providers are read left to right in argument order, from cardProvider to
        // accountPaymentHistoryCacheProvider. An exception from one stops the calls after it, and
        // no interactor is built.
        return new PaymentConfirmationInteractor(cardProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), accountBillingCacheProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), loggerProvider.get(), billingAmountProvider.get(), accountPaymentApiProvider.get(), accountPaymentHistoryCacheProvider.get());
    }
}
