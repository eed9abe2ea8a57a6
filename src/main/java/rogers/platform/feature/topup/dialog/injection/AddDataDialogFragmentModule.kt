/*
 * Dagger module that binds the injected AddDataDialogFragment as its Fragment supertype for
 * dependents.
 */
package rogers.platform.feature.topup.dialog.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.topup.dialog.AddDataDialogFragment

@Module
abstract class AddDataDialogFragmentModule {

  @Binds
  abstract fun bindFragment(fragment: AddDataDialogFragment): Fragment
}
