/*
 * Shows a bottom sheet dialog whose Compose content comes entirely from PpcBottomSheetViewModel: a
 * header, a scrolling content section and a footer with action buttons. The view model is created
 * lazily, and it is first read inside LoadUI, so the dependency injection done in onViewCreated
 * has to happen before the content composes. Footer actions send an interaction analytics event
 * and dismiss the sheet. The proceed action calls the onProceed callback supplied by the caller.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.BottomSheetConfig
import rogers.platform.feature.designsystem.components.GenericBottomSheet
import rogers.platform.feature.designsystem.theme.Colors
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.ppc.data.model.helper.RadianceWarning
import rogers.platform.feature.ppc.presentation.ui.components.bottomsheet.SectionContent
import rogers.platform.feature.ppc.presentation.ui.components.bottomsheet.SectionFooter
import rogers.platform.feature.ppc.presentation.ui.components.bottomsheet.SectionHeader
import rogers.platform.feature.ppc.presentation.viewmodel.PpcBottomSheetUiState
import rogers.platform.feature.ppc.presentation.viewmodel.PpcBottomSheetViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.PpcBottomSheetViewModelEvents

class PpcBottomSheetAlertFragment : BottomSheetDialogFragment() {

    /**
     * Set by the caller and invoked from the footer's proceed action. When it is null, proceeding
     * does nothing beyond the footer's own handling.
     */
    var onProceed: (() -> Unit)? = null

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * by then.
     */
    val viewModel: PpcBottomSheetViewModel by viewModels<PpcBottomSheetViewModel>(
        factoryProducer = { viewModelFactory },
    )

    /**
     * Theme colors are read once, when the fragment is constructed, not on each composition.
     */
    private val colors: Colors = ThemeManager.theme.colors

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The density value is kept as it is, so dp-based layout is unchanged and only sp text
        // sizes stop scaling.
        setContent {
            // Ignore the system font scale inside the sheet
            CompositionLocalProvider(
                LocalDensity provides Density(
                    density = LocalDensity.current.density,
                    fontScale = 1f,
                ),
            ) {
                LoadUI()
            }
        }
    }

    override fun onDestroyView() {
        // Drops the caller's callback with the view, so a destroyed view holds no reference to it.
        onProceed = null
        super.onDestroyView()
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    private fun LoadUI() {
        val discountIneligibilityList = viewModel.getDiscountIneligibilityList()
        val radianceWarningList = viewModel.getRadianceWarningList()

        val uiState: PpcBottomSheetUiState = viewModel.getBottomSheetUiState()
        // The warning is always built but is passed on only when the list is non-empty. An empty
        // list yields null, so SectionContent shows no radiance warning.
        val warning = RadianceWarning(uiState.radianceWarning, radianceWarningList)

        val radianceWarning = when {
            radianceWarningList.isNotEmpty() -> warning
            else -> null
        }

        val sectionType = viewModel.getBottomSheetSectionType()

        // Called directly in the composable body, so this event is sent every time LoadUI
        // composes.
        viewModel.onTriggerEvent(PpcBottomSheetViewModelEvents.PageViewAnalyticsEvent(sectionType))

        // Skipping the partially expanded state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissing the sheet by gesture or from outside it routes to the fragment's dismiss.
        val config = BottomSheetConfig(
            sheetState = sheetState,
            modifier = Modifier.wrapContentHeight(),
            containerColor = colors.whiteColor,
            onDismiss = { dismiss() },
        )

        GenericBottomSheet(
            config = config,
        ) {
            // The height is capped at the screen height in dp multiplied by the Level0_9 value, so
            // a long body cannot push the sheet past that size.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (LocalConfiguration.current.screenHeightDp * WeightLevel.Level0_9.value).dp)
                    .padding(horizontal = dimen.dp16),
                verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SectionHeader(
                    text = uiState.header,
                )

                // Using weight with fill = false lets the list take only the height it needs, up
                // to what remains after the header and footer. The footer therefore stays visible,
                // and long content scrolls inside the list.
                LazyColumn(
                    modifier = Modifier
                        .weight(WeightLevel.Level1_0.value, fill = false)
                        .fillMaxWidth(),
                ) {
                    // All the content is one item, so the LazyColumn only provides scrolling here,
                    // not per-item recycling.
                    item {
                        SectionContent(
                            sectionType = sectionType,
                            bottomSheetAlertFooter = uiState.bottomSheetAlertFooter,
                            discountIneligibilityBottomSheetUI = discountIneligibilityList,
                            radianceWarning = radianceWarning,
                        )
                    }
                }

                // Each footer action reports its type and action type for analytics and then
                // closes the sheet.
                SectionFooter(
                    state = sectionType,
                    primaryButtonText = uiState.footerPrimaryActionButton,
                    secondaryButtonText = uiState.footerSecondaryActionButton,
                    onActionAnalytics = { type, actionType ->
                        val event = PpcBottomSheetViewModelEvents.InteractionAnalyticsEvent(type, actionType)
                        viewModel.onTriggerEvent(event)
                        dismiss()
                    },
                    onProceed = { onProceed?.invoke() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes before super so that the injected fields are set before anything later
        // reads the view model.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        val TAG: String = "PpcBottomSheetAlertFragment"

        /**
         * No arguments bundle is attached, because everything shown is taken from the view model.
         */
        fun newInstance(): PpcBottomSheetAlertFragment = PpcBottomSheetAlertFragment()
    }
}
