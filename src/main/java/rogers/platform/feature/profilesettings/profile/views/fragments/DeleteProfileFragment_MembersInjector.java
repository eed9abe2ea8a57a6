/*
 * Fills a DeleteProfileFragment's dependencies from ten Providers. injectMembers takes one value
 * from each Provider in turn, assigns nine of them directly to the fragment's fields through the
 * static helpers, and ends by passing the Integer from iProvider to the fragment's inject method.
 * Because the field writes happen first, inject sees every one of those fields already set.
 */
package rogers.platform.feature.profilesettings.profile.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<SsoProvider> ssoProviderProvider;
  private final Provider<SpannableFacade> spannableFacadeProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  /**
   * Uses ProfileSettingsDelegate, the same delegate type that the profile settings fragment's
   * injector supplies.
   */
  private final Provider<ProfileSettingsDelegate> delegateProvider;
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
  private final Provider<BaseToolbarContract.View> toolBarViewProvider;
  /**
   * Yields an Integer that is unboxed for injectInject, so a null value throws
   * NullPointerException there and inject is never called.
   */
  private final Provider<Integer> iProvider;

  /**
   * Only stores the Providers; nothing is fetched until injectMembers runs.
   */
  public DeleteProfileFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<SsoProvider> ssoProviderProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<Integer> iProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.ssoProviderProvider = ssoProviderProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.adapterProvider = adapterProvider;
    this.delegateProvider = delegateProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.toolBarViewProvider = toolBarViewProvider;
    this.iProvider = iProvider;
  }

  /**
   * Mirrors the constructor's parameter order; all ten Provider types differ, so misordered
   * arguments fail to compile instead of swapping fields.
   */
  public static MembersInjector<DeleteProfileFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<SsoProvider> ssoProviderProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<Integer> iProvider) {
    return new DeleteProfileFragment_MembersInjector(viewModelFactoryProvider, customChromeTabFacadeProvider, stringProviderProvider, ssoProviderProvider, spannableFacadeProvider, adapterProvider, delegateProvider, deeplinkHandlerProvider, toolBarViewProvider, iProvider);
  }

  /**
   * Every call asks each Provider again and nothing is cached on the injector, so injecting the
   * same fragment a second time overwrites its fields with whatever the Providers now return.
   */
  @Override
  public void injectMembers(DeleteProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectSsoProvider(instance, ssoProviderProvider.get());
    injectSpannableFacade(instance, spannableFacadeProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDelegate(instance, delegateProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectToolBarView(instance, toolBarViewProvider.get());
    // Must stay after the nine field writes; moving it up would let the fragment's inject method
    // run while later fields are still unassigned.
    injectInject(instance, iProvider.get());
  }


    /**
     * Each helper like this one is one plain assignment, so the fragment field must be reachable
     * from this package-mate class; a private or renamed field stops this compiling.
     */
    public static void injectViewModelFactory(DeleteProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCustomChromeTabFacade(DeleteProfileFragment instance, CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectStringProvider(DeleteProfileFragment instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectSsoProvider(DeleteProfileFragment instance, SsoProvider ssoProvider) {
        instance.ssoProvider = ssoProvider;
    }

    public static void injectSpannableFacade(DeleteProfileFragment instance, SpannableFacade spannableFacade) {
        instance.spannableFacade = spannableFacade;
    }

    public static void injectAdapter(DeleteProfileFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The field written here is named delegate, matching the provider name rather than the type
     * name.
     */
    public static void injectDelegate(DeleteProfileFragment instance, ProfileSettingsDelegate delegate) {
        instance.delegate = delegate;
    }

    public static void injectDeeplinkHandler(DeleteProfileFragment instance, DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectToolBarView(DeleteProfileFragment instance, BaseToolbarContract.View toolBarView) {
        instance.toolBarView = toolBarView;
    }

    /**
     * Forwards the int to the fragment's inject method and sets no field itself.
     */
    public static void injectInject(DeleteProfileFragment instance, int i) {
        instance.inject(i);
    }
}
