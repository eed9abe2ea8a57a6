/*
 * Supplies a LegacyTopUpsFragment with an adapter, a presenter and a router. It takes one value
 * from each of three providers and hands all three to the fragment's inject method in a single
 * call.
 */
package rogers.platform.feature.topup.ui.add.topups;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;


public final class LegacyTopUpsFragment_MembersInjector implements MembersInjector<LegacyTopUpsFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;
  /**
   * Supplies the LegacyTopUpsContract.Presenter that injectInject receives as its divider
   * parameter.
   */
  private final Provider<LegacyTopUpsContract.Presenter> dividerProvider;
  private final Provider<LegacyTopUpsContract.Router> routerProvider;

  public LegacyTopUpsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider, Provider<LegacyTopUpsContract.Presenter> dividerProvider, Provider<LegacyTopUpsContract.Router> routerProvider) {
    this.adapterProvider = adapterProvider;
    this.dividerProvider = dividerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LegacyTopUpsFragment> create(Provider<ViewHolderAdapter> adapterProvider, Provider<LegacyTopUpsContract.Presenter> dividerProvider, Provider<LegacyTopUpsContract.Router> routerProvider) {
    return new LegacyTopUpsFragment_MembersInjector(adapterProvider, dividerProvider, routerProvider);
  }

  @Override
  public void injectMembers(LegacyTopUpsFragment instance) {
    // Every call asks each provider again, so the fragment shares instances only if those
    // providers return shared ones. Java evaluates the three get calls left to right before inject
    // runs.
    injectInject(instance, adapterProvider.get(), dividerProvider.get(), routerProvider.get());
  }

  /**
   * Lets a caller that already holds the three values inject them without an instance of this
   * class.
   */
  public static void injectInject(LegacyTopUpsFragment instance, ViewHolderAdapter adapter,
      LegacyTopUpsContract.Presenter divider, LegacyTopUpsContract.Router router) {
    instance.inject(adapter, divider, router);
  }
}
