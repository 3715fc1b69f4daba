package com.briveren.utilsAgora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briveren.R;
import com.briveren.agora.rtm.model.SeatStateMessage;
import com.briveren.databinding.LiveHostInSeatItemBinding;
import com.briveren.databinding.LiveHostInSeatLayoutBinding;
import com.briveren.utilsAgora.protocol.model.model.SeatInfo;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;

/**
 * The six seats of a multi-host video room. An open seat offers the owner to invite a viewer and
 * a viewer to ask for it; a taken seat shows its user's video, name and microphone state; a closed
 * seat shows it is blocked. The owner has a menu on every seat, a host on their own. The room
 * gives the seats' states (updateStates) and is told of clicks and of the seats' videos.
 */
public class LiveMultiHostSeatLayout extends FrameLayout {
    public static final int SEAT_COUNT = 6;
    private static final long VOICE_INDICATE_DURATION = 1500;

    /** The seat clicks and changes a room handles, the same in the video and the voice room. */
    public interface SeatActionListener {
        void onSeatAdapterHostInviteClicked(int position, View view);

        void onSeatAdapterAudienceApplyClicked(int position, View view);

        /** The seat's menu button was clicked; x and y are where on the screen its menu goes. */
        void onSeatAdapterMoreClicked(int position, View view, int x, int y);

        /**
         * The seat's user left it, or turned their video off: local if it was this user, host if
         * this user still has a seat.
         */
        void onSeatAdapterItemVideoRemoved(int position, int rtcUid, SurfaceView view, boolean local, boolean host);

        /** This user's seat had its microphone turned on or off. */
        void onSeatAdapterItemMyAudioMuted(int position, boolean muted);

        void onSeatAdapterPositionClosed(int position, View view);
    }

    public interface LiveHostInSeatOnClickedListener extends SeatActionListener {
        /** A user took the seat (local: this user): the view showing their video, or null. */
        SurfaceView onSeatAdapterItemVideoShowed(int position, int rtcUid, boolean local, boolean audioMuted, boolean videoMuted);
    }

    /** A seat as shown. */
    public static class SeatItem {
        public int position;
        /** SeatInfo.OPEN, TAKEN or CLOSED. */
        public int seatState;
        public String userId = "";
        public String userName = "";
        public int uid;
        /** The user's enableAudio: SeatInfo.User.USER_AUDIO_ENABLE when the microphone is on. */
        public int audioMuteState;
        /** The user's enableVideo: SeatInfo.User.USER_VIDEO_ENABLE when the video is on. */
        public int videoMuteState;
        SurfaceView video;

        boolean isTaken() {
            return seatState == SeatInfo.TAKEN;
        }
    }

    private final SeatItem[] mItems = new SeatItem[SEAT_COUNT];
    private final LiveHostInSeatItemBinding[] mViews;
    protected SeatActionListener mListener;
    private boolean mIsOwner;
    private boolean mIsHost;
    private String mMyUserId = "";

    public LiveMultiHostSeatLayout(Context context) {
        this(context, null);
    }

