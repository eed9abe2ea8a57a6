package com.prilano.platform.feature.convergedinternet.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.Reusable
import rogers.platform.arch.viper.BaseToolbarContract

@Module
internal class ActivityToolbarModule {

    /**
     * One toolbar a screen: the activity shows it, and its pages set their titles and back button on it.
     */
    @Provides @Reusable @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment =
        delegate.provideToolbarFragment()

    /**
     * Unchecked cast: the delegate's fragment must implement BaseToolbarContract.View, or
     * injection throws ClassCastException.
     */
    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): BaseToolbarContract.View =
        fragment as BaseToolbarContract.View

    interface Delegate {
        fun provideToolbarFragment(): Fragment
    }

}
