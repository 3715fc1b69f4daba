// Stand-in for a channel of the Agora video-capture module (io.agora.capture), which no registry
// serves: it keeps the preview views attached to it, where a device's frames would be drawn.
package io.agora.capture.video.camera;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VideoChannel {
    private final List<View> previews = new ArrayList<>();

    /** A view that shows this channel's frames from now on. */
    public void attachPreview(View view) {
        if (!previews.contains(view)) {
            previews.add(view);
        }
    }

    public void detachPreview(View view) {
        previews.remove(view);
    }
}
