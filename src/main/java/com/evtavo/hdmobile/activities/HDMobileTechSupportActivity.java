/*
 * Shows the tech support layout with the tech support title in the action bar, and declares the
 * EXTRA_DISABLE_MEAS intent key.
 */
package com.evtavo.hdmobile.activities;

import android.os.Bundle;

import com.evtavo.hdmeasure.activities.BaseActivity;
import com.evtavo.hdmobile.R;

public class HDMobileTechSupportActivity extends BaseActivity {

  public static final String EXTRA_DISABLE_MEAS = "EXTRA_DISABLE_MEAS";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupActionBar(getString(R.string.sb_TechSupport_Title));

    setContentView(R.layout.activity_tech_support_rogers);
  }
}
