/*
 * Qualifier that marks the survey flow binding taken from the fragment arguments.
 */
package rogers.platform.view.ui.survey.injection.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SurveyFlow
