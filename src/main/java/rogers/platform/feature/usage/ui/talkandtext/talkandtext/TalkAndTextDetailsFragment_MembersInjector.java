/*
 * Fills a TalkAndTextDetailsFragment's dependencies by resolving a presenter, a ViewHolderAdapter
 * and an EventBusFacade from three providers and passing them in one call to the fragment's inject
 * method. The providers are read at each injectMembers call, not when the injector is constructed.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkAndTextDetailsFragment_MembersInjector implements MembersInjector<TalkAndTextDetailsFragment> {
  // Kept unresolved: get() is called only in injectMembers, so each injection receives whatever
  // the provider returns at that moment.
  private final Provider<TalkAndTextDetailsContract.Presenter> presenterProvider;
  private final Provider<ViewHolderAdapter> lobAdapterProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public TalkAndTextDetailsFragment_MembersInjector(Provider<TalkAndTextDetailsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> lobAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.lobAdapterProvider = lobAdapterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<TalkAndTextDetailsFragment> create(Provider<TalkAndTextDetailsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> lobAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
    return new TalkAndTextDetailsFragment_MembersInjector(presenterProvider, lobAdapterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(TalkAndTextDetailsFragment instance) {
    // Resolves in presenter, adapter, event-bus order; if any provider throws, inject is never
    // reached and the fragment stays unfilled.
    injectInject(instance, presenterProvider.get(), lobAdapterProvider.get(), eventBusFacadeProvider.get());
  }

  // Static so a caller that already holds resolved values can inject without providers; a null
  // instance throws NullPointerException at the inject call.
  public static void injectInject(TalkAndTextDetailsFragment instance,
      TalkAndTextDetailsContract.Presenter presenter, ViewHolderAdapter lobAdapter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, lobAdapter, eventBusFacade);
  }
}
