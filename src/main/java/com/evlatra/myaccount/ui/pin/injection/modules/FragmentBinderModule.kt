/*
 * Has dagger-android generate an injector subcomponent for each of the two pin screens. Each
 * subcomponent builds on the graph that includes this module and adds the fragment's own module.
 */
package com.evlatra.myaccount.ui.pin.injection.modules

import dagger.Module
import com.evlatra.myaccount.ui.pin.send.SendFragment
import com.evlatra.myaccount.ui.pin.send.injection.modules.SendFragmentModule
import com.evlatra.myaccount.ui.pin.verify.VerifyFragment
import com.evlatra.myaccount.ui.pin.verify.injection.modules.VerifyFragmentModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [SendFragmentModule::class])
    abstract fun contributeSendFragment(): SendFragment

    @ContributesAndroidInjector(modules = [VerifyFragmentModule::class])
    abstract fun contributeVerifyFragment(): VerifyFragment
}
