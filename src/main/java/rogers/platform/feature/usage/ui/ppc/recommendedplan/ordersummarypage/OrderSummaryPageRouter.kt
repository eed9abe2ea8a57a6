/*
 * Carries out the order summary page's navigation: each navigating method starts an activity,
 * shows a dialog, swaps a fragment into the PPC container or finishes the host activity. The host
 * activity, fragment, session and string and theme providers are held as nullable references. Each
 * navigating method checks the ones it uses and does nothing when any is missing, so every call
 * after cleanUp becomes a no-op. The confirmation method builds the whole result page model from
 * string resources, choosing between a failure page and a success page whose texts depend on the
 * order result's flags.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcFactory
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.survey.SurveyFlowFragment
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import unnamed.UtilityHelpers

/**
 * The dependencies are vars rather than vals so cleanUp can null them out and the router stops
 * referencing the activity and fragment.
 */
internal class OrderSummaryPageRouter @Inject constructor(
    private var activity: PpcContainerActivity?,
    private var fragment: Fragment?,
    private var session: PpcSession?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : OrderSummaryPageContract.Router {

    /**
     * Opens the terms and conditions activity with a fixed action key; the activity!! inside the
     * safe call is reached only when activity is non-null.
     */
    override fun openTermsOfServicePage() {
        activity?.startActivity(
            PpcTermsAndConditionsActivity.getStartIntent(
                activity!!,
                "singleLineTermsAndConditionAction"
            )
        )
    }

    /**
     * Starts the recommended plan activity outside the multiline flow, with
     * isNavigateFromMultiline false and an empty selectedCtn passed as is.
     */
    override fun openRecommendedPlanPage() {
        activity?.startActivity(
            RecommendedPlanActivity.getStartIntent(
                activity!!,
                isNavigateFromMultiline = false,
                selectedCtn = ""
            )
        )
    }

    override fun openSplashPage() {
        // All three references are required; if any is null, nothing happens, not even finishing
        // the activity.
        if (session != null && activity != null && fragment != null) {
            // The activity is finished first, then the splash intent is started from the fragment;
            // if the session returns no intent, the activity is still finished and nothing new
            // opens.
            activity!!.finish()
            session?.getSplashIntent()?.also { fragment!!.startActivity(it) }
        }
    }

    override fun openErrorDialog(title: String, message: String, action: String) {
        // Without the fragment or either provider, the error is dropped and no dialog is shown.
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // If the fragment has no fragmentManager at that moment, the safe call skips the
            // dialog silently; the dialog shows the given title, message and action with the OK
            // label and the current theme and style.
            fragment!!.fragmentManager?.showAlertDialog(
                stringProvider!!,
                action,
                themeProvider!!.theme,
                themeProvider!!.style,
                false,
                false,
                null,
                title,
                null,
                message,
                R.string.dialog_ok_button
            )
        }
    }

    /**
     * Replaces the PPC container content with a TransactionResultFragment and passes the
     * transaction, together with the fragment class, to UtilityHelpers.addFragmentToBackStack; an
     * empty order result selects the failure page, and any other result selects the success page.
     */
    override fun openConfirmationPage(
        ppcOrderResult: PpcOrderResult,
        email: String,
        billingAddress: String,
        contactUsUrl: String
    ) {
        // Needs activity for its fragment manager and stringProvider for every text on the page;
        // without both, no page is shown.
        if (activity != null && stringProvider != null) {
            UtilityHelpers.addFragmentToBackStack(
                TransactionResultFragment::class.java,
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.ppc_container_content,
                        TransactionResultFragment.newInstance(
                            if (ppcOrderResult.isEmpty) {
                                // The failure page is marked isError, its action opens
                                // contactUsUrl, and it carries the leaving-app dialog texts.
                                TransactionResultContract.TransactionResult (
                                    feature = TransactionResult.Feature.PPC,
                                    toolbarContent = TransactionResultContract
                                        .TransactionResultToolbarContent(
                                            pageTitle = stringProvider!!.getString(
                                                R.string.ppc_confirmation_error_title)
                                        ),

                                    pageContent = TransactionResultContract
                                        .TransactionResultPageContent(
                                            title = stringProvider!!.getString(R.string.ppc_confirmation_sorry),
                                            message1 = TransactionResultContract.TransactionResultMessage(
                                                text = stringProvider!!.getString(R.string.ppc_confirmation_error_support_message),
                                                action =
                                                TransactionResultContract.TransactionResultAction(
                                                    type = TransactionResultContract.
                                                    TransactionResultActionType.URL,
                                                    clickableText = stringProvider!!.getString(R.string.ppc_confirmation_error_contact_message),
                                                    data = contactUsUrl
                                                )

                                            ),
                                            showErrorImage = true,
                                            imageContentDescription = stringProvider!!.getString(
                                                rogers.platform.feature.topup.R.string.cancel_monthly_topup_error_image_content_description
                                            ),
                                            closeButton = stringProvider!!.getString(R.string.ppc_return_to_service)
                                        ),
                                    leaveAppDialogContent = TransactionResultContract
                                        .TransactionResultDialogContent(
                                            title = stringProvider!!.getString(R.string.leaving_app_dialog_title),
                                            message = stringProvider!!.getString(R.string.leaving_app_dialog_message),
                                            positiveButton = stringProvider!!.getString(R.string
                                                .dialog_ok_button),
                                            negativeButton = stringProvider!!.getString(R.string
                                                .dialog_cancel_button)
                                        ),
                                    data = ppcOrderResult,
                                    isError = true
                                )
                            } else {
                                // Success page, traced for both flag values: when eligible for the
                                // autopay discount, title is the automatic payments title, header1
                                // is the thank-you text, header2 is the contact line, message1 is
                                // the automatic payments message, message2 is empty and the button
                                // reads set up automatic payments. When not eligible, title is the
                                // thank-you text, both headers are empty, message1 is the
                                // processing message, message2 holds the contact line plus the
                                // survey text, and the button reads continue.
                                TransactionResultContract.TransactionResult (
                                    feature = TransactionResult.Feature.PPC,
                                    toolbarContent = TransactionResultContract
                                        .TransactionResultToolbarContent(
                                            pageTitle = stringProvider!!.getString(R.string.ppc_confirmation_page_title)
                                        ),

                                    pageContent = TransactionResultContract
                                        .TransactionResultPageContent(
                                            title = stringProvider!!.getString(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                R.string.ppc_confirmation_page_automatic_payments_title
                                            } else {
                                                R.string.ppc_confirmation_thank_you_for_your_order
                                            }),
                                            header1 = TransactionResultContract.TransactionResultMessage(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                stringProvider!!.getString(R.string.ppc_confirmation_thank_you_for_your_order)
                                            } else ""),
                                            header2 = TransactionResultContract.TransactionResultMessage(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                // showEmailAddress picks whether the contact line
                                                // names the email or the billing address; the
                                                // inserted value is then bolded within the formatted
                                                // string.
                                                if (ppcOrderResult.showEmailAddress) {
                                                    stringProvider!!.getString(R.string.ppc_email_confirmation_message, email).convertToBold(email)
                                                } else {
                                                    stringProvider!!.getString(R.string.ppc_mail_confirmation_message, billingAddress).convertToBold(billingAddress)
                                                }
                                            } else ""),
                                            message1 = TransactionResultContract.TransactionResultMessage(stringProvider!!.getString(if (!ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                R.string.ppc_confirmation_we_are_processing_your_request
                                            } else {
                                                R.string.ppc_confirmation_page_automatic_payments_message
                                            })),
                                            message2 = TransactionResultContract.TransactionResultMessage(if (!ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                // The contact line appears in header2 for eligible
                                                // orders and here for the others, so it is shown
                                                // exactly once; it is followed by a blank line and
                                                // then the survey description.
                                                SpannableStringBuilder(if (ppcOrderResult.showEmailAddress) {
                                                    stringProvider!!.getString(R.string.ppc_email_confirmation_message, email).convertToBold(email)
                                                } else {
                                                    stringProvider!!.getString(R.string.ppc_mail_confirmation_message, billingAddress).convertToBold(billingAddress)
                                                }).append("\n\n").append(stringProvider!!.getString(R.string.ppc_confirmation_survey_description))
                                            } else ""),
                                            imageContentDescription = stringProvider!!.getString(
                                                rogers.platform.feature.topup.R.string.cancel_monthly_topup_success_image_content_description
                                            ),
                                            actionButton = stringProvider!!.getString(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                R.string.ppc_confirmation_page_set_up_automatic_payments
                                            } else {
                                                R.string.ppc_confirmation_page_continue
                                            }),
                                            closeButton = stringProvider!!.getString(R.string.tvm_confirmation_button_notnow_title)
                                        ),
                                    data = ppcOrderResult
                                )
                            }
                        )
                    )
            )
        }
    }

    /**
     * Replaces the container content with the abandon survey flow built by PpcFactory from the
     * order result, and hands it to the back stack helper keyed by SurveyFlowFragment; nothing
     * happens without activity or stringProvider.
     */
    override fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult) {
        if (activity != null && stringProvider != null) {
            UtilityHelpers.addFragmentToBackStack(
                SurveyFlowFragment::class.java,
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.ppc_container_content,
                        PpcFactory.createAbandonSurveyFlowFragment(stringProvider!!, ppcOrderResult)
                    )
            )
        }
    }

    /**
     * Finishes the host activity if it is still held; after cleanUp this does nothing.
     */
    override fun exit() {
        activity?.finish()
    }

    /**
     * Drops every dependency so the router no longer references the activity or fragment; later
     * navigation calls see nulls and return without acting.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        session = null
        stringProvider = null
        themeProvider = null
    }

}
