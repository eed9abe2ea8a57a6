/*
 * Provides PpcSurveyInteractor, which takes no dependencies: create returns the single shared
 * INSTANCE factory, and each get constructs a new interactor through provideInstance.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class PpcSurveyInteractor_Factory implements Factory<PpcSurveyInteractor> {
  public static final PpcSurveyInteractor_Factory INSTANCE = new PpcSurveyInteractor_Factory();

  @Override
  public PpcSurveyInteractor get() {
    return provideInstance();
  }

  public static PpcSurveyInteractor_Factory create() {
    return INSTANCE;
  }

  public static PpcSurveyInteractor provideInstance() {
    return new PpcSurveyInteractor();
  }
}
