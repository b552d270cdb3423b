/*
 * Shows the image whose path arrives in the "filePath" extra inside a CropImageView, and returns
 * the cropped result as a new PNG file path. onCreate records the display metrics, decodes the
 * file sampled to the screen size, rotates it by its EXIF orientation, and sets it with a 720 by
 * 720 crop frame. The back button closes with no result. Confirming crops the image, saves it
 * through BitmapUtils.saveBitmap, and finishes with result code 18 and the saved path under the
 * same extra key.
 */
package com.torvivo.home.util.crop;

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
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.FileNameUtil;

import java.io.IOException;

public class CropImageActivity extends BaseActivity {

    protected int screenWidth;
    protected int screenHeight;
    protected float density;
    protected int densityDpi;
    private CropImageView cropImageView;
    private ImageButton backButton;
    private TextView titleView;
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.density = dm.density;
        this.densityDpi = dm.densityDpi;
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        this.cropImageView = (CropImageView) findViewById(R.id.CropView);
        this.backButton = (ImageButton) findViewById(R.id.back);
        this.titleView = (TextView) findViewById(R.id.title);
        this.confirmButton = (Button) findViewById(R.id.confirm);

        String imgPath = getIntent().getStringExtra("filePath");
        // The screen width and height serve as the decode target, so large photos are subsampled
        // to roughly display size before cropping.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(imgPath, screenWidth, screenHeight);
        int degree = getExifRotation(imgPath);
        if (degree != 0) {
            // The frame size 720 by 720 is read as dp by CropImageView, which converts it to
            // pixels and shrinks it to fit the view while keeping it square.
            this.cropImageView.setCropDrawable(new BitmapDrawable(getResources(), rotateBitmap(bitmap, degree)), 720, 720);
        } else {
            this.cropImageView.setCropDrawable(new BitmapDrawable(getResources(), bitmap), 720, 720);
        }
        backButton.setOnClickListener(view -> finish());
        // Cropping and PNG encoding run on a new thread; a failed save closes with no result.
        confirmButton.setOnClickListener(view -> new Thread(() -> {
            Bitmap cropped = cropImageView.getCropImage();
            String newPath = BitmapUtils.saveBitmap(
                    cropped,
                    FileNameUtil.getFileName());
            if (newPath == null) {
                finish();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("filePath", newPath);
            Log.i("filePath:", newPath);
            // The caller reads the result under code 18 and the same "filePath" key used for the
            // input.
            setResult(18, intent);
            finish();
        }).start());
    }

    /**
     * Maps the EXIF orientation tag to a rotation in degrees: the values 3, 6 and 8 give 180, 90
     * and 270. Any other value, or a failure to read the file, gives 0.
     */
    public static int getExifRotation(String filepath) {
        int degree = 0;
        try {
            switch (new ExifInterface(filepath).getAttributeInt("Orientation", 1)) {
                case 3:
                    degree = 180;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 8:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Builds a filtered, rotated copy and then recycles the source, so callers must not use the
     * bitmap they passed in afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bitmapCreateBitmap;
    }
}
