package rogers.platform.feature.usage.injection.modules

import dagger.Module
import dagger.Provides
import rogers.platform.common.ui.ThemeProvider
import javax.inject.Named

@Module
class CommonUiModule {

    /**
     * Each value is read from ThemeProvider on every injection and never cached here.
     */
    @Provides
    @Named("dialogStyle")
    fun provideDialogStyle(themeProvider: ThemeProvider): Int = themeProvider.style

    @Provides
    @Named("dialogTheme")
    fun provideDialogTheme(themeProvider: ThemeProvider): Int = themeProvider.theme

    @Provides
    @Named("loadingDialogTheme")
    fun provideLoadingDialogTheme(themeProvider: ThemeProvider): Int = themeProvider.loadingDialogTheme
}
