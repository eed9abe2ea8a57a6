// Stand-in for Contentful's rich-text renderer for Android (JitPack only): the Android context a rendering runs in.
package com.contentful.rich.android;

import android.content.Context;

public class AndroidContext {
    private final Context androidContext;

    public AndroidContext(Context androidContext) {
        this.androidContext = androidContext;
    }

    public Context getAndroidContext() {
        return androidContext;
    }
}
