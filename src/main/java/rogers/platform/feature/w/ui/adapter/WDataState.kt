package rogers.platform.feature.w.ui.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.w.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * The blocked-data row of the usage overview (ItemWDataBinding). The overage button shows only while the
 * overage is not selected yet, and takes taps only when overageEnabled; the unblock button shows only
 * when adding data is enabled.
 */
data class WDataState(
    val title: CharSequence,
    val text: CharSequence,
    val blocked: Boolean,
    val overageSelected: Boolean,
    val overageEnabled: Boolean,
    val overageBtnText: CharSequence,
    @IdRes val overageBtnId: Int,
    val displayAddDataCta: Boolean,
    val unblockBtnText: CharSequence,
    @IdRes val unblockBtnId: Int,
    val style: WDataStyle,
    @IdRes override val viewId: Int
) : AdapterViewState {

    override val viewType: Int
        get() = R.id.adapter_view_type_w_data

    val id: Int
        get() = viewId

    val blockedTitle: CharSequence
        get() = title

    val blockedReachedText: CharSequence
        get() = text

    val showBlockedText: Boolean
        get() = blocked

    val showOverage: Boolean
        get() = !overageSelected

    val isOverageClickable: Boolean
        get() = overageEnabled

    val overageButtonText: CharSequence
        get() = overageBtnText

    val overageButtonId: Int
        get() = overageBtnId

    val showUnblockedButton: Boolean
        get() = displayAddDataCta

    val unblockedButtonText: CharSequence
        get() = unblockBtnText

    val unblockedButtonId: Int
        get() = unblockBtnId
}
