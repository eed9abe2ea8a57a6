package rogers.platform.analytics;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Map;

/**
 * An {@link Analytics} tracker that also follows the activities' lifecycle and deep links.
 */
public interface AndroidAnalytics extends Analytics {

    void initialize();

    void activityResume(Activity activity);

    void activityPause(Activity activity);

    void newIntent(Activity activity, Intent intent);

    /**
     * A deep link or universal link that opened the app: its parts, and the value to report for
     * each kind of link.
     */
    void tagDeeplink(
            String scheme,
            String host,
            List<String> path,
            Map<String, String> params,
            String deepLinkValue,
            String universalLinkValue);
}
