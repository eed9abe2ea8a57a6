package com.dortatix.framework.services.transfer.filetype;

/**
 * WallpaperItem - the wallpaper image to transfer: its file and size in bytes.
 */
public class WallpaperItem {
    private final String mPath;
    private final long mSize;

    public WallpaperItem(String path, long size) {
        mPath = path;
        mSize = size;
    }

    public String getPath() {
        return mPath;
    }

    public long getSize() {
        return mSize;
    }
}
