/*
 * Consumer that casts each accepted value to String and passes it to one of two static
 * IntentSanitizer methods picked by kind.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class SanitizerConsumer implements Consumer {
    public final int kind;

    public SanitizerConsumer(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        // A non-String value throws ClassCastException here; null passes the cast unchanged.
        String str = (String) obj;
        switch (kind) {
            case 0:
                IntentSanitizer.b(str);
                return;
            default:
                IntentSanitizer.a(str);
                return;
        }
    }
}
