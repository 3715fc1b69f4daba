package com.briveren.utilsAgora;

import android.content.Context;
import android.view.TextureView;

import io.agora.capture.video.camera.VideoChannel;
import io.agora.capture.video.camera.VideoModule;

/**
 * The local camera preview: while it is on screen it is attached to the capture module's camera
 * channel, which draws the captured frames into it.
 */
public class CameraTextureView extends TextureView {

    public CameraTextureView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        cameraChannel().attachPreview(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        cameraChannel().detachPreview(this);
        super.onDetachedFromWindow();
    }

    private static VideoChannel cameraChannel() {
        return VideoModule.instance().getVideoChannel(VideoModule.CHANNEL_CAMERA);
    }
}
