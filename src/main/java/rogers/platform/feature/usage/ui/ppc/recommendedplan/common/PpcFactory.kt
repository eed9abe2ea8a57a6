/*
 * Builds the two survey screens of the PPC flow, one for abandoning and one for after the order,
 * each as a SurveyFlowFragment. Each method resolves every string through the StringProvider when
 * it is called. It packs them into a SurveyFlowContract.SurveyFlow tagged with its own
 * SurveyFlow.Feature value, and passes the optional PpcOrderResult on as the flow's data. The two
 * builders differ in their feature value and string resources, and the post survey passes an empty
 * edit box hint. Both take the close dialog's title and message from the same ppc_post_survey
 * cancel strings. Both mark that dialog as not cancellable and use a default SurveyFlowAnalytics.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.common

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.view.ui.survey.SurveyFlowContract
import rogers.platform.view.ui.survey.SurveyFlowFragment
import rogers.platform.view.ui.survey.providers.SurveyFlow

/**
 * The class has no instance state, and both builders sit in the companion object, so callers use
 * PpcFactory.createAbandonSurveyFlowFragment or PpcFactory.createPostSurveyFragment without
 * creating a PpcFactory. Each of the four checkboxes pairs a text resource with a separate data
 * resource, so the label shown and the data attached to a choice come from different strings.
 * Adding a choice means adding both resources for each survey. A null ppcOrderResult is passed
 * through as the flow's data unchanged.
 */
class PpcFactory {

    // PPC specific factory methods
    companion object {
        // Abandon Survey
        fun createAbandonSurveyFlowFragment(stringProvider: StringProvider, ppcOrderResult: PpcOrderResult?) =
            SurveyFlowFragment.newInstance(
                surveyFlow = SurveyFlowContract.SurveyFlow(
                    feature = SurveyFlow.Feature.PPC_ABANDON,
                    toolbarContent = SurveyFlowContract.SurveyFlowToolbarContent(
                        stringProvider.getString(R.string.ppc_abandon_survey_toolbar_title),
                    ),
                    pageContent = SurveyFlowContract.SurveyFlowPageContent(
                        title = stringProvider.getString(R.string.ppc_abandon_survey_page_title),
                        subtitle = stringProvider.getString(R.string.ppc_abandon_survey_page_subtitle),
                        checkBoxText1 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_1_text),
                            data = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_1_data)
                        ),
                        checkBoxText2 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_2_text),
                            data = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_2_data)
                        ),
                        checkBoxText3 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_3_text),
                            data = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_3_data)
                        ),
                        checkBoxText4 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_4_text),
                            data = stringProvider.getString(R.string.ppc_abandon_survey_page_check_box_4_data)
                        ),
                        editBoxHintText = stringProvider.getString(R.string.ppc_abandon_survey_page_editBox_hint),
                        button = stringProvider.getString(R.string.ppc_abandon_survey_page_button_title)
                    ),
                    confirmDialogContent = SurveyFlowContract.SurveyFlowConfirmContent(
                        stringProvider.getString(R.string.ppc_abandon_survey_confirm_message)
                    ),
                    closeDialogContent = SurveyFlowContract.SurveyFlowDialogContent(
                        title = stringProvider.getString(R.string.ppc_post_survey_cancel_dialog_title),
                        message = stringProvider.getString(R.string.ppc_post_survey_cancel_dialog_message),
                        positiveButton = stringProvider.getString(R.string.ppc_abandon_survey_cancel_positive_button),
                        negativeButton = stringProvider.getString(R.string.ppc_abandon_survey_cancel_negative_button),
                        cancellable = false
                    ),
                    analytics = SurveyFlowContract.SurveyFlowAnalytics(),
                    data = ppcOrderResult
                )
            )

        // PPC Survey
        fun createPostSurveyFragment(stringProvider: StringProvider, ppcOrderResult: PpcOrderResult?) =
            SurveyFlowFragment.newInstance(
                surveyFlow = SurveyFlowContract.SurveyFlow(
                    feature = SurveyFlow.Feature.PPC_SURVEY,
                    toolbarContent = SurveyFlowContract.SurveyFlowToolbarContent(
                        stringProvider.getString(R.string.ppc_post_survey_toolbar_title),
                    ),
                    pageContent = SurveyFlowContract.SurveyFlowPageContent(
                        title = stringProvider.getString(R.string.ppc_post_survey_page_title),
                        subtitle = stringProvider.getString(R.string.ppc_post_survey_page_subtitle),
                        checkBoxText1 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_post_survey_page_check_box_1_text),
                            data = stringProvider.getString(R.string.ppc_post_survey_page_check_box_1_data)
                        ),
                        checkBoxText2 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_post_survey_page_check_box_2_text),
                            data = stringProvider.getString(R.string.ppc_post_survey_page_check_box_2_data)
                        ),
                        checkBoxText3 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_post_survey_page_check_box_3_text),
                            data = stringProvider.getString(R.string.ppc_post_survey_page_check_box_3_data)
                        ),
                        checkBoxText4 = SurveyFlowContract.SurveyFlowAction(
                            text = stringProvider.getString(R.string.ppc_post_survey_page_check_box_4_text),
                            data = stringProvider.getString(R.string.ppc_post_survey_page_check_box_4_data)
                        ),
                        editBoxHintText = "",
                        button = stringProvider.getString(R.string.ppc_post_survey_page_button_title)
                    ), confirmDialogContent = SurveyFlowContract.SurveyFlowConfirmContent(
                        stringProvider.getString(R.string.ppc_post_survey_confirm_message)
                    ),
                    closeDialogContent = SurveyFlowContract.SurveyFlowDialogContent(
                        title = stringProvider.getString(R.string.ppc_post_survey_cancel_dialog_title),
                        message = stringProvider.getString(R.string.ppc_post_survey_cancel_dialog_message),
                        positiveButton = stringProvider.getString(R.string.ppc_post_survey_cancel_positive_button),
                        negativeButton = stringProvider.getString(R.string.ppc_post_survey_cancel_negative_button),
                        cancellable = false
                    ),
                    analytics = SurveyFlowContract.SurveyFlowAnalytics(),
                    data = ppcOrderResult
                )
            )
    }
}
