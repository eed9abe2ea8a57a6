/*
 * Tells Dagger to hand out the ExpirationDatePickerDialogFragment instance wherever the installing
 * component's graph asks for a plain Fragment.
 */
package rogers.platform.feature.billing.ui.dialog.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment

@Module
abstract class ExpirationDatePickerDialogFragmentModule {

  @Binds
  abstract fun bindFragment(expirationDatePickerDialogFragment: ExpirationDatePickerDialogFragment): Fragment
}
