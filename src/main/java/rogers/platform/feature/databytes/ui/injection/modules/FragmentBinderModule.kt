/*
 * Registers one dagger-android subcomponent for each of the seven data-bytes fragments. For every
 * @ContributesAndroidInjector method, Dagger generates a subcomponent built from the listed screen
 * module, plus an injector factory keyed by the fragment class. When a fragment requests
 * injection, the factory for its class creates that subcomponent. The fragment then gets its
 * contract bindings from there, and those bindings are not visible to the other screens. The
 * module only takes effect when it is included in a component that supports dagger-android
 * injection.
 */
package rogers.platform.feature.databytes.ui.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment
import rogers.platform.feature.databytes.ui.databytes.activation.injection.modules.DataBytesActivationFragmentModule
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment
import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeFragment
import rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules.DataBytesFirstTimeFragmentModule
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment
import rogers.platform.feature.databytes.ui.databytes.history.injection.modules.DataBytesHistoryFragmentModule
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules.DataBytesLearnMoreFragmentModule
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.feature.databytes.ui.databytes.session.injection.modules.DataBytesSessionFragmentModule
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment
import rogers.platform.feature.databytes.ui.databytes.terms.injection.modules.DataBytesTermsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The abstract methods are never called; only the annotation, its module list and the return
     * type drive code generation.
     */
    @ContributesAndroidInjector(modules = [DataBytesActivationFragmentModule::class])
    abstract fun contributeDataBytesActivationFragment(): DataBytesActivationFragment

    @ContributesAndroidInjector(modules = [DataBytesCountdownFragmentModule::class])
    abstract fun contributeDataBytesCountdownFragment(): DataBytesCountdownFragment

    @ContributesAndroidInjector(modules = [DataBytesFirstTimeFragmentModule::class])
    abstract fun contributeDataBytesFirstTimeFragment(): DataBytesFirstTimeFragment

    @ContributesAndroidInjector(modules = [DataBytesHistoryFragmentModule::class])
    abstract fun contributeDataBytesHistoryFragment(): DataBytesHistoryFragment

    @ContributesAndroidInjector(modules = [DataBytesLearnMoreFragmentModule::class])
    abstract fun contributeDataBytesLearnMoreFragment(): DataBytesLearnMoreFragment

    @ContributesAndroidInjector(modules = [DataBytesSessionFragmentModule::class])
    abstract fun contributeDataBytesSessionFragment(): DataBytesSessionFragment

    /**
     * The terms module brings its ProviderModule with it, so a Delegate must be reachable from the
     * parent component for this subcomponent to resolve.
     */
    @ContributesAndroidInjector(modules = [DataBytesTermsFragmentModule::class])
    abstract fun contributeDataBytesTermsFragment(): DataBytesTermsFragment
}
