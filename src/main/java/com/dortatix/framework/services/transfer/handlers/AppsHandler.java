/*
 * Represents one app in a transfer as metadata only: its package id, label and size, with no bytes
 * sent. The ApplicationData constructor is the side that has the installed app and its icon, and
 * the JSON constructor rebuilds the handler from a received item. On the receiving side,
 * createShortcutForApp adds a launcher shortcut that opens the app's Play Store page. It uses
 * pinned shortcuts from Android O onward and the legacy install-shortcut broadcast below O. All
 * socket and stream methods are inert, and both shouldReadFromSocket and shouldWriteToSocket
 * return false.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.framework.services.transfer.filetype.ApplicationData;
import com.dortatix.logger.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONObject;
import org.zeromq.ZMQ;

public class AppsHandler extends TransferHandler {
    /**
     * Set only by the JSON constructor; a handler built from ApplicationData leaves it false.
     */
    private boolean isSystemApp;
    private Drawable appIcon;
    /**
     * Non-null only when built from ApplicationData, and createShortcutForApp attaches an icon
     * only in that case.
     */
    private ApplicationData applicationData;
    /**
     * The received JSON item returned by getItemJsonObject; it stays null when the handler is
     * built from ApplicationData.
     */
    private JSONObject item;

    public AppsHandler(ApplicationData applicationData) {
        super(applicationData.getPackageId(), applicationData.getLabel(), applicationData.getSize());
        this.applicationData = applicationData;
    }

    /**
     * Uses strict getters, so a missing "details", packageId, label, size or isSystemApp, or a
     * wrong type, throws JSONException and no handler is created.
     */
    public AppsHandler(JSONObject fileObject) throws Exception {
        super(null, null, 0L);
        JSONObject details = fileObject.getJSONObject("details");
        isSystemApp = details.getBoolean("isSystemApp");

        setId(details.getString("packageId"));
        setName(details.getString("label"));
        setSize(details.getLong("size"));

        item = fileObject;
    }

    /**
     * Returns whether the request reached the system. On O and later this is requestPinShortcut's
     * result or false when pinning is unsupported. Below O it is always true, because a broadcast
     * gives no reply.
     */
    public boolean createShortcutForApp(Context context) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {

                // The package id becomes the shortcut ID and the label fills both the short and
                // long label. Tapping the shortcut opens the Play Store details page for that
                // package.
                ShortcutInfo.Builder pinShortcutBuilder =
                        new ShortcutInfo.Builder(context, getId()).
                                setShortLabel(getName()).
                                setLongLabel(getName()).
                                setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getId())));
                if (applicationData != null) {
                    pinShortcutBuilder.setIcon(Icon.createWithBitmap(TransferHandlerUtils.drawableToBitmap(applicationData.getAppIcon())));
                }
                ShortcutInfo pinShortcutInfo = pinShortcutBuilder.build();

                // The callback wraps the intent from createShortcutResultIntent. FLAG_IMMUTABLE
                // supplies the mutability flag that newer Android versions require on every
                // PendingIntent.
                PendingIntent pinnedShortcutCallBack =
                        PendingIntent.getBroadcast(context, 0, shortcutManager.createShortcutResultIntent(pinShortcutInfo), PendingIntent.FLAG_IMMUTABLE);

                return shortcutManager.requestPinShortcut(pinShortcutInfo, pinnedShortcutCallBack.getIntentSender());
            } else {
                Logger.error("[AppsHandler] (createShortcutForApp) Shortcut is not supported by current launcher");
                return false;
            }
        } else {
            // Legacy path: the target intent, name and optional icon go as extras on an
            // INSTALL_SHORTCUT broadcast, and "duplicate" set to false asks the launcher not to
            // add a second copy.
            Intent appURL = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getId()));
            intent = new Intent();

            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, appURL);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getName());
            if (applicationData != null) {
                intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, TransferHandlerUtils.drawableToBitmap(applicationData.getAppIcon()));
            }
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            intent.putExtra("duplicate", false);
            context.sendBroadcast(intent);
            return true;
        }
    }

    @Override
    public Transfer.SupportedTypes getHandlerContentType() {
        return Transfer.SupportedTypes.Apps;
    }

    @Override
    public String getFilePath() throws Exception {
        throw new Exception(this.getClass().getSimpleName() + " should not use getFilePath method");
    }

    @Override
    public JSONObject getItemJsonObject() throws Exception {
        return item;
    }

    @Override
    public boolean hasWritePermission(Context context) {
        // Below M this returns false, since checkSelfPermission only exists from M onward. On M
        // and later it is true only when the launcher INSTALL_SHORTCUT permission is granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.checkSelfPermission("com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long fileSize, int filesCount, String path, ZMQ.Socket socket, EventCallback callback) {
        // Apps move no file data, so this and the other stream and chunk methods below return
        // null, false or 0.
        return null;
    }

    @Override
    public TransferableContentItemStatus closeOutputStream(Context context, long expectedFileSize, String path) {
        return null;
    }

    @Override
    public boolean prepareFileOutputStream(String path) {
        return false;
    }

    @Override
    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] chunks) {
        return null;
    }

    @Override
    public int getNumberOfChunks() {
        return 0;
    }

    @Override
    public boolean shouldReadFromSocket() {
        return false;
    }

    @Override
    public boolean shouldWriteToSocket() {
        return false;
    }

    @Override
    public TransferableContentItemStatus writeContentItem(Context context) throws Exception {
        return null;
    }

    @Override
    public FileInputStream getReadStream(String path) throws FileNotFoundException {
        return null;
    }
}
