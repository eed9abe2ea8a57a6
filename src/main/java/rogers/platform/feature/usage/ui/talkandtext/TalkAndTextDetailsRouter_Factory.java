/*
 * Supplies TalkAndTextDetailsRouter objects built with the no-argument constructor. create always
 * returns the shared INSTANCE, but each get call builds a new router.
 */
package rogers.platform.feature.usage.ui.talkandtext;

import dagger.internal.Factory;

public final class TalkAndTextDetailsRouter_Factory implements Factory<TalkAndTextDetailsRouter> {
    public static final TalkAndTextDetailsRouter_Factory INSTANCE = new TalkAndTextDetailsRouter_Factory();

    public static TalkAndTextDetailsRouter provideInstance() {
        return new TalkAndTextDetailsRouter();
    }

    public static TalkAndTextDetailsRouter_Factory create() {
        return INSTANCE;
    }

    @Override
    public TalkAndTextDetailsRouter get() {
        return provideInstance();
    }
}
