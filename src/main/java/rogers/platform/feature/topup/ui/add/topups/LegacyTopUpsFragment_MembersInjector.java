package rogers.platform.feature.topup.ui.add.topups;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;


/**
 * Passes all three dependencies through a single inject call rather than setting fields one by
 * one.
 */
public final class LegacyTopUpsFragment_MembersInjector implements MembersInjector<LegacyTopUpsFragment> {
  public static void injectInject(LegacyTopUpsFragment instance, ViewHolderAdapter adapter,
      LegacyTopUpsContract.Presenter divider, LegacyTopUpsContract.Router router) {
    instance.inject(adapter, divider, router);
  }
}
