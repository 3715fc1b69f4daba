// Stand-in for Agora RTC's VideoCanvas (io.agora.rtc.video, RTC SDK 3.x; the served SDK needs
// Android-only native libraries): the view that shows a user's video, with its render mode. The
// plain RtcEngine keeps it for the uid and draws nothing into it.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;
    public static final int RENDER_MODE_FILL = 4;

    public View view;
    public int renderMode;
    public String channelId;
    public int uid;

    public VideoCanvas(View view) {
        this(view, RENDER_MODE_HIDDEN, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    public VideoCanvas(View view, int renderMode, String channelId, int uid) {
        this(view, renderMode, uid);
        this.channelId = channelId;
    }
}
