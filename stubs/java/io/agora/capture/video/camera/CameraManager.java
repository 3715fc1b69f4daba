// Stand-in for the camera manager of the Agora video-capture module (io.agora.capture), which no
// registry serves: it starts and stops the module's camera channel (channel 0), which opens no
// camera here; with no camera there is nothing to switch or to preprocess.
package io.agora.capture.video.camera;

import android.content.Context;

public class CameraManager {
    private final CameraVideoChannel channel;

    public CameraManager(Context context) {
        channel = (CameraVideoChannel) VideoModule.instance().getVideoChannel(VideoModule.CHANNEL_CAMERA);
    }

    public void startCapture() {
        channel.startCapture();
    }

    public void stopCapture() {
        channel.stopCapture();
    }

    public void switchCamera() {
    }

    public void enablePreprocessor(boolean enabled) {
    }
}
