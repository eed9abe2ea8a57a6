/*
 * Factory for SurveyFlowInteractor, which needs no dependencies. create returns a single shared
 * factory instance, while get, provideInstance and newSurveyFlowInteractor each build a fresh
 * interactor with the no-argument constructor.
 */
package rogers.platform.view.ui.survey;

import dagger.internal.Factory;

public final class SurveyFlowInteractor_Factory implements Factory<SurveyFlowInteractor> {
  private static final SurveyFlowInteractor_Factory INSTANCE = new SurveyFlowInteractor_Factory();

  @Override
  public SurveyFlowInteractor get() {
    return provideInstance();
  }

  public static SurveyFlowInteractor_Factory create() {
    return INSTANCE;
  }

  public static SurveyFlowInteractor newSurveyFlowInteractor() {
    return new SurveyFlowInteractor();
  }

  public static SurveyFlowInteractor provideInstance() {
    return new SurveyFlowInteractor();
  }
}
