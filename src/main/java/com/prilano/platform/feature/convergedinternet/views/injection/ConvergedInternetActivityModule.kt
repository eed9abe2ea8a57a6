/*
 * Exposes the converged internet activity to Dagger as both Context and Activity, and adds
 * whatever the included fragment-binder and toolbar modules bind.
 */
package com.prilano.platform.feature.convergedinternet.views.injection

import android.app.Activity
import android.content.Context
import com.prilano.platform.feature.convergedinternet.injection.modules.ActivityToolbarModule
import com.prilano.platform.feature.convergedinternet.injection.modules.FragmentBinderModule
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import dagger.Binds
import dagger.Module

@Module(includes = [FragmentBinderModule::class, ActivityToolbarModule::class])
internal abstract class ConvergedInternetActivityModule {
    /**
     * A Context dependency receives this activity, so its lifetime is that of the activity.
     */
    @Binds
    abstract fun bindContext(activity: ConvergedInternetActivity): Context

    /**
     * The same activity instance, typed as Activity.
     */
    @Binds
    abstract fun bindActivity(activity: ConvergedInternetActivity): Activity
}
