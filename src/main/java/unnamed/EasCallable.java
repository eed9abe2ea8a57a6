/*
 * Callable that, when run, passes its stored string through EasFacade and returns the result,
 * using either the decrypted-text or the plain-text variant chosen by kind.
 */
package unnamed;

import java.util.concurrent.Callable;

import rogers.platform.service.api.eas.EasFacade;

public final class EasCallable implements Callable {
    public final int kind;
    public final String string;

    public EasCallable(String str, int kind) {
        this.kind = kind;
        this.string = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        String str = this.string;
        // Only kind 0 selects passThroughDecryptedText; any other kind uses passThroughText.
        switch (kind) {
            case 0:
                return EasFacade.passThroughDecryptedText(str);
            default:
                return EasFacade.passThroughText(str);
        }
    }
}
