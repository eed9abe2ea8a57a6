/*
 * Binds SelectPtpPaymentMethodDialogFragment to Fragment, and Dagger returns that same instance
 * wherever the installing component needs a Fragment.
 */
package rogers.platform.feature.billing.ui.dialog.injection.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.ui.dialog.SelectPtpPaymentMethodDialogFragment

@Module
abstract class SelectPtpPaymentMethodDialogFragmentModule {

    @Binds
    abstract fun bindFragment(
        selectPtpPaymentMethodDialogFragment: SelectPtpPaymentMethodDialogFragment
    ): Fragment
}
