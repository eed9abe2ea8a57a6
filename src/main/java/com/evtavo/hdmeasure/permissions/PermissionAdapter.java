package com.evtavo.hdmeasure.permissions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtavo.hdmeasure.R;

import java.util.List;

/**
 * List Adapter to show the user, and manage, the required Permissions
 *
 *  - Displays all required permissions
 *
 */
public class PermissionAdapter extends ArrayAdapter<Permission> {

    /**
     * Same list that was passed in and handed to ArrayAdapter. It is kept here so the whole set
     * can be checked.
     */
    private final List<Permission> items;

    /**
     * Standard constructor
     * @param context
     * @param items
     */
    public PermissionAdapter(Context context, List<Permission> items) {
        // A layout resource of 0 is passed, so every row view is inflated in getView.
        super(context, 0, items);
        this.items = items;
    }

    /**
     * Helper method to indicate if all permissions have been granted
     * @return
     */
    public boolean allGranted() {
        // An empty list counts as all granted.
        for (Permission p : items) {
            if (!p.isGranted()) return false;
        }
        return true;
    }

    public List<Permission> getItems() {
        return items;
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view is non-null and of an appropriate type before using. If it is not possible to convert this view to display the correct data, this method can create a new view. Heterogeneous lists can specify their number of view types, so that this View is always of the right type (see getViewTypeCount() and getItemViewType(int)).
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        // Get the data item for this position
        final Permission permission = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.slide_permissions_item, parent, false);
        }

        // Lookup view for data population
        if (permission == null) return convertView;

        // Reached only with a non-null item. A null item returns the inflated or recycled view
        // without filling it.
        TextView description = convertView.findViewById(R.id.sb_permissionDescription);
        TextView title = convertView.findViewById(R.id.sb_permissionText);
        ImageView image = convertView.findViewById(R.id.sb_permissionImage);

        description.setText(permission.getDescription());
        title.setText(permission.getText());
        Drawable img = ContextCompat.getDrawable(getContext(), permission.getImage());
        image.setImageDrawable(img);

        final CheckBox check = convertView.findViewById(R.id.sb_permissionSwitch);

        // Shows the cached checked flag, not live state. Once checked, the box is disabled so a
        // granted item cannot be unticked.
        check.setChecked(permission.checked);
        check.setEnabled(!permission.checked);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box toggles before this runs. Ticking an ungranted item starts its request
                // and reverts the tick until a refresh sets checked. Unticking a granted one
                // re-ticks it.
                if (check.isChecked() && !permission.isGranted()) {
                    permission.requestPermission();
                    check.setChecked(false);
                } else if (!check.isChecked() && permission.isGranted()) {
                    check.setChecked(true);
                }
            }
        });

        return convertView;
    }

    /**
     * Update all the permissions
     */
    public void update() {
        // Refreshes every cached flag from the live isGranted state.
        for (Permission permission : items) {
            permission.checked = permission.isGranted();
            notifyDataSetChanged();
        }
    }


    /**
     * Update the permissions with the given id
     *
     * @param id Id of the set of permissions to update
     */
    public void setGranted(int id) {
        // Several items can share an id, and all matching ones are refreshed.
        for (Permission permission : items) {
            if (permission.getId() == id) {
                permission.checked = permission.isGranted();
                notifyDataSetChanged();
            }
        }
    }
}
