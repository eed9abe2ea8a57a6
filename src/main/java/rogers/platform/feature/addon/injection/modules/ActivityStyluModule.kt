package rogers.platform.feature.addon.injection.modules

import android.app.Activity
import com.prilano.stylu.Stylu
import dagger.Module
import dagger.Provides

/**
 * A Dagger module exposing Stylu for Activities.
 */
@Module
class ActivityStyluModule {

    /**
     * Not scoped, so each injection creates a new Stylu for the given Activity.
     */
    @Provides
    fun provideStylu(activity: Activity): Stylu = Stylu.newInstance(activity)
}
