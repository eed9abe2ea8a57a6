/*
 * An onboarding slide for the AppIntro library that lists permissions with checkboxes and refuses
 * to advance until every one is granted. newInstance stores a layout and a Type in the arguments,
 * onCreate reads them back, and onViewCreated builds the Permission list for that type and binds
 * it to a PermissionAdapter. PERMS items are runtime permissions, requested one at a time from a
 * checkbox or together from the grant button, with answers arriving in onRequestPermissionsResult.
 * ADDITIONAL items are subclasses that query system services and send the user to settings
 * screens. onResume re-reads every item, so changes made in those screens show on return.
 */
package com.evtavo.commonui.onboarding;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.github.paolorotolo.appintro.ISlidePolicy;
import com.evtavo.commonui.R;

import java.util.ArrayList;
import java.util.List;

public class SlidePermissions extends Fragment implements ISlidePolicy {

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    private static final String ARG_TYPE = "type";

    /**
     * Request code for the grant button; it differs from the item ids 0 and 2, so
     * onRequestPermissionsResult can tell a bulk request from a single checkbox request.
     */
    private static final int REQUEST_MULTIPLE = 10000;

    public enum Type {
        PERMS,
        ADDITIONAL
    }

    private int      layoutResId;
    private ListView mListView;
    private Button   mGrant;

    /**
     * Parsed from the enum name; stays null if the argument is absent, and then no items are
     * built.
     */
    private Type mType;

    private List<Permission>      mItems;
    private PermissionAdapter     mAdapter;

    /**
     * One row of the list. The id doubles as the request code for requestPermissions and
     * startActivityForResult, and checked caches the grant state shown by the checkbox until
     * updateChecked or setGranted refreshes it.
     */
    public class Permission {

        private final int id;
        private final @DrawableRes int image;

        private final String text;
        private final String permission;
        private final String description;

        private boolean checked;

        public Permission(int id, final String text, final int image, final String description, final String permission) {
            this.id = id;
            this.text = text;
            this.image = image;
            this.description = description;
            this.permission = permission;
            // isGranted is overridable, so a subclass's version already runs here from the super
            // constructor; it calls getContext(), so items can only be built while the fragment is
            // attached.
            checked = isGranted();
        }

        public boolean isGranted() {
            return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }

        public void requestPermission() {
            // Result arrives in onRequestPermissionsResult with this item's id as the request code
            // and a single grant result.
            SlidePermissions.this.requestPermissions(new String[]{permission}, id);
        }

