/*
 * Binds DatePickerDialogFragment to Fragment, so the installing component can inject that dialog
 * wherever a generic Fragment is requested.
 */
package rogers.platform.feature.billing.ui.dialog.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.ui.dialog.DatePickerDialogFragment

@Module
abstract class PtpDatePickerDialogFragmentModule {

  @Binds
  abstract fun bindFragment(datePickerDialogFragment: DatePickerDialogFragment): Fragment
}
