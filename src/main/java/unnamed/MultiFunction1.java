/*
 * One-argument function that packs seven callbacks into one class. The kind selects a branch, two
 * captured values are stored as Object, and the argument to invoke supplies the third input. Each
 * branch casts the captured values and the argument to the types its target needs, then returns
 * that target's result.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.braze.BrazeUser;
import com.braze.jetpackcompose.banners.BannerKt;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;

public final class MultiFunction1 implements Function1 {

    public final int kind;
    /**
     * Both captured slots are untyped, and their real types depend on kind. The constructor call
     * and the matching switch case must therefore agree on what goes in first and second, or
     * invoke throws ClassCastException.
     */
    public final Object second;
    public final Object first;

    public MultiFunction1(int i, Object firstValue, Object secondValue) {
        this.kind = i;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Shortcut for the in-app message branch. It fixes kind at 5 and puts the manager in second
     * and the string in first, which are the slots case 5 reads from.
     */
    public MultiFunction1(BrazeInAppMessageManager brazeInAppMessageManager, String str) {
        this.kind = 5;
        this.second = brazeInAppMessageManager;
        this.first = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Kinds 0 to 5 hand off to library static methods. Any other kind, negatives included,
        // runs the handler-context branch.
        switch (i) {
            case 0:
                return BannerKt.a((String) firstValue, (Function1) secondValue, (Context) obj);
            case 1:
                return GooglePlayLocationUtils.E((Context) firstValue, (PendingIntent) secondValue, (List) obj);
            case 2:
                return UserJavascriptInterfaceBase.u((String) firstValue, (Integer) secondValue, (BrazeUser) obj);
            case 3:
                return UserJavascriptInterfaceBase.B((String) firstValue, (String[]) secondValue, (BrazeUser) obj);
            case 4:
                return SetCustomUserAttributeStep.a((StepData) firstValue, secondValue, (BrazeUser) obj);
            case 5:
                return BrazeInAppMessageManager.m0((BrazeInAppMessageManager) secondValue, (String) firstValue, (IInAppMessage) obj);
            default:
                HandlerContext handlerContext = (HandlerContext) firstValue;
                Runnable runnable = (Runnable) secondValue;
                Throwable error = (Throwable) obj;
                // Calls removeCallbacks on the context's a_3 with the captured Runnable and then
                // returns Unit, so this branch produces no other value.
                handlerContext.a_3.removeCallbacks(runnable);
                return Unit.INSTANCE;
        }
    }
}
