/*
 * Builds the whole static content of the SMS top-up screen in one pass. It sets the toolbar title
 * and swaps the back button for a close button. It then resolves the injected style resource into
 * a `LegacyTopUpsFragmentStyle` through `Stylu` and hands the view a fixed list of space, text and
 * button states. Dependencies are held in nullable vars so `onCleanUpRequested` can release them;
 * after cleanup, `onInitializeRequested` does nothing.
 */
package rogers.platform.feature.topup.ui.add.topups

import androidx.databinding.ObservableBoolean
import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * `viewStyle` is the unqualified `Int` bound in the fragment's graph.
 */
class LegacyTopUpsPresenter @Inject constructor(
    private var view: LegacyTopUpsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    @StyleRes
    private val viewStyle: Int
) : LegacyTopUpsContract.Presenter {

    override fun onInitializeRequested() {
        // Local copies let the compiler smart-cast the mutable fields. If any is null, as after
        // cleanup, neither the toolbar nor the view is touched.
        val view = this.view
        val toolbarView = this.toolbarView
        val stylu = this.stylu
        val stringProvider = this.stringProvider
        if (view != null && toolbarView != null && stylu != null && stringProvider != null) {
            toolbarView.setTitle(stringProvider.getString(R.string.add_data_mdt_title))
            toolbarView.hideBackButton()
            toolbarView.showCloseButton()
            // The explicit cast throws if the adapter yields a different type.
            val style =
                stylu.adapter(LegacyTopUpsFragmentStyle::class.java).fromStyle(viewStyle) as
                        LegacyTopUpsFragmentStyle
            view.showViewStates(
                listOf(
                    SpaceViewState(style = style.baseFragmentStyle.largeSpaceViewStyle),
                    TextViewState(
                        text = stringProvider.getString(R.string.legacy_add_topup_sms_need_some_more_data),
                        style = style.legacyAddMdtLargeTitleTextViewStyle,
                        id = R.id.view_legacy_add_topup_sms_text
                    ),
                    TextViewState(
                        text = stringProvider.getString(
                            R.string.legacy_add_topup_sms_message,
                            stringProvider.getString(R.string.legacy_add_topup_sms_content),
                            stringProvider.getString(R.string.topup_sms_address)
                        ),
                        style = style.legacyAddMdtBodyTextViewStyle,
                        id = R.id.view_legacy_add_topup_sms_message_text
                    ),
                    TextViewState(
                        text = stringProvider.getString(R.string.legacy_add_topup_sms_is_free_of_charge),
                        style = style.legacyAddMdtBodyTextViewStyle,
                        id = R.id.view_legacy_add_topup_sms_message_text
                    ),
                    SpaceViewState(style = style.baseFragmentStyle.xLargeSpaceViewStyle),
                    ButtonViewState(
                        title = stringProvider.getString(R.string.legacy_add_topup_send_sms_button),
                        style = style.legacyAddMdtPrimaryButtonStyle,
                        id = R.id.view_legacy_add_topup_sms_free_of_charge_text,
                        enabled = ObservableBoolean(true),
                        showIcon = false,
                        contentDescription = ""
                    ),
                    SpaceViewState(style = style.baseFragmentStyle.smallSpaceViewStyle)
                )
            )
        }
    }

    override fun onCleanUpRequested() {
        // `viewStyle` is a `val` and is kept. Only the injected collaborators are released.
        view = null
        toolbarView = null
        stylu = null
        stringProvider = null
    }
}
