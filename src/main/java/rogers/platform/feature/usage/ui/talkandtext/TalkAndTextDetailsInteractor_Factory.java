/*
 * Creates TalkAndTextDetailsInteractor objects through their no-argument constructor. Because the
 * factory has no dependencies, create returns the one shared INSTANCE to every caller. get and
 * provideInstance still build a new interactor on each call.
 */
package rogers.platform.feature.usage.ui.talkandtext;

import dagger.internal.Factory;

public final class TalkAndTextDetailsInteractor_Factory implements Factory<TalkAndTextDetailsInteractor> {
    public static final TalkAndTextDetailsInteractor_Factory INSTANCE = new TalkAndTextDetailsInteractor_Factory();

    public static TalkAndTextDetailsInteractor_Factory create() {
        return INSTANCE;
    }

    public static TalkAndTextDetailsInteractor provideInstance() {
        return new TalkAndTextDetailsInteractor();
    }

    @Override
    public TalkAndTextDetailsInteractor get() {
        return provideInstance();
    }
}
