/*
 * Wires the learn-more screen into a Dagger graph. @Binds methods expose the concrete fragment,
 * interactor and presenter under their contract types, the fragment also as Fragment, and the
 * router as ViperSubRouter. The included ProviderModule gets the adapter and the style resource
 * from a Delegate that the enclosing graph must bind. The style Int is what
 * DataBytesLearnMorePresenter receives as viewStyle.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreContract
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreInteractor
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMorePresenter
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreRouter
import rogers.platform.view.adapter.ViewHolderAdapter

import unnamed.ViperSubRouter

@Module(includes = [DataBytesLearnMoreFragmentModule.ProviderModule::class])
abstract class DataBytesLearnMoreFragmentModule {
    /**
     * The learn-more contract declares no Router, so the router is exposed only under the shared
     * ViperSubRouter type.
     */
    @Binds
    abstract fun bindRouter(router: DataBytesLearnMoreRouter): ViperSubRouter

    /**
     * Gives DataBytesLearnMorePresenter the fragment as its view.
     */
    @Binds
    abstract fun bindView(view: DataBytesLearnMoreFragment): DataBytesLearnMoreContract.View

    @Binds
    abstract fun bindInteractor(interactor: DataBytesLearnMoreInteractor): DataBytesLearnMoreContract.Interactor

    @Binds
    abstract fun bindFragment(fragment: DataBytesLearnMoreFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: DataBytesLearnMorePresenter): DataBytesLearnMoreContract.Presenter

    @Module
    class ProviderModule {
        /**
         * Not scoped, so each request for a ViewHolderAdapter calls the Delegate again for this
         * fragment.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: DataBytesLearnMoreFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideDataBytesLearnMoreFragmentAdapter(fragment)

        @Provides
        fun provideDataBytesLearnMoreFragmentStyle(delegate: Delegate): Int {
            return delegate.provideDataBytesLearnMoreFragmentStyle()
        }
    }

    /**
     * Whatever binds this decides the learn-more adapter and its style resource.
     */
    interface Delegate {
        fun provideDataBytesLearnMoreFragmentAdapter(fragment: DataBytesLearnMoreFragment): ViewHolderAdapter

        @StyleRes
        fun provideDataBytesLearnMoreFragmentStyle(): Int
    }
}
