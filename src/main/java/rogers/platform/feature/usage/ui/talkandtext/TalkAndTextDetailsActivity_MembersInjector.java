/*
 * Injects a TalkAndTextDetailsActivity by calling its inject method. injectMembers pulls a
 * TalkAndTextDetailsPresenter, a LoadingHandler, a SchedulerFacade, an Integer and a Fragment from
 * the five stored providers. It passes them in that order to the static injectInject, which
 * forwards them to the activity. The injector is built first with create or the constructor and is
 * then applied to an existing activity.
 */
package rogers.platform.feature.usage.ui.talkandtext;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;



public final class TalkAndTextDetailsActivity_MembersInjector implements MembersInjector<TalkAndTextDetailsActivity> {
  private final Provider<TalkAndTextDetailsPresenter> activityContractAltProvider;
  private final Provider<LoadingHandler> loadingHandlerProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  /**
   * This provider yields a boxed Integer, which is unboxed into the int parameter of injectInject.
   * A null value from this provider would throw a NullPointerException at that point.
   */
  private final Provider<Integer> iProvider;
  private final Provider<Fragment> fragmentProvider;

  public TalkAndTextDetailsActivity_MembersInjector(Provider<TalkAndTextDetailsPresenter> activityContractAltProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Integer> iProvider, Provider<Fragment> fragmentProvider) {
    this.activityContractAltProvider = activityContractAltProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.iProvider = iProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<TalkAndTextDetailsActivity> create(Provider<TalkAndTextDetailsPresenter> activityContractAltProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Integer> iProvider, Provider<Fragment> fragmentProvider) {
    return new TalkAndTextDetailsActivity_MembersInjector(activityContractAltProvider, loadingHandlerProvider, schedulerFacadeProvider, iProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(TalkAndTextDetailsActivity instance) {
    // Providers are asked left to right, so the presenter is resolved first and the fragment last.
    injectInject(instance, activityContractAltProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), iProvider.get(), fragmentProvider.get());
  }

    public static void injectInject(TalkAndTextDetailsActivity talkAndTextDetailsActivity, TalkAndTextDetailsPresenter activityContractAlt, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int i, Fragment fragment) {
        talkAndTextDetailsActivity.inject(activityContractAlt, loadingHandler, schedulerFacade, i, fragment);
    }
}
