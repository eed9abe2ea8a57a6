/*
 * Provides a styling helper built from the injected Activity; being unscoped, each injection gets
 * a new instance.
 */
package rogers.platform.feature.billing.injection.modules

import android.app.Activity
import com.prilano.stylu.Stylu
import dagger.Module
import dagger.Provides

@Module
internal class ActivityStyluModule {

    @Provides
    fun provideStylu(activity: Activity): Stylu = Stylu.newInstance(activity)
}
