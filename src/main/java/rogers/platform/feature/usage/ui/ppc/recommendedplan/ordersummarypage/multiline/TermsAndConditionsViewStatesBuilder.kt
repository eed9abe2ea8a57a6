/*
 * Builds the send-a-copy and terms section of the multiline order summary from a subscription and
 * an email address. It adds label texts, a delivery radio group, a divider, a title and a terms
 * checkbox whose span opens the terms of service. It also pushes a disabled continue button to the
 * view. It seeds the presenter's showEmailAddress flag and registers listeners on the radios and
 * the checkbox. Those listeners keep that flag and the continue button in sync, and each is added
 * to the shared composite disposable so they can all be removed together.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import androidx.databinding.ObservableBoolean
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.CheckBoxViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.RadioGroupViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged

internal class TermsAndConditionsViewStatesBuilder(
    private val stringProvider: StringProvider,
    private val style: MultilineOrderSummaryPageFragmentStyle,
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val spannableFacade: SpannableFacade,
    private val compositeDisposable: CompositeDisposable
) : Function1<Pair<SubscriptionEntity, String>, List<AdapterViewState>> {

    /**
     * Only the string half of the pair, the email address, is used, and the subscription entity is
     * ignored. The list order is fixed: two labels, the radio group, the divider, the title, then
     * the checkbox.
     */
    override fun invoke(sessionContent: Pair<SubscriptionEntity, String>): List<AdapterViewState> =
        sessionContent.second.let { email ->
            mutableListOf<AdapterViewState>().apply {
                add(
                    TextViewState(
                        text = stringProvider.getString(R.string.order_summary_send_copy_via),
                        style = style.orderFeaturesTextStyle,
                        id = R.id.view_order_summary_send_copy_lbl
                    )
                )
                add(
                    TextViewState(
                        text = stringProvider.getString(R.string.order_summary_send_copy_message),
                        style = style.orderFeatureSubTitleTextStyle,
                        id = R.id.view_order_summary_send_copy_desc_lbl
                    )
                )

                // The continue button is handed to the view rather than added to the list, and it
                // starts disabled; only ticking the terms checkbox enables it. With no view
                // attached, this step is skipped.
                presenter.view?.run {
                    continueButtonState(
                        ButtonViewState(
                            title = stringProvider.getString(R.string.order_summary_continue),
                            style = style.orderSummaryContinueButtonStyle,
                            id = rogers.platform.feature.topup.R.id.add_confirmation_button,
                            enabled = ObservableBoolean(false),
                            showIcon = false,
                            contentDescription = ""
                        )
                    )
                }

                // Email is the preferred delivery whenever an address is known
                presenter.ppcOrderResult.showEmailAddress = email.isNotEmpty()

                // With an empty email, listOfNotNull drops the null email item, so "" gives a
                // single, checked physical copy item. With an address, email starts checked and
                // physical copy does not.
                add(
                    RadioGroupViewState(
                        items = listOfNotNull(
                            createEmailRadio(email), createPhysicalCopyRadio(email.isEmpty())
                        ),
                        style = style.orderSummarySendCopyRadioGroupViewStyle,
                        id = R.id.view_order_summary_send_copy_radio_group
                    )
                )

                add(DividerViewState(style.orderSummaryLargeDividerViewStyle))
                add(
                    TextViewState(
                        text = stringProvider.getString(R.string.order_summary_terms_and_condition),
                        style = style.orderFeaturesTextStyle,
                        id = R.id.view_order_summary_t_and_c_title
                    )
                )

                // The agreement text gets a clickable, coloured span over the terms of service
                // words that calls TermsOfServiceClickListener. The box starts unchecked, so
                // continue stays disabled.
                add(
                    CheckBoxViewState(
                        spannableFacade.addClickableColorTextSpan(
                            actualText = stringProvider.getString(R.string.ppc_tandc_aggrement_checkbox_text),
                            clickableText = stringProvider.getString(R.string.order_summary_terms_of_service),
                            clickableTextColorCode = style.orderSummaryClickableSpanTextColor,
                            onClickListener = TermsOfServiceClickListener(presenter)
                        ),
                        spanTextClickable = true,
                        checked = ObservableBoolean(false),
                        style = style.orderSummaryTermsCheckBoxViewStyle,
                        id = R.id.view_order_summary_t_and_c_check_box
                    ).also {
                        // Each check change re-evaluates the continue button. The subscription is
                        // kept in compositeDisposable, so disposing it detaches this listener.
                        compositeDisposable.add(it.checked.addOnPropertyChanged(ContinueButtonEnabledListener(presenter)))
                    }
                )
            }
        }

    /**
     * Returns null for an empty email so no email option is shown; otherwise it returns a checked
     * item whose label embeds the address.
     */
    private fun createEmailRadio(email: String) =
        if (email.isEmpty())
            null
        else RadioGroupViewState.Item(
            id = R.id.view_order_summary_email_radio_button,
            text = stringProvider.getString(R.string.ppc_tandc_email_preference, email),
            checked = true
        ).also {
            compositeDisposable.add(it.checked.addOnPropertyChanged(EmailPreferenceChangeListener(presenter)))
        }

    /**
     * Checked only when there is no email, so exactly one delivery option starts selected.
     */
    private fun createPhysicalCopyRadio(
        checked: Boolean
    ) =
        RadioGroupViewState.Item(
            id = R.id.view_order_summary_mail_radio_button,
            text = stringProvider.getString(R.string.ppc_tandc_physical_copy_preference),
            checked = checked
        ).also {
            // Both radio listeners write showEmailAddress. If a switch to physical copy changes
            // both items, email unchecking writes false and physical copy checking writes !true,
            // also false, so the two writes agree.
            compositeDisposable.add(it.checked.addOnPropertyChanged(PhysicalCopyPreferenceChangeListener(presenter)))
        }
}
