/*
 * Provides a Stylu built from the injected Activity, created anew each time this unscoped method
 * is called.
 */
package com.evlatra.myaccount.ui.common.injection.modules

import android.app.Activity
import com.prilano.stylu.Stylu
import dagger.Module
import dagger.Provides

@Module
class StyluActivityModule {
    @Provides
    fun provideStylu(activity: Activity): Stylu = Stylu.newInstance(activity)
}
