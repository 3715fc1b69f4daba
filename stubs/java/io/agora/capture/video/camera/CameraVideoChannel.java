// Stand-in for the camera channel of the Agora video-capture module (io.agora.capture), which no
// registry serves. The camera is a device: this keeps whether capture runs, which camera faces the
// user and whether the beauty preprocessor is on; it opens no camera.
package io.agora.capture.video.camera;

public class CameraVideoChannel extends VideoChannel {
    private static final int FACING_FRONT = 1;
    private static final int FACING_BACK = 0;

    private boolean captureStarted;
    private int facing = FACING_FRONT;
    private boolean preprocessorEnabled;

    public void startCapture() {
        captureStarted = true;
    }

    public void stopCapture() {
        captureStarted = false;
    }

    public boolean hasCaptureStarted() {
        return captureStarted;
    }

    public void switchCamera() {
        facing = facing == FACING_FRONT ? FACING_BACK : FACING_FRONT;
    }

    public void enablePreprocessor(boolean enabled) {
        preprocessorEnabled = enabled;
    }
}
