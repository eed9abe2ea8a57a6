package com.evtavo.hdmobile.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtavo.hdmeasure.activities.BaseActivity;
import com.evtavo.hdmeasure.fragments.MyUsageFragment;
import com.evtavo.hdmobile.HDMobileHelpFragment;
import com.evtavo.hdmobile.HDMobileSpeedTestFragment;
import com.evtavo.hdmobile.R;
import com.evtavo.hdmobile.fragments.HDMobileTechSupportFragment;

/**
 * Container Activity for Speed Test, My Usage, Help and Tech Support Fragments
 */
public class HDMobileExtraActivity extends BaseActivity {

  /**
   * Intent key for a Component value. HDMobileStartActivity writes it with this same constant, so
   * renaming the string stays consistent.
   */
  public static final String EXTRA_FRAGMENT = "com.evtavo.framework_android_rogers.extra_activity.EXTRA_FRAGMENT";

  public enum Component {
    SPEED_TEST, MY_USAGE, SETTINGS, HELP, TECH_SUPPORT
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_extra);

    // Component is an enum, so the identity comparisons below are exact. A missing extra gives
    // null and matches no branch; like SETTINGS, which has no screen, it leaves no fragment, and
    // the activity then closes.
    Component extraFragment = (Component)getIntent().getSerializableExtra(EXTRA_FRAGMENT);
    Fragment fragment = null;
    if (extraFragment == Component.SPEED_TEST) {
      setupActionBar(getString(R.string.sb_speedTestTitle));
      fragment = HDMobileSpeedTestFragment.newInstance();
    }
    else if (extraFragment == Component.MY_USAGE) {
      setupActionBar(getString(R.string.sb_myUsageTitle));
      fragment = MyUsageFragment.newInstance();
    }
    else if (extraFragment == Component.HELP) {
      setupActionBar(getString(R.string.sb_helpTitle));
      fragment = HDMobileHelpFragment.newInstance();
    }
    else if (extraFragment == Component.TECH_SUPPORT) {
      setupActionBar(getString(R.string.sb_TechSupport_Title));
      fragment = HDMobileTechSupportFragment.newInstance();
    }
    if (fragment == null) {
      finish();
      return;
    }

    // replace discards whatever fragment fragment_content already holds, including one restored on
    // recreation.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_content, fragment)
        .commit();

  }
}