    public LiveMultiHostSeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LiveHostInSeatLayoutBinding binding = LiveHostInSeatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mViews = new LiveHostInSeatItemBinding[]{binding.liveHostSeatItem1, binding.liveHostSeatItem2,
                binding.liveHostSeatItem3, binding.liveHostSeatItem4, binding.liveHostSeatItem5,
                binding.liveHostSeatItem6};
        for (int i = 0; i < SEAT_COUNT; i++) {
            mItems[i] = new SeatItem();
            mItems[i].position = i;
            listenToClicks(i);
            render(i);
        }
    }

    private void listenToClicks(int position) {
        LiveHostInSeatItemBinding view = mViews[position];
        view.getRoot().setTag(mItems[position]);
        view.seatItemOperationLayout.setOnClickListener(v -> {
            if (mListener == null || mItems[position].seatState != SeatInfo.OPEN) {
                return;
            }
            if (mIsOwner) {
                mListener.onSeatAdapterHostInviteClicked(position, view.getRoot());
            } else {
                mListener.onSeatAdapterAudienceApplyClicked(position, view.getRoot());
            }
        });
        view.seatItemBlocked.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSeatAdapterPositionClosed(position, view.getRoot());
            }
        });
        view.seatItemOwnerPopupBtn.setOnClickListener(v -> {
            if (mListener != null) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                mListener.onSeatAdapterMoreClicked(position, view.getRoot(), location[0], location[1] + v.getHeight());
            }
        });
    }

    public void setOwner(boolean owner) {
        mIsOwner = owner;
        renderAll();
    }

    public void setHost(boolean host) {
        mIsHost = host;
        renderAll();
    }

    public void setMyUserId(String userId) {
        mMyUserId = userId == null ? "" : userId;
        renderAll();
    }

    public void setSeatListener(LiveHostInSeatOnClickedListener listener) {
        mListener = listener;
    }

    /** The seat at index position (from 0). */
    public SeatItem getSeatItem(int position) {
        return mItems[position];
    }

    /** The seat the user sits on, or null. */
    public SeatItem getSeatItem(String userId) {
        for (SeatItem item : mItems) {
            if (item.isTaken() && item.userId.equals(userId)) {
                return item;
            }
        }
        return null;
    }

    /** Shows the seats' new states, the first seat first. */
    public void updateStates(List<SeatStateMessage.SeatStateMessageDataItem> states) {
        boolean seated = false;
        for (SeatStateMessage.SeatStateMessageDataItem state : states) {
            seated |= state.seat.state == SeatInfo.TAKEN && state.user != null && mMyUserId.equals(state.user.userId);
        }
        for (int i = 0; i < SEAT_COUNT && i < states.size(); i++) {
            updateSeat(i, states.get(i), seated);
        }
    }

    private void updateSeat(int position, SeatStateMessage.SeatStateMessageDataItem state, boolean seated) {
        SeatItem item = mItems[position];
        SeatStateMessage.UserState user = state.user != null ? state.user : new SeatStateMessage.UserState();
        String userId = user.userId == null ? "" : user.userId;
        boolean taken = state.seat.state == SeatInfo.TAKEN;
        boolean sameUser = item.isTaken() && taken && item.userId.equals(userId);
        if (item.isTaken() && !sameUser) {
            removeVideo(position, seated);
        } else if (sameUser && item.video != null && user.enableVideo != SeatInfo.User.USER_VIDEO_ENABLE) {
            removeVideo(position, seated);
        }
        boolean audioChanged = !sameUser || item.audioMuteState != user.enableAudio;
        boolean videoChanged = !sameUser || item.videoMuteState != user.enableVideo;

        item.seatState = state.seat.state;
        item.userId = userId;
        item.userName = user.userName == null ? "" : user.userName;
        item.uid = user.uid;
        item.audioMuteState = user.enableAudio;
        item.videoMuteState = user.enableVideo;

        if (taken && mListener != null) {
            boolean local = userId.equals(mMyUserId);
            boolean audioMuted = item.audioMuteState != SeatInfo.User.USER_AUDIO_ENABLE;
            boolean videoMuted = item.videoMuteState != SeatInfo.User.USER_VIDEO_ENABLE;
            if (videoChanged && (local || !videoMuted)) {
                showVideo(item, onVideoShowed(item, local, audioMuted, videoMuted), videoMuted);
            }
            if (local && audioChanged) {
                mListener.onSeatAdapterItemMyAudioMuted(position, audioMuted);
            }
        }
        render(position);
    }

    /** Asks the room for the view of the user who took the seat. */
    protected SurfaceView onVideoShowed(SeatItem item, boolean local, boolean audioMuted, boolean videoMuted) {
        return ((LiveHostInSeatOnClickedListener) mListener).onSeatAdapterItemVideoShowed(
                item.position, item.uid, local, audioMuted, videoMuted);
    }

    private void showVideo(SeatItem item, SurfaceView video, boolean videoMuted) {
        if (video == null || videoMuted) {
            return;
        }
        if (video.getParent() instanceof ViewGroup) {
            ((ViewGroup) video.getParent()).removeView(video);
        }
        mViews[item.position].hostInSeatItemVideoLayout.removeAllViews();
        mViews[item.position].hostInSeatItemVideoLayout.addView(video);
        item.video = video;
    }

    private void removeVideo(int position, boolean host) {
        SeatItem item = mItems[position];
        SurfaceView video = item.video;
        item.video = null;
        mViews[position].hostInSeatItemVideoLayout.removeAllViews();
        if (mListener != null) {
            mListener.onSeatAdapterItemVideoRemoved(position, item.uid, video, item.userId.equals(mMyUserId), host);
        }
    }

    /** Lights the talking mark of the seats whose users speak; uid 0 is this user (myUid). */
    public void audioIndicate(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int myUid) {
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            int uid = speaker.uid == 0 ? myUid : speaker.uid;
            for (int i = 0; i < SEAT_COUNT; i++) {
                SeatItem item = mItems[i];
                if (item.isTaken() && item.uid == uid
                        && mViews[i].hostInSeatItemVoiceIndicate.getVisibility() == View.VISIBLE) {
                    mViews[i].hostInSeatItemVoiceIndicate.start(VOICE_INDICATE_DURATION);
                }
            }
        }
    }

    private void renderAll() {
        for (int i = 0; i < SEAT_COUNT; i++) {
            render(i);
        }
    }

    private void render(int position) {
        SeatItem item = mItems[position];
        LiveHostInSeatItemBinding view = mViews[position];
        boolean taken = item.isTaken();
        boolean audioOn = item.audioMuteState == SeatInfo.User.USER_AUDIO_ENABLE;
        boolean mine = taken && item.userId.equals(mMyUserId);
        view.hostInSeatItemId.setText(String.valueOf(position + 1));
        view.hostInSeatItemNickname.setText(taken ? item.userName : "");
        view.seatItemOperationLayout.setVisibility(item.seatState == SeatInfo.OPEN ? View.VISIBLE : View.GONE);
        view.seatItemOperationText.setText(mIsOwner ? R.string.live_seat_invite : R.string.live_seat_apply);
        view.seatItemBlocked.setVisibility(item.seatState == SeatInfo.CLOSED ? View.VISIBLE : View.GONE);
        view.hostInSeatItemVoiceStateIcon.setVisibility(taken && !audioOn ? View.VISIBLE : View.GONE);
        view.hostInSeatItemVoiceIndicate.setVisibility(taken && audioOn ? View.VISIBLE : View.GONE);
        view.seatItemOwnerPopupBtn.setVisibility(mIsOwner || (mIsHost && mine) ? View.VISIBLE : View.GONE);
    }
}
