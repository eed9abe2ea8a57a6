/*
 * Wires the talk-and-text details screen for Dagger. The fragment is bound both as Fragment and as
 * the contract View, and the interactor, router and presenter classes are bound to their contract
 * interfaces. The nested provider module gets the presenter delegate, a style resource id and the
 * view-holder adapter from a Delegate. No implementation of Delegate is made here, so the
 * enclosing graph must bind one.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsContract
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsInteractor
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsPresenter
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TalkAndTextDetailsFragmentModule.ProviderModule::class])
abstract class TalkAndTextDetailsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: TalkAndTextDetailsFragment): Fragment

    /**
     * Requests for the contract View resolve to the same fragment that is bound as Fragment above.
     */
    @Binds
    abstract fun bindView(view: TalkAndTextDetailsFragment): TalkAndTextDetailsContract.View

    @Binds
    abstract fun bindInteractor(interactor: TalkAndTextDetailsInteractor): TalkAndTextDetailsContract.Interactor

    @Binds
    abstract fun bindRouter(router: TalkAndTextDetailsRouter): TalkAndTextDetailsContract.Router

    @Binds
    abstract fun bindPresenter(presenter: TalkAndTextDetailsPresenter): TalkAndTextDetailsContract.Presenter


    @Module
    class ProviderModule {

        /**
         * This depends on the fragment, so the host can build a different presenter delegate for
         * each fragment instance.
         */
        @Provides
        fun provideTalkAndTextPresenterDelegate(
            fragment: TalkAndTextDetailsFragment,
            delegate: Delegate
        ): TalkAndTextDetailsContract.PresenterDelegate =
            delegate.provideTalkAndTextPresenterDelegate(fragment)


        /**
         * This binds an unqualified Int, so the component cannot hold any other unqualified Int
         * binding.
         */
        @Provides
        fun provideTalkAndTextDetailsFragmentStyle(delegate: Delegate): Int =
            delegate.provideTalkAndTextDetailsFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
            fragment: TalkAndTextDetailsFragment,
            delegate: Delegate
        ): ViewHolderAdapter =
            delegate.provideTalkAndTextDetailsFragmentAdapter(fragment)

    }

    /**
     * Every provider method takes this as a parameter, so a Delegate binding must exist wherever
     * this module is installed.
     */
    interface Delegate {
        fun provideTalkAndTextPresenterDelegate(fragment: TalkAndTextDetailsFragment): TalkAndTextDetailsContract.PresenterDelegate

        @StyleRes
        fun provideTalkAndTextDetailsFragmentStyle(): Int

        fun provideTalkAndTextDetailsFragmentAdapter(fragment: TalkAndTextDetailsFragment): ViewHolderAdapter

    }
}
