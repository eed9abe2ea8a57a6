package com.dortatix.framework.services.switchservice.items;

/**
 * FileType - a media file found to switch: its path and size in bytes.
 */
public class FileType {
    private final String mPath;
    private final long mSize;

    public FileType(String path, long size) {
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
