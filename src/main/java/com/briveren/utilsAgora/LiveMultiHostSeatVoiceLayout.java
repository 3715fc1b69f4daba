package com.briveren.utilsAgora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The six seats of a multi-host voice room: the seats of the video room (LiveMultiHostSeatLayout)
 * without video; a user taking a seat is reported with their user id.
 */
public class LiveMultiHostSeatVoiceLayout extends LiveMultiHostSeatLayout {

    public interface LiveHostInSeatOnClickedListener extends SeatActionListener {
        /** A user took the seat (local: this user); a voice room shows no video, so null. */
        SurfaceView onSeatAdapterItemVideoShowed(int position, int rtcUid, boolean local, boolean audioMuted, String userId);
    }

    public LiveMultiHostSeatVoiceLayout(Context context) {
        super(context);
    }

    public LiveMultiHostSeatVoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeatListener(LiveHostInSeatOnClickedListener listener) {
        mListener = listener;
    }

    @Override
    protected SurfaceView onVideoShowed(SeatItem item, boolean local, boolean audioMuted, boolean videoMuted) {
        ((LiveHostInSeatOnClickedListener) mListener).onSeatAdapterItemVideoShowed(
                item.position, item.uid, local, audioMuted, item.userId);
        return null;
    }
}
