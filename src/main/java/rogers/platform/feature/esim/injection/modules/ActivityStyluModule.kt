package rogers.platform.feature.esim.injection.modules

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred

import com.prilano.stylu.Stylu

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 1)
class ActivityStyluModule {

    /**
     * Unscoped, so every injection creates a new Stylu from the Activity bound in the component.
     */
    @Provides
    fun provideStylu(activity: Activity): Stylu {
        return Stylu.newInstance(activity)
    }
}
