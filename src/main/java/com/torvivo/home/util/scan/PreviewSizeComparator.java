package com.torvivo.home.util.scan;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders camera preview sizes from the largest area to the smallest, so that of two sizes with the
 * same aspect-ratio difference the larger is chosen.
 */
class PreviewSizeComparator implements Comparator<Camera.Size> {

    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        return Integer.compare(b.width * b.height, a.width * a.height);
    }
}
