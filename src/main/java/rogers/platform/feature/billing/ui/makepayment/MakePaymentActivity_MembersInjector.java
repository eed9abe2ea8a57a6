/*
 * Injects five dependencies into a MakePaymentActivity in a single inject call: a ViperPresenter,
 * a selected Fragment, an int, a LoadingHandler and a SchedulerFacade. Each one comes from its own
 * provider, stored by create or the constructor. injectMembers reads the providers in that order
 * and passes the values through the static injectInject, which calls the activity's inject with
 * the same ordering.
 */
package rogers.platform.feature.billing.ui.makepayment;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.ViperPresenter;

public final class MakePaymentActivity_MembersInjector implements MembersInjector<MakePaymentActivity> {
    private final Provider<ViperPresenter> presenterContract2Provider;
    private final Provider<Fragment> selectedFragmentProvider;
    /**
     * A boxed Integer provider whose value is unboxed into the int parameter of injectInject.
     */
    private final Provider<Integer> apProvider;
    private final Provider<LoadingHandler> loadingHandlerProvider;
    private final Provider<SchedulerFacade> schedulerFacadeProvider;
    public MakePaymentActivity_MembersInjector(Provider<ViperPresenter> presenterContract2Provider, Provider<Fragment> selectedFragmentProvider, Provider<Integer> apProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
        this.presenterContract2Provider = presenterContract2Provider;
        this.selectedFragmentProvider = selectedFragmentProvider;
        this.apProvider = apProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
    }

    public static MembersInjector<MakePaymentActivity> create(Provider<ViperPresenter> presenterContract2Provider, Provider<Fragment> selectedFragmentProvider, Provider<Integer> apProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
        return new MakePaymentActivity_MembersInjector(presenterContract2Provider, selectedFragmentProvider, apProvider, loadingHandlerProvider, schedulerFacadeProvider);
    }

    @Override
    public void injectMembers(MakePaymentActivity instance) {
        // apProvider.get() is unboxed to int here, so a provider that returns null throws
        // NullPointerException before the activity's inject is called.
        injectInject(instance, presenterContract2Provider.get(), selectedFragmentProvider.get(), apProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
    }

    /**
     * Positions matter: this order must match MakePaymentActivity.inject, from the presenter
     * through to the SchedulerFacade.
     */
    public static void injectInject(MakePaymentActivity instance, ViperPresenter presenterContract2,
            Fragment selectedFragment, int ap, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        instance.inject(presenterContract2, selectedFragment, ap, loadingHandler, schedulerFacade);
    }
}
