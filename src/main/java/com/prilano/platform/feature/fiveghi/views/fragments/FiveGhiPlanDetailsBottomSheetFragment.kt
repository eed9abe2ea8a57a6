/*
 * Shows a bottom sheet dialog with numbered terms text and a close button, built in Jetpack
 * Compose inside a fragment. onCreateView returns a ComposeView whose content is LoadUI. LoadUI
 * wraps BottomSheetContent in a GenericBottomSheet, and BottomSheetContent builds the string lists
 * and passes each one to featuresListUI to draw the rows. Text comes from the injected
 * StringProvider, and the choice of lists comes from FiveGhiFormViewModel, which is built through
 * the injected factory. Both the sheet's own dismiss request and the close button end in the
 * fragment's dismiss().
 */
package com.prilano.platform.feature.fiveghi.views.fragments

import androidx.compose.material3.ExperimentalMaterial3Api
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.BottomSheetConfig
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericBottomSheet
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.fontDimen
import rogers.platform.feature.fiveghi.R

class FiveGhiPlanDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Tag string for callers that show this fragment; it matches the class's simple name.
         */
        val TAG: String = "FiveGhiPlanDetailsBottomSheetFragment"

        /**
         * Takes no arguments and puts nothing in a Bundle, so every instance starts from the same
         * state.
         */
        fun newInstance(): FiveGhiPlanDetailsBottomSheetFragment =
            FiveGhiPlanDetailsBottomSheetFragment()
    }


    /**
     * Nullable and set only by inject; until then every text lookup below falls back to an empty
     * string through its elvis operator.
     */
    private var stringProvider: StringProvider? = null
    private var languageFacade: LanguageFacade? = null
    private var isFrenchLocalization = languageFacade?.isFrench()

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read using viewModelFactory, so reading it before injection has set
     * the lateinit factory throws UninitializedPropertyAccessException.
     */
    val viewModel: FiveGhiFormViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Method injection: the injector calls this with both dependencies and fills the nullable
     * fields that the composables read.
     */
    @Inject
    fun inject(
        stringProvider: StringProvider,
        languageFacade: LanguageFacade
    ) {
        this.stringProvider = stringProvider
        this.languageFacade = languageFacade
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Keeps the screen density but forces fontScale to 1, so text in the sheet does
                // not change size with the system font size setting.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = 1f
                    )
                ) {
                    LoadUI()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the @Inject fields and calls inject. onCreateView has already run by this point,
        // so nothing in onCreateView itself may read the injected values.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LoadUI() {
        // Passing true skips the partially expanded state, so the sheet moves only between fully
        // expanded and hidden.
        val sheetState = rememberModalBottomSheetState(true)
        // A dismiss request from the sheet calls the fragment's dismiss(), so the dialog fragment
        // goes away together with the sheet.
        GenericBottomSheet(
            BottomSheetConfig(
                modifier = Modifier
                    .wrapContentHeight(),
                sheetState = sheetState,
                containerColor = ThemeManager.theme.colors.whiteColor,
                onDismiss = {
                    dismiss()
                }
            )
        ) {
            // The close button takes the same path as the sheet's dismiss callback.
            BottomSheetContent(
                onCLick = {
                    dismiss()
                }
            )
        }
    }

    /**
     * Draws the content with a no-op close action for the IDE preview.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewBottomSheetContent() {
        BottomSheetContent(onCLick = {})
    }

    @Composable
    fun BottomSheetContent(onCLick: () -> Unit) {
        // Each pair is (text, superscript text). The second part is empty for every entry, so
        // featuresListUI draws no superscript for these rows. A missing provider turns each text
        // into "".
        val mainList = listOf(
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_1) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_2) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_3) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_4) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_5) ?: "", ""),
        )

        // Same five-entry shape, built from the _qc_fr string resources. It is shown only when
        // isQcEnglishUser() returns true.
        val qcENList = listOf(
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_1_qc_fr) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_2_qc_fr) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_3_qc_fr) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_4_qc_fr) ?: "", ""),
            Pair(stringProvider?.getString(R.string.fiveghi_tandc_5_qc_fr) ?: "", ""),
        )
        // Takes up to 95% of the available height and scrolls vertically, so long terms stay
        // reachable without the content filling the whole screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.95f)
                .padding(horizontal = dimen.dp24)
                .verticalScroll(rememberScrollState())
        ) {
            GenericSpacer(defaultSpacings.extraMedium)
            GenericTextView(
                TextViewConfig(
                    text = stringProvider?.getString(R.string.fiveghi_tandc_title) ?: "",
                    style = TextViewStyle.labelExtraMediumSemiBold,
                    color = ThemeManager.theme.colors.blackColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            )
            // These two spacers in a row put a large plus an extraMedium gap under the title.
            GenericSpacer(defaultSpacings.large)
            GenericSpacer(defaultSpacings.extraMedium)
            // For these users qcENList comes first and mainList follows. Each list is numbered
            // from 1 on its own, so the page shows the numbers 1 to 5 twice.
            if (viewModel.isQcEnglishUser()) {
                featuresListUI(qcENList, true)
                GenericSpacer(defaultSpacings.large)
            }
            featuresListUI(mainList, true)
            GenericSpacer(dimen.dp48)
            GenericButton(
                config = ButtonConfig(
                    text = stringProvider?.getString(R.string.fiveghi_close_btn) ?: "",
                    onClick = {
                        onCLick.invoke()
                    },
                    style = ButtonStyle.Primary
                )
            )
            GenericSpacer(defaultSpacings.extraXLarge)
        }
    }


    /**
     * Draws each pair as one row with a marker followed by the text. With isNumbered the marker is
     * "index + 1." in labelSmall, so the third item gets "3."; otherwise it is a bullet in
     * labelMediumBold. The default is false, though both calls here pass true.
     */
    @Composable
    fun featuresListUI(
        list: List<Pair<String, String>>,
        isNumbered: Boolean = false
    ) {
        // spacedBy also applies around the spacers added after numbered rows. Between two numbered
        // rows the gap is therefore extraSmall + medium + extraSmall, while unnumbered rows are
        // only extraSmall apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraSmall)
        ) {
            val colors = ThemeManager.theme.colors
            list.forEachIndexed { index, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The marker is aligned to the top of the row, so multi-line text keeps its
                    // number next to the first line even though the Row otherwise centers its
                    // children vertically.
                    GenericTextView(
                        TextViewConfig(
                            text = if (isNumbered) "${index + 1}." else "•",
                            modifier = Modifier
                                .padding(horizontal = dimen.dp8)
                                .align(Alignment.Top),
                            style = if (isNumbered) TextViewStyle.labelSmall else TextViewStyle.labelMediumBold,
                            color = colors.gray1F1F1FColor
                        )
                    )
                    // A superscript config is built only when the pair's second text is non-empty;
                    // otherwise convertToBold receives null.
                    val superScript = if (item.second.isNotEmpty()) {
                        Bold.SuperScriptText(
                            text = item.second,
                            size = fontDimen.sp10,
                        )
                    } else null
                    GenericTextView(
                        TextViewConfig(
                            text = item.first,
                            style = TextViewStyle.labelSmall,
                            color = colors.gray1F1F1FColor,
                            convertToBold = superScript
                        )
                    )
                }
                // Numbered lists get this extra spacer after each item; bulleted lists do not.
                if (isNumbered) {
                    GenericSpacer(vertical = defaultSpacings.medium)
                }
            }
        }
    }


}
