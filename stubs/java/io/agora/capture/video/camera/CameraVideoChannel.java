// Stand-in for the camera channel of the Agora video-capture module (io.agora.capture), which no
// registry serves. The camera is a device: this keeps whether capture runs; it opens no camera.
package io.agora.capture.video.camera;

public class CameraVideoChannel extends VideoChannel {
    private boolean captureStarted;

    public void startCapture() {
        captureStarted = true;
    }

    public void stopCapture() {
        captureStarted = false;
    }

    public boolean hasCaptureStarted() {
        return captureStarted;
    }
}
