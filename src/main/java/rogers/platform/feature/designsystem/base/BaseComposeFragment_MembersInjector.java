/*
 * Fills four fields of a BaseComposeFragment from Dagger providers: the language facade, the
 * toolbar view, the string provider and the view-model factory. The constructor keeps one provider
 * per field. injectMembers asks each provider for a value in a fixed order and passes it to a
 * static setter that writes the field directly. Each setter can also be called on its own to set
 * just one field.
 */
package rogers.platform.feature.designsystem.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;

public final class BaseComposeFragment_MembersInjector implements MembersInjector<BaseComposeFragment> {
  private final Provider<LanguageFacade> languageFacadeProvider;

  private final Provider<BaseToolbarContract.View> toolBarViewProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The factory the fragment presumably uses to create its view models; it is resolved again on
   * every injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseComposeFragment_MembersInjector(Provider<LanguageFacade> languageFacadeProvider,
      Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.languageFacadeProvider = languageFacadeProvider;
    this.toolBarViewProvider = toolBarViewProvider;
    this.stringProvider = stringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseComposeFragment instance) {
    // get() is called on each provider for every injection, so whether fragments share an object
    // depends on how the provider is bound, not on this class.
    injectLanguageFacade(instance, languageFacadeProvider.get());
    injectToolBarView(instance, toolBarViewProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLanguageFacade(BaseComposeFragment instance,
      LanguageFacade languageFacade) {
    // Assigns the field directly rather than through a setter, so the field must stay visible to
    // this package; making it private would stop this line compiling.
    instance.languageFacade = languageFacade;
  }

  public static void injectToolBarView(BaseComposeFragment instance,
      BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }

  public static void injectStringProvider(BaseComposeFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectViewModelFactory(BaseComposeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
