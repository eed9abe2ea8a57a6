/*
 * Within the fragment's subcomponent, binds WhatsNewFragment to the androidx Fragment type, so
 * dependencies requesting Fragment receive it.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import rogers.platform.feature.more.ui.whatsnew.WhatsNewFragment

@Module
internal abstract class WhatsNewFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: WhatsNewFragment): Fragment
}
