/*
 * Wires the terms screen for Dagger. The abstract @Binds methods map the concrete interactor,
 * presenter, router and fragment onto their contract interfaces, and also map the fragment onto
 * plain Fragment. The nested ProviderModule turns two Delegate calls into graph bindings, so the
 * style and the adapter are not chosen here. Any component that installs this module must also
 * bind a Delegate, or Dagger rejects the graph.
 */
package rogers.platform.feature.databytes.ui.databytes.terms.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsContract
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsInteractor
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsPresenter
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsRouter
import rogers.platform.view.adapter.ViewHolderAdapter


@Module(includes = [DataBytesTermsFragmentModule.ProviderModule::class])
abstract class DataBytesTermsFragmentModule {

    interface Delegate {

        /**
         * The style id is bound as an unqualified Int, so a second unqualified Int binding in the
         * same graph would be a duplicate binding.
         */
        @StyleRes
        fun provideDataBytesTermsFragmentStyle(): Int

        fun provideDataBytesTermsFragmentAdapter(
            fragment: DataBytesTermsFragment,
        ): ViewHolderAdapter
    }

    @Module
    class ProviderModule {

        @Provides
        fun provideDataBytesTermsFragmentStyle(delegate: Delegate): Int =
            delegate.provideDataBytesTermsFragmentStyle()

        /**
         * Unscoped, so each request for a ViewHolderAdapter calls the delegate again with the
         * injected fragment.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: DataBytesTermsFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideDataBytesTermsFragmentAdapter(fragment)
    }

    @Binds
    abstract fun bindInteractor(
        interactor: DataBytesTermsInteractor,
    ): DataBytesTermsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: DataBytesTermsPresenter): DataBytesTermsContract.Presenter

    @Binds
    abstract fun bindRouter(router: DataBytesTermsRouter): DataBytesTermsContract.Router

    @Binds
    abstract fun bindView(fragment: DataBytesTermsFragment): DataBytesTermsContract.View

    /**
     * Lets dependencies that ask for a plain Fragment receive this screen's fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: DataBytesTermsFragment): Fragment
}
