/*
 * Wires up the overage details screen with a style resource, an adapter that maps view types to
 * holders, and a presenter delegate that adds rows around the default ones. The delegate adds
 * nothing before the default rows. After them it adds one footer text row, whose text comes from
 * the injected string provider. The footer's look comes from the same style resource that the
 * fragment is given.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.R.string
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsContract
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragmentStyles
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewHolder
import rogers.platform.feature.usage.ui.overage.overage.injection.modules.OverageDetailsFragmentModule
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.registerCommonViewHolders

class OverageDetailsModuleDelegate(
    private val provider: StringProvider
) : OverageDetailsFragmentModule.Delegate {

    override fun provideOverageDetailsFragmentStyle() = style.PlatformOverageDetailsFragmentStyle

    override fun provideOverageDetailsFragmentAdapter(fragment: OverageDetailsFragment): ViewHolderAdapter {
        return ViewHolderAdapter().apply {
            registerCommonViewHolders()

            // The constructor reference serves as the factory, so each overage table row holder is
            // built straight from the parent view group.
            registerViewHolder(id.adapter_view_type_overage_table_row, ::OverageTableRowViewHolder)
        }
    }

    override fun provideOverageDetailsPresenterDelegate(fragment: OverageDetailsFragment) =
        object : OverageDetailsContract.PresenterDelegate {

            override fun afterDefaultViewStates(): Observable<List<AdapterViewState>> {
                // Styles are resolved again on each call, reading the style resource through Stylu
                // against the fragment's activity; calling provideOverageDetailsFragmentStyle
                // keeps this read and the fragment's style on one resource.
                val style: OverageDetailsFragmentStyles =
                    Stylu.newInstance(fragment.activity).adapter(OverageDetailsFragmentStyles::class.java)
                        .fromStyle(provideOverageDetailsFragmentStyle())
                // Emits one list holding a single footer row and then completes; the text resource
                // comes from the usage module, while the item id comes from this app's resources.
                return Observable.just(
                    listOf(
                        TextViewState(
                            text = provider.getString(rogers.platform.feature.usage.R.string.overage_footer_text),
                            id = com.evlatra.myaccount.R.id.item_usage_overage_footer,
                            style = style.overageFooterTextStyle
                        )
                    )
                )
            }

            // An empty list, so nothing is placed ahead of the default rows.
            override fun beforeDefaultViewStates() = Observable.just(listOf<AdapterViewState>())
        }
}
