/*
 * Provides a new Stylu for each request, created from the Activity being injected.
 */
package rogers.platform.feature.recovery.injection.modules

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
