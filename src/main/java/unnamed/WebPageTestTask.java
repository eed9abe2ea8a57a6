/*
 * Runnable that passes the captured WebPageTestFragment to one of five static helpers, chosen by
 * kind. The helpers are grouped under the fragment's finished, onActivityCreated and
 * setupTimerTask names.
 */
package unnamed;

import com.evtavo.hdmeasure.fragments.WebPageTestFragment;
import com.evtavo.hdmeasure.fragments.WebPageTestFragment$finished$1;
import com.evtavo.hdmeasure.fragments.WebPageTestFragment$onActivityCreated$1;
import com.evtavo.hdmeasure.fragments.WebPageTestFragment$setupTimerTask$1;

public final class WebPageTestTask implements Runnable {
    public final int kind;
    public final WebPageTestFragment fragment;

    public WebPageTestTask(WebPageTestFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to the finished helper, 1 to 3 go to the onActivityCreated helpers c, e and
        // b in that order, and any other value goes to the setupTimerTask helper. Each task keeps
        // a strong reference to the fragment for as long as the task itself is held.
        switch (this.kind) {
            case 0:
                WebPageTestFragment$finished$1.a(this.fragment);
                return;
            case 1:
                WebPageTestFragment$onActivityCreated$1.c(this.fragment);
                return;
            case 2:
                WebPageTestFragment$onActivityCreated$1.e(this.fragment);
                return;
            case 3:
                WebPageTestFragment$onActivityCreated$1.b(this.fragment);
                return;
            default:
                WebPageTestFragment$setupTimerTask$1.a(this.fragment);
                return;
        }
    }
}
