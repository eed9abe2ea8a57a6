/*
 * Creates a SatelliteTextUsageService from a single SatelliteUsageApi through the Dagger Factory
 * interface. get and the static provideInstance both build a new service on every call from
 * whatever the API provider returns.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SatelliteTextUsageService_Factory implements Factory<SatelliteTextUsageService> {
  public final Provider<SatelliteUsageApi> usageApiProvider;

  public SatelliteTextUsageService_Factory(Provider<SatelliteUsageApi> usageApiProvider) {
    this.usageApiProvider = usageApiProvider;
  }

  @Override
  public SatelliteTextUsageService get() {
    return provideInstance(usageApiProvider);
  }

  /**
   * Static alternative to the constructor.
   */
  public static SatelliteTextUsageService_Factory create(
      Provider<SatelliteUsageApi> usageApiProvider) {
    return new SatelliteTextUsageService_Factory(usageApiProvider);
  }

  public static SatelliteTextUsageService provideInstance(
      Provider<SatelliteUsageApi> usageApiProvider) {
    return new SatelliteTextUsageService(usageApiProvider.get());
  }
}
