/*
 * Declares one dagger-android subcomponent per screen of the telephone-number-change flow, and
 * each one installs that screen's own module. TelephoneNumberChangeActivityModule includes this
 * module, so these subcomponents become children of the activity's graph. Inside a fragment's
 * graph, the activity's Activity and Context bindings sit alongside the fragment's style and
 * adapter bindings.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.CitySearchFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.NumberSelectorFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.ProvinceSelectorFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeFragment
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeInfoFragment
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The CitySearchFragment subcomponent installs CitySearchFragmentModule, which in turn needs a
     * CitySearchFragmentModule.Delegate from the parent graph.
     */
    @ContributesAndroidInjector(modules = [CitySearchFragmentModule::class])
    abstract fun contributeCitySearchFragment(): CitySearchFragment

    @ContributesAndroidInjector(modules = [NumberSelectorFragmentModule::class])
    abstract fun contributeNumberSelectorFragment(): NumberSelectorFragment

    @ContributesAndroidInjector(modules = [ProvinceSelectorFragmentModule::class])
    abstract fun contributeProvinceSelectorFragment(): ProvinceSelectorFragment

    @ContributesAndroidInjector(modules = [TelephoneNumberChangeFragmentModule::class])
    abstract fun contributeTelephoneNumberChangeFragment(): TelephoneNumberChangeFragment

    @ContributesAndroidInjector(modules = [TelephoneNumberChangeInfoFragmentModule::class])
    abstract fun contributeTelephoneNumberChangeInfoFragment(): TelephoneNumberChangeInfoFragment

    /**
     * TransactionResultFragment and its module come from the shared view package rather than this
     * one, so their bindings are defined outside this flow.
     */
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributeTransactionResultFragment(): TransactionResultFragment
}
