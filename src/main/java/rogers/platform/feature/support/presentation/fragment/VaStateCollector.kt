/*
 * Applies VA session states to the support screen. Loading shows a progress dialog, and both
 * Success and Error dismiss it. On Success, the session status and chat type are stored in
 * preferences. The VA item's button text is then switched between continue chat and start chat,
 * and that item is redrawn. Inactive sessions and errors both reset the view model's VA session.
 * Either outcome launches the VA when launchVa is set.
 */
package rogers.platform.feature.support.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

import rogers.platform.feature.support.R
import rogers.platform.feature.support.domain.model.ChatStatus
import rogers.platform.view.adapter.common.support.SupportViewState

class VaStateCollector(
    private val fragment: SupportFragment
) : FlowCollector<SupportVaResponse?> {

    override suspend fun emit(response: SupportVaResponse?) {
        when (response) {
            is SupportVaResponse.Success -> {
                fragment.dismissProgressDialog()

                // Calling toString on a null status stores the text "null", not an empty value.
                fragment.preferenceFacade.setVAStatus(response.vaSessionResponse?.status.toString())
                fragment.preferenceFacade.setVAChatType(response.vaSessionResponse?.chatType.toString())

                if (response.vaSessionResponse?.status == ChatStatus.ACTIVE) {
                    (fragment.adapter.getViewStateById(R.id.item_support_va) as SupportViewState?)?.apply {
                        buttonText = fragment.stringProvider.getString(R.string.support_continue_chat)
                    }
                    fragment.adapter.notifyItemChanged(fragment.adapter.viewStateIndexById(R.id.item_support_va), Unit)
                } else {
                    (fragment.adapter.getViewStateById(R.id.item_support_va) as SupportViewState?)?.apply {
                        buttonText = fragment.stringProvider.getString(R.string.support_start_chat)
                    }
                    fragment.adapter.notifyItemChanged(fragment.adapter.viewStateIndexById(R.id.item_support_va), Unit)
                    // Any status other than ACTIVE clears the VA session, including the case where
                    // the session response itself is null.
                    fragment.supportViewModel.resetVaSession()
                }
                if (fragment.launchVa)
                {
                    fragment.launchVA()
                }

            }
            is SupportVaResponse.Loading -> {
                fragment.showProgressDialog()
            }
            is SupportVaResponse.Error -> {
                fragment.dismissProgressDialog()
                fragment.supportViewModel.resetVaSession()
                if (fragment.launchVa)
                {
                    fragment.launchVA()
                }

            }
            null -> Unit
        }
    }

}
