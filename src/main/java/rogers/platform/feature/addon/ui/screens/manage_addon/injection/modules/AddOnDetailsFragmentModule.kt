/*
 * Sets up the Dagger bindings for AddOnDetailsFragment. The fragment is bound as a plain Fragment,
 * and a nested provider module supplies both the list adapter and the style resource. The adapter
 * holds the common view holders plus four view types, and three of those types receive the
 * fragment itself as a second constructor argument. The style comes from a Delegate, which another
 * module in the same component must bind.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules

import android.annotation.SuppressLint
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Because ProviderModule is included here, installing this module alone also brings in the adapter
 * and style providers.
 */
@Module(includes = [AddOnDetailsFragmentModule.ProviderModule::class])
abstract class AddOnDetailsFragmentModule {

    /**
     * Any request for a Fragment in this graph gets this AddOnDetailsFragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: AddOnDetailsFragment): Fragment

    interface Delegate {
        @StyleRes
        fun provideAddOnDetailsFragmentStyle(): Int
    }

    @Module
    class ProviderModule {
        @Provides
        @SuppressLint("ResourceType")
        fun provideAddOnDetailsFragmentAdapter(addOnDetailsFragment: AddOnDetailsFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders()
                // This view type id comes from the shared view module's R, while the three ids
                // below use this feature's R.
                registerViewHolder(rogers.platform.view.R.id.adapter_view_type_compose_view) {
                    ComposeViewItemViewHolder(
                        it,
                        addOnDetailsFragment,
                    )
                }
                registerViewHolder(R.id.adapter_view_type_text) {
                    TextViewHolder(it)
                }
                registerViewHolder(R.id.adapter_view_type_button_primary) {
                    ButtonViewHolder(it, addOnDetailsFragment)
                }
                registerViewHolder(R.id.adapter_view_type_page_action) {
                    PageActionViewHolder(it, addOnDetailsFragment)
                }
            }

        /**
         * This only forwards to the Delegate, so the style value is decided wherever Delegate is
         * bound.
         */
        @Provides
        @StyleRes
        fun provideAddOnDetailsFragmentStyle(delegate: Delegate): Int = delegate.provideAddOnDetailsFragmentStyle()
    }
}
