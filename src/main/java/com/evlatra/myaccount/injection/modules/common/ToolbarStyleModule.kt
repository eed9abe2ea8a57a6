/*
 * Builds three ToolbarStyle singletons by reading theme styles through Stylu: the unqualified one
 * from FidoToolbarStyle, and the ones named "secondary" and "tertiary" from its variants.
 */
package com.evlatra.myaccount.injection.modules.common

import android.content.Context
import javax.inject.Singleton

import com.evlatra.myaccount.R
import com.prilano.stylu.Stylu

import dagger.Module
import dagger.Provides

import rogers.platform.view.style.ToolbarStyle
import javax.inject.Named

@Module
class ToolbarStyleModule {

    @Singleton
    @Provides
    fun providePrimaryToolbarStyle(context: Context): ToolbarStyle =
        Stylu.newInstance(context)
            .adapter(ToolbarStyle::class.java)
            .fromStyle(R.style.FidoToolbarStyle) as ToolbarStyle

    @Singleton
    @Provides @Named("secondary")
    fun provideSecondaryToolbarStyle(context: Context): ToolbarStyle =
        Stylu.newInstance(context)
            .adapter(ToolbarStyle::class.java)
            .fromStyle(R.style.FidoToolbarStyle_Secondary) as ToolbarStyle

    @Singleton
    @Provides @Named("tertiary")
    fun provideTertiaryToolbarStyle(context: Context): ToolbarStyle =
        Stylu.newInstance(context)
            .adapter(ToolbarStyle::class.java)
            .fromStyle(R.style.FidoToolbarStyle_Tertiary) as ToolbarStyle
}
