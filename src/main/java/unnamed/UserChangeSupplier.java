/*
 * Defers a call that takes a user-change event behind Function0, with a type fixed at construction
 * choosing the target.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeSupplier implements Function0 {

    public final int type;
    public final BrazeUserChangeEvent event;

    public UserChangeSupplier(BrazeUserChangeEvent brazeUserChangeEvent, int i) {
        this.type = i;
        this.event = brazeUserChangeEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        BrazeUserChangeEvent brazeUserChangeEvent = this.event;
        // Types 0 and 1 go to two static methods of managers.h, and any other type calls
        // BrazeInAppMessageManager.a0. Each receives the stored event, and its result is returned
        // unchanged.
        switch (i) {
            case 0:
                return com.braze.managers.h.a(brazeUserChangeEvent);
            case 1:
                return com.braze.managers.h.b(brazeUserChangeEvent);
            default:
                return BrazeInAppMessageManager.a0(brazeUserChangeEvent);
        }
    }
}
