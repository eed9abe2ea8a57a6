/*
 * Rx Action whose run depends on the type given at construction. For types 0 to 2 it returns at
 * once, and for any other type it reads TalkAndTextDetailsPresenter.stabilityParameter before
 * returning.
 */
package unnamed;

import io.reactivex.functions.Action;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsPresenter;

public final class TalkAndTextAction implements Action {

    public final int actionType;

    public TalkAndTextAction(int i) {
        this.actionType = i;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.actionType;
        switch (i) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                int parameter = TalkAndTextDetailsPresenter.stabilityParameter;
                return;
        }
    }
}
