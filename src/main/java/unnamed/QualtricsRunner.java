/*
 * Runnable that runs one of two static Qualtrics operations, picked by kind, on a stored Qualtrics
 * instance.
 */
package unnamed;

import com.qualtrics.digital.Qualtrics;

public final class QualtricsRunner implements Runnable {
    public final int kind;
    public final Qualtrics sdk;

    public QualtricsRunner(Qualtrics qualtrics, int kind) {
        this.kind = kind;
        this.sdk = qualtrics;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Qualtrics qualtrics = this.sdk;
        // Kind 0 calls b and every other value calls c, each with the instance captured at
        // construction.
        switch (kind) {
            case 0:
                Qualtrics.b(qualtrics);
                return;
            default:
                Qualtrics.c(qualtrics);
                return;
        }
    }
}
