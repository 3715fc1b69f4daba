// Stand-in for Agora RTC's IVideoFrameConsumer (io.agora.rtc.mediaio, RTC SDK 3.x; the served SDK
// needs Android-only native libraries): what an external video source would push its frames into.
// The app's source pushes none, and the plain engine sends no video.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
}
