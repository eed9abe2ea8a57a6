package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.PlatformVersion;

public final class NotificationProxyPrefs {

  private NotificationProxyPrefs() {
  }

  public static SharedPreferences getPrefs(Context maybeContext) {
    Context context = maybeContext.getApplicationContext();
    if (context == null) {
      context = maybeContext;
    }

    return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
  }

  /**
   * Checks platform and kicks off the async retention call on Android 10 and above,
   * and also checks SharedPreferences to not unnecessarily sync.
   *
   * @param context Context to get to SharedPreferences.
   * @param proxy   {@link MessagingHolder} to enact the retention with.
   */
  @WorkerThread
  public static void applyProxyRetention(
      Context context, MessagingHolder proxy, boolean shouldRetainProxy) {
    if (!PlatformVersion.isAtLeastQ()) {
      // NOOP on platforms below Q.
      return;
    }
    SharedPreferences prefs = getPrefs(context);
    if (!prefs.contains("proxy_retention")
        || prefs.getBoolean("proxy_retention", false) != shouldRetainProxy) {

      proxy.rpc
          .setRetainProxiedNotifications(shouldRetainProxy)
          .addOnSuccessListener(
              new IntArgListener(27),
              new ProxyRetentionListener(context, shouldRetainProxy));
    }
  }
}
