/*
 * Click listener bound to one WebPageTestFragment. It forwards each click, with the clicked view,
 * to one of two static fragment handlers. The handler is chosen by a classId fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.evtavo.hdmeasure.fragments.WebPageTestFragment;

public final class WebPageTestClickListener implements View.OnClickListener {
    // selects which WebPageTestFragment handler onClick() delegates to
    public final int classId;
    public final WebPageTestFragment fragment;

    public WebPageTestClickListener(WebPageTestFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // classId 0 goes to c. Every other value, such as 1, goes to f.
        switch (this.classId) {
            case 0:
                WebPageTestFragment.c(this.fragment, view);
                return;
            default:
                WebPageTestFragment.f(this.fragment, view);
                return;
        }
    }
}
