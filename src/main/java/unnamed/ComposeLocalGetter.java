/*
 * Supplies, through Function0, the default value for one of two coil3 composition locals: the
 * model equality delegate for selector 0 and the preview handler for any other selector.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePreviewHandler;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;

import kotlin.jvm.functions.Function0;

public final class ComposeLocalGetter implements Function0 {
	public final int selector;

	public ComposeLocalGetter(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		switch (this.selector) {
			case 0:
				{
					ProvidableCompositionLocal<AsyncImageModelEqualityDelegate> local = LocalAsyncImageModelEqualityDelegateKt.a;
					// Returns whatever the a_3 field holds when invoke runs; no new object is
					// built.
					return AsyncImageModelEqualityDelegate.a_3;
				}
			default:
				{
					ProvidableCompositionLocal<AsyncImagePreviewHandler> local = LocalAsyncImagePreviewHandlerKt.a;
					return AsyncImagePreviewHandler.a_3;
				}
		}
	}
}
