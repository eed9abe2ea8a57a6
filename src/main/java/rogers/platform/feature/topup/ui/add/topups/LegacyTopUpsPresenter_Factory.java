/*
 * Builds a new LegacyTopUpsPresenter on each call to get. It uses five providers: a view, a
 * toolbar view, a Stylu instance, a StringProvider and an Integer resource id. get delegates to
 * the static provideInstance, which resolves each provider once per call and passes the results to
 * the presenter constructor.
 */
package rogers.platform.feature.topup.ui.add.topups;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;

public final class LegacyTopUpsPresenter_Factory implements Factory<LegacyTopUpsPresenter> {
  public final Provider<LegacyTopUpsContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * The id is boxed as Integer because Provider needs a reference type. provideInstance unboxes it
   * with intValue, so a null from this provider would throw NullPointerException.
   */
  public final Provider<Integer> resIdProvider;

  public LegacyTopUpsPresenter_Factory(
      Provider<LegacyTopUpsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<Integer> resIdProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.styluProvider = styluProvider;
    this.stringProvider = stringProvider;
    this.resIdProvider = resIdProvider;
  }

  @Override
  public LegacyTopUpsPresenter get() {
    return provideInstance(viewProvider, toolbarViewProvider, styluProvider, stringProvider, resIdProvider);
  }

  /**
   * Only wraps the providers; none of them is queried until get or provideInstance runs.
   */
  public static LegacyTopUpsPresenter_Factory create(
      Provider<LegacyTopUpsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<Integer> resIdProvider) {
    return new LegacyTopUpsPresenter_Factory(viewProvider, toolbarViewProvider, styluProvider, stringProvider, resIdProvider);
  }

  public static LegacyTopUpsPresenter provideInstance(
      Provider<LegacyTopUpsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<Integer> resIdProvider) {
    // The unboxing turns an Integer into a primitive: a resIdProvider returning Integer 42 reaches
    // the constructor as the int 42, the fifth argument.
    return new LegacyTopUpsPresenter(viewProvider.get(), toolbarViewProvider.get(), styluProvider.get(), stringProvider.get(), resIdProvider.get().intValue());
  }
}
