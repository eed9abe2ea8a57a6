/*
 * Holds static setters that place a toolbar view and a StringProvider into a PPCActivity's fields,
 * plus one that registers a Fragment with the activity under an integer id. The injection flow
 * calls these per member; injectMembers itself does no work.
 */
package rogers.platform.feature.ppc.presentation.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;

public final class PPCActivity_MembersInjector implements MembersInjector<PPCActivity> {
  @Override
  public void injectMembers(PPCActivity instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns the field directly, so toolBarView must not be private to PPCActivity.
   */
  public static void injectToolBarView(PPCActivity instance, BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }

  public static void injectStringProvider(PPCActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Rather than setting a field, this delegates to the activity's inject(id, fragment) method, so
   * whatever that method does with the id and fragment runs during injection.
   */
  public static void injectInject(PPCActivity instance, int id, Fragment fragment) {
    instance.inject(id, fragment);
  }
}
