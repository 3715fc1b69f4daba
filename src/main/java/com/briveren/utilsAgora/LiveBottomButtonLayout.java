package com.briveren.utilsAgora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.briveren.GlamProjectApp;
import com.briveren.databinding.LiveBottomButtonLayoutBinding;

/**
 * The bottom bar of a live room: the chat hint that opens the message editor, and the message,
 * gift, heart and "more" buttons, whose clicks the room handles. The "more" button is a
 * broadcaster's: the owner's and a host's tools, in a voice room their microphone, whose state it
 * shows.
 */
public class LiveBottomButtonLayout extends RelativeLayout {
    public static final int ROLE_AUDIENCE = 1;
    public static final int ROLE_HOST = 2;
    public static final int ROLE_OWNER = 3;

    public interface LiveBottomButtonListener {
        void onLiveBottomLayoutShowMessageEditor();
    }

    private final LiveBottomButtonLayoutBinding mBinding;
    private LiveBottomButtonListener mListener;
    private int mRole = ROLE_AUDIENCE;
    private boolean mBeautyEnabled;

    public LiveBottomButtonLayout(Context context) {
        this(context, null);
    }

    public LiveBottomButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LiveBottomButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void init() {
        View.OnClickListener showEditor = v -> {
            if (mListener != null) {
                mListener.onLiveBottomLayoutShowMessageEditor();
            }
        };
        mBinding.liveBottomMessageInputHint.setOnClickListener(showEditor);
        mBinding.liveBottomBtnMessage.setOnClickListener(showEditor);
        setRole(mRole, false, false);
    }

    public void setLiveBottomButtonListener(LiveBottomButtonListener listener) {
        mListener = listener;
    }

    /**
     * role is ROLE_OWNER, ROLE_HOST or ROLE_AUDIENCE; in a voice room the "more" button shows
     * whether the broadcaster's microphone is muted.
     */
    public void setRole(int role, boolean audioMuted, boolean voiceRoom) {
        mRole = role;
        mBinding.liveBottomBtnMore.setVisibility(role == ROLE_AUDIENCE ? View.GONE : View.VISIBLE);
        if (voiceRoom) {
            mBinding.liveBottomBtnMore.setImageResource(audioMuted
                    ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_btn_speak_now);
        } else {
            mBinding.liveBottomBtnMore.setImageResource(android.R.drawable.ic_menu_more);
        }
    }

    /** Whether the broadcaster's camera goes through the beauty filter (the bar has no button for it). */
    public void setBeautyEnabled(boolean enabled) {
        mBeautyEnabled = enabled;
    }

    /** The room is left: its settings do not carry over to the next room. */
    public void clearStates(GlamProjectApp application) {
        ConfigAgora.instance(application).clearStates();
        setRole(ROLE_AUDIENCE, false, false);
    }
}
