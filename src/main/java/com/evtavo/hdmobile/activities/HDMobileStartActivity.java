/*
 * Hosts the start fragment and opens the help and speed-test screens by starting
 * HDMobileExtraActivity with the matching Component extra. Permission results and back presses are
 * handed to the fragment.
 */
package com.evtavo.hdmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evtavo.hdmeasure.activities.BaseActivity;
import com.evtavo.hdmobile.HDMobileStartFragment;
import com.evtavo.hdmobile.R;
import com.evtavo.hdmobile.interfaces.MainInterface;

public class HDMobileStartActivity extends BaseActivity implements MainInterface {

  Context context;
  HDMobileStartFragment startFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_layout);
    setupActionBar();
    context = this;

    startFragment = new HDMobileStartFragment();

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.sb_mainFragmentFrame, startFragment)
        .commit();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Every result is passed to the fragment after the base class has handled it.
    startFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onBackPressed() {

    // When the fragment returns true, or no fragment exists, the normal back behaviour runs. When
    // it returns false, the fragment has consumed the press.
    if (startFragment == null || startFragment.onBackPressed()) {
      super.onBackPressed();
    }
  }

  private void launchExtraActivity(HDMobileExtraActivity.Component component) {

    Intent intent = new Intent(context, HDMobileExtraActivity.class);
    // The enum travels as a Serializable extra, which HDMobileExtraActivity reads back with the
    // same key to choose its fragment.
    intent.putExtra(HDMobileExtraActivity.EXTRA_FRAGMENT, component);
    startActivity(intent);
  }

  @Override
  public void openHelp() {
    launchExtraActivity(HDMobileExtraActivity.Component.HELP);
  }

  @Override
  public void openSpeedTest() {
    launchExtraActivity(HDMobileExtraActivity.Component.SPEED_TEST);
  }
}
