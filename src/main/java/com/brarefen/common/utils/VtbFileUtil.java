/*
 * File locations and saving to the gallery. getBaseFilePath returns the app-specific external
 * folder. saveImageToGalleryJPG writes a JPEG either straight to the public Pictures folder,
 * before Android 10, or through a MediaStore insert and stream, from Android 10 on. Both paths
 * return the same Pictures/dir/fileName path string, and any IO failure gives null.
 */
package com.brarefen.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where the app keeps its files, and saving pictures to the gallery.
 */
public class VtbFileUtil {

    /**
     * The app's own folder dir (created if missing).
     */
    public static String getBaseFilePath(Context context, String dir) {
        // A null dir gives the root of the app's external files area instead of a named folder.
        return context.getExternalFilesDir(dir).getAbsolutePath();
    }

    /**
     * Saves bitmap as a JPEG named fileName in the gallery folder Pictures/dir; returns the saved
     * path, or null on failure. notifyGallery has the media scanner pick up a file written
     * directly (before Android 10; later the media store does it).
     */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dir, String fileName, boolean notifyGallery) {
        // The legacy File is built on every API level; from Android 10 on it only supplies the
        // returned path, and the bytes go through the media store.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        File file = new File(folder, fileName);
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The mkdirs result is ignored; a folder that cannot be made shows up as a
                // FileNotFoundException from FileOutputStream, which is an IOException and so
                // yields null.
                folder.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting; a false result from compress gives
                    // null.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        return null;
                    }
                }
                if (notifyGallery) {
                    // The scan runs in the background, and with a null callback no completion is
                    // reported.
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                }
                return file.getAbsolutePath();
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH puts the image under Pictures/dir; for dir "Wallpaper" it is
            // Pictures/Wallpaper.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + dir);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means the media store refused the insert.
            if (uri == null) {
                return null;
            }
            // openOutputStream can throw FileNotFoundException, which the catch below turns into
            // null.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return null;
                }
            }
            // Returns the path-style location, not the content Uri that was written.
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
