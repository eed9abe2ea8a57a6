/*
 * Dagger module that binds YearMonthPickerDialogFragment to the Fragment type, so a request for a
 * Fragment in its graph gets that dialog fragment.
 */
package rogers.platform.view.dialog.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.view.dialog.YearMonthPickerDialogFragment

@Module
abstract class YearMonthPickerDialogFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: YearMonthPickerDialogFragment): Fragment

}
