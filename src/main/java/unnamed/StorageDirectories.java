/*
 * Holds the shared Pictures and DCIM directories in a list built once at class load, plus a
 * per-instance list of ScreenshotObserver entries that starts empty.
 */
package unnamed;

import android.os.Environment;

import com.obridex.accountprotection.collection.dynamic.ScreenshotObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StorageDirectories {
    public static final List<File> publicMediaDirs;
    public final ArrayList<ScreenshotObserver> entries = new ArrayList<ScreenshotObserver>();

    static {
        List<File> listOf;
        // These strings equal Environment.DIRECTORY_PICTURES and DIRECTORY_DCIM, so the list holds
        // the top-level shared Pictures folder, then DCIM.
        listOf = CollectionsKt.listOf(new File[]{Environment.getExternalStoragePublicDirectory("Pictures"), Environment.getExternalStoragePublicDirectory("DCIM")});
        publicMediaDirs = listOf;
    }
}
