/*
 * Shows the activity_measurement_info layout, opened from the measurement screen's more-info
 * button, under the same action bar title as that screen.
 */
package com.evtavo.hdmobile.activities;

import android.os.Bundle;

import com.evtavo.hdmeasure.activities.BaseActivity;
import com.evtavo.hdmobile.R;

public class HDMobileMeasurementMoreInfoActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupActionBar(getString(R.string.sb_Settings_Meas_Activity_Title));
    setContentView(R.layout.activity_measurement_info);

  }
}
