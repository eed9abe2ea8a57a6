/*
 * Injects MultiPtpViewDetailsActivity through its inject method rather than field by field.
 * injectMembers resolves the five providers in a fixed order: activity dependencies, fragment,
 * loading dialog style, loading handler and scheduler facade. It passes the results to the static
 * injectInject, which forwards them to instance.inject in one call.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.ActivityDependencies;

public final class MultiPtpViewDetailsActivity_MembersInjector implements MembersInjector<MultiPtpViewDetailsActivity> {
    private final Provider<ActivityDependencies> activityDependenciesProvider;
    private final Provider<Fragment> fragmentProvider;
    /**
     * Holds a boxed Integer that is unboxed when passed to the int parameter of injectInject, so a
     * null from this provider would throw NullPointerException at that point.
     */
    private final Provider<Integer> loadingDialogStyleProvider;
    private final Provider<LoadingHandler> loadingHandlerProvider;
    private final Provider<SchedulerFacade> schedulerFacadeProvider;
    public MultiPtpViewDetailsActivity_MembersInjector(Provider<ActivityDependencies> activityDependenciesProvider, Provider<Fragment> fragmentProvider, Provider<Integer> loadingDialogStyleProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
        this.activityDependenciesProvider = activityDependenciesProvider;
        this.fragmentProvider = fragmentProvider;
        this.loadingDialogStyleProvider = loadingDialogStyleProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
    }

    /**
     * Returns a new injector on each call; the providers are held, not resolved, until
     * injectMembers runs.
     */
    public static MembersInjector<MultiPtpViewDetailsActivity> create(Provider<ActivityDependencies> activityDependenciesProvider, Provider<Fragment> fragmentProvider, Provider<Integer> loadingDialogStyleProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
        return new MultiPtpViewDetailsActivity_MembersInjector(activityDependenciesProvider, fragmentProvider, loadingDialogStyleProvider, loadingHandlerProvider, schedulerFacadeProvider);
    }

    @Override
    public void injectMembers(MultiPtpViewDetailsActivity instance) {
        injectInject(instance, activityDependenciesProvider.get(), fragmentProvider.get(), loadingDialogStyleProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
    }

    /**
     * Public and static, so it can also be called with values resolved elsewhere. The activity
     * receives all five values in a single inject call, never only some of them.
     */
    public static void injectInject(MultiPtpViewDetailsActivity instance, ActivityDependencies activityDependencies, Fragment fragment, int loadingDialogStyle, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        instance.inject(activityDependencies, fragment, loadingDialogStyle, loadingHandler, schedulerFacade);
    }
}
