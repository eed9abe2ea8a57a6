package com.evlatra.myaccount.ui.main.injection.modules

import com.evlatra.myaccount.ui.main.ptp.PromiseToPayActivity
import com.evlatra.myaccount.ui.main.ptp.injection.modules.PromiseToPayActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A Dagger module contributing the injectors of its screens.
 */
@Module
abstract class PromiseToPayActivityBinderModule {
    @ContributesAndroidInjector(modules = [PromiseToPayActivityModule::class])
    abstract fun contributePtpActivity(): PromiseToPayActivity
}
