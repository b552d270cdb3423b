package com.torvivo.home.common.util;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap as a PNG file into a folder, making the folder when it is missing.
 */
public class BitmapSaver {

    /**
     * @return the path of the file written, or "" when it could not be written
     */
    public static String saveBitmap(Activity activity, String dir, String fileName, Bitmap bitmap) {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }
}
