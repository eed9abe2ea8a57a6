/*
 * Injects a ManageDataActivity by calling its single inject method with a presenter, a loading
 * handler, a scheduler facade, a style int and a Fragment. Each injectMembers call resolves all
 * five providers afresh. Through the static injectInject, a caller can pass ready values without
 * using any providers.
 */
package rogers.platform.feature.topup.ui.manage;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;


public final class ManageDataActivity_MembersInjector implements MembersInjector<ManageDataActivity> {
  private final Provider<ManageDataPresenter> presenterProvider;
  private final Provider<LoadingHandler> handlerProvider;
  private final Provider<SchedulerFacade> facadeProvider;
  private final Provider<Integer> styleProvider;
  private final Provider<Fragment> fragmentProvider;

  public ManageDataActivity_MembersInjector(Provider<ManageDataPresenter> presenterProvider, Provider<LoadingHandler> handlerProvider, Provider<SchedulerFacade> facadeProvider, Provider<Integer> styleProvider, Provider<Fragment> fragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.handlerProvider = handlerProvider;
    this.facadeProvider = facadeProvider;
    this.styleProvider = styleProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ManageDataActivity> create(Provider<ManageDataPresenter> presenterProvider, Provider<LoadingHandler> handlerProvider, Provider<SchedulerFacade> facadeProvider, Provider<Integer> styleProvider, Provider<Fragment> fragmentProvider) {
    return new ManageDataActivity_MembersInjector(presenterProvider, handlerProvider, facadeProvider, styleProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ManageDataActivity instance) {
    // The providers are resolved in declaration order, from presenter to fragment. All five values
    // are obtained before the activity sees any of them.
    injectInject(instance, presenterProvider.get(), handlerProvider.get(), facadeProvider.get(), styleProvider.get(), fragmentProvider.get());
  }

  /**
   * The style is unboxed from the Integer provider here, so a null style would throw a
   * NullPointerException before inject runs.
   */
  public static void injectInject(ManageDataActivity instance, ManageDataPresenter presenter,
      LoadingHandler handler, SchedulerFacade facade, int style, Fragment fragment) {
    // Every dependency reaches the activity in this one call, in the order presenter, handler,
    // facade, style, fragment.
    instance.inject(presenter, handler, facade, style, fragment);
  }
}
