/*
 * Handles navigation away from the multiline order summary page by replacing fragments in the PPC
 * container, starting activities and showing an alert dialog. The activity, fragment, session and
 * providers arrive by injection and are kept in nullable fields. cleanUp clears those fields.
 * After that, the navigation and dialog methods do nothing, because each one reaches its
 * references through safe calls or let blocks. openConfirmationPage turns a PpcOrderResult into a
 * success or error TransactionResult model before showing it.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import android.text.SpannableStringBuilder
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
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
import rogers.platform.view.ui.transaction.TransactionResultContract.TransactionResultAction
import rogers.platform.view.ui.transaction.TransactionResultContract.TransactionResultActionType
import rogers.platform.view.ui.transaction.TransactionResultContract.TransactionResultDialogContent
import rogers.platform.view.ui.transaction.TransactionResultContract.TransactionResultMessage
import rogers.platform.view.ui.transaction.TransactionResultContract.TransactionResultPageContent
import rogers.platform.view.ui.transaction.TransactionResultContract.TransactionResultToolbarContent
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import javax.inject.Inject

/**
 * Implements the page contract's Router, so the presenter can drive navigation without touching
 * Android classes directly.
 */
class MultilineOrderSummaryPageRouter @Inject constructor(
    activity: PpcContainerActivity,
    fragment: Fragment,
    ppcSession: PpcSession,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider
) :
    MultilineOrderSummaryPageContract.Router {
    /**
     * Each field starts from the matching constructor parameter and is nullable only so that
     * cleanUp can release it.
     */
    private var activity: PpcContainerActivity? = activity
    private var fragment: Fragment? = fragment
    private var ppcSession: PpcSession? = ppcSession
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider

    /**
     * Perform clean up operations
     */
    override fun cleanUp() {
        // Releasing these references lets the activity and fragment be collected once the page is
        // gone. Later calls fall through the null guards below.
        activity = null
        fragment = null
        ppcSession = null
        stringProvider = null
        themeProvider = null
    }

    /**
     * Exit the current page
     */
    override fun exit() {
        // Finishes the whole container activity, so every fragment hosted in it goes away with it,
        // not just this page.
        activity?.finish()
    }

    /**
     * Get the selected CTNs from the arguments
     */
    override fun getSelectedCtnFromArguments(): ArrayList<Triple<String, String, String>> =
        fragment?.arguments?.getSerializable(MultilineOrderSummaryPageFragment.SELECTED_CTN_LIST_KEY) as
            ArrayList<Triple<String, String, String>>

    /**
     * Open the abandon survey page
     */
    override fun openAbandonSurveyPage(ppcOrderResult: PpcOrderResult) {
        // Runs only while both the activity and the string provider are held. The survey fragment
        // replaces the container content and is added to the back stack under the survey class
        // name, so back returns to the previous content.
        activity?.let { activity ->
            stringProvider?.let { stringProvider ->
                activity.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.ppc_container_content,
                        PpcFactory.createAbandonSurveyFlowFragment(stringProvider, ppcOrderResult)
                    )
                    .addToBackStack(SurveyFlowFragment::class.java.simpleName)
                    .commit()
            }
        }
    }

    /**
     * Open the confirmation page.
     * @param ppcOrderResult as [PpcOrderResult] show the ppc order result details
     * @param contactUsUrl as [String] the url for contact us button
     */
    override fun openConfirmationPage(
        ppcOrderResult: PpcOrderResult,
        email: String,
        billingAddress: String,
        contactUsUrl: String
    ) {
        // Builds one of two TransactionResult models. A success page is built when
        // ppcOrderResultList has entries, and an error page when the list is null or empty. Either
        // model replaces the container content and is pushed on the back stack under the
        // TransactionResultFragment class name. The order result is attached as data in both
        // cases.
        activity?.let { activity ->
            stringProvider?.let { stringProvider ->
                activity.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.ppc_container_content,
                        TransactionResultFragment.newInstance(
                            if (ppcOrderResult.ppcOrderResultList.isNullOrEmpty().not()) {
                                // The success content branches on isEligibleForAutoPayDiscount.
                                // Eligible orders get the automatic payments title, message and
                                // set-up button, with the thank-you text in header1 and the email
                                // or mail notice in header2. Other orders get the thank-you title
                                // and the processing message, leave both headers empty, and put
                                // the notice plus the survey description in message2.
                                TransactionResultContract.TransactionResult(
                                    feature = TransactionResult.Feature.PPC,
                                    toolbarContent = TransactionResultToolbarContent(
                                        stringProvider.getString(R.string.ppc_confirmation_page_title)
                                    ),
                                    pageContent = TransactionResultPageContent(
                                        title = stringProvider.getString(
                                            if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                // Eligible orders lead with the automatic payments
                                                // title, and the thank-you line moves down to
                                                // header1.
                                                R.string.ppc_confirmation_page_automatic_payments_title
                                            } else {
                                                R.string.ppc_confirmation_thank_you_for_your_order
                                            }
                                        ),
                                        header1 = TransactionResultMessage(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                            // header1 holds text only for eligible orders;
                                            // otherwise it is given an empty string.
                                            stringProvider.getString(R.string.ppc_confirmation_thank_you_for_your_order)
                                        } else {
                                            ""
                                        }),
                                        header2 = TransactionResultMessage(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                            // showEmailAddress decides between the email notice
                                            // and the billing address notice. The inserted email
                                            // or address is also passed to convertToBold.
                                            if (ppcOrderResult.showEmailAddress) {
                                                stringProvider.getString(
                                                    R.string.ppc_multiline_email_confirmation_message, email
                                                ).convertToBold(email)
                                            } else {
                                                // When showEmailAddress is false, the billing
                                                // address notice is used instead, with the address
                                                // passed to convertToBold.
                                                stringProvider.getString(
                                                    R.string.ppc_multiline_mail_confirmation_message, billingAddress
                                                ).convertToBold(billingAddress)
                                            }
                                        } else {
                                            ""
                                        }),
                                        message1 = TransactionResultMessage(stringProvider.getString(
                                            if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                // message1 always has text. Only the resource chosen
                                                // depends on eligibility.
                                                R.string.ppc_confirmation_page_automatic_payments_message
                                            } else {
                                                R.string.ppc_confirmation_we_are_processing_your_request
                                            }
                                        )),
                                        message2 = TransactionResultMessage(if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                            ""
                                        } else {
                                            // The SpannableStringBuilder lets a blank line and the
                                            // survey description be appended after the notice
                                            // while keeping any spans the notice carries. This
                                            // text appears only for orders that are not eligible.
                                            SpannableStringBuilder(if (ppcOrderResult.showEmailAddress) {
                                                stringProvider.getString(
                                                    R.string.ppc_multiline_email_confirmation_message, email
                                                ).convertToBold(email)
                                            } else {
                                                stringProvider.getString(
                                                    R.string.ppc_multiline_mail_confirmation_message, billingAddress
                                                ).convertToBold(billingAddress)
                                            }).append("\n\n")
                                                .append(
                                                    stringProvider.getString(
                                                        R.string.ppc_confirmation_survey_description
                                                    )
                                                )
                                        }),
                                        imageContentDescription = stringProvider.getString(
                                            rogers.platform.feature.topup.R.string.cancel_monthly_topup_success_image_content_description
                                        ),
                                        actionButton = stringProvider.getString(
                                            if (ppcOrderResult.isEligibleForAutoPayDiscount) {
                                                // The action button label follows the same
                                                // eligibility switch as the title and messages. The
                                                // close button always reads no thanks.
                                                R.string.ppc_confirmation_page_set_up_automatic_payments
                                            } else {
                                                R.string.ppc_confirmation_page_continue
                                            }
                                        ),
                                        closeButton = stringProvider.getString(
                                            R.string.ppc_confirmation_page_no_thanks
                                        )
                                    ),
                                    data = ppcOrderResult
                                )
                            } else {
                                // The error branch sets isError and showErrorImage. It also
                                // attaches a URL action, so the contact text in message1 carries
                                // contactUsUrl as its data. Only this branch supplies
                                // leaveAppDialogContent, built from the leaving-app strings with
                                // OK and cancel buttons. The email and billing address are not
                                // used here.
                                TransactionResultContract.TransactionResult(
                                    feature = TransactionResult.Feature.PPC,
                                    isError = true,
                                    toolbarContent = TransactionResultToolbarContent(
                                        stringProvider.getString(R.string.ppc_confirmation_error_title)
                                    ),
                                    pageContent = TransactionResultPageContent(
                                        title = stringProvider.getString(R.string.ppc_confirmation_sorry),
                                        message1 = TransactionResultMessage(
                                            stringProvider.getString(
                                                R.string.ppc_confirmation_error_support_message
                                            ),
                                            action = TransactionResultAction(
                                                type = TransactionResultActionType.URL,
                                                clickableText = stringProvider.getString(
                                                    R.string.ppc_confirmation_error_contact_message
                                                ),
                                                data = contactUsUrl
                                            )
                                        ),
                                        showErrorImage = true,
                                        imageContentDescription = stringProvider.getString(
                                            rogers.platform.feature.topup.R.string.cancel_monthly_topup_error_image_content_description
                                        ),
                                        closeButton = stringProvider.getString(
                                            R.string.ppc_return_to_service
                                        )
                                    ),
                                    leaveAppDialogContent = TransactionResultDialogContent(
                                        title = stringProvider.getString(R.string.leaving_app_dialog_title),
                                        message = stringProvider.getString(R.string.leaving_app_dialog_message),
                                        positiveButton = stringProvider.getString(R.string.dialog_ok_button),
                                        negativeButton = stringProvider.getString(R.string.dialog_cancel_button)
                                    ),
                                    data = ppcOrderResult
                                )
                            }
                        )
                    ).addToBackStack(TransactionResultFragment::class.java.simpleName).commit()
            }
        }
    }

    /**
     * Open an error dialog using the error title and message
     * @param title as [String] the error title header
     * @param message as [String] the error message
     * @param action as [String] the action passed to the dialog
     */
    override fun openErrorDialog(title: String, message: String, action: String) {
        // Shows the dialog through the fragment's fragmentManager, but only while the fragment,
        // string provider and theme provider are all held. The action, theme, style and false flag
        // are passed through as given. The OK label is supplied as the negative button, and no
        // positive button is set here.
        fragment?.let { fragment ->
            stringProvider?.let { stringProvider ->
                themeProvider?.let { themeProvider ->
                    fragment.fragmentManager?.showAlertDialog(
                        stringProvider,
                        action,
                        themeProvider.theme,
                        themeProvider.style,
                        false,
                        title = title,
                        message = message,
                        negativeButtonRes = R.string.dialog_ok_button
                    )
                }
            }
        }
    }

    /**
     * Open the recommended plan page
     */
    override fun openRecommendedPlanPage(isNavigatingFromMultiline: Boolean, contentIdentifierKey: CharSequence) {
        // Because activity is a mutable property it cannot be smart-cast, so the cast to Context
        // yields a non-null value. The safe call means the intent is built only when activity was
        // non-null.
        activity?.startActivity(
            RecommendedPlanActivity.getStartIntent(
                activity as Context,
                isNavigatingFromMultiline,
                contentIdentifierKey
            )
        )
    }

    /**
     * Open the splash page
     */
    override fun openSplashPage() {
        // Runs only while the session, activity and fragment are all held. The container activity
        // is finished first, and the splash intent is then started from the fragment.
        ppcSession?.let { ppcSession ->
            activity?.let { activity ->
                fragment?.let { fragment ->
                    activity.finish()
                    // If the session returns no splash intent, the activity is still finished and
                    // nothing new is started.
                    ppcSession.getSplashIntent()?.let { fragment.startActivity(it) }
                }
            }
        }
    }

    /**
     * Starts the terms activity with the fixed action string shown, using the same null guarding
     * and Context cast as openRecommendedPlanPage.
     */
    override fun openTermsOfServicePage() {
        activity?.startActivity(
            PpcTermsAndConditionsActivity.getStartIntent(
                activity as Context,
                "multiLineLineTermsAndConditionAction"
            )
        )
    }
}
