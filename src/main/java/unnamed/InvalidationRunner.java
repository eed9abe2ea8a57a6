/*
 * Runnable that applies one of two static MultiInstanceInvalidationClient operations, chosen by
 * kind, to a stored client, so the operation can be handed to any API that takes a Runnable.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunner implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunner(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.kind = kind;
        this.client = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        // Kind 0 runs a; any other value runs b. Both receive the same client that was captured at
        // construction.
        switch (kind) {
            case 0:
                MultiInstanceInvalidationClient.a(multiInstanceInvalidationClient);
                return;
            default:
                MultiInstanceInvalidationClient.b(multiInstanceInvalidationClient);
                return;
        }
    }
}
