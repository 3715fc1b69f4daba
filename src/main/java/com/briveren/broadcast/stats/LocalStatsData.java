/*
 * Holds the latest figures of this device's own stream in a live room and renders them as one line
 * of text. Each setter overwrites one value, and toString combines the values with the send and
 * receive quality texts kept in StatsData. Numbers never set print as 0, and quality texts never
 * set print as null.
 */
package com.briveren.broadcast.stats;

import java.util.Locale;

/** The statistics of this device's user: the video sent and the whole call. */
public class LocalStatsData extends StatsData {
    private int width;
    private int height;
    private int framerate;
    private int lastMileDelay;
    private int videoSendBitrate;
    private int videoRecvBitrate;
    private int audioSendBitrate;
    private int audioRecvBitrate;
    /**
     * CPU shares are doubles and print as percents with one decimal place.
     */
    private double cpuApp;
    private double cpuTotal;
    private int sendLoss;
    private int recvLoss;

    public LocalStatsData(int uid) {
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

    public void setLastMileDelay(int lastMileDelay) {
        this.lastMileDelay = lastMileDelay;
    }

    public void setVideoSendBitrate(int videoSendBitrate) {
        this.videoSendBitrate = videoSendBitrate;
    }

    public void setVideoRecvBitrate(int videoRecvBitrate) {
        this.videoRecvBitrate = videoRecvBitrate;
    }

    public void setAudioSendBitrate(int audioSendBitrate) {
        this.audioSendBitrate = audioSendBitrate;
    }

    public void setAudioRecvBitrate(int audioRecvBitrate) {
        this.audioRecvBitrate = audioRecvBitrate;
    }

    public void setCpuApp(double cpuApp) {
        this.cpuApp = cpuApp;
    }

    public void setCpuTotal(double cpuTotal) {
        this.cpuTotal = cpuTotal;
    }

    public void setSendLoss(int sendLoss) {
        this.sendLoss = sendLoss;
    }

    public void setRecvLoss(int recvLoss) {
        this.recvLoss = recvLoss;
    }

    @Override
    public String toString() {
        // Locale.US keeps the decimal point a dot on every device. Each pair prints the send
        // figure first, so width 640, height 360, 15 fps, a video send of 500 kbps and a receive
        // of 0 give "Local 640x360 15fps, … video 500/0 kbps".
        return String.format(Locale.US, "Local %dx%d %dfps, last mile %dms, video %d/%d kbps, "
                        + "audio %d/%d kbps, CPU app %.1f%% total %.1f%%, loss %d%%/%d%%, quality %s/%s",
                width, height, framerate, lastMileDelay, videoSendBitrate, videoRecvBitrate,
                audioSendBitrate, audioRecvBitrate, cpuApp, cpuTotal, sendLoss, recvLoss,
                sendQuality, recvQuality);
    }
}
