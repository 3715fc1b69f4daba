package com.briveren.ui.activity.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.briveren.broadcast.stats.StatsManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The video of a PK room: the two hosts side by side, each in an equal share of the width, this
 * user's own camera first when it broadcasts. Each video is keyed by its RTC uid (0 for the local
 * one), whose statistics the room's stats manager keeps while it is shown.
 */
public class VideoPKGridContainer extends LinearLayout {
    private final Map<Integer, FrameLayout> videos = new LinkedHashMap<>();
    private StatsManager statsManager;

    public VideoPKGridContainer(Context context) {
        this(context, null);
    }

    public VideoPKGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The room's RTC statistics, which get an entry for each video shown. */
    public void setStatsManager(StatsManager manager) {
        statsManager = manager;
    }

    /** Shows the surface of uid (the local camera first), or replaces the one it had. */
    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {
        int key = isLocal ? 0 : uid;
        FrameLayout frame = videos.get(key);
        if (frame == null) {
            frame = new FrameLayout(getContext());
            videos.put(key, frame);
            addView(frame, isLocal ? 0 : getChildCount(), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        frame.removeAllViews();
        if (surface.getParent() instanceof ViewGroup) {
            ((ViewGroup) surface.getParent()).removeView(surface);
        }
        frame.addView(surface, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statsManager != null) {
            statsManager.addUserStats(key, isLocal);
        }
    }

    /** Takes the video of uid away; the other one takes the whole width. */
    public void removeUserVideo(int uid, boolean isLocal) {
        int key = isLocal ? 0 : uid;
        FrameLayout frame = videos.remove(key);
        if (frame != null) {
            frame.removeAllViews();
            removeView(frame);
            if (statsManager != null) {
                statsManager.removeUserStats(key);
            }
        }
    }
}
