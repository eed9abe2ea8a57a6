/*
 * Wires the badge screen's contract for Dagger. BadgeFragment is bound both as a plain Fragment
 * and as the contract's View. The interactor, presenter and router classes are bound to their
 * contract interfaces. The nested provider module reads the badge mode from the fragment's
 * arguments under the "badgeMode" key.
 */
package com.evlatra.myaccount.ui.badge.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.badge.BadgeInteractor
import com.evlatra.myaccount.ui.badge.BadgePresenter
import com.evlatra.myaccount.ui.badge.BadgeRouter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [BadgeFragmentModule.ProviderModule::class])
abstract class BadgeFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: BadgeFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: BadgeInteractor): BadgeContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: BadgePresenter): BadgeContract.Presenter

    @Binds
    abstract fun bindRouter(router: BadgeRouter): BadgeContract.Router

    /**
     * The one fragment instance given to the graph serves both this View binding and the plain
     * Fragment binding above.
     */
    @Binds
    abstract fun bindView(fragment: BadgeFragment): BadgeContract.View

    @Module
    class ProviderModule {
        // Falls back to BAN when the argument is missing or of another type
        @Provides
        fun provideBadgeMode(fragment: BadgeFragment): BadgeContract.Mode =
            fragment.arguments?.getSerializable("badgeMode") as? BadgeContract.Mode
                ?: BadgeContract.Mode.BAN
    }
}
