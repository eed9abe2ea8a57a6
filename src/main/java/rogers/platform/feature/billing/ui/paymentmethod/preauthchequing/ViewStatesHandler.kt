/*
 * Builds the whole preauthorized chequing form as an ordered list of view states and hands it to
 * the view in a single showViewStates call. The incoming pair supplies the terms and conditions
 * text (first) and the account number shown near the header (second). The three input fields and
 * the terms switch each get a property-change listener, and each listener's subscription is stored
 * in the shared CompositeDisposable, so disposing that container detaches them. The text handlers
 * then make the field error calls and call validateUI on every edit.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ScrollableTextViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged

/**
 * The compositeDisposable is supplied by the caller; this class only adds to it and never clears
 * or disposes it.
 */
internal class ViewStatesHandler(
    private val view: PreauthChequingContract.View,
    private val style: PreauthChequingFragmentStyle,
    private val stringProvider: StringProvider,
    private val compositeDisposable: CompositeDisposable
) : Function1<Pair<String, String>, Unit> {
    /**
     * Each call builds new view states and registers four new listeners on them, adding another
     * four subscriptions to compositeDisposable. With data = (terms, "123456789"), the account
     * line reads the account_lbl string, one space, then 123456789, and the scrollable block shows
     * terms.
     */
    override fun invoke(data: Pair<String, String>) {
        // List order is the on-screen order: header texts, the account line, the three labelled
        // inputs (transit, bank code, account number), the info text, the terms block, the accept
        // switch, an initially empty terms error text, the timing note, and the authorize and
        // cancel buttons, with spacers and dividers between them.
        view.showViewStates(
            listOf(
                SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle),
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_chequing_title),
                    style = style.preauthChequingLargeTitleTextViewStyle,
                    id = R.id.preauth_chequing_page_header_text
                ),
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_chequing_sub_title),
                    style = style.preauthChequingLargeSubTitleTextViewStyle,
                    id = R.id.preauth_chequing_page_description_text
                ),
                TextViewState(
                    text = "${stringProvider.getString(R.string.account_lbl)} ${data.second}",
                    style = style.accountNumberStyle,
                    id = R.id.preauth_chequing_account_number_text
                ),
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_transit_code_label),
                    style = style.preauthChequingFieldNameStyle,
                    id = R.id.preauth_chequing_transit_number_label
                ),
                TextInputViewState(
                    text = "",
                    null,
                    null,
                    style = style.transitInputStyle,
                    id = R.id.preauth_chequing_transit_code_input
                ).apply {
                    // The listener is attached to the state's text bindable rather than to a
                    // widget, so it reacts to changes of that value; TransitNumberTextHandler
                    // applies a 5-character threshold.
                    compositeDisposable.add(this.text.addOnPropertyChanged(TransitNumberTextHandler(view)))
                },
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_bank_code_label),
                    style = style.preauthChequingFieldNameStyle,
                    id = R.id.preauth_chequing_bank_code_label
                ),
                TextInputViewState(
                    text = "",
                    null,
                    null,
                    style = style.bankCodeInputNumberStyle,
                    id = R.id.preauth_chequing_bank_code_input
                ).apply {
                    // The bank code input uses a 3-character threshold in BankCodeTextHandler.
                    compositeDisposable.add(this.text.addOnPropertyChanged(BankCodeTextHandler(view)))
                },
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_account_number_label),
                    style = style.preauthChequingFieldNameStyle,
                    id = R.id.preauth_chequing_bank_account_number_label
                ),
                TextInputViewState(
                    text = "",
                    null,
                    null,
                    style = style.bankAccountNumberInputStyle,
                    id = R.id.preauth_chequing_account_number_input
                ).apply {
                    // The account number input uses a 7-character threshold in
                    // BankAccountNumberTextHandler.
                    compositeDisposable.add(this.text.addOnPropertyChanged(BankAccountNumberTextHandler(view)))
                },
                SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_chequing_info_msg),
                    style = style.preauthChequingSmallSubTitleTextViewStyle,
                    id = R.id.preauth_chequing_banking_info_text
                ),
                ScrollableTextViewState(
                    title = stringProvider.getString(R.string.billing_payment_method_chequing_tc_header),
                    content = data.first,
                    style = style.scrollableTextStyle,
                    id = R.id.preauth_chequing_terms_conditions_text
                ),
                SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                DividerViewState(style.preauthChequingDividerViewStyle),
                SwitchViewState(
                    title = stringProvider.getString(R.string.billing_payment_method_chequing_accept_msg),
                    false,
                    false,
                    style = style.switchStyle,
                    id = R.id.preauth_chequing_terms_conditions_accept
                ).apply {
                    // The switch listens on switchChecked, so toggling it in either direction
                    // calls TermsSwitchHandler.
                    compositeDisposable.add(this.switchChecked.addOnPropertyChanged(TermsSwitchHandler(view)))
                },
                DividerViewState(style.preauthChequingDividerViewStyle),
                SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                TextViewState(
                    text = "",
                    style = style.preauthChequingTermsErrorTextViewStyle,
                    id = R.id.preauth_chequing_terms_conditions_error
                ),
                TextViewState(
                    text = stringProvider.getString(R.string.billing_payment_method_chequing_2day_msg),
                    style = style.preauthChequingSmallSubTitleTextViewStyle,
                    id = R.id.preauth_chequing_update_time_text
                ),
                SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                ButtonViewState(
                    title = stringProvider.getString(R.string.billing_preauth_chequing_authorize_button),
                    style = style.preauthChequingPrimaryButtonStyle,
                    enabled = true,
                    id = R.id.preauth_chequing_authorize_button
                ),
                ButtonViewState(
                    title = stringProvider.getString(R.string.billing_preauth_chequing_cancel_button),
                    style = style.preauthChequingSecondaryButtonStyle,
                    enabled = true,
                    id = R.id.preauth_chequing_cancel_button
                ),
                SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle)
            )
        )
        // Called once after showViewStates so that validation also runs for the newly shown form;
        // both buttons are created with enabled = true.
        view.validateUI()
    }
}
