/*
 * Disposable handle that cancels a pending Runnable by removing it from the Android Handler of the
 * coroutine HandlerContext. Disposing after the runnable has already run, or disposing twice,
 * removes nothing further.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext context;
    public final Runnable block;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.context = handlerContext;
        this.block = runnable;
    }

    @Override
    public final void dispose() {
        this.context.handler.removeCallbacks(this.block);
    }
}
