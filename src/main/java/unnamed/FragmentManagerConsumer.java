/*
 * Routes one of four FragmentManager callbacks through an androidx Consumer, with the index fixing
 * which static handler receives the manager and the cast argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final FragmentManager fragmentManager;
    public final int index;

    public FragmentManagerConsumer(FragmentManager fm, int index) {
        this.index = index;
        this.fragmentManager = fm;
    }

    @Override
    public final void accept(Object arg) {
        FragmentManager fm = this.fragmentManager;
        // The cast follows the index, so an argument of another type throws ClassCastException;
        // any index besides 0 to 2 treats the argument as a picture-in-picture change.
        switch (index) {
            case 0: FragmentManager.f(fm, (Configuration) arg); break;
            case 1: FragmentManager.b(fm, (Integer) arg); break;
            case 2: FragmentManager.e(fm, (MultiWindowModeChangedInfo) arg); break;
            default: FragmentManager.c(fm, (PictureInPictureModeChangedInfo) arg); break;
        }
    }
}
