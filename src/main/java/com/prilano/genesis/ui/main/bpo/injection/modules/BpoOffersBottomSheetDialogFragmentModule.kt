/*
 * Wires the BPO offers bottom sheet into Dagger. The fragment is exposed as a plain Fragment, and
 * a nested provider module builds its list adapter and dialog style. The adapter maps each
 * view-type id to a view holder factory. The offer and confirmation-offer holders get the fragment
 * itself, so their item events go back to it. Because ProviderModule is included here, installing
 * this module alone brings all three bindings.
 */
package com.prilano.genesis.ui.main.bpo.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R as AppR
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.bpo.R
import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewHolder
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewHolder
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewHolder
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewHolder
import rogers.platform.feature.bpo.views.fragments.BpoOffersBottomSheetDialogFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(
    includes = [
        BpoOffersBottomSheetDialogFragmentModule.ProviderModule::class
    ]
)
abstract class BpoOffersBottomSheetDialogFragmentModule {

    /**
     * Lets code that asks for a generic Fragment receive the bottom sheet instance.
     */
    @Binds
    abstract fun bindFragment(fragment: BpoOffersBottomSheetDialogFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideBpoOffersBottomDialogFragmentAdapter(bpoOfferDialogFragment: BpoOffersBottomSheetDialogFragment): ViewHolderAdapter {
            return ViewHolderAdapter().apply {
                // The fragment fills only the BPO offer callback slot of the common view holders
                registerCommonViewHolders(baseFragment = bpoOfferDialogFragment)
                registerViewHolder(R.id.adapter_view_bpo_confirmation_top, ::BpoConfirmationTopViewHolder)
                // These holders also take the fragment as a second argument, so they need lambdas
                // rather than constructor references.
                registerViewHolder(R.id.adapter_view_bpo_confirmation_offer, { view ->
                    BpoConfirmationOfferViewHolder(view, bpoOfferDialogFragment)
                })
                registerViewHolder(R.id.adapter_view_type_bpo_offer, { view ->
                    BpoOfferViewHolder(view, bpoOfferDialogFragment)
                })
                registerViewHolder(R.id.adapter_view_type_bpo_offer_loading, ::BpoOfferLoadingViewHolder)
            }
        }

        /**
         * This is a bare Int binding, so any other unqualified Int provided in the same component
         * would clash with it.
         */
        @Provides
        fun provideBpoOffersBottomDialogFragmentStyle(): Int = AppR.style.BpoOffersBottomSheetDialogFragmentStyle

    }

}
