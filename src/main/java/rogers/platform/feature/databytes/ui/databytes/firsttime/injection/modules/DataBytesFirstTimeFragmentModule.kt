/*
 * Wires the first-time screen into Dagger. The abstract part binds the concrete fragment,
 * interactor, presenter and router to the contract and base types that other classes ask for. The
 * included ProviderModule supplies the style resource and the list adapter. ProviderModule hands
 * both of these to a Delegate, so a Delegate binding must exist elsewhere in the component for
 * this module to resolve.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeContract
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeFragment
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeInteractor
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimePresenter
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeRouter
import rogers.platform.view.adapter.ViewHolderAdapter
import unnamed.FeatureInteractor

@Module(
  includes = [
    DataBytesFirstTimeFragmentModule.ProviderModule::class
  ]
)
abstract class DataBytesFirstTimeFragmentModule {

  // region Binds

  @Binds
  abstract fun bindFragment(fragment: DataBytesFirstTimeFragment): Fragment

  /**
   * The same fragment satisfies both the Fragment and the contract View requests, so presenter and
   * framework code share one instance.
   */
  @Binds
  abstract fun bindView(fragment: DataBytesFirstTimeFragment): DataBytesFirstTimeContract.View

  @Binds
  abstract fun bindInteractor(interactor: DataBytesFirstTimeInteractor): FeatureInteractor

  @Binds
  abstract fun bindPresenter(presenter: DataBytesFirstTimePresenter): DataBytesFirstTimeContract.Presenter

  @Binds
  abstract fun bindRouter(router: DataBytesFirstTimeRouter): DataBytesFirstTimeContract.Router

  // endregion

  // region Provider

  @Module
  class ProviderModule {

    @Provides
    fun provideDataBytesFirstTimeFragmentStyle(delegate: Delegate): Int =
      delegate.provideDataBytesFirstTimeFragmentStyle()

    /**
     * The fragment is passed in so the delegate can build an adapter tied to this particular
     * screen.
     */
    @Provides
    fun provideViewHolderAdapter(fragment:
                                 DataBytesFirstTimeFragment, delegate:
                                 Delegate): ViewHolderAdapter = delegate
      .provideDataBytesFirstTimeFragmentAdapter(fragment = fragment)

  }

  // endregion

  // region Delegate

  interface Delegate {

    @StyleRes
    fun provideDataBytesFirstTimeFragmentStyle(): Int

    fun provideDataBytesFirstTimeFragmentAdapter(fragment: DataBytesFirstTimeFragment):
      ViewHolderAdapter
  }

  // endregion

}
