// Stand-in for Agora RTC's IVideoFrameConsumer (io.agora.rtc.mediaio, RTC SDK 3.x; the served SDK
// needs Android-only native libraries): what an external video source pushes its frames into.
// The plain engine sends no video: it takes the frames and drops them.
package io.agora.rtc.mediaio;

import java.nio.ByteBuffer;

public interface IVideoFrameConsumer {
    void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp);

    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);

    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp,
                             float[] matrix);
}
