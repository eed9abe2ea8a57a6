/*
 * Shows a bottom sheet listing the CTNs from CtnSelectorViewModel, marking the one held in
 * PPCSessionData as selected. Picking an entry sends a fragment result to the parent fragment
 * manager only when it differs from that selection, and the sheet closes either way. The view
 * model factory is injected in onViewCreated.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.components.ctnselector.PPCCtnSelectorSheet
import rogers.platform.feature.ppc.presentation.viewmodel.CtnSelectorViewModel

class PPCCtnSelectorBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): PPCCtnSelectorBottomSheetFragment = PPCCtnSelectorBottomSheetFragment()
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily through the injected factory, so reading it before the injection in
     * onViewCreated fails on the uninitialised lateinit field.
     */
    private val viewModel by viewModels<CtnSelectorViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = content {
        //  Ignore 'fontScale' provided by Compose by fixing it to 1
        CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
            LoadUI()
        }
    }

    @Composable
    private fun LoadUI() {
        PPCCtnSelectorSheet(
            viewModel.getCurrentCtns(),
            PPCSessionData.selectedSubscriptionNumber,
            { item: Pair<String?, String> ->
                if (PPCSessionData.selectedSubscriptionNumber != item.second) {
                    onValueSelected(item)
                }
                dismiss()
            },
        )
    }

    private fun onValueSelected(item: Pair<String?, String>) {
        // Listeners for this request key get the display name, which may be null, and the CTN
        // under separate bundle keys.
        parentFragmentManager.setFragmentResult(
            "ctn_selected_request",
            bundleOf("name" to item.first, "selected_ctn" to item.second),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }
}
