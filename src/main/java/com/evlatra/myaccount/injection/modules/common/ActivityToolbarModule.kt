package com.evlatra.myaccount.injection.modules.common

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment

import dagger.Module
import dagger.Provides

import rogers.platform.arch.viper.BaseToolbarContract

@Module
class ActivityToolbarModule {

    @Provides
    fun provideToolbarFragment(): ToolbarFragment = ToolbarFragment()

    /**
     * Unscoped, so this View is a new ToolbarFragment, not the one injected as ToolbarFragment
     * elsewhere.
     */
    @Provides
    fun provideToolbarFragmentByAnnotation(toolbarFragment: ToolbarFragment): BaseToolbarContract.View =
        toolbarFragment
}
