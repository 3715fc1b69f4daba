package com.briveren.utilsAgora;

import android.content.Context;
import android.util.AttributeSet;

import com.briveren.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The "is talking" mark of a room's owner or seat: start(duration) lights it up for that long;
 * otherwise it shows dimmed.
 */
public class VoiceIndicateGifView extends GifImageView {
    private static final float ALPHA_IDLE = 0.3f;

    private final Runnable mStop = () -> setAlpha(ALPHA_IDLE);

    public VoiceIndicateGifView(Context context) {
        this(context, null);
    }

    public VoiceIndicateGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(R.drawable.ic_mic_chat);
        }
        setAlpha(ALPHA_IDLE);
    }

    /** Shows the mark lit for durationMs, or longer if started again meanwhile. */
    public void start(long durationMs) {
        removeCallbacks(mStop);
        setAlpha(1f);
        postDelayed(mStop, durationMs);
    }
}
