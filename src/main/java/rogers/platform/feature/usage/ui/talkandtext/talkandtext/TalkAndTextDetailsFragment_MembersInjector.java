package rogers.platform.feature.usage.ui.talkandtext.talkandtext;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Passes the presenter, adapter and event bus through the fragment's inject method instead of
 * setting fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkAndTextDetailsFragment_MembersInjector implements MembersInjector<TalkAndTextDetailsFragment> {
  @Override
  public void injectMembers(TalkAndTextDetailsFragment instance) {
    instance.inject(instance.presenter, instance.lobAdapter, instance.eventBusFacade);
  }

  // Static entry point for callers that already hold all three values.
  public static void injectInject(TalkAndTextDetailsFragment instance,
      TalkAndTextDetailsContract$Presenter presenter, ViewHolderAdapter lobAdapter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, lobAdapter, eventBusFacade);
  }
}
