/*
 * Boots the framework once: the first initialize call creates the singleton, runs InstallAgent,
 * then ServiceManager, and resolves its Promise with null only after both have finished. Later
 * calls return an already resolved Promise, even while the first boot is still running, because
 * mInstance is set before the chain starts.
 */
package com.dortatix.framework.kernel;

import android.content.Context;

import com.dortatix.framework.internals.Promise;

public class Kernel {
    private static Kernel mInstance;
    private Context mContext;

    private Kernel(Context ctx) {
        mContext = ctx;
    }

    private Kernel() {
    }

    public static Promise initialize(final Context ctx) {
        final Promise pr = new Promise();

        if (mInstance == null) {
            mInstance = new Kernel(ctx);

            // ServiceManager starts only after InstallAgent resolves, so services can rely on the
            // copied configuration files.
            InstallAgent.initialize(ctx).onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object o) {
                    ServiceManager.initialize(ctx).onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object o) {
                            pr.resolve(null);
                        }
                    });
                }
            });
        } else {
            return pr.resolve(null);
        }

        return pr;
    }

    public Kernel getInstance() {
        return mInstance;
    }
}
