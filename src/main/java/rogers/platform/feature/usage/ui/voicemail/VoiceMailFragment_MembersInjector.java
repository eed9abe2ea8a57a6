/*
 * Injects a VoiceMailFragment's dependencies by handing an adapter, a presenter and an event bus
 * facade to the fragment's own inject method.
 */
package rogers.platform.feature.usage.ui.voicemail;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class VoiceMailFragment_MembersInjector implements MembersInjector<VoiceMailFragment> {
  @Override
  public void injectMembers(VoiceMailFragment instance) {
    // This injector holds no providers; injection goes through injectInject.
  }

  /**
   * Static entry point: the caller supplies all three values, and the fragment receives them in a
   * single call.
   */
  public static void injectInject(VoiceMailFragment instance, ViewHolderAdapter adapter,
      VoiceMailContract.Presenter presenter, EventBusFacade facade) {
    instance.inject(adapter, presenter, facade);
  }
}
