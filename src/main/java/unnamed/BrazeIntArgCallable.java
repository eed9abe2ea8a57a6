/*
 * Captures one int and a selector in a Kotlin Function0, so that a Braze SDK call can be chosen
 * now and run later with no arguments. invoke switches on the selector to pick one of 30 static or
 * companion targets. It passes the captured int to that target and returns whatever the target
 * returns, as an Object.
 */
package unnamed;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.location.BrazeActionReceiver;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final class BrazeIntArgCallable implements Function0 {
    public final int selector;
    public final int value;

    /**
     * Arguments arrive in the order (value, selector), which is the reverse of the field order, so
     * callers must not swap them. Both fields are fixed once the object is built.
     */
    public BrazeIntArgCallable(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selector numbers only mean something against this table. Inserting or reordering cases
        // changes which method every existing selector reaches.
        switch (selector) {
            case 0:
                return BrazeConfig.Builder.d(value);
            case 1:
                return ((Month.Companion) null).a(value);
            case 2:
                return BrazeActionReceiver.ActionReceiver.Companion.c(value);
            case 3:
                return BrazeActionReceiver.ActionReceiver.Companion.b(value);
            // Selectors 4 through 11 all go to GooglePlayLocationUtils, each to a different
            // method. Selectors 16 through 19 likewise all go to BrazeNotificationUtils.
            case 4:
                return GooglePlayLocationUtils.a(value);
            case 5:
                return GooglePlayLocationUtils.i(value);
            case 6:
                return GooglePlayLocationUtils.L(value);
            case 7:
                return GooglePlayLocationUtils.w(value);
            case 8:
                return GooglePlayLocationUtils.e(value);
            case 9:
                return GooglePlayLocationUtils.D(value);
            case 10:
                return GooglePlayLocationUtils.g(value);
            case 11:
                return GooglePlayLocationUtils.n(value);
            case 12:
                return com.braze.managers.i.a(value);
            case 13:
                return com.braze.managers.i.b(value);
            case 14:
                return InAppMessageBase.k(value);
            case 15:
                return InAppMessageBase.i(value);
            case 16:
                return BrazeNotificationUtils.o0(value);
            case 17:
                return BrazeNotificationUtils.u(value);
            case 18:
                return BrazeNotificationUtils.V(value);
            case 19:
                return BrazeNotificationUtils.k(value);
            case 20:
                return BrazePushReceiver.Companion.l(value);
            case 21:
                return BrazeLogger.c(value);
            case 22:
                return PermissionUtils.c(value);
            case 23:
                return PermissionUtils.e(value);
            case 24:
                return PermissionUtils.a(value);
            case 25:
                return ValidationUtils.k(value);
            case 26:
                return ValidationUtils.e(value);
            case 27:
                return com.braze.support.k.a(value);
            case 28:
                return com.braze.triggers.managers.c.a(value);
            // Selector 29 and every value outside 0 to 28, negatives included, land here. A wrong
            // number therefore calls ContentCardAdapter.b instead of failing.
            default:
                return ContentCardAdapter.b(value);
        }
    }

}
