/*
 * Dagger module that lets InternetUsagePeriodDialogFragment be injected wherever a plain Fragment
 * is requested.
 */
package rogers.platform.feature.internet.ui.dialog.injection.modules

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import rogers.platform.feature.internet.ui.dialog.InternetUsagePeriodDialogFragment

/**
 * Module for Internet Usage Period Dialog Fragment
 *
 * @see InternetUsagePeriodDialogFragment
 */
@Module
abstract class InternetUsagePeriodDialogFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: InternetUsagePeriodDialogFragment): Fragment
}
