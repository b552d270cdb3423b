/*
 * Opens the camera for barcode scanning and keeps the state later calls share: the open camera,
 * the chosen preview size and the scan rectangle in two coordinate systems. openDriver must run
 * first, since it sets the camera, previewSize, framingRect and framingRectInPreview that the
 * other methods read. The preview is rotated 90 degrees for display, so the portrait surface maps
 * onto a landscape preview with its axes swapped. buildLuminanceSource swaps them back when it
 * crops a frame. closeDriver releases the camera and clears the reference.
 */
package com.torvivo.home.util.scan;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraManager {

    private Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private Camera.Size previewSize;
    /**
     * PreviewSizeComparator sets the order in which candidate sizes are tried; among equally close
     * aspect ratios the earliest one wins.
     */
    private static final Comparator<Camera.Size> previewSizeComparator = new PreviewSizeComparator();

    public Rect getFramingRect() {
        return framingRect;
    }

    public Rect getFramingRectInPreview() {
        return framingRectInPreview;
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @throws IOException Indicates the preview display could not be set.
     */
    public Camera openDriver(SurfaceHolder holder, boolean autoFocusSupported) throws IOException {
        // If no back-facing camera is found, the first front-facing camera is opened instead.
        camera = Camera.open();
        if (camera == null) {
            int cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int cameraIndex = 0; cameraIndex < cameraCount; cameraIndex++) {
                Camera.getCameraInfo(cameraIndex, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(cameraIndex);
                    break;
                }
            }
        }

        // Rotates the preview for portrait display; the coordinate mapping below relies on this 90
        // degree turn.
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);

        Camera.Parameters parameters = camera.getParameters();
        Rect surfaceFrame = holder.getSurfaceFrame();

        previewSize = findBestPreviewSize(parameters, surfaceFrame);

        int surfaceWidth = surfaceFrame.width();
        int surfaceHeight = surfaceFrame.height();

        // The scan square is four fifths of the shorter surface side, clamped to 320..1000 px and
        // centered. Example: a 1080x1920 surface gives min(864,1536)=864 and offsets 108 and 528,
        // so framingRect is (108,528,972,1392).
        int rawDim = Math.min(surfaceWidth * 4 / 5, surfaceHeight * 4 / 5);
        int scanAreaSize = Math.max(320, Math.min(1000, rawDim));
        int leftOffset = (surfaceWidth - scanAreaSize) / 2;
        int topOffset = (surfaceHeight - scanAreaSize) / 2;
        // In the preview rect, surface x is scaled by the preview height and surface y by the
        // preview width, to match the rotation. With a 1280x720 preview, the rect above becomes
        // (72,352,648,928).
        framingRect = new Rect(leftOffset, topOffset, leftOffset + scanAreaSize, topOffset + scanAreaSize);

        // Calculate framing rect in preview coordinates
        framingRectInPreview = new Rect(
                framingRect.left * previewSize.height / surfaceWidth,
                framingRect.top * previewSize.width / surfaceHeight,
                framingRect.right * previewSize.height / surfaceWidth,
                framingRect.bottom * previewSize.width / surfaceHeight
        );

        // Save the initial camera parameters
        String initialSettings = (parameters == null ? null : parameters.flatten());
        // If applying the settings throws, the saved starting parameters are restored and applied
        // once more. A second failure is swallowed, and the preview still starts with whatever the
        // camera holds.
        try {
            applyCameraSettings(camera, previewSize, autoFocusSupported);
        } catch (RuntimeException re) {
            // Reset:
            if (initialSettings != null) {
                parameters = camera.getParameters();
                parameters.unflatten(initialSettings);
                try {
                    camera.setParameters(parameters);
                    applyCameraSettings(camera, previewSize, autoFocusSupported);
                } catch (RuntimeException re2) {
                    // reset failed
                }
            }
        }
        camera.startPreview();
        return camera;
    }

    /**
     * Restarts the preview and sets torch mode without checking the supported flash modes; any
     * exception gives false.
     */
    public boolean turnOnTorch() {
        try {
            camera.startPreview();
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns false when no camera is open or when setting the mode throws.
     */
    public boolean turnOffTorch() {
        try {
            if (camera != null) {
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }


    /**
     * Closes the camera driver if still in use.
     */
    public void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field lets setTorch and turnOffTorch see that no camera is open.
            camera = null;
        }
    }

    private static Camera.Size findBestPreviewSize(Camera.Parameters parameters, Rect surfaceFrame) {
        // Works in landscape terms: a portrait surface is swapped, so 1080x1920 becomes 1920x1080
        // with an aspect ratio of about 1.78.
        if (surfaceFrame.height() > surfaceFrame.width()) {
            surfaceFrame = new Rect(0, 0, surfaceFrame.height(), surfaceFrame.width());
        }
        Camera.Size result = null;
        float previewAspectRatio = (float) surfaceFrame.width() / surfaceFrame.height();
        float aspectRatioDiff = Float.POSITIVE_INFINITY;
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        if (supportedPreviewSizes != null) {
            // Copied so that sorting does not reorder the list returned by the parameters.
            supportedPreviewSizes = new ArrayList<>(supportedPreviewSizes);
            Collections.sort(supportedPreviewSizes, previewSizeComparator);
            for (Camera.Size previewSize : supportedPreviewSizes) {
                int width = previewSize.width;
                int height = previewSize.height;
                // Only sizes with an area from 150400 up to 1280x720 = 921600 pixels are
                // candidates, and each is compared in landscape orientation.
                if (width * height >= 150400) {
                    if (width * height > 1280 * 720) {
                        continue;
                    }
                    if (width < height) {
                        int tmp = width;
                        //noinspection SuspiciousNameCombination
                        width = height;
                        height = tmp;
                    }
                    // An exact match with the surface wins at once. Otherwise the closest aspect
                    // ratio is kept, and a tie keeps the earlier size. For the 1920x1080 surface,
                    // 1280x720 has a ratio of 1.78 and a difference of 0.
                    if (width == surfaceFrame.width() && height == surfaceFrame.height()) {
                        return previewSize;
                    }
                    float newAspectRatio = (float) width / height;
                    float newDiffRatio = Math.abs(newAspectRatio - previewAspectRatio);
                    if (newDiffRatio < aspectRatioDiff) {
                        aspectRatioDiff = newDiffRatio;
                        result = previewSize;
                    }
                }
            }
        }
        if (result != null) {
            return result;
        }
        // With no list or no candidate in range, the camera's current preview size is kept.
        return parameters.getPreviewSize();
    }


    /**
     * Applies the focus mode and the preview size to the camera.
     */
    @SuppressLint("InlinedApi")
    private static void applyCameraSettings(Camera camera, Camera.Size cameraResolution, boolean autoFocusSupported) {
        Camera.Parameters parameters = camera.getParameters();

        if (parameters == null) {
            return;
        }

        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        String focusMode;
        // Continuous modes are preferred when autofocus is supported; otherwise only auto or macro
        // are tried. If none is supported, the focus mode stays unchanged.
        if (autoFocusSupported) {
            focusMode = findSupportedValue(supportedFocusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO);
        } else {
            focusMode = findSupportedValue(supportedFocusModes, Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO);
        }

        // Maybe selected auto-focus but not available, so fall through here:
        if (focusMode != null) {
            parameters.setFocusMode(focusMode);
        }
        parameters.setPreviewSize(cameraResolution.width, cameraResolution.height);

        camera.setParameters(parameters);
    }

    /**
     * Requests a single preview frame to be delivered to the given callback.
     */
    public void requestPreviewFrame(Camera.PreviewCallback previewCallback) {
        // One-shot: each delivered frame needs a new request.
        camera.setOneShotPreviewCallback(previewCallback);
    }


    /**
     * Builds a luminance source from the preview data and the scanning rectangle.
     *
     * @param data The preview frame bytes provided by {@link Camera.PreviewCallback#onPreviewFrame(byte[], Camera)}
     * @return A luminance source for decoding.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data) {
        // The preview rect holds x along the preview height and y along the preview width, so top
        // and left, and height and width, are swapped here. With the example rect
        // (72,352,648,928), the crop starts at column 352, row 72, and is 576x576.
        Rect rect = framingRectInPreview;
        return new PlanarYUVLuminanceSource(
                data,
                previewSize.width,
                previewSize.height,
                rect.top,
                rect.left,
                rect.height(),
                rect.width(),
                false);
    }


    public void setTorch(boolean newSetting) {
        if (camera == null) {
            return;
        }
        // Skips the change when the torch is already in the requested state; ON counts as lit as
        // well as TORCH.
        boolean currentSetting = isTorchOn(camera);
        if (newSetting != currentSetting) {
            applyTorch(camera, newSetting);
        }
    }

    private static boolean isTorchOn(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters != null) {
            String flashMode = camera.getParameters().getFlashMode();
            return flashMode != null && (Camera.Parameters.FLASH_MODE_ON.equals(flashMode) ||
                    Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode));
        }
        return false;
    }

    private static void applyTorch(Camera camera, boolean newSetting) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> stringModes = parameters.getSupportedFlashModes();
        if (stringModes != null) {
            String flashMode;
            if (newSetting) {
                // Prefers TORCH over ON. If the camera lacks the mode, or reports no flash modes,
                // the flash is left untouched.
                flashMode = findSupportedValue(stringModes,
                        Camera.Parameters.FLASH_MODE_TORCH,
                        Camera.Parameters.FLASH_MODE_ON);
            } else {
                flashMode = findSupportedValue(stringModes,
                        Camera.Parameters.FLASH_MODE_OFF);
            }
            if (flashMode != null) {
                camera.cancelAutoFocus();
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        }
    }


    /**
     * @param collection values
     * @param values     to match
     * @return the first element of values contained in collection, or else null
     */
    private static String findSupportedValue(Collection<String> collection, String... values) {
        // The order of values sets priority: the first one the collection contains is returned.
        for (String value : values) {
            if (collection.contains(value)) {
                return value;
            }
        }
        return null;
    }
}
