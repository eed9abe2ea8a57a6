/*
 * Registers a generated subcomponent so MultiPtpViewDetailsFragment can be injected with bindings
 * from MultiPtpViewDetailsFragmentModule plus the parent activity graph.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsFragment
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules.MultiPtpViewDetailsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class MultiPtpViewDetailsFragmentBinderModule {
    /**
     * The fragment module is installed only in this generated subcomponent, so its bindings reach
     * the fragment and not the activity.
     */
    @ContributesAndroidInjector(modules = [MultiPtpViewDetailsFragmentModule::class])
    abstract fun contributeMultiPtpViewDetailsFragment(): MultiPtpViewDetailsFragment
}
