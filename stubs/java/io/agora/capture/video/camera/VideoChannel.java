// Stand-in for a channel of the Agora video-capture module (io.agora.capture), which no registry
// serves: preview views are attached to it, where a device's frames would be drawn; no frames
// come here, so none is drawn and the views are not kept.
package io.agora.capture.video.camera;

import android.view.View;

public class VideoChannel {
    public void attachPreview(View view) {
    }

    public void detachPreview(View view) {
    }
}
