/*
 * A zero-argument function object that calls one of four Braze intent handlers, chosen by the
 * stored type code, and returns that handler's result.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeIntentFunction implements Function0 {

    public final Intent intent;
    public final int type;

    public BrazeIntentFunction(Intent intent, int type) {
        this.type = type;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {

        // Type 0 goes to Braze.A, and types 1 and 2 go to BrazeBootReceiver a and b. Any other
        // value, negatives included, falls through to BrazeFlushPushDeliveryReceiver.a.
        switch (this.type) {
            case 0:
                return Braze.A(intent);
            case 1:
                return BrazeBootReceiver.a(intent);
            case 2:
                return BrazeBootReceiver.b(intent);
            default:
                return BrazeFlushPushDeliveryReceiver.a(intent);
        }

    }

}
