package rogers.platform.feature.recovery.ui.reset.setpassword;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * A {@link MembersInjector} for {@link SetPasswordFragment}.
 */
public final class SetPasswordFragment_MembersInjector implements MembersInjector<SetPasswordFragment> {
  @Override
  public void injectMembers(SetPasswordFragment instance) {
    // This injector holds no dependencies; injection is done through injectInject.
  }

  /**
   * Presenter and adapter are handed over in one call, so the fragment gets both together or
   * neither.
   */
  public static void injectInject(SetPasswordFragment instance, SetPasswordContract.Presenter presenter,
      ViewHolderAdapter adapter) {
    instance.inject(presenter, adapter);
  }
}
