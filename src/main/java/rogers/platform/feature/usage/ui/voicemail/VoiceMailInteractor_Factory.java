/*
 * Creates VoiceMailInteractor objects through the Dagger Factory interface from a subscription API
 * and the app session. get delegates to the static provideInstance. That method resolves the API
 * first and the session second, then passes both to the interactor's constructor.
 */
package rogers.platform.feature.usage.ui.voicemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.subscription.SubscriptionApi;

public final class VoiceMailInteractor_Factory implements Factory<VoiceMailInteractor> {
  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<AppSession> sessionProvider;

  public VoiceMailInteractor_Factory(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<AppSession> sessionProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VoiceMailInteractor get() {
    // Nothing is cached: each get yields a new interactor built from fresh provider results.
    return provideInstance(subscriptionApiProvider, sessionProvider);
  }

  public static VoiceMailInteractor_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<AppSession> sessionProvider) {
    return new VoiceMailInteractor_Factory(subscriptionApiProvider, sessionProvider);
  }

  public static VoiceMailInteractor provideInstance(
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<AppSession> sessionProvider) {
    return new VoiceMailInteractor(subscriptionApiProvider.get(), sessionProvider.get());
  }
}
