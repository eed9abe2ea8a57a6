/*
 * Provides PpcTermsAndConditionsRouter, which is built with no arguments. create always returns
 * the shared INSTANCE factory, while get and provideInstance create a new router each time they
 * are called.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class PpcTermsAndConditionsRouter_Factory implements Factory<PpcTermsAndConditionsRouter> {
  public static final PpcTermsAndConditionsRouter_Factory INSTANCE = new PpcTermsAndConditionsRouter_Factory();

  @Override
  public PpcTermsAndConditionsRouter get() {
    return provideInstance();
  }

  public static PpcTermsAndConditionsRouter_Factory create() {
    return INSTANCE;
  }

  public static PpcTermsAndConditionsRouter provideInstance() {
    return new PpcTermsAndConditionsRouter();
  }
}
