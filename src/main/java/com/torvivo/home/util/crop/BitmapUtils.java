/*
 * Decodes image files at reduced resolution and writes bitmaps out as PNG files.
 * decodeSampledBitmap first reads only the file's dimensions, then asks computeSampleSize for a
 * subsampling factor based on the requested output size, then decodes again using that factor.
 * saveBitmap writes under MyApplication.picturesPath and returns the absolute path, or null.
 */
package com.torvivo.home.util.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvivo.home.application.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * A null path returns null. A non-positive outputX or outputY skips sampling and decodes at
     * full size with null options.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int outputX, int outputY) {
        BitmapFactory.Options options = null;
        if (pathName != null) {
            if (outputX > 0 && outputY > 0) {
                options = new BitmapFactory.Options();
                // This first decode only fills outWidth and outHeight, so the factor can be chosen
                // before any memory is allocated for pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pathName, options);
                int minSideLength = Math.min(outputX, outputY);
                options.inSampleSize = computeSampleSize(options, minSideLength, outputX * outputY);
                options.inJustDecodeBounds = false;
            }
            return BitmapFactory.decodeFile(pathName, options);
        }
        return null;
    }

    /**
     * Returns null when bitmap is null or when an I/O exception is caught. An existing file with
     * the same name is overwritten, because the stream opens it for writing.
     */
    public static String saveBitmap(Bitmap bitmap, String ImgName) {
        FileOutputStream fileOutput = null;

        if (bitmap == null) {
            return null;
        }

        String outStr = null;

        try {
            File createpath = new File(MyApplication.picturesPath);
            if (!createpath.exists()) {
                createpath.mkdirs();
            }
            File createfile = new File(MyApplication.picturesPath, ImgName + ".png");
            createfile.createNewFile();
            fileOutput = new FileOutputStream(createfile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutput);
            fileOutput.flush();
            outStr = createfile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outStr;
    }

    /**
     * Rounds the initial size up to a power of two when it is at most 8, and otherwise up to a
     * multiple of 8. Example: initial 3 steps through 1, 2, 4 and gives 4; initial 10 gives (17 /
     * 8) * 8 = 16.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int ret;
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int ret2 = 1;
            while (true) {
                ret = ret2;
                if (ret >= initialSize) {
                    break;
                }
                ret2 = ret << 1;
            }
        } else {
            ret = ((initialSize + 7) / 8) * 8;
        }
        return ret;
    }

    /**
     * lowerBound is the smallest factor that keeps w*h within maxNumOfPixels, upperBound the
     * largest that keeps both sides at least minSideLength, and -1 disables either one. Example: a
     * 4000x3000 image with 1080x1920 requested gives lowerBound ceil(sqrt(12000000 / 2073600)) = 3
     * and upperBound min(3, 2) = 2; since 2 < 3 it returns 3, which computeSampleSize raises to 4.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((w * h) / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength == -1) {
            return lowerBound;
        }
        return upperBound;
    }
}
