/*
 * Owns a possibly absent zzbci connection guarded by its own lock; disconnectClient tears that
 * connection down under the lock.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbci;

public final class ConnectionHolder {
    public final Object lock;
    @Nullable
    public zzbci connection;
    public boolean connected;

    public ConnectionHolder(Context unused) {
        this.lock = new Object();
    }

    public static void disconnectClient(ConnectionHolder holder) {
        synchronized (holder.lock) {
            BaseGmsClient client = holder.connection;
            // With no connection the call does nothing, so a repeated call changes nothing.
            if (client != null) {
                client.disconnect();
                // Clearing the field inside the same lock makes a concurrent second caller find
                // null and skip a second disconnect.
                holder.connection = null;
                Binder.flushPendingCommands();
            }
        }

    }
}
