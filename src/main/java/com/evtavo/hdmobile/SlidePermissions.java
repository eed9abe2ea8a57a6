/*
 * Shows a list of runtime permission groups as an onboarding slide and keeps the user from moving
 * past it until every group is granted. onViewCreated builds the items and the nested adapter
 * renders them. Each row's checkbox requests its own group, using the item id as the request code,
 * while the grant button bundles every missing permission into one request with code 10000.
 * onRequestPermissionsResult tells the two kinds apart by result count and code, refreshes rows,
 * and offers a dialog leading to the app settings page when a denied permission has no rationale
 * to show. onResume re-reads grant state.
 */
package com.evtavo.hdmobile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.github.paolorotolo.appintro.ISlidePolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidePermissions extends Fragment implements ISlidePolicy {

    private ListView listView;
    private Button grantButton;
    private PermissionAdapter adapter;
    private int layoutResId;
    private List<Permission> permissions;
    /**
     * The grant button queues here any ungranted item whose permissions array is null; the queue
     * is requested and then cleared on the next permission result, or at once when the batch is
     * empty.
     */
    private List<Permission> pendingPermissions = new ArrayList<>();

    /**
     * The layout id is kept in the arguments bundle so that onCreate can read it back, including
     * after the fragment is recreated.
     */
    public static SlidePermissions newInstance(int layoutResId) {
        SlidePermissions sampleSlide = new SlidePermissions();

        Bundle args = new Bundle();
        args.putInt("layoutResId", layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }


    /**
     * The adapter holds the same list the fragment fills, so a change made through either one is
     * seen by both.
     */
    public static class PermissionAdapter extends ArrayAdapter<Permission> {

        private final List<Permission> items;

        public PermissionAdapter(final Context context, final List<Permission> items) {
            super(context, 0, items);
            this.items = items;
        }

        public void update() {
            for (Permission permission : items) {
                permission.updateChecked();
                notifyDataSetChanged();
            }
        }

        /**
         * Only items whose id matches are refreshed; this is how the result of a single-row
         * request, whose request code is the item id, reaches its row.
         */
        public void setGranted(final int id) {
            for (Permission permission : items) {
                if (permission.id == id) {
                    permission.updateChecked();
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        @NonNull
        public View getView(final int position, @Nullable final View itemView, @NonNull final ViewGroup parent) {

            final Permission permission = getItem(position);

            final View item;

            // A recycled row is reused when one is passed; otherwise a new one is inflated without
            // attaching it to the parent.
            if (itemView == null) {
                item = LayoutInflater.from(getContext()).inflate(R.layout.slide_permissions_item, parent, false);
            } else {
                item = itemView;
            }

            if (permission == null) {
                return item;
            }

            final TextView description = item.findViewById(R.id.sb_permissionDescription);
            final TextView title = item.findViewById(R.id.sb_permissionText);
            final ImageView icon = item.findViewById(R.id.sb_permissionImage);

            description.setText(permission.description);
            title.setText(permission.title);
            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), permission.iconRes));

            final CheckBox checkBox = item.findViewById(R.id.sb_permissionSwitch);

            // The row is drawn from the cached granted flag, so it shows the state from the last
            // updateChecked; once an item is granted, its checkbox is locked on.
            checkBox.setChecked(permission.granted);
            checkBox.setEnabled(!permission.granted);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        // Checking an ungranted row sends a request and unchecks the box again, so
                        // the box only turns on when a later refresh sees the grant; unchecking a
                        // granted row is undone at once.
                        if (checkBox.isChecked() && !permission.isGranted()) {
                            permission.requestPermissions();
                            checkBox.setChecked(false);
                        } else if (!checkBox.isChecked() && permission.isGranted()) {
                            checkBox.setChecked(true);
                        }
                    } finally {
                        // The paired exit call runs even if the body throws.
                        Callback.onClick_exit();
                    }
                }
            });

            return item;
        }

        /**
         * Returns true for an empty list; an item with a null permissions array counts as not
         * granted, so it keeps this false.
         */
        public boolean allGranted() {
            for (Permission permission : items) {
                if (!permission.isGranted()) {
                    return false;
                }
            }

            return true;
        }

        public List<Permission> getItems() {
            return items;
        }
    }

    public static class Permission {

        /**
         * The id is also the request code for this item's own request and for its settings screen,
         * so it must differ from 10000, which the batch uses.
         */
        public int id;

        @Nullable
        public String[] permissions;

        private String title;
        private String description;

        private int iconRes;
        private Activity activity;

        /**
         * Caches isGranted, set at construction and by updateChecked; rows are drawn from this
         * flag, while click handling calls isGranted directly.
         */
        private boolean granted;

        public Permission(final Activity activity, final int id, final String title, final int iconId, final String description, @Nullable final String[] permissions) {
            this.activity = activity;
            this.id = id;
            this.title = title;
            this.iconRes = iconId;
            this.description = description;
            this.permissions = permissions;
            this.granted = isGranted();
        }

        /**
         * Every listed permission must be other than denied: a null array gives false and an empty
         * one gives true. For location's two entries, the first denial stops the loop and returns
         * false.
         */
        public boolean isGranted()  {
            if (permissions == null) {
                return false;
            }

            boolean ret = true;
            for (String perm : permissions) {
                ret = ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_DENIED;
                if (!ret) {
                    break;
                }
            }

            return ret;
        }

        public void showRequiredDialog() {
            new MaterialDialog.Builder(activity)
                    .title(title)
                    .content("This permission is required, you must enable it through the settings page\nClick '" + "Permissions" + "' then scroll down to permissions and enable " + title)
                    .theme(Theme.LIGHT)
                    .positiveText("Permissions")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //navigate to app info page
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Points the intent at this app's own details page, and the item id is
                            // passed as the request code.
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivityForResult(intent, id);
                        }
                    })
                    .show();
        }

        /**
         * The row only changes after a list refresh follows, as in onResume and the adapter
         * methods.
         */
        public void updateChecked() {
            this.granted = isGranted();
        }

        public void requestPermissions() {
            if (permissions != null) {
                ActivityCompat.requestPermissions(activity, permissions, id);
            }
        }
    }

    @Override
    public boolean isPolicyRespected() {
        // The slide may advance only when every item is granted; this relies on the adapter
        // created in onViewCreated.
        return adapter.allGranted();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutResId stays at 0 when the argument is absent.
        if (getArguments() != null && getArguments().containsKey("layoutResId")) {
            layoutResId = getArguments().getInt("layoutResId");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Queued items are requested first, before this result is handled.
        requestPendingPermissions();

        // A row for a single permission, such as phone, yields one result under its item id.
        // Location requests two permissions, so its results go to the else branch. The code check
        // keeps a batch with one missing permission out of this branch.
        if (grantResults.length == 1 && requestCode != 10000) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                adapter.setGranted(requestCode);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When there is no rationale after a denial, the user is sent toward settings
                // instead of being asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                    final Permission permission = findPermissionById(requestCode);
                    if (permission != null) {
                        permission.showRequiredDialog();
                    }
                }
            }
        } else {
            // Every row is redrawn, and only the first denied permission with no rationale that
            // maps to an item gets the dialog, so at most one dialog is shown.
            adapter.notifyDataSetChanged();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                        final Permission permission = findPermissionByManifestName(permissions[i]);
                        if (permission != null) {
                            permission.showRequiredDialog();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Grant state can change outside the app, for example on the settings page the dialog
        // opens, so every item is re-read on each resume.
        for (Permission permission : adapter.getItems()) {
            permission.updateChecked();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        // AppIntro calls this when it blocks moving forward because isPolicyRespected returned
        // false.
        new MaterialDialog.Builder(
                getActivity()
        ).title(R.string.sb_onBoarding_GrantAllProceedTitle)
                .content(R.string.sb_onBoarding_GrantAllProceedContent)
                .theme(Theme.LIGHT)
                .show();

    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view == null) {
            return;
        }

        listView = view.findViewById(R.id.sb_permissionList);
        grantButton = view.findViewById(R.id.sb_permissionGrant);

        // The list is rebuilt each time the view is created, and the ids 0 and 2 double as request
        // codes.
        permissions = new ArrayList<>();

        permissions.add(new Permission(getActivity(), 0, getString(R.string.sb_onBoarding_LocationTitle),
                R.drawable.ic_location_on_white_24dp,
                getString(R.string.sb_onBoarding_LocationContent),
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}));

        permissions.add(new Permission(getActivity(), 2, getString(R.string.sb_onBoarding_PhoneTitle),
                R.drawable.ic_phone_white_24dp,
                getString(R.string.sb_onBoarding_PhoneContent),
                new String[]{Manifest.permission.READ_PHONE_STATE}));

        grantButton.setVisibility(View.VISIBLE);

        grantButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    List<String> perms = new ArrayList<>();
                    for (int i = 0; i < permissions.size(); i++) {
                        Permission permission = permissions.get(i);

                        // Missing permissions are flattened into one list, so both location
                        // entries and the phone entry can go out in a single request.
                        if (!permission.isGranted() && permission.permissions != null) {
                            perms.addAll(Arrays.asList(permission.permissions));
                        } else if (!permission.isGranted()) {
                            pendingPermissions.add(permission);
                        }
                    }

                    String[] permArray = new String[perms.size()];
                    for (int j = 0; j < permArray.length; j++) {
                        permArray[j] = perms.get(j);
                    }

                    // When there is nothing to ask the system for, the queued items are requested
                    // at once instead of waiting for a result.
                    if (permArray.length != 0) {
                        ActivityCompat.requestPermissions(SlidePermissions.this.getActivity(), permArray, 10000);
                    } else {
                        requestPendingPermissions();
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        // The adapter is only created here, so onResume and isPolicyRespected depend on the view
        // having been created first.
        adapter = new PermissionAdapter(getContext(), permissions);
        InstrumentorApi.setAdapter(listView, adapter);
        listView.setAdapter(adapter);
    }

    /**
     * Returns the first item with that id, or null.
     */
    private Permission findPermissionById(int id) {
        for (Permission permission : permissions) {
            if (permission.id == id) {
                return permission;
            }
        }

        return null;
    }

    /**
     * Scans the items in list order and returns the first whose array contains the manifest name,
     * or null.
     */
    private Permission findPermissionByManifestName(String name) {
        for (Permission permission : permissions) {

            if (permission.permissions != null) {
                for (String perm : permission.permissions) {
                    if (perm.equals(name)) {
                        return permission;
                    }
                }
            }
        }

        return null;
    }

    private void requestPendingPermissions() {
        if (pendingPermissions.size() > 0) {
            for (Permission permission : pendingPermissions) {
                permission.requestPermissions();
            }
            // Clearing the queue keeps the same items from being requested again on the next
            // result.
            pendingPermissions.clear();
        }
    }

}
