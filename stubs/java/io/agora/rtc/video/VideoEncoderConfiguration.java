// Stand-in for Agora RTC's VideoEncoderConfiguration (io.agora.rtc.video, RTC SDK 3.x; the served
// SDK needs Android-only native libraries): the video size a broadcaster sends (640x360 unless
// set). The plain RtcEngine encodes nothing; it reports the size to the users who see this one
// (onFirstRemoteVideoDecoded).
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static final VideoDimensions VD_360x360 = new VideoDimensions(360, 360);
    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoDimensions dimensions = VD_640x360;
}
