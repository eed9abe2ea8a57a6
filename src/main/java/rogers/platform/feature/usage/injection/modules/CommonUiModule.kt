/*
 * Exposes three integer style values read from ThemeProvider, each told apart by its own Named
 * qualifier.
 */
package rogers.platform.feature.usage.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import rogers.platform.common.ui.ThemeProvider
import javax.inject.Named

@Module
class CommonUiModule {

    @Singleton
    @Provides
    @Named("dialogStyle")
    fun provideDialogStyle(themeProvider: ThemeProvider): Int = themeProvider.style

    @Singleton
    @Provides
    @Named("dialogTheme")
    fun provideDialogTheme(themeProvider: ThemeProvider): Int = themeProvider.theme

    @Singleton
    @Provides
    @Named("loadingDialogTheme")
    fun provideLoadingDialogTheme(themeProvider: ThemeProvider): Int = themeProvider.loadingDialogTheme
}
