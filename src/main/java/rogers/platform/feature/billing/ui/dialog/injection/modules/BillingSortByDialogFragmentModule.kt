/*
 * Exposes BillingSortByDialogFragment as Fragment, so dependencies in the installing component can
 * take the sort dialog without naming its concrete type.
 */
package rogers.platform.feature.billing.ui.dialog.injection.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment

@Module
abstract class BillingSortByDialogFragmentModule {

    @Binds
    abstract fun bindFragment(billingSortByDialogFragment: BillingSortByDialogFragment): Fragment
}
