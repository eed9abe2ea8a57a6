/*
 * Fills a ContactAndBillingFragment's dependencies from eleven Providers held by the injector. The
 * constructor or create only stores the Providers. Each injectMembers call pulls one value from
 * every Provider and writes eight of them straight into the fragment's fields through the static
 * helpers. It then hands the remaining three to the fragment's own inject method. The static
 * helpers take their value as an argument, so they can also be called directly without any
 * Provider.
 */
package rogers.platform.feature.profilesettings.contactinfo.views.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingFragmentDelegate;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ContactAndBillingFragment_MembersInjector implements MembersInjector<ContactAndBillingFragment> {
  private final Provider<ContactAndBillingFragmentDelegate> contactAndBillingFragmentDelegateProvider;
  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  private final Provider<SsoProvider> ssoProviderProvider;
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<BaseToolbarContract.View> toolBarViewProvider;
  /**
   * Yields an Integer that is unboxed into the int parameter of injectInject, so a null from this
   * Provider throws NullPointerException before the fragment's inject method is reached.
   */
  private final Provider<Integer> iProvider;
  /**
   * The Fragment handed to inject comes from its own Provider; it is not the instance being
   * injected, which injectMembers receives as an argument.
   */
  private final Provider<Fragment> injectedFragmentProvider;
  /**
   * Its value is never stored in a field by this class; it reaches the fragment only as the third
   * argument of the inject call.
   */
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Only stores the Providers; none is called until injectMembers runs, so building the injector
   * creates no dependencies.
   */
  public ContactAndBillingFragment_MembersInjector(Provider<ContactAndBillingFragmentDelegate> contactAndBillingFragmentDelegateProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<Integer> iProvider, Provider<Fragment> injectedFragmentProvider, Provider<StringProvider> stringProviderProvider) {
    this.contactAndBillingFragmentDelegateProvider = contactAndBillingFragmentDelegateProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.adapterProvider = adapterProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.ssoProviderProvider = ssoProviderProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toolBarViewProvider = toolBarViewProvider;
    this.iProvider = iProvider;
    this.injectedFragmentProvider = injectedFragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; because all eleven Provider
   * types differ, a misordered call fails to compile instead of wiring a value into the wrong
   * field.
   */
  public static MembersInjector<ContactAndBillingFragment> create(Provider<ContactAndBillingFragmentDelegate> contactAndBillingFragmentDelegateProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<Integer> iProvider, Provider<Fragment> injectedFragmentProvider, Provider<StringProvider> stringProviderProvider) {
    return new ContactAndBillingFragment_MembersInjector(contactAndBillingFragmentDelegateProvider, customChromeTabFacadeProvider, adapterProvider, schedulerFacadeProvider, ssoProviderProvider, deeplinkHandlerProvider, viewModelFactoryProvider, toolBarViewProvider, iProvider, injectedFragmentProvider, stringProviderProvider);
  }

  /**
   * Nothing is cached on the injector, so every call asks each Provider again; whether the values
   * are new or shared objects is decided by the Providers themselves.
   */
  @Override
  public void injectMembers(ContactAndBillingFragment instance) {
    // All field writes come before the inject call at the end, so the fragment's inject method
    // runs with all eight of these fields already assigned.
    injectContactAndBillingFragmentDelegate(instance, contactAndBillingFragmentDelegateProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSchedulerFacade(instance, schedulerFacadeProvider.get());
    injectSsoProvider(instance, ssoProviderProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToolBarView(instance, toolBarViewProvider.get());
    // Java evaluates these arguments left to right, so iProvider is asked first, then
    // injectedFragmentProvider, then stringProviderProvider.
    injectInject(instance, iProvider.get(), injectedFragmentProvider.get(), stringProviderProvider.get());
  }


    /**
     * Each helper like this one is a single assignment to a fragment field, which must therefore
     * be visible from this class in the same package; making that field private or renaming it
     * stops this line compiling.
     */
    public static void injectContactAndBillingFragmentDelegate(ContactAndBillingFragment instance, ContactAndBillingFragmentDelegate contactAndBillingFragmentDelegate) {
        instance.contactAndBillingFragmentDelegate = contactAndBillingFragmentDelegate;
    }

    public static void injectCustomChromeTabFacade(ContactAndBillingFragment instance, CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectAdapter(ContactAndBillingFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectSchedulerFacade(ContactAndBillingFragment instance, SchedulerFacade schedulerFacade) {
        instance.schedulerFacade = schedulerFacade;
    }

    public static void injectSsoProvider(ContactAndBillingFragment instance, SsoProvider ssoProvider) {
        instance.ssoProvider = ssoProvider;
    }

    public static void injectDeeplinkHandler(ContactAndBillingFragment instance, DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectViewModelFactory(ContactAndBillingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectToolBarView(ContactAndBillingFragment instance, BaseToolbarContract.View toolBarView) {
        instance.toolBarView = toolBarView;
    }

    /**
     * Unlike the other helpers it sets no field itself; it forwards all three values to the
     * fragment's inject method.
     */
    public static void injectInject(ContactAndBillingFragment instance, int i, Fragment injectedFragment, StringProvider stringProvider) {
        instance.inject(i, injectedFragment, stringProvider);
    }
}
