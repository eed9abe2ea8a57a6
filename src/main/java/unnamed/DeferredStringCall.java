/*
 * A Kotlin Function0 that holds one String and defers a single static call on it until invoke
 * runs. The int type picks one of 30 target methods, and whatever that method returns is returned
 * unchanged. Types 0 through 28 each have their own case, and every other value goes to
 * com.braze.storage.h0.a.
 */
package unnamed;

import com.braze.managers.k0;
import com.braze.managers.t;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.n0;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall implements Function0 {
    /**
     * Fixed at construction, so repeated invoke calls on one instance always reach the same
     * method.
     */
    public final int type;
    public final String argument;

    /**
     * argument comes first and type second; argument is handed unchanged to whichever method type
     * selects.
     */
    public DeferredStringCall(final String argument, final int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Example: type 13 returns BrazeProperties.d(argument), while 29 or -1 match no case and
        // reach the default.
        switch (type) {
            default: {
                return com.braze.storage.h0.a(this.argument);
            }
            case 28: {
                return com.braze.storage.f0.a(this.argument);
            }
            case 27: {
                return com.braze.requests.l.b(this.argument);
            }
            case 26: {
                return com.braze.requests.d.a(this.argument);
            }
            case 25: {
                return com.braze.requests.b.a(this.argument);
            }
            case 24: {
                return n0.a(this.argument);
            }
            case 23: {
                // Types 14 through 23 all call methods of com.braze.models.outgoing.event.a and
                // differ only in the method name.
                return com.braze.models.outgoing.event.a.p(this.argument);
            }
            case 22: {
                return com.braze.models.outgoing.event.a.n(this.argument);
            }
            case 21: {
                return com.braze.models.outgoing.event.a.d(this.argument);
            }
            case 20: {
                return com.braze.models.outgoing.event.a.s(this.argument);
            }
            case 19: {
                return com.braze.models.outgoing.event.a.l(this.argument);
            }
            case 18: {
                return com.braze.models.outgoing.event.a.h(this.argument);
            }
            case 17: {
                return com.braze.models.outgoing.event.a.f(this.argument);
            }
            case 16: {
                return com.braze.models.outgoing.event.a.b(this.argument);
            }
            case 15: {
                return com.braze.models.outgoing.event.a.q(this.argument);
            }
            case 14: {
                return com.braze.models.outgoing.event.a.j(this.argument);
            }
            case 13: {
                return BrazeProperties.d(this.argument);
            }
            case 12: {
                return com.braze.models.inappmessage.b.a(this.argument);
            }
            case 11: {
                return InAppMessageHtmlBase.o(this.argument);
            }
            case 10: {
                return com.braze.managers.y.b(this.argument);
            }
            case 9: {
                return t.a(this.argument);
            }
            case 8: {
                return com.braze.managers.m.b(this.argument);
            }
            case 7: {
                return k0.b(this.argument);
            }
            case 6: {
                return com.braze.managers.i0.b(this.argument);
            }
            case 5: {
                // Types 3 to 5 share com.braze.managers.i and types 0 to 2 share
                // com.braze.managers.h; renumbering cases changes what existing callers' numbers
                // select.
                return com.braze.managers.i.b(this.argument);
            }
            case 4: {
                return com.braze.managers.i.d(this.argument);
            }
            case 3: {
                return com.braze.managers.i.c(this.argument);
            }
            case 2: {
                return com.braze.managers.h.i(this.argument);
            }
            case 1: {
                return com.braze.managers.h.h(this.argument);
            }
            case 0: {
                return com.braze.managers.h.e(this.argument);
            }
        }
    }
}
