/*
 * Generates the dagger-android injector for MultiPtpViewDetailsActivity, with
 * MultiPtpViewDetailsActivityModule supplying its bindings; MultiPtpViewDetailsFeatureModule
 * brings it in.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsActivity
import rogers.platform.feature.billing.ui.multiptpviewdetails.modules.MultiPtpViewDetailsActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class MultiPtpViewDetailsActivityBinderModule {
    @ContributesAndroidInjector(modules = [MultiPtpViewDetailsActivityModule::class])
    abstract fun contributeMultiPtpViewDetailsActivity(): MultiPtpViewDetailsActivity
}
