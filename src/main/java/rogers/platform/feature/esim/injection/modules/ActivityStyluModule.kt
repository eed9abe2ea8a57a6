/*
 * Supplies a Stylu created from the current Activity; the binding is unscoped, so every injection
 * calls newInstance again.
 */
package rogers.platform.feature.esim.injection.modules

import android.app.Activity


import com.prilano.stylu.Stylu

import dagger.Module
import dagger.Provides

@Module
class ActivityStyluModule {

    @Provides
    fun provideStylu(activity: Activity): Stylu {
        return Stylu.newInstance(activity)
    }
}
