/*
 * Supplies an unscoped Stylu, created anew from the Activity at every injection.
 */
package rogers.platform.feature.usage.injection.modules

import android.app.Activity
import com.prilano.stylu.Stylu
import dagger.Module
import dagger.Provides

@Module
class ActivityStyluModule {

    @Provides
    fun provideStylu(activity: Activity): Stylu = Stylu.newInstance(activity)
}
