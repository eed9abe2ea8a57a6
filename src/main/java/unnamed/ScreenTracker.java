/*
 * Contract for tracking screens: reset, attach an activity, and track a view within an activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ScreenTracker {
    void reset();

    void attachActivity(Activity activity);

    void trackView(View view, Activity activity);
}
