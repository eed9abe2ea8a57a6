/*
 * Defers a call to a static Braze method that takes the captured Intent and Braze instance.
 * Selector 0 runs N0 and any other selector runs D1. Either result is returned unchanged through
 * Function0.invoke.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeIntentCallable implements Function0 {
    public final int selector;
    public final Intent intent;
    public final Braze braze;

    public BrazeIntentCallable(Intent intent, Braze braze, int selector) {
        this.selector = selector;
        this.intent = intent;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Braze.N0(intent, braze);
            default:
                return Braze.D1(intent, braze);
        }
    }

}
