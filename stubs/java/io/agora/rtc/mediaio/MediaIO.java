// Stand-in for Agora RTC's MediaIO (io.agora.rtc.mediaio, RTC SDK 3.x; the served SDK needs
// Android-only native libraries): the kinds of buffer, capture and content that an external video
// source (IVideoSource) declares; the plain engine reads none of them.
package io.agora.rtc.mediaio;

public class MediaIO {
    public enum BufferType {
        TEXTURE;

        public int intValue() {
            return ordinal();
        }
    }

    public enum CaptureType {
        CAMERA;

        public int intValue() {
            return ordinal();
        }
    }

    public enum ContentHint {
        NONE;

        public int intValue() {
            return ordinal();
        }
    }
}
