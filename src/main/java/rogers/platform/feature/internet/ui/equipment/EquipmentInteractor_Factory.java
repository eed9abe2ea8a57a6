/*
 * Builds EquipmentInteractor objects from an internet equipment cache and the app session. get
 * resolves both Providers at call time and passes them to the constructor, so every call makes a
 * new interactor. create wraps the Providers in a reusable factory, while provideInstance builds
 * one interactor directly without keeping a factory.
 */
package rogers.platform.feature.internet.ui.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.InternetEquipmentCache;
import rogers.platform.service.AppSession;

public final class EquipmentInteractor_Factory implements Factory<EquipmentInteractor> {
  public final Provider<InternetEquipmentCache> mInternetEquipmentCacheProvider;

  public final Provider<AppSession> mAppSessionProvider;

  public EquipmentInteractor_Factory(
      Provider<InternetEquipmentCache> internetEquipmentCacheProvider,
      Provider<AppSession> appSessionProvider) {
    mInternetEquipmentCacheProvider = internetEquipmentCacheProvider;
    mAppSessionProvider = appSessionProvider;
  }

  @Override
  public EquipmentInteractor get() {
    // The cache comes first and the session second, matching the constructor's parameter order;
    // each get call resolves both Providers again.
    return new EquipmentInteractor(
        mInternetEquipmentCacheProvider.get(), mAppSessionProvider.get());
  }

  public static EquipmentInteractor_Factory create(
      Provider<InternetEquipmentCache> internetEquipmentCacheProvider,
      Provider<AppSession> appSessionProvider) {
    return new EquipmentInteractor_Factory(internetEquipmentCacheProvider, appSessionProvider);
  }

  public static EquipmentInteractor provideInstance(
      Provider<InternetEquipmentCache> internetEquipmentCacheProvider,
      Provider<AppSession> appSessionProvider) {
    return new EquipmentInteractor(internetEquipmentCacheProvider.get(), appSessionProvider.get());
  }
}
