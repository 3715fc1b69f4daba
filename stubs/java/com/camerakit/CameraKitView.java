// Stand-in for CameraKit's camera preview view (com.camerakit.CameraKitView), which no registry
// serves. The camera is a device: this is a plain black view that its host starts and stops; it
// opens no camera and shows no frames.
package com.camerakit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraKitView extends FrameLayout {

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** The host's onStart: the preview would open the camera now. */
    public void onStart() {
    }

    /** The host's onStop: the preview would release the camera now. */
    public void onStop() {
    }
}
