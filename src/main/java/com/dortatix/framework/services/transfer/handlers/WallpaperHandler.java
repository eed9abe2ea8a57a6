/*
 * Transfers the device wallpaper in both directions. When sending, getReadStream captures the
 * current wallpaper as a bitmap, writes it to a PNG file through TransferHandlerUtils, and streams
 * that file through the base class. writeStreamToSocket then deletes the file, which works only if
 * getReadStream ran first and set wallpaperFile. When receiving, the base-class chunk methods
 * store the file and setWallpaper decodes it, scales it to the screen, applies it and deletes it;
 * writeContentItem always throws, so applying goes only through setWallpaper.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.framework.services.transfer.filetype.WallpaperItem;
import com.dortatix.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

public class WallpaperHandler extends TransferHandler {

    private String path ;
    private JSONObject item;
    private Context mContext;
    /**
     * Set by getReadStream so that writeStreamToSocket can delete the generated PNG once sending
     * ends.
     */
    private File wallpaperFile;

    /**
     * Builds the sending-side handler from a local item with id and name fixed to "wallpaper";
     * item stays null, so getItemJsonObject returns null for handlers built this way.
     */
    public WallpaperHandler(Context context, WallpaperItem wallpaperItem) {
        super("wallpaper", "wallpaper", wallpaperItem.getSize());
        this.mContext = context;
        this.path = wallpaperItem.getPath();
    }


    @Override
    public boolean shouldWriteToSocket() {
        return true;
    }

    @Override
    public boolean shouldReadFromSocket() {
        return true;
    }

    /**
     * Builds the receiving-side handler from the item's "details" object, which must contain name,
     * size and path or a JSONException is thrown.
     */
    public WallpaperHandler(Context context, JSONObject item) throws JSONException {
        super(null, null, 0L);
        this.mContext = context;
        JSONObject wallpaperDetails = item.getJSONObject("details");
        this.setId("wallpaper");
        this.setName(wallpaperDetails.getString("name"));
        this.setSize(wallpaperDetails.getLong("size"));
        this.path = wallpaperDetails.getString("path");
        this.item = item;
    }

    @Override
    public TransferableContentItemStatus writeContentItem(Context context) throws Exception {
        throw new Exception("Wallpaper handler should not write items");
    }

    /**
     * The path argument is ignored; the stream always comes from a freshly written copy of the
     * current system wallpaper.
     */
    @Override
    public FileInputStream getReadStream(String path) throws FileNotFoundException {
        Bitmap bitmap = getWallpaperAsBitmap(mContext, false);
        File wallpaper = TransferHandlerUtils.writeWallpaperToFile(bitmap);
        this.wallpaperFile = wallpaper;

        return super.getReadStream(wallpaper.getPath());
    }

    @Override
    public String getFilePath() throws Exception {
        return this.path;
    }

    /**
     * Returns MissingPermission before touching the file. The received file is deleted only after
     * setBitmap succeeds, so a failed attempt leaves it in place.
     */
    public TransferableContentItemStatus setWallpaper(Context context, String fileName) {
        if(!hasWritePermission(context)) {
            Logger.warning("[WallpaperHandler] (setWallpaper) cannot write Wallpaper due to lack of permission");
            return TransferableContentItemStatus.MissingPermission;
        }

        try {
            byte[] imageData = TransferHandlerUtils.readFileToBytes(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            Bitmap bm =  BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            // The decoded bitmap is recycled inside the scaling helper, so only the scaled result
            // may be used from here on.
            bm = TransferHandlerUtils.getScaledBitMapBaseOnScreenSize(context, bm);
            WallpaperManager.getInstance(context).setBitmap(bm);
            TransferHandlerUtils.deleteFileAndFolder(fileName);

        } catch (IOException exception) {
            Logger.error("[WallpaperHandler] (setWallpaper) failed to set wallpaper " + exception);
            return TransferableContentItemStatus.GeneralError;
        }

        return TransferableContentItemStatus.Ok;
    }

    @Override
    public JSONObject getItemJsonObject() throws Exception {
        return item;
    }

    @Override
    public boolean hasWritePermission(Context context) {
        // Always false below API 24, whatever permissions have been granted.
        return  Build.VERSION.SDK_INT >= 24
                && context.checkSelfPermission(Manifest.permission.SET_WALLPAPER) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public Bitmap getWallpaperAsBitmap(Context context, boolean getLockScreen) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);
        ParcelFileDescriptor parcelFileDescriptor = null;

        try {
            if (Build.VERSION.SDK_INT >= 24) {
                parcelFileDescriptor = myWallpaperManager.getWallpaperFile(getLockScreen ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM);

                if (parcelFileDescriptor != null) {
                    // The bitmap is fully decoded before the finally block closes the descriptor,
                    // so closing it does not affect the returned bitmap.
                    return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                }
                Logger.warning("[WallpaperHandler] (getWallpaperAsBitmap) failed to get " + (getLockScreen ? "LockScreen" : "Wallpaper"));
            }

        } catch (Exception e) {
            Logger.error("[WallpaperHandler] (getWallpaperAsBitmap) Exception: " + e);
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();

                } catch (IOException e) {
                    Logger.error("[WallpaperHandler] (getWallpaperAsBitmap) failed to close file descriptor: " + e);
                }
            }
        }

        // Fall back to the current wallpaper drawable
        return TransferHandlerUtils.drawableToBitmap(myWallpaperManager.getDrawable());
    }

    @Override
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fileInputStream, long offset, int numberOfChunks, String id, ZMQ.Socket socket, EventCallback eventCallback) {
        TransferableContentItemStatus res = super.writeStreamToSocket(fileInputStream, offset, numberOfChunks, id, socket, eventCallback);

        // The temporary PNG is removed after every send attempt, whatever its status, and a failed
        // delete is only logged.
        if (wallpaperFile != null && !TransferHandlerUtils.deleteFileAndFolder(wallpaperFile.getPath())) {
            Logger.error("[WallpaperHandler] (writeStreamToSocket) failed to delete wallpaper file");
        }

        return res;
    }

    @Override
    public Transfer.SupportedTypes getHandlerContentType() {
        return Transfer.SupportedTypes.Wallpaper;
    }

    /**
     * This and the following overrides only delegate to TransferHandler, so a received wallpaper
     * file is chunked and stored exactly as the base class does it.
     */
    @Override
    public int getNumberOfChunks() {
        return super.getNumberOfChunks();
    }

    @Override
    public boolean prepareFileOutputStream(String filePath) {
        return super.prepareFileOutputStream(filePath);
    }

    @Override
    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] tempBuffer) {
        return super.writeChunksFromSocket(context, tempBuffer);
    }

    @Override
    public TransferableContentItemStatus closeOutputStream(Context context, long endIndex, String handlerTransferId) {
        return super.closeOutputStream(context, endIndex, handlerTransferId);
    }
}
