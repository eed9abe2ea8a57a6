/*
 * Runs the onboarding flow for runtime permissions. On construction it either reports success at
 * once, or shows a dialog that lists location, background location (API 29 and above) and
 * phone-state permissions through a PermissionAdapter. Foreground permissions are requested
 * together under PERMISSION_DIALOG_MULTIPLE; background location is asked for afterwards through
 * the PermissionLocation items. The hosting activity must forward onRequestPermissionsResult and
 * onResume so the list is refreshed, and once every item reports granted the callback fires and
 * the dialog is dismissed. mItems, mAdapter and mDialog are set only when the dialog is built.
 */
package com.evtavo.hdmeasure.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  Dialog to show the user and manage the users enabling whatever runtime permissions that
 *  might be outstanding for HDMeasure to work
 */
public class PermissionDialog {

    /**
     * Interface for when all permissions are satisfied *
     */
    public interface Callback {
        void enabled();
    }

    /**
     * These are request codes. 5 tags the batched system request made here. 6 is also the id given
     * to every listed item, so setGranted(PERMISSION_DIALOG) refreshes the whole list.
     */
    private static final int PERMISSION_DIALOG_MULTIPLE = 5;
    private static final int PERMISSION_DIALOG = 6;

    private List<Permission> mItems;

    private final Context mContext;
    private final Activity mActivity;
    private MaterialDialog mDialog;
    private final Callback mCallback;
    @Nullable
    private PermissionAdapter mAdapter;

    /**
     * Standard Constructor
     *
     * @param context  Current context
     * @param callback  Callback for granted permissions
     */
    public PermissionDialog(Activity context, Callback callback) {
        mActivity = context;
        mContext = context;
        mCallback = callback;
        checkPermissions();
    }

    @Nullable
    private Permission getPermission(int id) {
        // Every item built here shares the id PERMISSION_DIALOG, so a lookup by that id returns
        // the first item in the list. Null is returned when no item matches.
        for (Permission permission :  mItems) {
            if (permission.getId() == id) {
                return permission;
            }
        }
        return null;
    }

    private Permission getPermission(String id) {
        // Returns the first item whose permission array contains the string. Items with a null
        // array are skipped, and null is returned when nothing matches.
        for (Permission permission :  mItems) {
            if (permission.getPermissions() != null) {
                for (String permId : permission.getPermissions()) {
                    if (permId.equals(id)) {
                        return permission;
                    }
                }
            }
        }
        return null;
    }


