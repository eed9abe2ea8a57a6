/*
 * Supplies the app's ThemeProvider as a singleton and includes CommonUiModule, so installing
 * ThemeModule also installs that module's bindings.
 */
package com.evlatra.myaccount.injection.modules.common

import com.evlatra.myaccount.injection.providers.AppThemeProvider
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.injection.modules.CommonUiModule

@Module(
    includes = [
        CommonUiModule::class
    ]
)
class ThemeModule {

    @Singleton
    @Provides
    fun provideThemeProvider(): ThemeProvider = AppThemeProvider()
}
