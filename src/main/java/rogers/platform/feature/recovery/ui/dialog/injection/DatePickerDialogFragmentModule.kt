/*
 * Dagger module that binds the injected DatePickerDialogFragment to the Fragment type, so Fragment
 * dependencies receive that dialog.
 */
package rogers.platform.feature.recovery.ui.dialog.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.view.dialog.DatePickerDialogFragment

@Module
abstract class DatePickerDialogFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: DatePickerDialogFragment): Fragment
}
