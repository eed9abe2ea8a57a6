package com.dortatix.framework.services.transfer.filetype;

import android.graphics.drawable.Drawable;

/**
 * ApplicationData - an installed application to transfer (as a shortcut to its store page): its
 * package, label, size and icon.
 */
public class ApplicationData {
    private final String mPackageId;
    private final String mLabel;
    private final long mSize;
    private final Drawable mAppIcon;

    public ApplicationData(String packageId, String label, long size, Drawable appIcon) {
        mPackageId = packageId;
        mLabel = label;
        mSize = size;
        mAppIcon = appIcon;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public String getLabel() {
        return mLabel;
    }

    public long getSize() {
        return mSize;
    }

    public Drawable getAppIcon() {
        return mAppIcon;
    }
}
