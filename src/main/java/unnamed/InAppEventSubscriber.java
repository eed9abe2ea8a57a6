/*
 * Braze event subscriber that routes each triggered event, together with the captured in-app
 * message manager, to one of three static BrazeInAppMessageManager handlers picked by kind.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final BrazeInAppMessageManager manager;

    public InAppEventSubscriber(BrazeInAppMessageManager brazeInAppMessageManager, int i) {
        this.kind = i;
        this.manager = brazeInAppMessageManager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Each cast matches its kind, so an instance must only be registered for its own event
        // type: kind 0 for SdkDataWipeEvent, 1 for InAppMessageEvent and any other value for
        // BrazeUserChangeEvent. A mismatched event throws ClassCastException before the handler
        // runs.
        switch (this.kind) {
            case 0:
                BrazeInAppMessageManager.G(this.manager, (SdkDataWipeEvent)obj);
                return;
            case 1:
                BrazeInAppMessageManager.C(this.manager, (InAppMessageEvent)obj);
                return;
            default:
                BrazeInAppMessageManager.c0(this.manager, (BrazeUserChangeEvent)obj);
                return;
        }
    }
}
