/*
 * Sets up ConfirmationFragment in Dagger with a Fragment binding, an adapter provider and a style
 * provider that reads from a Delegate. The adapter adds text, primary button and image view types
 * on top of the common holders. Only the button holder is given the fragment, while the text and
 * image holders are built from the argument the adapter passes in.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules

import android.annotation.SuppressLint
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ConfirmationFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ImageViewHolder
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [ConfirmationFragmentModule.ProviderModule::class])
abstract class ConfirmationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ConfirmationFragment): Fragment

    interface Delegate {
        @StyleRes
        fun provideConfirmationFragmentStyle(): Int
    }

    @Module
    class ProviderModule {
        /**
         * SuppressLint turns off lint's resource-type check for the id arguments given to
         * registerViewHolder.
         */
        @Provides
        @SuppressLint("ResourceType")
        fun provideConfirmationFragmentAdapter(confirmationFragment: ConfirmationFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders()
                registerViewHolder(R.id.adapter_view_type_text) {
                    TextViewHolder(it)
                }
                registerViewHolder(R.id.adapter_view_type_button_primary) {
                    ButtonViewHolder(it, confirmationFragment)
                }
                registerViewHolder(R.id.adapter_view_type_image_view) {
                    ImageViewHolder(it)
                }
            }

        /**
         * Dagger cannot build this graph unless the component also binds a Delegate.
         */
        @Provides
        @StyleRes
        fun provideConfirmationFragmentStyle(delegate: Delegate): Int = delegate.provideConfirmationFragmentStyle()
    }
}
