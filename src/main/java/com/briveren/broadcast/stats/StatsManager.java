package com.briveren.broadcast.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the statistics of each user whose video a live room shows: uid 0 (this device's user)
 * gets LocalStatsData, every other uid RemoteStatsData. The video containers add and remove the
 * users as their videos come and go.
 */
public class StatsManager {
    /** The texts of the Agora network quality values 0 (unknown) to 6 (down). */
    private static final String[] QUALITIES = {
            "Unknown", "Excellent", "Good", "Poor", "Bad", "Very bad", "Down"
    };

    private final Map<Integer, StatsData> dataMap = new HashMap<>();
    /** Statistics are kept for every user shown; nothing in the app turns them off. */
    private final boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void addUserStats(int uid, boolean isLocal) {
        if (!dataMap.containsKey(uid)) {
            dataMap.put(uid, isLocal ? new LocalStatsData(uid) : new RemoteStatsData(uid));
        }
    }

    public synchronized void removeUserStats(int uid) {
        dataMap.remove(uid);
    }

    /** The user's statistics, or null when the room shows no video of that user. */
    public synchronized StatsData getStatsData(int uid) {
        return dataMap.get(uid);
    }

    public String qualityToString(int quality) {
        return quality >= 0 && quality < QUALITIES.length ? QUALITIES[quality] : QUALITIES[0];
    }

    public synchronized void clearAllData() {
        dataMap.clear();
    }
}
