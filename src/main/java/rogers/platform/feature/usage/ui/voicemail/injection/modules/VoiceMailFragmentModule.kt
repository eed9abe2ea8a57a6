/*
 * Wires the voicemail fragment screen into Dagger by binding the fragment, interactor, presenter
 * and router to their contract types. The style, the presenter delegate and the adapter come from
 * a Delegate that the enclosing graph must provide. ProviderModule is included so that its
 * concrete @Provides methods sit beside the abstract @Binds methods. Each of those methods only
 * forwards to the Delegate, passing the fragment where one is needed. VoiceMailFragment is bound
 * as both Fragment and View, so one instance fills both roles.
 */
package rogers.platform.feature.usage.ui.voicemail.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.voicemail.VoiceMailContract
import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragment
import rogers.platform.feature.usage.ui.voicemail.VoiceMailInteractor
import rogers.platform.feature.usage.ui.voicemail.VoiceMailPresenter
import rogers.platform.feature.usage.ui.voicemail.VoiceMailRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [VoiceMailFragmentModule.ProviderModule::class])
abstract class VoiceMailFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: VoiceMailFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: VoiceMailInteractor): VoiceMailContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: VoiceMailPresenter): VoiceMailContract.Presenter

    @Binds
    abstract fun bindRouter(router: VoiceMailRouter): VoiceMailContract.Router

    @Binds
    abstract fun bindView(fragment: VoiceMailFragment): VoiceMailContract.View

    /**
     * Supplied by the enclosing graph; without a Delegate binding the three providers below cannot
     * be satisfied.
     */
    interface Delegate {
        @StyleRes
        fun provideVoiceMailFragmentStyle(): Int

        fun provideVoiceMailPresenterDelegate(fragment: VoiceMailFragment): VoiceMailContract.PresenterDelegate

        fun provideVoiceMailFragmentAdapter(fragment: VoiceMailFragment): ViewHolderAdapter
    }

    @Module
    class ProviderModule {

        /**
         * Provided as a plain unqualified Int, so this style resource is what any unqualified Int
         * request in this graph receives.
         */
        @Provides
        fun provideVoiceMailFragmentStyle(delegate: Delegate): Int =
            delegate.provideVoiceMailFragmentStyle()

        @Provides
        fun provideVoiceMailPresenterDelegate(
            fragment: VoiceMailFragment,
            delegate: Delegate
        ): VoiceMailContract.PresenterDelegate =
            delegate.provideVoiceMailPresenterDelegate(fragment)

        @Provides
        fun provideViewHolderAdapter(
            fragment: VoiceMailFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideVoiceMailFragmentAdapter(fragment)
    }
}
