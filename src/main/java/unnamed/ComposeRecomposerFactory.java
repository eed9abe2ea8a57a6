/*
 * Implements WindowRecomposerFactory by handing the same window root view to
 * WindowRecomposerFactory.Companion.a and returning its Recomposer.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class ComposeRecomposerFactory implements WindowRecomposerFactory {

    @Override
    public final Recomposer createRecomposer(final View windowRoot) {
        return WindowRecomposerFactory.Companion.a(windowRoot);
    }

}
