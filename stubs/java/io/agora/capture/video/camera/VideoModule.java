// Stand-in for the Agora video-capture module (io.agora.capture), which no registry serves. The
// camera is a device, so here the module only holds its camera channel (channel 0) with the
// channel's state; no frames are captured or delivered.
package io.agora.capture.video.camera;

public class VideoModule {
    /** The id of the camera's channel. */
    public static final int CHANNEL_CAMERA = 0;

    private static VideoModule instance;

    private final CameraVideoChannel cameraChannel = new CameraVideoChannel();

    public static synchronized VideoModule instance() {
        if (instance == null) {
            instance = new VideoModule();
        }
        return instance;
    }

    /** The channel of that id; the module has only the camera channel, any other id gives null. */
    public VideoChannel getVideoChannel(int id) {
        return id == CHANNEL_CAMERA ? cameraChannel : null;
    }
}
