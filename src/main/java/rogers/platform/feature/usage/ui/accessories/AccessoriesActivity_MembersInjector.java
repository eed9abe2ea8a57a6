/*
 * Gives an AccessoriesActivity its presenter, loading handler, scheduler facade, layout id and
 * fragment through Dagger member injection. The five providers are stored once. Each injectMembers
 * call reads them in that order and passes the results together to the activity's inject method,
 * so nothing is assigned field by field.
 */
package rogers.platform.feature.usage.ui.accessories;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.AppPresenter;

public final class AccessoriesActivity_MembersInjector implements MembersInjector<AccessoriesActivity> {
  /**
   * Typed as AppPresenter rather than as a presenter class from this package, so any AppPresenter
   * binding satisfies it.
   */
  private final Provider<AppPresenter> accessoriesPresenterProvider;
  private final Provider<LoadingHandler> loadingHandlerProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  /**
   * Unboxed to int when injected; a null here throws NullPointerException and inject is skipped.
   */
  private final Provider<Integer> layoutIDProvider;
  private final Provider<Fragment> fragmentProvider;

  public AccessoriesActivity_MembersInjector(Provider<AppPresenter> accessoriesPresenterProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Integer> layoutIDProvider, Provider<Fragment> fragmentProvider) {
    this.accessoriesPresenterProvider = accessoriesPresenterProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.layoutIDProvider = layoutIDProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<AccessoriesActivity> create(Provider<AppPresenter> accessoriesPresenterProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Integer> layoutIDProvider, Provider<Fragment> fragmentProvider) {
    return new AccessoriesActivity_MembersInjector(accessoriesPresenterProvider, loadingHandlerProvider, schedulerFacadeProvider, layoutIDProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(AccessoriesActivity instance) {
    injectInject(instance, accessoriesPresenterProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), layoutIDProvider.get(), fragmentProvider.get());
  }

  /**
   * Static form for already-resolved values; the fragment is passed last, after the int layout id.
   */
  public static void injectInject(AccessoriesActivity instance, AppPresenter accessoriesPresenter,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int layoutID, Fragment fragment) {
    instance.inject(accessoriesPresenter, loadingHandler, schedulerFacade, layoutID, fragment);
  }
}
