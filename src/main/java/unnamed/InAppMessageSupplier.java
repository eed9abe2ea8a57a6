/*
 * Defers one of four in-app message calls behind Function0, keeping the message and a selector
 * fixed at construction.
 */
package unnamed;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0 {

    public final int kind;
    public final IInAppMessage message;

    public InAppMessageSupplier(IInAppMessage iInAppMessage, int i) {
        this.kind = i;
        this.message = iInAppMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        IInAppMessage iInAppMessage = this.message;
        // Kinds 0, 1 and 2 call static BrazeInAppMessageManager methods, and any other value calls
        // the InAppMessageManagerBase one. Each call receives the stored message, and whatever it
        // returns becomes the result of invoke.
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.V(iInAppMessage);
            case 1:
                return BrazeInAppMessageManager.f0(iInAppMessage);
            case 2:
                return BrazeInAppMessageManager.L(iInAppMessage);
            default:
                return InAppMessageManagerBase.e(iInAppMessage);
        }
    }
}
