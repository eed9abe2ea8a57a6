/*
 * Produces MakePaymentRouter objects, each built with no arguments. create hands back the single
 * static INSTANCE, while get and provideInstance construct a new router on every call.
 */
package rogers.platform.feature.billing.ui.makepayment;

import dagger.internal.Factory;

public final class MakePaymentRouter_Factory implements Factory<MakePaymentRouter> {
    public static final MakePaymentRouter_Factory INSTANCE = new MakePaymentRouter_Factory();

    @Override
    public MakePaymentRouter get() {
        return provideInstance();
    }

    public static MakePaymentRouter_Factory create() {
        return INSTANCE;
    }

    public static MakePaymentRouter provideInstance() {
        return new MakePaymentRouter();
    }
}
