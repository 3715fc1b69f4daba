package com.briveren.broadcast.stats;

/** The call statistics of one user in a live room; uid 0 is this device's user. */
public abstract class StatsData {
    protected final int uid;
    protected String sendQuality;
    protected String recvQuality;

    protected StatsData(int uid) {
        this.uid = uid;
    }

    public void setSendQuality(String sendQuality) {
        this.sendQuality = sendQuality;
    }

    public void setRecvQuality(String recvQuality) {
        this.recvQuality = recvQuality;
    }
}
