/*
 * Sets up the promo screen's Dagger graph by binding the concrete interactor, presenter, router
 * and fragment to the contract types the screen's code asks for. The nested provider module,
 * pulled in through the includes list, builds the objects that need runtime input: a view holder
 * adapter tied to the fragment, the presenter delegate and a style resource. The last two come
 * from a Delegate that this module only consumes, so the enclosing component must supply one.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoContract
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragment
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoInteractor
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoPresenter
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoRouter
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import unnamed.PromoPresenterDelegate

@Module(includes = [PromoFragmentModule.ProviderModule::class])
internal abstract class PromoFragmentModule {

    @Binds
    abstract fun bindInteractor(interactor: PromoInteractor): PromoContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: PromoPresenter): PromoContract.Presenter

    @Binds
    abstract fun bindView(fragment: PromoFragment): PromoContract.View

    /**
     * Reuses the PromoFragment binding, so code that asks for a plain Fragment gets the same
     * object as the View binding.
     */
    @Binds
    abstract fun bindFragment(fragment: PromoFragment): Fragment

    @Binds
    abstract fun bindRouter(router: PromoRouter): PromoContract.Router

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(fragment: PromoFragment): ViewHolderAdapter {
            return ViewHolderAdapter().apply {
                // Common view holders are registered against this fragment before the adapter
                // reaches any consumer.
                registerCommonViewHolders(baseFragment = fragment)
            }
        }

        @Provides
        fun providePromoPresenterDelegate(fragment: PromoFragment, delegate: Delegate): PromoPresenterDelegate {
            return delegate.providePromoPresenterDelegate(fragment)
        }

        @Provides
        fun providePhoneFragmentStyle(delegate: Delegate): Int = delegate.providePromoFragmentStyle()
    }

    /**
     * Implemented outside this module and required in the graph; a missing binding fails Dagger's
     * graph check.
     */
    interface Delegate {

        @StyleRes
        fun providePromoFragmentStyle(): Int

        fun providePromoPresenterDelegate(fragment: PromoFragment): PromoPresenterDelegate
    }
}
