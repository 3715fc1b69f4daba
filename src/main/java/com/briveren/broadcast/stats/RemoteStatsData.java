/*
 * Holds the latest figures of one remote user's stream in a live room, under that user's uid, and
 * renders them as one line of text. Setters overwrite single values, and toString adds the quality
 * texts of StatsData.
 */
package com.briveren.broadcast.stats;

import java.util.Locale;

/** The statistics of a remote user's video and audio as this device receives them. */
public class RemoteStatsData extends StatsData {
    private int width;
    private int height;
    private int framerate;
    private int videoDelay;
    private int audioNetDelay;
    private int audioNetJitter;
    private int audioLoss;
    /**
     * A text of its own, separate from the send and receive qualities, printed next to the audio
     * figures.
     */
    private String audioQuality;

    public RemoteStatsData(int uid) {
        super(uid);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public void setVideoDelay(int videoDelay) {
        this.videoDelay = videoDelay;
    }

    public void setAudioNetDelay(int audioNetDelay) {
        this.audioNetDelay = audioNetDelay;
    }

    public void setAudioNetJitter(int audioNetJitter) {
        this.audioNetJitter = audioNetJitter;
    }

    public void setAudioLoss(int audioLoss) {
        this.audioLoss = audioLoss;
    }

    public void setAudioQuality(String audioQuality) {
        this.audioQuality = audioQuality;
    }

    @Override
    public String toString() {
        // The uid leads the line, as in "Remote 42: 640x360 15fps, …"; quality texts never set
        // print as null.
        return String.format(Locale.US, "Remote %d: %dx%d %dfps, video delay %dms, audio delay %dms "
                        + "jitter %dms loss %d%% quality %s, quality %s/%s",
                uid, width, height, framerate, videoDelay, audioNetDelay, audioNetJitter, audioLoss,
                audioQuality, sendQuality, recvQuality);
    }
}
