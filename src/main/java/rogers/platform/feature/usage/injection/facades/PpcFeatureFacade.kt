/*
 * Builds the adapter view states for a plan-benefits section and returns them as an
 * already-completed Single. Callers pass the benefit items and every style, so the facade holds no
 * state and reads text only through the given StringProvider. The section is all-or-nothing:
 * either the full block of rows or nothing.
 */
package rogers.platform.feature.usage.injection.facades

import io.reactivex.Single
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageGridViewState
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

class PpcFeatureFacade {

    fun getPpcPlanBenefitsViewStates(
        items: List<ImageGridViewState.Item>,
        stringProvider: StringProvider,
        baseFragmentStyle: PlatformBaseFragmentStyle,
        dividerViewStyle: DividerViewStyle,
        textViewStyle: TextViewStyle,
        imageGridViewStyle: ImageGridViewStyle,
    ): Single<List<AdapterViewState>> {

        // With three items, for example, the result has five rows in fixed order: divider, medium
        // space, heading text, one grid holding all three items, then small space.
        return if (items.isNotEmpty()) {
            Single.just(
                listOf(
                    DividerViewState(dividerViewStyle),
                    SpaceViewState(baseFragmentStyle.mediumSpaceViewStyle),
                    TextViewState(
                        text = stringProvider.getString(R.string.ppc_plan_benefits_text),
                        style = textViewStyle,
                        id = R.id.view_plan_benefits_text
                    ),
                    ImageGridViewState(
                        items = items,
                        style = imageGridViewStyle,
                        id = R.id.view_plan_benefits_image_grid
                    ),
                    SpaceViewState(baseFragmentStyle.smallSpaceViewStyle)
                )
            )
        } else {
            // An empty item list gives an empty list rather than an error, so neither the divider
            // nor the heading appears.
            Single.just(emptyList())
        }
    }
}
