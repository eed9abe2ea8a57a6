/*
 * Picks a web page or video test fragment from the test extra of the view's intent and places it
 * in the visual tests frame. The constructor runs onCreate at once, so the view must already
 * supply its intent and fragment manager when the presenter is built. Back presses are then passed
 * on to the chosen fragment.
 */
package com.evtavo.hdmeasure.components.visualtests;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.fragments.HDMeasureFragment;
import com.evtavo.hdmeasure.fragments.VideoTestFragment;
import com.evtavo.hdmeasure.fragments.VisualTestsFragment;
import com.evtavo.hdmeasure.fragments.WebPageTestFragment;

public class VisualTestPresenter implements IVisualTestPresenter{

    private final IVisualTestView mView;
    private HDMeasureFragment mFragment;

    public VisualTestPresenter(IVisualTestView view) {
        mView = view;
        onCreate();
    }

    public void onBackPressed() {
        mFragment.onBackPressed();
    }

    @Override
    public void onCreate() {
        // Only the extra values "web" and "video" select a fragment; any other value returns
        // before a transaction, so nothing is shown.
        if (mView.getIntent().getStringExtra(VisualTestsFragment.Companion.getEXTRA_TEST()).equals("web")) {
            mFragment = new WebPageTestFragment();
        } else if (mView.getIntent().getStringExtra(VisualTestsFragment.Companion.getEXTRA_TEST()).equals("video")) {
            mFragment = new VideoTestFragment();
        } else {
            return;
        }

        FragmentManager fragmentManager = mView.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the frame already holds before adding this one.
        fragmentTransaction.replace(R.id.frame_visualtests, mFragment);
        fragmentTransaction.commit();
    }
}
