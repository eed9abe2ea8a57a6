/*
 * A Play services task success listener that stores the enabled flag under proxy_retention in the
 * preferences ProxyPreferences.getPrefs returns for the context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean enabled;

    public ProxyRetentionListener(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void)result;
        SharedPreferences.Editor editor = ProxyPreferences.getPrefs(this.context).edit();
        editor.putBoolean("proxy_retention", this.enabled);
        // apply updates memory at once but writes to disk asynchronously.
        editor.apply();
    }
}
