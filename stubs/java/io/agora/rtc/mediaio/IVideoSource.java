// Stand-in for Agora RTC's IVideoSource (io.agora.rtc.mediaio, RTC SDK 3.x; the served SDK needs
// Android-only native libraries): an external video source given to RtcEngine.setVideoSource. The
// plain engine hands it a frame consumer (onInitialize), starts it while this user broadcasts in
// a channel, stops it on leaving and disposes of it when replaced or when the engine goes.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getCaptureType();

    int getContentHint();
}
