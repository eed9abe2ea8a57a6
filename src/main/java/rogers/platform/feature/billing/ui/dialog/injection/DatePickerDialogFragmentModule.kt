/*
 * Lets Dagger satisfy requests for Fragment with the DatePickerDialogFragment instance available
 * in the installing component.
 */
package rogers.platform.feature.billing.ui.dialog.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.ui.dialog.DatePickerDialogFragment

@Module
abstract class DatePickerDialogFragmentModule {

  @Binds
  abstract fun bindFragment(datePickerDialogFragment: DatePickerDialogFragment): Fragment
}
