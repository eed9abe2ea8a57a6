/*
 * Dagger module that maps the toolbar screen's concrete classes onto the interfaces that other
 * code asks for. Injecting a toolbar contract type therefore yields the matching toolbar
 * implementation.
 */
package com.evlatra.myaccount.ui.toolbar.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.toolbar.ToolbarContract
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.evlatra.myaccount.ui.toolbar.ToolbarInteractor
import com.evlatra.myaccount.ui.toolbar.ToolbarPresenter
import com.evlatra.myaccount.ui.toolbar.ToolbarRouter
import dagger.Binds
import dagger.Module
import rogers.platform.arch.viper.BaseToolbarContract
import unnamed.AppInteractor

@Module(includes = [])
abstract class ToolbarFragmentModule {
    /**
     * ToolbarFragment backs Fragment here and both view contracts below. Each request for those
     * types resolves to a ToolbarFragment supplied elsewhere in the graph.
     */
    @Binds abstract fun bindFragment(fragment: ToolbarFragment): Fragment
    @Binds abstract fun bindPresenter(presenter: ToolbarPresenter): ToolbarContract.Presenter
    @Binds abstract fun bindInteractor(interactor: ToolbarInteractor): AppInteractor
    @Binds abstract fun bindRouter(router: ToolbarRouter): ToolbarContract.Router
    @Binds abstract fun bindView(fragment: ToolbarFragment): ToolbarContract.View
    @Binds abstract fun bindAltView(fragment: ToolbarFragment): BaseToolbarContract.View
}
