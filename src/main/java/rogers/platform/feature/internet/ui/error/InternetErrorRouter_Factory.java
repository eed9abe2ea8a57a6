/*
 * Creates InternetErrorRouter instances, which take no dependencies, through one shared factory.
 */
package rogers.platform.feature.internet.ui.error;

import dagger.internal.Factory;

public final class InternetErrorRouter_Factory implements Factory<InternetErrorRouter> {
    /**
     * The factory holds no state, so create always returns this one object, while get still builds
     * a new router on each call.
     */
    public static final InternetErrorRouter_Factory INSTANCE = new InternetErrorRouter_Factory();

    public static InternetErrorRouter_Factory create() {
        return INSTANCE;
    }

    public static InternetErrorRouter provideInstance() {
        return new InternetErrorRouter();
    }

    @Override // javax.inject.Provider
    public InternetErrorRouter get() {
        return provideInstance();
    }
}
