/*
 * Provides a Stylu created from the bound Activity; the method is unscoped, so each request
 * creates a new instance.
 */
package rogers.platform.feature.topup.injection.modules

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
