/*
 * Generates the dagger-android injector for PtpActivity, whose subcomponent takes its bindings
 * from PtpActivityModule.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.ptp.PtpActivity
import rogers.platform.feature.billing.ui.ptp.injection.modules.PtpActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class PtpActivityBinderModule {
    @ContributesAndroidInjector(modules = [PtpActivityModule::class])
    abstract fun contributePtpActivity(): PtpActivity
}
