/*
 * Drives the legacy android.hardware.Camera for the scan screens. openDriver opens the default
 * camera if none is held, sets the preview size and focus, rotates the display and binds the
 * surface; startPreview and requestPreviewFrame come after it, and closeDriver releases
 * everything. Frames arrive one per request: each request arms a one-shot callback that posts a
 * single frame, with the stored preview size, to the given handler. Methods that change state lock
 * the manager and the callback locks itself, so a frame arriving during a stop or close finds its
 * handler either set or already cleared.
 */
package com.pelvano.mdcm.utils.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码相机：打开后置摄像头，在扫码界面的 SurfaceHolder 上预览，并把单帧预览数据交给解码线程。
 * Written in Java so that Kotlin callers can use both isOpen / isOpen() and
 * cameraResolution / getCameraResolution().
 */
public class CameraManager {

    /**
     * Used only to read the display metrics when choosing a preview size.
     */
    private final Context context;
    private Camera camera;
    /**
     * Set from the size the camera reports after setParameters; the frame callback reads it for
     * the width and height of each frame.
     */
    private Point cameraResolution;
    /**
     * Keeps start and stop from being repeated, and tells closeDriver to stop the preview before
     * release.
     */
    private boolean previewing;
    private final FramePreviewCallback previewCallback = new FramePreviewCallback();

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * 打开相机并设置预览尺寸、对焦方式和预览画面
     *
     * @throws IOException 没有可用的后置摄像头或预览画面设置失败
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A camera that is already open is reused, so a second openDriver reapplies the parameters
        // and rebinds the surface without reopening.
        Camera theCamera = camera;
        if (theCamera == null) {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No back-facing camera");
            }
            camera = theCamera;
        }
        // Parameters are applied on every call, so cameraResolution is refreshed even for a camera
        // that was already open.
        setParameters(theCamera);
        // The scan screens are portrait, so the landscape sensor image is turned a quarter.
        theCamera.setDisplayOrientation(90);
        theCamera.setPreviewDisplay(holder);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * 关闭相机
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            // Clearing the handler keeps a frame that was already requested from being posted
            // after release.
            previewCallback.setHandler(null, 0);
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // A one-shot frame that still arrives after the stop is dropped; the next
            // requestPreviewFrame sets a handler again.
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * 预览尺寸（相机横向的宽 x、高 y）
     */
    public Point getCameraResolution() {
        // Not synchronized; null until openDriver has run.
        return cameraResolution;
    }

    /**
     * 请求一帧预览数据，收到后以 message 发给 handler：obj 为帧数据，arg1/arg2 为宽/高
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        // With the camera closed or the preview stopped, nothing is requested, so no DECODE
        // message is sent and decoding waits for the next request.
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * 开关闪光灯（手电筒模式）
     */
    public synchronized void switchFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // A camera without torch mode leaves the flash untouched.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        // Any mode other than torch counts as off, so the first call turns the torch on.
        if (Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        } else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
        camera.setParameters(parameters);
    }

    private void setParameters(Camera theCamera) {
        Camera.Parameters parameters = theCamera.getParameters();
        // Null when no sizes are listed or every size has a zero side; the camera then keeps its
        // default preview size.
        Camera.Size previewSize = findPreviewSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        theCamera.setParameters(parameters);
        // Read back after setParameters, so the stored size is the one the camera reports.
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }

    /**
     * 选宽高比最接近屏幕（横向）的预览尺寸，比例相同时取面积最接近屏幕的
     */
    private Camera.Size findPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Screen and camera sizes are both compared as long side over short side, so a portrait
        // screen matches a landscape sensor size.
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        double screenRatio = screenShort == 0 ? 0 : (double) screenLong / screenShort;
        long screenArea = (long) screenLong * screenShort;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int sizeLong = Math.max(size.width, size.height);
            int sizeShort = Math.min(size.width, size.height);
            if (sizeShort == 0) {
                continue;
            }
            double ratioDiff = Math.abs((double) sizeLong / sizeShort - screenRatio);
            long areaDiff = Math.abs((long) sizeLong * sizeShort - screenArea);
            // Ratios within 0.01 of the best count as a tie, which the area decides. On a
            // 1920x1080 screen (ratio 1.778), 1280x720 and 1920x1080 both differ by 0 in ratio;
            // 1920x1080 wins with an area difference of 0 against 1152000, while 640x480 (ratio
            // 1.333) loses on ratio.
            if (ratioDiff < bestRatioDiff - 0.01
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }

    /**
     * 单次预览回调：把这一帧交给请求它的 handler
     */
    private final class FramePreviewCallback implements Camera.PreviewCallback {
        private Handler handler;
        private int message;

        synchronized void setHandler(Handler handler, int message) {
            this.handler = handler;
            this.message = message;
        }

        @Override
        public synchronized void onPreviewFrame(byte[] data, Camera camera) {
            // Copied into a local before the check, because the field is written under the
            // manager's lock, not this one.
            Point resolution = cameraResolution;
            if (handler != null && resolution != null) {
                // arg1 and arg2 carry the landscape width and height, which DecodeHandler needs to
                // rotate the frame.
                handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
                // Clearing the handler makes each request deliver one frame at most.
                handler = null;
            }
        }
    }
}
