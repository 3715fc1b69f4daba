// Stand-in for Agora RTC's RtcEngine (io.agora.rtc, RTC SDK 3.x; the served SDK needs Android-only
// native libraries): a plain engine with no camera, audio or rendering. It keeps track of the
// channels and uids of the engines of this process and calls their handlers, on one background
// thread as the real SDK does: joinChannel gives onJoinChannelSuccess; users who can be seen (in
// the communication profile everyone, in live broadcasting the broadcasters) are reported to the
// others in the channel with onUserJoined, onFirstRemoteVideoDecoded (when both have video
// enabled and the sender's is not muted), onUserMuteAudio/onUserMuteVideo, and onUserOffline when
// they leave or become audience. create() gives one engine per Context, as the real engine is one
// per app: a test plays another user with an engine of its own, made with another Context (for
// instance a new ContextWrapper), joined to the same channel under the peer's uid.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.ByteBuffer;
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
    private static RtcEngine latest;
    private static final ExecutorService callbacks = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RtcCallbacks");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean audioMuted;
    private boolean videoMuted;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private boolean beautyEnabled;
    private BeautyOptions beautyOptions;
    private String parameters;
    private int volumeInterval;
    private IVideoSource videoSource;
    private boolean sourceStarted;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean released;

    private final IVideoFrameConsumer frameConsumer = new IVideoFrameConsumer() {
        @Override
        public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
        }

        @Override
        public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
        }

        @Override
        public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
        }
    };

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
            latest = engine;
            return engine;
        }
    }

    /** Destroys the engine made or returned last by create(). */
    public static void destroy() {
        RtcEngine engine;
        synchronized (lock) {
            engine = latest;
        }
        if (engine != null) engine.release();
    }

    /** Leaves the channel (the others see this user go) and frees the engine; create() makes a new one. */
    public void release() {
        synchronized (lock) {
            if (released) return;
            if (channel != null) leave(Constants.USER_OFFLINE_QUIT, false);
            setSource(null);
            released = true;
            engines.remove(this);
            if (latest == this) latest = null;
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

    public int setupLocalVideo(VideoCanvas local) {
        synchronized (lock) {
            localCanvas = local;
        }
        return Constants.ERR_OK;
    }

    /** Keeps the view for the canvas's uid; a canvas without a view drops it. */
    public int setupRemoteVideo(VideoCanvas remote) {
        if (remote == null) return -Constants.ERR_INVALID_ARGUMENT;
        synchronized (lock) {
            if (remote.view == null) {
                remoteCanvases.remove(remote.uid);
            } else {
                remoteCanvases.put(remote.uid, remote);
            }
        }
        return Constants.ERR_OK;
    }

    public int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (lock) {
            if (channel != null) return -Constants.ERR_REFUSED;
            channelProfile = profile;
        }
        return Constants.ERR_OK;
    }

    /** Changes the role; in a channel the others see a new broadcaster come and a former one go. */
    public int setClientRole(int newRole) {
        if (newRole != Constants.CLIENT_ROLE_BROADCASTER && newRole != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (lock) {
            int oldRole = role;
            boolean wasSeen = seen();
            role = newRole;
            if (channel == null || oldRole == newRole) return Constants.ERR_OK;
            deliver(this, handler -> handler.onClientRoleChanged(oldRole, newRole));
            if (seen() != wasSeen) {
                for (RtcEngine other : channels.get(channel)) {
                    if (other == this) continue;
                    if (seen()) {
                        appearTo(other);
                    } else {
                        int id = uid;
                        deliver(other, handler -> handler.onUserOffline(id, Constants.USER_OFFLINE_BECOME_AUDIENCE));
                    }
                }
            }
            updateSource();
        }
        return Constants.ERR_OK;
    }

    public int enableVideo() {
        synchronized (lock) {
            videoEnabled = true;
            updateSource();
        }
        return Constants.ERR_OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) return -Constants.ERR_INVALID_ARGUMENT;
        synchronized (lock) {
            encoderConfiguration = config;
        }
        return Constants.ERR_OK;
    }

    /** Keeps the beauty options; no video is filtered here. */
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        synchronized (lock) {
            beautyEnabled = enabled;
            beautyOptions = options;
        }
        return Constants.ERR_OK;
    }

    /** Keeps the parameters; none of them changes this plain engine. */
    public int setParameters(String parameters) {
        synchronized (lock) {
            this.parameters = parameters;
        }
        return Constants.ERR_OK;
    }

    /** Keeps the interval; there is no audio to measure, so no volume is reported. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        synchronized (lock) {
            volumeInterval = interval;
        }
        return Constants.ERR_OK;
    }

    /** No camera here: there is nothing to switch, and it succeeds. */
    public int switchCamera() {
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (lock) {
            if (audioMuted == muted) return Constants.ERR_OK;
            audioMuted = muted;
            if (channel != null && seen()) {
                int id = uid;
                for (RtcEngine other : channels.get(channel)) {
                    if (other != this) deliver(other, handler -> handler.onUserMuteAudio(id, muted));
                }
            }
        }
        return Constants.ERR_OK;
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (lock) {
            if (videoMuted == muted) return Constants.ERR_OK;
            videoMuted = muted;
            if (channel != null && seen() && videoEnabled) {
                int id = uid;
                int state = muted ? Constants.REMOTE_VIDEO_STATE_STOPPED : Constants.REMOTE_VIDEO_STATE_DECODING;
                int reason = muted ? Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED
                        : Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED;
                for (RtcEngine other : channels.get(channel)) {
                    if (other == this) continue;
                    int elapsed = other.elapsed();
                    deliver(other, handler -> {
                        handler.onUserMuteVideo(id, muted);
                        handler.onRemoteVideoStateChanged(id, state, reason, elapsed);
                    });
                }
            }
        }
        return Constants.ERR_OK;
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
        if (source != null) source.onInitialize(frameConsumer);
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
        if (channelName == null || channelName.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        synchronized (lock) {
            if (released) return -Constants.ERR_NOT_READY;
            if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            int id = optionalUid;
            List<RtcEngine> present = channels.getOrDefault(channelName, new ArrayList<>());
            if (id == 0) {
                do {
                    id = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                } while (uidTaken(present, id));
            } else {
                // The same uid joining again takes the place of the older one, which drops out.
                for (RtcEngine other : new ArrayList<>(present)) {
                    if (other.uid == id) other.leave(Constants.USER_OFFLINE_DROPPED, false);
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
        return Constants.ERR_OK;
    }

    private static boolean uidTaken(List<RtcEngine> members, int id) {
        for (RtcEngine member : members) {
            if (member.uid == id) return true;
        }
        return false;
    }

    /** Leaves the channel: the others see this user go, and this one gets onLeaveChannel. */
    public int leaveChannel() {
        synchronized (lock) {
            if (channel != null) leave(Constants.USER_OFFLINE_QUIT, true);
        }
        return Constants.ERR_OK;
    }

    private void leave(int reason, boolean tellSelf) {
        List<RtcEngine> members = channels.get(channel);
        members.remove(this);
        if (members.isEmpty()) channels.remove(channel);
        if (seen()) {
            int id = uid;
            for (RtcEngine other : members) {
                deliver(other, handler -> handler.onUserOffline(id, reason));
            }
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.users = members.size() + 1;
        channel = null;
        uid = 0;
        remoteCanvases.clear();
        updateSource();
        if (tellSelf) deliver(this, handler -> handler.onLeaveChannel(stats));
    }

    /** Whether the others in the channel see this user: anyone in communication, a broadcaster live. */
    private boolean seen() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    /** Reports this user, who can be seen, to the viewer in the same channel. */
    private void appearTo(RtcEngine viewer) {
        int id = uid;
        int elapsed = viewer.elapsed();
        boolean video = videoEnabled && !videoMuted && viewer.videoEnabled;
        boolean muted = audioMuted;
        VideoEncoderConfiguration.VideoDimensions size = encoderConfiguration.dimensions;
        deliver(viewer, handler -> {
            handler.onUserJoined(id, elapsed);
            if (muted) handler.onUserMuteAudio(id, true);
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
