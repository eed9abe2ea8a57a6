package com.evlatra.myaccount.injection.modules.common

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment

import dagger.Module
import dagger.Provides
import dagger.Reusable

import rogers.platform.arch.viper.BaseToolbarContract

@Module
class ActivityToolbarModule {

    /**
     * One toolbar a screen: the activity shows it, and its pages set their titles and buttons on it.
     */
    @Provides @Reusable
    fun provideToolbarFragment(): ToolbarFragment = ToolbarFragment()

    @Provides
    fun provideToolbarFragmentByAnnotation(toolbarFragment: ToolbarFragment): BaseToolbarContract.View =
        toolbarFragment
}