        /**
         * Used once a denial can no longer be asked about again: the positive button opens this
         * app's details screen in system settings, passing the item id as the request code.
         */
        public void showRequiredDialog() {

            new MaterialDialog.Builder(getContext())
                    .title(text)
                    .content(getString(R.string.sb_onBoarding_Permission_Dialog_Content, text))
                    .theme(Theme.LIGHT)
                    .positiveText(R.string.sb_onBoarding_Permissions)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            final Uri uri       = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, Permission.this.id);
                        }
                    })
                    .show();
        }

        public void updateChecked() {
            checked = isGranted();
        }
    }

    /**
     * Has id -1 and a null permission name, so the lookup by name never matches it; its state
     * comes from the usage-stats app op instead of a runtime permission.
     */
    public class AppUsagePermission extends Permission {

        public AppUsagePermission(final String text, final int image, final String description) {
            super(-1, text, image, description, null);
        }

        @Override
        public boolean isGranted() {
            AppOpsManager appOps = (AppOpsManager)getContext().getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), getContext().getPackageName());
            // Only MODE_ALLOWED counts; default, ignored or errored modes all read as not granted.
            return mode == AppOpsManager.MODE_ALLOWED;

        }

        @Override
        public void requestPermission() {
            // onAny means whichever dialog button is pressed opens the usage access settings
            // screen.
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.sb_onBoarding_UsageEnableTitle)
                    .content(R.string.sb_onBoarding_UsageEnableContent)
                    .theme(Theme.LIGHT)
                    .positiveText("App Usage")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                            getActivity().startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * Granted when the app is exempt from battery optimizations; the request goes straight to the
     * system prompt for this package, with no dialog first.
     */
    public class BatteryPermission extends Permission {

        public BatteryPermission(final String text, final int image, final String description) {
            super(-1, text, image, description, null);
        }

        @Override
        public boolean isGranted() {

            PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            return powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName());
        }

        @Override
        public void requestPermission() {

            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Granted when the app may draw over other apps; the request explains this in a dialog before
     * opening the overlay settings screen.
     */
    public class OverlayPermission extends Permission {

        public OverlayPermission(final String text, final int image, final String description) {
            super(-1, text, image, description, null);
        }

        @Override
        public boolean isGranted() {
            return Settings.canDrawOverlays(getActivity());
        }

        @Override
        public void requestPermission() {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.sb_onBoarding_Overlay_Dialog_Title)
                    .content(R.string.sb_onBoarding_Overlay_Dialog_Content)
                    .theme(Theme.LIGHT)
                    .positiveText(R.string.sb_onBoarding_Settings)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //Here we create new Intent. which will basically show you
                            //to turn on draw over apps permission
                            final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + getContext().getPackageName()));

                            startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * Returns the first item whose permission name matches, skipping items with no name, or null
     * when none match.
     */
    @Nullable
    private Permission getPermission(final String permission) {
        for(final Permission p : mItems) {
            if(p.permission != null && p.permission.equals(permission))
                return p;
        }
        return null;
    }

    /**
     * Returns the first item with this id, or null. The ADDITIONAL items all share -1, but only
     * runtime request codes 0 and 2 are looked up here.
     */
    @Nullable
    private Permission getPermission(final int id) {
        for(final Permission p : mItems) {
            if(p.id == id)
                return p;
        }
        return null;
    }

    /**
     * Returns a new instance of this slide for the given layout and
     * permission type.
     */
    public static SlidePermissions newInstance(final int layoutResId, final @NonNull Type type) {
        // The type is stored by enum name and read back with valueOf in onCreate.
        SlidePermissions sampleSlide = new SlidePermissions();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        args.putString(ARG_TYPE, type.toString());

        sampleSlide.setArguments(args);
        return sampleSlide;
    }

    @Override
    public boolean isPolicyRespected() {
        // Checks every item live rather than trusting the cached checked flags; mAdapter exists
        // only after onViewCreated has run.
        return mAdapter.allGranted();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }

        if (getArguments() != null && getArguments().containsKey(ARG_TYPE)) {
            mType = SlidePermissions.Type.valueOf(getArguments().getString(ARG_TYPE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The caller's layout must contain the sb_permissionList and sb_permissionGrant views that
        // onViewCreated looks up.
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {

        // One result with an item id means a checkbox request. Example: the location row (id 0)
        // denied with no rationale to show gives requestCode 0, so the settings dialog opens for
        // location.
        if(grantResults.length == 1 && requestCode != REQUEST_MULTIPLE) {

            if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                mAdapter.setGranted(requestCode);

            else if(grantResults[0] == PackageManager.PERMISSION_DENIED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {

                    final Permission p = getPermission(requestCode);
                    if (p != null)
                        p.showRequiredDialog();
                }
            }
        }
        else {

            // Covers the grant button, even when it asked for only one permission. Rows are
            // redrawn, then at most one settings dialog opens, for the first permission denied
            // with no rationale to show.
            mAdapter.notifyDataSetChanged();

            for(int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    String permission = permissions[i];

                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {

                        final Permission p = getPermission(permission);
                        if(p != null) {
                            p.showRequiredDialog();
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

        // mAdapter is created in onViewCreated, which runs before onResume, so it is set by now.
        for (final Permission p : mAdapter.getItems())
            p.updateChecked();

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        // Shown when the user tries to advance while isPolicyRespected returns false.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.sb_onBoarding_GrantAllProceedTitle)
                .content(R.string.sb_onBoarding_GrantAllProceedContent)
                .theme(Theme.LIGHT)
                .show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(view == null)
            return;

        mListView = view.findViewById(R.id.sb_permissionList);
        mGrant    = view.findViewById(R.id.sb_permissionGrant);
        mItems    = new ArrayList<>();

        // The ids 0 and 2 here are the request codes used by each row's checkbox request.
        if (mType == Type.PERMS) {

            mItems.add(new Permission(0, getString(R.string.sb_onBoarding_LocationTitle), R.drawable.ic_location_on_white_24dp,
                    getString(R.string.sb_onBoarding_LocationContent), ACCESS_FINE_LOCATION));

            mItems.add(new Permission(2, getString(R.string.sb_onBoarding_PhoneTitle), R.drawable.ic_phone_white_24dp,
                    getString(R.string.sb_onBoarding_PhoneContent), READ_PHONE_STATE));

            mGrant.setVisibility(View.VISIBLE);
            mGrant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Collects only ungranted permissions, so nothing is requested when all are
                    // already granted.
                    final List<String> perms = new ArrayList<>();

                    for(int i = 0; i < mItems.size(); i++) {
                        if(!mItems.get(i).isGranted())
                            perms.add(mItems.get(i).permission);
                    }

                    final String[] requests = new String[perms.size()];
                    for(int i = 0; i < perms.size(); i++)
                        requests[i] = perms.get(i);

                    if(requests.length != 0)
                        SlidePermissions.this.requestPermissions(requests, REQUEST_MULTIPLE);
                }
            });

        }
        else if(mType == Type.ADDITIONAL) {

            // All three ADDITIONAL items use id -1 and are granted through settings screens, not
            // runtime requests.
            mItems.add(new BatteryPermission(getString(R.string.sb_onBoarding_BatteryTitle), R.drawable.ic_battery_full_white_24dp,
                    getString(R.string.sb_onBoarding_BatteryContent)));

            mItems.add(new AppUsagePermission(getString(R.string.sb_onBoarding_UsageTitle), R.drawable.ic_data_usage_white_24dp,
                    getString(R.string.sb_onBoarding_UsageContent)));

            mItems.add(new OverlayPermission(getString(R.string.sb_onBoarding_OverlayTitle), R.drawable.ic_layers_white_24dp,
                    getString(R.string.sb_onBoarding_OverlayContent)));
        }

        mAdapter = new PermissionAdapter(getContext(), mItems);
        // Hands the adapter to the InstrumentorApi as well as to the list.
        InstrumentorApi.setAdapter(mListView, mAdapter);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Keeps its own reference to the list it shows, so allGranted, getItems and setGranted all see
     * the same items.
     */
    public class PermissionAdapter extends ArrayAdapter<Permission> {

        private final List<Permission> items;

        public PermissionAdapter(final Context context, List<Permission> items) {
            super(context, 0, items);
            this.items = items;
        }

        public boolean allGranted() {

            for (final Permission p : items) {
                if (!p.isGranted())
                    return false;
            }

            return true;
        }

        public List<Permission> getItems() {
            return items;
        }

        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            final Permission p = getItem(position);

            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.slide_permissions_item, parent, false);

            if (p == null)
                return convertView;

            TextView     description = convertView.findViewById(R.id.sb_permissionDescription);
            TextView     text        = convertView.findViewById(R.id.sb_permissionText);
            ImageView    image       = convertView.findViewById(R.id.sb_permissionImage);

            description.setText(p.description);
            text.setText(p.text);
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), p.image));

            final CheckBox check = convertView.findViewById(R.id.sb_permissionSwitch);
            check.setChecked(p.checked);
            check.setEnabled(!p.checked);
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(check.isChecked() && !p.isGranted()) {
                        p.requestPermission();
                        check.setChecked(false);
                    }
                    else if(!check.isChecked() && p.isGranted())
                        check.setChecked(true);
                }
            });

            return convertView;
        }

        /**
         * Refreshes the cached state of every item with this id and redraws the list after each
         * match.
         */
        public void setGranted(int id) {

            for(final Permission p : items) {

                if(p.id == id) {
                    p.checked = p.isGranted();
                    notifyDataSetChanged();
                }
            }
        }
    }
}
