package com.briveren.utilsAgora.actionsheets;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A sheet of choices shown at the bottom of a live room (BaseAgoraLiveActivity
 * .showActionSheetDialog); the choices go to its listener.
 */
public abstract class AbstractActionSheet extends FrameLayout {

    /** The listeners of the sheets extend this. */
    public interface AbsActionSheetListener {
    }

    public AbstractActionSheet(Context context) {
        super(context);
    }

    public abstract void setActionSheetListener(AbsActionSheetListener listener);
}
