/*
 * Provides PpcTermsAndConditionsInteractor instances, which take no constructor arguments. create
 * returns the single INSTANCE factory, and get constructs a fresh interactor on each call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class PpcTermsAndConditionsInteractor_Factory implements Factory<PpcTermsAndConditionsInteractor> {
  public static final PpcTermsAndConditionsInteractor_Factory INSTANCE = new PpcTermsAndConditionsInteractor_Factory();

  @Override
  public PpcTermsAndConditionsInteractor get() {
    return provideInstance();
  }

  public static PpcTermsAndConditionsInteractor_Factory create() {
    return INSTANCE;
  }

  public static PpcTermsAndConditionsInteractor provideInstance() {
    return new PpcTermsAndConditionsInteractor();
  }
}
