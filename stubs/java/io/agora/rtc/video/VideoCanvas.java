// Stand-in for Agora RTC's VideoCanvas (io.agora.rtc.video, RTC SDK 3.x; the served SDK needs
// Android-only native libraries): the view that shows a user's video; the plain RtcEngine draws
// nothing into it.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
    }
}
