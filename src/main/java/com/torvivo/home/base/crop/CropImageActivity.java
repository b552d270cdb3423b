/*
 * Shows the image named by the "filePath" extra so the user can crop it, then saves the crop and
 * returns its new path. onCreate decodes the image scaled against the screen size and reads its
 * EXIF orientation with readExifRotation. When that orientation is non-zero it turns the pixels
 * upright with rotateBitmap before handing the image to the CropImageView. Confirm runs a
 * background thread that takes the crop, saves it under a generated name and returns that path in
 * a "filePath" extra. Back closes the screen without setting a result.
 */
package com.torvivo.home.base.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.common.utils.FileNameGenerator;
import com.torvivo.home.base.activity.BaseActivity;

import java.io.IOException;

public class CropImageActivity extends BaseActivity {

    /**
     * Filled once in onCreate from the default display's metrics; width and height are the bounds
     * given to the image decode.
     */
    protected int screenWidth;
    protected int screenHeight;
    protected float screenDensity;
    protected int screenDensityDpi;

    private ImageButton backButton;
    private TextView titleTv;
    private Button confirmButton;
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_crop_image);
        // The metrics must be read before decoding, because the screen's pixel size is the target
        // passed to decodeSampledBitmap.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenDensity = displayMetrics.density;
        screenDensityDpi = displayMetrics.densityDpi;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        cropImageView = (CropImageView) findViewById(R.id.cropimage);
        backButton = (ImageButton) findViewById(R.id.ib_back);
        titleTv = (TextView) findViewById(R.id.tv_app_title);
        confirmButton = (Button) findViewById(R.id.btn_save);
        String path = getIntent().getStringExtra("filePath");
        Bitmap mBitmap = ImageUtils.decodeSampledBitmap(path, screenWidth, screenHeight);
        int degreee = readExifRotation(path);
        // Only the three pure EXIF rotations give a non-zero value, so an image that is already
        // upright skips the extra bitmap copy. For example, ORIENTATION_ROTATE_90 yields 90, and
        // the bitmap is rotated before display.
        if (degreee != 0) {
            Bitmap rotate = rotateBitmap(mBitmap, degreee);
            // Both branches pass the same 720, 720 arguments; they differ only in which bitmap is
            // wrapped.
            cropImageView.setImage(new BitmapDrawable(getResources(), rotate), 720,
                    720);
        } else {
            cropImageView.setImage(new BitmapDrawable(getResources(), mBitmap), 720,
                    720);
        }
        backButton.setOnClickListener(v -> finish());
        // The crop and the file write run on a new thread rather than the UI thread; setResult and
        // finish are called from that thread once the save returns.
        confirmButton.setOnClickListener(v -> new Thread(() -> {
            Bitmap bitmap = cropImageView.getCropImage();
            String filePath = ImageUtils.saveBitmap(bitmap, FileNameGenerator.generateName());
            Intent intent = new Intent();
            intent.putExtra("filePath", filePath);
            Log.i("filePath:", filePath);
            // Callers detect success by result code 18, not RESULT_OK, and read the path from the
            // "filePath" extra.
            setResult(18, intent);
            finish();
        }).start());
    }

    /**
     * Returns 0 when the file cannot be opened as EXIF (the IOException is only printed), when the
     * tag is missing or normal, and for the flipped or transposed orientations. Only the 90, 180
     * and 270 tags map to their degree values.
     */
    public static int readExifRotation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }

    /**
     * Builds a new filtered bitmap of the whole source, rotated by the given degrees. A rotation
     * of 90 on a 1080x1920 source gives a 1920x1080 result. The source is recycled afterwards, so
     * a caller must use only the returned bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap original, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap bmp = Bitmap.createBitmap(original, 0, 0,
                original.getWidth(), original.getHeight(), matrix, true);
        // Recycling happens only after createBitmap has copied the pixels into the new bitmap.
        if (original != null && !original.isRecycled()) {
            original.recycle();
        }
        return bmp;
    }
}
