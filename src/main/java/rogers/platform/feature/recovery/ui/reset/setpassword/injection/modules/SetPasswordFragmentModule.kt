/*
 * Dagger wiring for the set-password screen: it binds the fragment, presenter, router and
 * interactor classes to the Fragment and contract types the rest of the screen asks for, and
 * supplies a style resource and a ViewHolderAdapter. Both of those values come from a Delegate
 * that the surrounding graph must bind, since ProviderModule only forwards each request to it.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordContract.Interactor
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordContract.Presenter
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordContract.Router
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordContract.View
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordInteractor
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordPresenter
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [SetPasswordFragmentModule.ProviderModule::class])
internal abstract class SetPasswordFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SetPasswordFragment): Fragment

    @Binds
    abstract fun bindView(fragment: SetPasswordFragment): View

    @Binds
    abstract fun bindPresenter(presenter: SetPasswordPresenter): Presenter

    @Binds
    abstract fun bindRouter(router: SetPasswordRouter): Router

    @Binds
    abstract fun bindInteractor(interactor: SetPasswordInteractor): Interactor

    interface Delegate {

        @StyleRes
        fun provideSetPasswordFragmentStyle(): Int

        fun provideSetPasswordFragmentAdapter(fragment: SetPasswordFragment): ViewHolderAdapter
    }

    @Module
    internal class ProviderModule {

        @StyleRes
        @Provides
        fun provideSetPasswordFragmentFragmentStyle(delegate: Delegate): Int {
            return delegate.provideSetPasswordFragmentStyle()
        }

        @Provides
        fun provideViewHolderAdapter(fragment: SetPasswordFragment, delegate: Delegate): ViewHolderAdapter {
            return delegate.provideSetPasswordFragmentAdapter(fragment)
        }

    }
}
