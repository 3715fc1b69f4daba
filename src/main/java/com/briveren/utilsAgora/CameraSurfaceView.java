package com.briveren.utilsAgora;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.capture.video.camera.VideoChannel;
import io.agora.capture.video.camera.VideoModule;

/**
 * The local camera preview as a SurfaceView, for a seat tile: while it is on screen it is attached
 * to the capture module's camera channel, which draws the captured frames into it.
 */
public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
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
