package com.briveren.framework;

import io.agora.capture.video.camera.VideoChannel;
import io.agora.capture.video.camera.VideoModule;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

/**
 * The RTC engine's video source for a broadcaster: the camera channel of the capture module. The
 * engine hands over its frame consumer (onInitialize) and starts the source while the user
 * broadcasts; the capture channel's frames go to that consumer (the capture module here is a
 * stand-in that captures no frames).
 */
public class RtcVideoConsumer implements IVideoSource {
    private final VideoModule mVideoModule;
    private IVideoFrameConsumer mFrameConsumer;
    private boolean mStarted;

    public RtcVideoConsumer(VideoModule videoModule) {
        mVideoModule = videoModule;
    }

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        mFrameConsumer = consumer;
        return true;
    }

    @Override
    public boolean onStart() {
        VideoChannel camera = mVideoModule.getVideoChannel(VideoModule.CHANNEL_CAMERA);
        mStarted = camera != null;
        return mStarted;
    }

    @Override
    public void onStop() {
        mStarted = false;
    }

    @Override
    public void onDispose() {
        mStarted = false;
        mFrameConsumer = null;
    }

    @Override
    public int getBufferType() {
        return MediaIO.BufferType.TEXTURE.intValue();
    }

    @Override
    public int getCaptureType() {
        return MediaIO.CaptureType.CAMERA.intValue();
    }

    @Override
    public int getContentHint() {
        return MediaIO.ContentHint.NONE.intValue();
    }
}
