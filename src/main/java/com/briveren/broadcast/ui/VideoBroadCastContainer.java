package com.briveren.broadcast.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.briveren.broadcast.stats.StatsManager;

/**
 * The video of a single-host broadcast: each user's video fills the container, the latest on top
 * (the host's camera on the host's device, the host's stream on a viewer's). Local video is kept
 * under uid 0.
 */
public class VideoBroadCastContainer extends RelativeLayout {
    private final SparseArray<SurfaceView> userViews = new SparseArray<>();
    private StatsManager statsManager;

    public VideoBroadCastContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatsManager(StatsManager manager) {
        statsManager = manager;
    }

    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {
        int key = isLocal ? 0 : uid;
        removeUserVideo(key, isLocal);
        userViews.put(key, surface);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statsManager != null) {
            statsManager.addUserStats(key, isLocal);
        }
    }

    public void removeUserVideo(int uid, boolean isLocal) {
        int key = isLocal ? 0 : uid;
        SurfaceView view = userViews.get(key);
        if (view == null) {
            return;
        }
        userViews.remove(key);
        removeView(view);
        if (statsManager != null) {
            statsManager.removeUserStats(key);
        }
    }
}
