/*
 * Creates a MakePaymentPresenter from a view, an interactor and a router. The factory stores three
 * providers. get delegates to the static provideInstance, which asks each provider for a value and
 * passes the values to the presenter constructor in view, interactor, router order.
 */
package rogers.platform.feature.billing.ui.makepayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ViperInteractor;
import unnamed.MakePaymentView;
import unnamed.ViperRouter;

public final class MakePaymentPresenter_Factory implements Factory<MakePaymentPresenter> {
    /**
     * The fields are public and final, so the providers are fixed once the factory is built.
     */
    public final Provider<MakePaymentView> viewProvider;
    public final Provider<ViperInteractor> interactorProvider;
    public final Provider<ViperRouter> routerProvider;

    public MakePaymentPresenter_Factory(Provider<MakePaymentView> viewProvider,
                                        Provider<ViperInteractor> interactorProvider,
                                        Provider<ViperRouter> routerProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public MakePaymentPresenter get() {
        return provideInstance(viewProvider, interactorProvider, routerProvider);
    }

    public static MakePaymentPresenter_Factory create(Provider<MakePaymentView> viewProvider,
                                                      Provider<ViperInteractor> interactorProvider,
                                                      Provider<ViperRouter> routerProvider) {
        return new MakePaymentPresenter_Factory(viewProvider, interactorProvider, routerProvider);
    }

    public static MakePaymentPresenter provideInstance(Provider<MakePaymentView> viewProvider,
                                                       Provider<ViperInteractor> interactorProvider,
                                                       Provider<ViperRouter> routerProvider) {
        // Providers are read left to right, so a failing router provider surfaces only after the
        // view and interactor values have been fetched.
        return new MakePaymentPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
    }
}
