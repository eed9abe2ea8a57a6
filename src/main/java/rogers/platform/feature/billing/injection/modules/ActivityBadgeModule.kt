/*
 * Dagger module that exposes two badge fragments under the names banBadgeFragment and
 * ctnBadgeFragment, each obtained from a Delegate that the including component must supply.
 */
package rogers.platform.feature.billing.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class ActivityBadgeModule {

    interface Delegate {
        fun provideBanBadgeFragment(): Fragment
        fun provideCtnBadgeFragment(): Fragment
    }

    @Provides
    @Named("banBadgeFragment")
    fun provideBanBadgeFragment(delegate: Delegate): Fragment =
        delegate.provideBanBadgeFragment()

    @Provides
    @Named("ctnBadgeFragment")
    fun provideCtnBadgeFragment(delegate: Delegate): Fragment =
        delegate.provideCtnBadgeFragment()
}
