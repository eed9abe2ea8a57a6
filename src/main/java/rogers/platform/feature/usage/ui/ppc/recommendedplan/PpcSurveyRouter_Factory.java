/*
 * Supplies PpcSurveyRouter, which needs no dependencies; create hands back the shared INSTANCE and
 * get builds a new router each time.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

public final class PpcSurveyRouter_Factory implements Factory<PpcSurveyRouter> {
  public static final PpcSurveyRouter_Factory INSTANCE = new PpcSurveyRouter_Factory();

  @Override
  public PpcSurveyRouter get() {
    return provideInstance();
  }

  public static PpcSurveyRouter_Factory create() {
    return INSTANCE;
  }

  public static PpcSurveyRouter provideInstance() {
    return new PpcSurveyRouter();
  }
}
