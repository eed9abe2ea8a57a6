/*
 * Dagger module whose included ProviderModule declares no provider methods, so it adds no
 * bindings.
 */
package com.evlatra.myaccount.ui.main.shop.injection.modules

import dagger.Module

@Module(includes = [ShopFragmentModule.ProviderModule::class])
abstract class ShopFragmentModule {

    @Module
    @Suppress("UNUSED")
    class ProviderModule() {
    }
}
