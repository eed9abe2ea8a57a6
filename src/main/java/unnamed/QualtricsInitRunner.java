/*
 * Runnable that passes the stored Qualtrics SDK and callback to one of two static Qualtrics
 * helpers, chosen by kind, when it runs.
 */
package unnamed;

import com.qualtrics.digital.IQualtricsInitializationCallback;
import com.qualtrics.digital.IQualtricsProjectInitializationCallback;
import com.qualtrics.digital.Qualtrics;

public final class QualtricsInitRunner implements Runnable {
    /**
     * Must be an IQualtricsInitializationCallback for kind 0 and an
     * IQualtricsProjectInitializationCallback otherwise, or run throws ClassCastException.
     */
    public final Object callback;
    public final int kind;
    public final Qualtrics sdk;

    /**
     * Arguments come in the order SDK, callback, kind.
     */
    public QualtricsInitRunner(Qualtrics qualtricsSDK, Object callback, int kind) {
        this.kind = kind;
        this.sdk = qualtricsSDK;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Qualtrics qualtrics = this.sdk;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                Qualtrics.a(qualtrics, (IQualtricsInitializationCallback) callback);
                return;
            default:
                Qualtrics.d(qualtrics, (IQualtricsProjectInitializationCallback) callback);
                return;
        }
    }
}
