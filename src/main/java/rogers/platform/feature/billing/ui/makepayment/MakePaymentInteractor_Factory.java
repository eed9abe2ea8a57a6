/*
 * Builds a MakePaymentInteractor with no arguments. create returns one shared INSTANCE, but every
 * get or provideInstance call constructs a new interactor, so the factory itself holds no state.
 */
package rogers.platform.feature.billing.ui.makepayment;

import dagger.internal.Factory;

public final class MakePaymentInteractor_Factory implements Factory<MakePaymentInteractor> {
    public static final MakePaymentInteractor_Factory INSTANCE = new MakePaymentInteractor_Factory();

    @Override
    public MakePaymentInteractor get() {
        return provideInstance();
    }

    public static MakePaymentInteractor_Factory create() {
        return INSTANCE;
    }

    public static MakePaymentInteractor provideInstance() {
        return new MakePaymentInteractor();
    }
}
