package rogers.platform.feature.usage.injection.modules

import dagger.Module
import dagger.Provides
import rogers.platform.common.ui.ThemeProvider

@Module
class CommonUiModule {

    /**
     * Each value is read from ThemeProvider on every injection and never cached here.
     */
    @Provides
    fun provideDialogStyle(themeProvider: ThemeProvider): Int = themeProvider.style

    @Provides
    fun provideDialogTheme(themeProvider: ThemeProvider): Int = themeProvider.theme

    @Provides
    fun provideLoadingDialogTheme(themeProvider: ThemeProvider): Int = themeProvider.loadingDialogTheme
}
