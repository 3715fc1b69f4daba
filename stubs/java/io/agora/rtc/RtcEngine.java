// Stand-in for Agora RTC's RtcEngine (io.agora.rtc, RTC SDK 3.x; the served SDK needs Android-only
// native libraries): a plain engine with no camera, audio or rendering. It keeps track of the
// channels and uids of the engines of this process and calls their handlers, on one background
// thread as the real SDK does: joinChannel gives onJoinChannelSuccess; users who can be seen (in
// a channel profile other than live broadcasting everyone, in live broadcasting the broadcasters)
// are reported to the others in the channel with onUserJoined, onFirstRemoteVideoDecoded (when
// both have video enabled and the sender's is not muted), and onUserOffline when they leave or
// become audience. create() gives one engine per Context, as the real engine is one per app: a
// test plays another user with an engine of its own, made with another Context (for instance a
// new ContextWrapper), joined to the same channel under the peer's uid.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    private static final Object lock = new Object();
    private static final List<RtcEngine> engines = new ArrayList<>();
    /** The engines in each channel, in the order they joined. */
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final Random random = new Random();
    private static final ExecutorService callbacks = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RtcCallbacks");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private boolean liveBroadcasting;
    private boolean broadcaster;
    private boolean videoEnabled;
    private boolean videoMuted;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private IVideoSource videoSource;
    private boolean sourceStarted;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean released;

    private RtcEngine(Context context) {
        this.context = context;
    }

    /** The engine of this Context (made now if it has none), with the handler added. */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        synchronized (lock) {
            RtcEngine engine = null;
            for (RtcEngine existing : engines) {
                if (existing.context == context) engine = existing;
            }
            if (engine == null) {
                engine = new RtcEngine(context);
                engines.add(engine);
            }
            engine.addHandler(handler);
            return engine;
        }
    }

    /** Leaves the channel (the others see this user go) and frees the engine; create() makes a new one. */
    public void release() {
        synchronized (lock) {
            if (released) return;
            if (channel != null) leave();
            setSource(null);
            released = true;
            engines.remove(this);
        }
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Nothing is drawn here, so the view is not kept. */
    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    /** Nothing is drawn here, so the view is not kept. */
    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    /** Live broadcasting or not; it can't change in a channel (-1). */
    public int setChannelProfile(int profile) {
        synchronized (lock) {
            if (channel != null) return -1;
            liveBroadcasting = profile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        }
        return 0;
    }

    /** Changes the role; in a channel the others see a new broadcaster come and a former one go. */
    public int setClientRole(int newRole) {
        synchronized (lock) {
            boolean wasSeen = seen();
            broadcaster = newRole == Constants.CLIENT_ROLE_BROADCASTER;
            if (channel == null || seen() == wasSeen) return 0;
            for (RtcEngine other : channels.get(channel)) {
                if (other == this) continue;
                if (seen()) {
                    appearTo(other);
                } else {
                    int id = uid;
                    deliver(other, handler -> handler.onUserOffline(id, 0));
                }
            }
            updateSource();
        }
        return 0;
    }

    public int enableVideo() {
        synchronized (lock) {
            videoEnabled = true;
            updateSource();
        }
        return 0;
    }

    /** Keeps the configuration: its size is what the others are told of this user's video. */
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) return -1;
        synchronized (lock) {
            encoderConfiguration = config;
        }
        return 0;
    }

    /** No video is filtered here. */
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    /** There is no audio to measure, so no volume is reported. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    /** No camera here: there is nothing to switch, and it succeeds. */
    public int switchCamera() {
        return 0;
    }

    /** There is no audio here, so there is nothing to mute. */
    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    /** A muted video is not reported to users who come later (onFirstRemoteVideoDecoded). */
    public int muteLocalVideoStream(boolean muted) {
        synchronized (lock) {
            videoMuted = muted;
        }
        return 0;
    }

    /** Takes an external video source: it gets a consumer now and runs while this user broadcasts. */
    public boolean setVideoSource(IVideoSource source) {
        synchronized (lock) {
            setSource(source);
            updateSource();
        }
        return true;
    }

    private void setSource(IVideoSource source) {
        if (videoSource != null) {
            if (sourceStarted) videoSource.onStop();
            videoSource.onDispose();
        }
        sourceStarted = false;
        videoSource = source;
        if (source != null) source.onInitialize(new IVideoFrameConsumer() { });
    }

    private void updateSource() {
        boolean run = channel != null && seen() && videoEnabled;
        if (videoSource == null || run == sourceStarted) return;
        sourceStarted = run;
        if (run) {
            videoSource.onStart();
        } else {
            videoSource.onStop();
        }
    }

    /**
     * Joins the channel as optionalUid (0: a uid is chosen); the users already there who can be
     * seen are reported to this one, and this one to them if it can be seen.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -1;
        synchronized (lock) {
            if (released || channel != null) return -1;
            int id = optionalUid;
            List<RtcEngine> present = channels.getOrDefault(channelName, new ArrayList<>());
            if (id == 0) {
                do {
                    id = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                } while (uidTaken(present, id));
            } else {
                // The same uid joining again takes the place of the older one, which drops out.
                for (RtcEngine other : new ArrayList<>(present)) {
                    if (other.uid == id) other.leave();
                }
            }
            List<RtcEngine> members = channels.computeIfAbsent(channelName, name -> new ArrayList<>());
            channel = channelName;
            uid = id;
            joinedAt = System.currentTimeMillis();
            members.add(this);
            int joinedUid = id;
            deliver(this, handler -> handler.onJoinChannelSuccess(channelName, joinedUid, 0));
            for (RtcEngine other : members) {
                if (other == this) continue;
                if (other.seen()) other.appearTo(this);
                if (seen()) appearTo(other);
            }
            updateSource();
        }
        return 0;
    }

    private static boolean uidTaken(List<RtcEngine> members, int id) {
        for (RtcEngine member : members) {
            if (member.uid == id) return true;
        }
        return false;
    }

    /** Leaves the channel: the others see this user go. */
    public int leaveChannel() {
        synchronized (lock) {
            if (channel != null) leave();
        }
        return 0;
    }

    private void leave() {
        List<RtcEngine> members = channels.get(channel);
        members.remove(this);
        if (members.isEmpty()) channels.remove(channel);
        if (seen()) {
            int id = uid;
            for (RtcEngine other : members) {
                deliver(other, handler -> handler.onUserOffline(id, 0));
            }
        }
        channel = null;
        uid = 0;
        updateSource();
    }

    /** Whether the others in the channel see this user: anyone unless live, a broadcaster live. */
    private boolean seen() {
        return !liveBroadcasting || broadcaster;
    }

    /** Reports this user, who can be seen, to the viewer in the same channel. */
    private void appearTo(RtcEngine viewer) {
        int id = uid;
        int elapsed = viewer.elapsed();
        boolean video = videoEnabled && !videoMuted && viewer.videoEnabled;
        VideoEncoderConfiguration.VideoDimensions size = encoderConfiguration.dimensions;
        deliver(viewer, handler -> {
            handler.onUserJoined(id, elapsed);
            if (video) handler.onFirstRemoteVideoDecoded(id, size.width, size.height, elapsed);
        });
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinedAt);
    }

    private interface Event {
        void on(IRtcEngineEventHandler handler);
    }

    /** Calls the engine's handlers (those it has when the event is delivered) on the callback thread. */
    private static void deliver(RtcEngine engine, Event event) {
        callbacks.execute(() -> {
            for (IRtcEngineEventHandler handler : engine.handlers) event.on(handler);
        });
    }
}
