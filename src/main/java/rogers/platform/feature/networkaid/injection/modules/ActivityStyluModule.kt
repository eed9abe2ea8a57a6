/*
 * Supplies a Stylu made for the current Activity; the binding is unscoped, so each injection point
 * gets a fresh Stylu.newInstance result.
 */
package rogers.platform.feature.networkaid.injection.modules

import android.app.Activity
import com.prilano.stylu.Stylu
import dagger.Module
import dagger.Provides

@Module
internal class ActivityStyluModule {

    @Provides
    fun provideStylu(activity: Activity): Stylu =
        Stylu.newInstance(activity)
}
