/*
 * Lets the user opt in to measurements. The agree button checks that fine location, coarse
 * location and phone-state permissions are all granted. If they are, it enables measurements
 * through HDMeasure and leaves the screen. If not, it shows a dialog listing the two permission
 * groups, and the dialog's grant button requests every ungranted permission with request code 1.
 * Permission results update that list or show a group's required dialog. A return from another
 * activity with code 1 re-runs the check, and so does onResume once every listed permission is
 * granted.
 */
package com.evtavo.hdmobile.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.activities.BaseActivity;
import com.evtavo.hdmobile.R;
import com.evtavo.hdmobile.SlidePermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HDMobileMeasurementActivity extends BaseActivity {

  /**
   * Raw list of SlidePermissions.Permission entries. It stays null until the first failed check,
   * and it is cast back to that type wherever it is read.
   */
  private List permissionList;
  private SlidePermissions.PermissionAdapter adapter;
  private Context context;
  /**
   * Dialog from the latest failed check. It is kept so the next check can dismiss it before
   * building another.
   */
  private MaterialDialog permissionDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupActionBar(getString(R.string.sb_Settings_Meas_Activity_Title));

    // Kept so the anonymous listeners and the dialog builder can reach the activity as a Context.
    context = this;
    setContentView(R.layout.activity_measurement);

    Button agreeButton = (Button)findViewById(R.id.sb_Settings_Meas_Agree);
    Button cancelButton = (Button)findViewById(R.id.sb_Settings_Meas_Cancel);
    Button moreInfoButton = (Button)findViewById(R.id.sb_Settings_Meas_MoreInfo);

    moreInfoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The enter and exit calls bracket the handler for Dynatrace instrumentation. The finally
        // block keeps them paired even if starting the activity throws.
        Callback.onClick_enter(v);
        try {
          startActivity(new Intent(HDMobileMeasurementActivity.this, HDMobileMeasurementMoreInfoActivity.class));
        } finally {
          Callback.onClick_exit();
        }
      }
    });

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
          // Cancel leaves the same way as the system back key and does not change the measurement
          // state.
          onBackPressed();
        } finally {
          Callback.onClick_exit();
        }
      }
    });

    agreeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
          checkAndEnableMeasurements();
        } finally {
          Callback.onClick_exit();
        }
      }
    });
  }

  /**
   *
   * @return true if user has granted both location permissions
   */
  private boolean hasLocationPermission() {
    // Both location permissions must be granted, so fine alone or coarse alone counts as missing.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  private boolean hasPhonePermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * This will launch the permission checking process
   */
  private void checkAndEnableMeasurements() {
    // Closing any earlier dialog first means repeated checks, from onResume, onActivityResult or a
    // second agree tap, replace the dialog instead of stacking another on top.
    if (permissionDialog != null) {
      permissionDialog.dismiss();
      permissionDialog = null;
    }

    // if required permissions all granted, finish
    if (hasLocationPermission() && hasPhonePermission()) {
      HDMeasure.setMeasurementsEnabledState(context, true);

      // evoke the back button
      onBackPressed();
    } else {
      // Otherwise launch Permissions
      permissionDialog = new MaterialDialog.Builder(context).customView(R.layout.slide_permissions, true).build();
      permissionDialog.show();
      final View dialogView = permissionDialog.getCustomView();
      final ListView permissionListView = (ListView) dialogView.findViewById(R.id.sb_permissionList);

      // Full width and a fixed height of 630. LayoutParams sizes are raw pixels, not dp, so the
      // list's on-screen height varies with screen density.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 630);
      permissionListView.setLayoutParams(layoutParams);
      dialogView.setBackgroundColor(ContextCompat.getColor(this, R.color.sb_white));
      final ListView listView = (ListView) dialogView.findViewById(R.id.sb_permissionList);

      Button grantButton = (Button) dialogView.findViewById(R.id.sb_permissionGrant);

      permissionList = new ArrayList();
      // The ids 0 and 2 are what findPermissionById matches against a request code. Each entry
      // carries all the permission strings of its group.
      permissionList.add(new SlidePermissions.Permission(this, 0, getString(R.string.sb_onBoarding_LocationTitle), R.drawable.ic_location_on_white_24dp, getString(R.string.sb_onBoarding_LocationContent), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));
      permissionList.add(new SlidePermissions.Permission(this, 2, getString(R.string.sb_onBoarding_PhoneTitle), R.drawable.ic_phone_white_24dp, getString(R.string.sb_onBoarding_PhoneContent), new String[]{Manifest.permission.READ_PHONE_STATE}));

      grantButton.setVisibility(View.VISIBLE);
      grantButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Callback.onClick_enter(v);
          try {
            // Gathers the strings of every group not yet granted. For example, with location
            // already granted, only READ_PHONE_STATE is collected, giving a one-element array.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < permissionList.size(); i++) {
              SlidePermissions.Permission permission = (SlidePermissions.Permission) permissionList.get(i);
              if (!permission.isGranted() && permission.permissions != null) {
                list.addAll(Arrays.asList(permission.permissions));
              }
            }

            String[] permissionArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
              permissionArray[i] = list.get(i);
            }
            // An empty array means nothing is left to ask for, so no request is made.
            if (permissionArray.length != 0) {
              // Request code 1 marks a request for everything outstanding.
              // onRequestPermissionsResult then uses its per-permission loop even when only one
              // permission was asked.
              ActivityCompat.requestPermissions(HDMobileMeasurementActivity.this, permissionArray, 1);
            }
          } finally {
            Callback.onClick_exit();
          }
        }
      });

      adapter = new SlidePermissions.PermissionAdapter(this, permissionList);
      // Registers the adapter with the Dynatrace instrumentation before the list receives it.
      InstrumentorApi.setAdapter(listView, adapter);
      listView.setAdapter(adapter);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Code 1 re-runs the whole check, which enables measurements and leaves if everything is now
    // granted, or otherwise rebuilds the dialog.
    if (requestCode == 1)
      checkAndEnableMeasurements();
    else
      super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    // Results that arrive before any failed check has built the list and adapter are ignored.
    if(adapter == null || permissionList == null)
      return;

    adapter.update();

    // Request by groups
    if (grantResults.length == 1 && requestCode != 1) {
      // Only a single result with a code other than 1 is treated as a per-group request. In that
      // case the code is read as a Permission id: 0 for location, 2 for phone.
      int grantResult = grantResults[0];
      if (grantResult == PackageManager.PERMISSION_GRANTED)
        adapter.setGranted(requestCode);
      else if (grantResult == PackageManager.PERMISSION_DENIED) {
        // A denial with no rationale to show is taken to mean further prompts are blocked, so the
        // group's required dialog is shown instead.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {

          SlidePermissions.Permission permission = findPermissionById(requestCode);
          if (permission != null) {
            permission.showRequiredDialog();
          }
        }
      }
    } else {
      // Code 1 always lands here, even with one result. For example, asking only for
      // READ_PHONE_STATE gives grantResults of length 1 but still takes this loop.
      adapter.notifyDataSetChanged();

      // Request all
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          String permission = permissions[i];

          // if permission has never been rejected (first time or "never show again" checked)
          if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

            SlidePermissions.Permission p = findPermissionByName(permission);
            if (p != null) {
              // here we know that the permission was never granted
              // this seems to be the best criteria to know about "never ask again" checkbox
              p.showRequiredDialog();
              // Returning after the first blocked permission means two blocked groups never open
              // two dialogs at once.
              return;
            }
          }
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adapter == null)
      return;

    // Re-reads each entry's state on return to the screen, so grants made while the activity was
    // paused are picked up.
    for (SlidePermissions.Permission permission : adapter.getItems()) {
      permission.updateChecked();
    }

    adapter.notifyDataSetChanged();

    // Once every entry is granted, re-running the check enables measurements and leaves the
    // screen.
    if (adapter.allGranted()) {
      checkAndEnableMeasurements();
    }
  }

  private SlidePermissions.Permission findPermissionById(int id) {
    // Linear scan that returns the first entry with a matching id, or null when none matches.
    for (SlidePermissions.Permission permission : (List<SlidePermissions.Permission>)permissionList) {
      if (permission.id == id) return permission;
    }
    return null;
  }

  private SlidePermissions.Permission findPermissionByName(String name) {
    // Entries with a null permission array are skipped, and the first entry that lists the name is
    // returned.
    for (SlidePermissions.Permission permission : (List<SlidePermissions.Permission>)permissionList) {
      if (permission.permissions != null) {
        for (String perm : permission.permissions) {
          if (perm.equals(name)) return permission;
        }
      }
    }
    return null;
  }
}
