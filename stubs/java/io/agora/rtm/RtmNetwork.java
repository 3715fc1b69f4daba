// Part of the Agora RTM stand-in (io.agora.rtm, RTM 1.x; not served): the RTM service of this
// process. It knows which RtmClient is logged in under each user id and the channels each has
// joined, and delivers every callback in order on one background thread, as the real SDK calls
// back off the main thread. A test plays the other user with a second RtmClient of its own,
// logged in under another id.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class RtmNetwork {
    /** The error code of every failure here (ErrorInfo, invitation failures); what failed is told otherwise. */
    static final int ERROR = -1;
    static final Object lock = new Object();
    /** The client logged in under each user id. */
    static final Map<String, RtmClient> online = new HashMap<>();
    /** The joined channel objects of each channel id, in the order they joined. */
    static final Map<String, List<RtmChannel>> channels = new HashMap<>();

    private static final ScheduledExecutorService callbacks = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "RtmCallbacks");
        thread.setDaemon(true);
        return thread;
    });

    private RtmNetwork() {
    }

    static void deliver(Runnable callback) {
        callbacks.execute(callback);
    }

    static void later(long seconds, Runnable callback) {
        callbacks.schedule(callback, seconds, TimeUnit.SECONDS);
    }

    static <T> void succeed(ResultCallback<T> callback, T result) {
        if (callback != null) deliver(() -> callback.onSuccess(result));
    }

    static void fail(ResultCallback<?> callback, String description) {
        if (callback != null) deliver(() -> callback.onFailure(new ErrorInfo(ERROR, description)));
    }

    static List<RtmChannel> members(String channelId) {
        List<RtmChannel> members = channels.get(channelId);
        return members == null ? new ArrayList<>() : members;
    }
}