    private void checkPermissions() {
        // When everything is already granted, no dialog is created and mItems, mAdapter and
        // mDialog stay null. The callback then runs inside the constructor, before it returns.
        if ((Boolean) HDMeasure.getGrantedPermissions(mContext).getFirst()) {
            HDMeasure.setMeasurementsEnabledState(mContext, true);
            mCallback.enabled();
        } else {
            mDialog = new MaterialDialog.Builder(mContext)
                    .customView(R.layout.slide_permissions, true)
                    .build();
            mDialog.show();
            View view = mDialog.getCustomView();
            // LayoutParams takes pixels, so the list is 1200 pixels tall whatever the screen
            // density, while its width fills the parent.
            view.findViewById(R.id.sb_permissionList).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1200));
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.sb_white));
            final ListView list = view.findViewById(R.id.sb_permissionList);
            final Button permissionButton = view.findViewById(R.id.sb_permissionGrant);

            mItems = new ArrayList<>();

            mItems.add(new Permission(mActivity, PERMISSION_DIALOG, mContext.getString(R.string.sb_onBoarding_LocationTitle),
                    R.drawable.ic_location_on_black_24dp, mContext.getString(R.string.sb_onBoarding_LocationContent),
                    new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));
            // Background location is a separate runtime permission only from API 29, so below that
            // level the list has two entries.
            if (Build.VERSION.SDK_INT >= 29) {
                mItems.add(new PermissionLocation(mActivity, PERMISSION_DIALOG, mContext.getString(R.string.sb_onBoarding_LocationBackgroundTitle),
                        R.drawable.ic_location_on_black_24dp, mContext.getString(R.string.sb_onBoarding_LocationBackgroundContent),
                        new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION}));
            }
            mItems.add(new Permission(mActivity, PERMISSION_DIALOG, mContext.getString(R.string.sb_onBoarding_PhoneTitle),
                    R.drawable.ic_phone_black_24dp, mContext.getString(R.string.sb_onBoarding_PhoneContent),
                    new String[]{Manifest.permission.READ_PHONE_STATE}));
            // The grant button starts hidden. When clicked, its handler batches whatever requests
            // are still missing.
            permissionButton.setVisibility(View.GONE);
            permissionButton.setOnClickListener(this::requestMissingPermissions);

            mAdapter = new PermissionAdapter(mContext, mItems);
            // The adapter is handed to the instrumentation API before the list receives it.
            InstrumentorApi.setAdapter(list, mAdapter);
            list.setAdapter(mAdapter);
        }
    }

    private boolean hasLocationPermissions() {
        return ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasPhonePermission() {
        return ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests every runtime permission not yet granted; background location is
     * only handled once all other permissions are granted.
     */
    private void requestMissingPermissions(View view) {
        List<String> missingPermissions = new ArrayList<>();
        // Example on API 29+ with location granted but phone state and background location
        // missing: the location item is skipped as granted, and the PermissionLocation item is
        // always skipped in this loop. The request therefore holds only READ_PHONE_STATE.
        for (int counter = 0; counter < mItems.size(); counter++) {
            Permission permission = mItems.get(counter);
            if ((permission instanceof PermissionLocation) && !permission.isGranted()) {
                continue;
            } else if (permission.isGranted()) {
                continue;
            } else if (permission.getPermissions() == null) {
                continue;
            } else {
                missingPermissions.addAll(Arrays.asList(permission.getPermissions()));
            }
        }
        // The PermissionLocation items are asked only when no foreground permission is missing, so
        // background location always comes after the others. Their requestPermission runs even if
        // they are already granted.
        if (missingPermissions.size() == 0) {
            for (Permission permission : mItems) {
                if (permission instanceof PermissionLocation) {
                    permission.requestPermission();
                }
            }
        }

        String[] toRequest = new String[missingPermissions.size()];
        for (int counter = 0; counter < missingPermissions.size(); counter++) {
            toRequest[counter] = missingPermissions.get(counter);
        }
        // An empty array is never sent, so when everything else is granted only the
        // PermissionLocation requests above happen.
        if (toRequest.length != 0) {
            ActivityCompat.requestPermissions(mActivity, toRequest, PERMISSION_DIALOG_MULTIPLE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch(requestCode) {
            case PERMISSION_DIALOG_MULTIPLE: {
                // After the batched request returns, any PermissionLocation that is still not
                // granted is asked next. This happens before the results are examined, whatever
                // the user chose.
                for (Permission permission : mItems) {
                    if ((permission instanceof PermissionLocation) && !permission.isGranted()) {
                        permission.requestPermission();
                    }
                }
                if (grantResults.length == 0) break;
                // Only the first result decides. If fine location, coarse location and phone state
                // come back as granted, granted, denied, the first is granted and setGranted
                // refreshes every item, since they all share one id. The later denial then shows
                // only as an unchecked box.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mAdapter.setGranted(PERMISSION_DIALOG);
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[0])) {
                    Permission perm = getPermission(permissions[0]);
                    if (perm != null) perm.showRequiredDialog();
                }
                break;
            }
            case PERMISSION_DIALOG: {
                if (mAdapter == null || mItems == null) return;
                // update refreshes every item's checked flag from isGranted before the denials are
                // inspected.
                mAdapter.update();
                mAdapter.notifyDataSetChanged();

                for (int counter = 0 ; counter < grantResults.length ; counter ++) {
                    int grantResult = grantResults[counter];
                    String permission = permissions[counter];
                    Permission perm = getPermission(permission);

                    if (perm != null) {
                        // Background location and every other permission are handled alike here.
                        // The first denied permission that belongs to a listed item and has no
                        // rationale left shows that item's required dialog, and the return skips
                        // the all-granted check below.
                        if ((permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) &&
                                grantResult == PackageManager.PERMISSION_DENIED &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                            perm.showRequiredDialog();
                            return;
                        }
                        if (grantResult == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                            perm.showRequiredDialog();
                            return;
                        }
                    }
                }
                break;
            }
        }
        // Reached after a PERMISSION_DIALOG_MULTIPLE result, after a PERMISSION_DIALOG result with
        // no blocking denial, and for any other request code.
        if (mAdapter.allGranted()) {
            mCallback.enabled();
            mDialog.dismiss();
        }
    }

    public void onResume() {
        // mAdapter and mDialog are set together, so a non-null adapter means the dialog exists.
        // Refreshing here picks up grants made outside the app, such as in system settings.
        if (mAdapter != null && mDialog.isShowing()) {
            mAdapter.update();
            if (mAdapter.allGranted()) {
                mCallback.enabled();
                mDialog.dismiss();
            }
        }
    }

}
