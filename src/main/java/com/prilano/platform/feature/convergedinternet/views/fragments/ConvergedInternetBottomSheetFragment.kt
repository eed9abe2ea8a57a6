/*
 * Shows a promotional bottom sheet whose title, description and button label come from the
 * fragment arguments, drawn in Compose inside a Material BottomSheetDialogFragment. onCreateView
 * hosts a ComposeView that renders LoadUI, which wraps BottomSheetContent in GenericBottomSheet.
 * Dependencies are injected in onViewCreated, which then tags a notification event. The button and
 * every dismissal each tag an interaction event through the same analytics and provider before
 * calling dismiss, and the button also starts ConvergedInternetActivity from the host activity.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments

import androidx.compose.material3.ExperimentalMaterial3Api
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetNotificationEnum
import com.prilano.platform.feature.convergedinternet.analytics.events.ConvergedInternetInteractionEvent
import com.prilano.platform.feature.convergedinternet.analytics.events.ConvergedInternetNotificationEvent
import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.BottomSheetConfig
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.DismissType
import rogers.platform.feature.designsystem.components.GenericBottomSheet
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Bottom sheet view for converged internet.
 */
class ConvergedInternetBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by AndroidSupportInjection in onViewCreated; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Passed as the provider into every interaction and notification event built in this class.
     */
    @Inject
    lateinit var convergedInternetAnalytics: ConvergedInternetAnalytics.Provider

    companion object {
        //keys for bundle
        const val ARG_TITLE = "arg_title"
        /**
         * Callers put these keys into the arguments bundle; a missing key or null arguments makes
         * that text render as an empty string.
         */
        const val ARG_DESC = "arg_desc"
        const val ARG_BTN_TITLE = "arg_btn_title"
    }

    /**
     * The when is an expression over DismissType, so it must stay exhaustive: adding a DismissType
     * value will not compile until it gets a branch here.
     */
    private fun getDialogDismissEventType(type: DismissType): ConvergedInternetInteractionEnum =
        when (type) {
            DismissType.DRAG_OR_OUTSIDE -> ConvergedInternetInteractionEnum.CONVERGED_INTERNET_BOTTOM_SHEET_DISMISS
            DismissType.CLOSE -> ConvergedInternetInteractionEnum.CONVERGED_INTERNET_BOTTOM_SHEET_CLOSE
        }

    /**
     * Wraps the given interaction in a ConvergedInternetInteractionEvent carrying the injected
     * provider and sends it through analytics; both callers in LoadUI use it right before
     * dismiss().
     */
    private fun tagAnalyticsInteractionEvent(
        interactionType: ConvergedInternetInteractionEnum,
    ) {
        analytics.tagEvent(
            ConvergedInternetInteractionEvent(
                provider = convergedInternetAnalytics,
                convergedInternetInteractionEnum = interactionType,
            )
        )
    }

    /**
     * Stateless layout that stacks the image, title, description and button top to bottom,
     * centered, with fixed spacers between them; onCLick runs only when the button is tapped.
     */
    @Composable
    fun BottomSheetContent(
        onCLick: () -> Unit,
        title: String,
        desc: String,
        buttonTitle: String,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimen.dp24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(defaultSpacings.large))

            GenericImageView(
                imageSource = R.drawable.ic_ci_bottomsheet,
                contentDescription = "",
                modifier = Modifier.fillMaxWidth()
                    .height(dimen.dp180),
            )

            Spacer(modifier = Modifier.height(defaultSpacings.extraMedium))

            GenericTextView(
                config = TextViewConfig(
                    text = title,
                    color = ThemeManager.theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelExtraLargeBold,
                ),
            )

            Spacer(modifier = Modifier.height(defaultSpacings.small10))

            GenericTextView(
                config = TextViewConfig(
                    text = desc,
                    color = ThemeManager.theme.colors.gray4Color,
                    style = TextViewStyle.labelMedium,
                ),
            )

            Spacer(modifier = Modifier.height(dimen.dp32))

            GenericButton(
                config = ButtonConfig(
                    text = buttonTitle,
                    onClick = onCLick,
                    style = ButtonStyle.Primary,
                ),
            )

            Spacer(modifier = Modifier.height(dimen.dp64))
        }
    }

    /**
     * skipPartiallyExpanded = true makes the sheet open straight to full height instead of
     * stopping at a half-expanded state. onDismiss receives the dismiss cause, tags the mapped
     * interaction and then closes the fragment.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LoadUI() {
        GenericBottomSheet(
            config = BottomSheetConfig(
                modifier = Modifier.wrapContentHeight(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = ThemeManager.theme.colors.bottomSheetColor,
                onDismiss = { type ->
                    tagAnalyticsInteractionEvent(getDialogDismissEventType(type))
                    dismiss()
                },
            ),
        ) {
            //receiving args
            val title = arguments?.getString(ARG_TITLE) ?: ""
            // Arguments are read again on every recomposition, so title, desc and btnTitle always
            // match the current bundle, falling back to empty strings.
            val desc = arguments?.getString(ARG_DESC) ?: ""
            val btnTitle = arguments?.getString(ARG_BTN_TITLE) ?: ""

            // Order on tap: tag GET_OFFER, start ConvergedInternetActivity with the fixed "usage
            // bottom sheet" string passed to getStartIntent, then dismiss. requireActivity throws
            // if the fragment is no longer attached to an activity.
            BottomSheetContent(
                onCLick = {
                    tagAnalyticsInteractionEvent(ConvergedInternetInteractionEnum.CONVERGED_INTERNET_BOTTOM_SHEET_GET_OFFER)
                    requireActivity().startActivity(ConvergedInternetActivity.getStartIntent(requireActivity(), "usage bottom sheet"))
                    dismiss()
                },
                title = title,
                desc = desc,
                buttonTitle = btnTitle,
            )
        }
    }

    /**
     * Preview only renders BottomSheetContent with sample text and a no-op click, so it needs no
     * arguments, injection or sheet state.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewBottomSheetContent() {
        BottomSheetContent(
            onCLick = {},
            title = "Mobile customers get exclusive internet savings!",
            desc = "Get a connection you can count on with Contoso Home Connect for the ultimate entertainment experience",
            buttonTitle = "Get Offer",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ComposeView itself is the fragment's whole view; no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                val density = LocalDensity.current
                // Replaces LocalDensity with one that keeps the device pixel density but forces
                // fontScale to 1f, so sp text ignores the user's font size setting: at a system
                // font scale of 1.3, text still renders as at 1.0.
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = density.density,
                        fontScale = 1f
                    )
                ) {
                    LoadUI()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to come before the analytics call below, since both lateinit fields are
        // unset until this line.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)

        //Notification analytics event
        analytics.tagEvent(
            ConvergedInternetNotificationEvent(
                provider = convergedInternetAnalytics,
                convergedInternetNotificationEnum = ConvergedInternetNotificationEnum.CONVERGED_INTERNET_BOTTOM_SHEET,
                notificationMessage = arguments?.getString(ARG_TITLE) ?: "",
            )
        )
    }
}
