/*
 * Runs a two-side live video contest screen where viewers send gifts to one of two hosts and see
 * running totals. onCreate reads the timer and role extras, requests the beans balance, then
 * checks permissions. Once permissions are granted, initUI sets the Agora client role, records the
 * user's presence in Firebase and attaches realtime listeners for chat, viewers and gifts, all
 * under callType/callId. A gift picked in the bottom sheet flows through animationStart and
 * giftToSocket, which notify the socket service and write a Firebase child that the gift listeners
 * add into per-side totals and a split bar. Every listener is recorded in listenerRemovals and
 * detached in onDestroy, which also cancels the timer.
 */
package com.briveren.ui.activity.pk;

import android.Manifest;
import android.animation.Animator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.agora.rtm.model.ChatMessage;
import com.briveren.base.Owner;
import com.briveren.base.TempUser;
import com.briveren.base.UserGiftModel;
import com.briveren.broadcast.ConstantsAgora;
import com.briveren.broadcast.stats.LocalStatsData;
import com.briveren.broadcast.stats.RemoteStatsData;
import com.briveren.broadcast.stats.StatsData;
import com.briveren.in_app.ExtensionsKt;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.modelClasses.responseModel.UserDetailModel;
import com.briveren.ui.activity.live.LiveBaseActivity;
import com.briveren.ui.fragment.gifts.GiftBottomSheet;
import com.briveren.utils.Constant;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utilsAgora.LiveRoomMessageList;
import com.briveren.viewModels.CallViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class PKActivity extends LiveBaseActivity {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int PERMISSION_REQ_CODE = 16;
    String id;

    /**
     * Every entry must be granted before initUI and initData run, whether from checkPermission or
     * from the permission result callback.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Grid that holds the local surface (uid 0) and remote surfaces, and that receives the stats
     * manager in initUI.
     */
    private VideoPKGridContainer mVideoBroadCastContainer;
    /**
     * Derived in initUI from the key_client_role extra; it decides which Firebase node
     * makeUserOnlineFirebase writes and whether onDestroy marks the user offline.
     */
    private boolean isBroadcaster;
    /**
     * Set by initData from the configured dimension index; onLocalVideoStats reports this
     * configured size rather than a measured one.
     */
    private VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    private LinearLayout linearProgress;
    private RecyclerView rvUsers;
    protected LiveRoomMessageList messageList;
    protected EditText inputEditText;
    protected ImageView ivGift;
    protected CircleImageView ivUser;
    private LottieAnimationView lottie;
    private LottieAnimationView lottieHeart;
    protected TextView tvTimer, tvName, tv_gift_user1, tv_gift_user2;
    protected TextView tvOnlineCount;
    private
    final GiftBottomSheet giftBottomSheet = new GiftBottomSheet();
    /**
     * When true, initUI shows the countdown and the progress bar and starts the timer; otherwise
     * both stay invisible.
     */
    boolean is_started;
    /**
     * Local beans balance, loaded by beansBalance and reduced by animationStart for each paid
     * gift.
     */
    int balance = 0;
    /**
     * Presence flag passed to makeUserOnlineFirebase; it is set to true just before the first
     * presence write.
     */
    boolean status = false;
    /**
     * Countdown length from the intent extras; initTimer runs for min*60+sec seconds.
     */
    long min, sec;
    /**
     * Rebuilt on every Users change so it holds only entries whose status is true.
     */
    ArrayList<TempUser> onlineUserList = new ArrayList<>();
    /**
     * Gift records seen for each side; an entry is added only when contains finds no equal one
     * already there.
     */
    ArrayList<UserGiftModel> giftFrom = new ArrayList<>();
    ArrayList<UserGiftModel> giftTo = new ArrayList<>();
    /**
     * Per-side bean totals, recomputed from zero on each Gifts change and used by updateProgress
     * for the bar split.
     */
    long from_beans_count = 0, to_beans_count = 0;
    private CallViewModel callViewModel;
    private CountDownTimer countDownTimer;
    /**
     * Detach actions for every Firebase listener added through listen; onDestroy runs them all and
     * then clears the list.
     */
    private final ArrayList<Runnable> listenerRemovals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_k);
        // The timer extras are read before checkPermission, because initUI may run straight from
        // it and initTimer needs min and sec.
        min = getIntent().getLongExtra("min", 0);
        sec = getIntent().getLongExtra("sec", 0);
        is_started = getIntent().getBooleanExtra("is_started", false);
        // Starts the balance request early, so that balance is normally filled before the user
        // sends a gift.
        beansBalance();
        checkPermission();
        id = getIntent().getStringExtra("_id");


    }

    /**
     * Binds the views, applies the intent options and then starts every realtime feed; it runs
     * only after all permissions are granted.
     */
    private void initUI() {
        messageList = findViewById(R.id.message_list);
        inputEditText = findViewById(R.id.inputEditText);
        ivGift = findViewById(R.id.ivGift);
        messageList.init();
        lottie = findViewById(R.id.lottie);
        lottieHeart = findViewById(R.id.lottieHeart);
        tvTimer = findViewById(R.id.tvTimer);
        tvName = findViewById(R.id.live_room_name);
        tv_gift_user1 = findViewById(R.id.tv_gift_user1);
        tv_gift_user2 = findViewById(R.id.tv_gift_user2);
        tvOnlineCount = findViewById(R.id.live_room_count);
        ivUser = findViewById(R.id.live_name_board_icon);
        linearProgress = findViewById(R.id.linear_progress);
        rvUsers = findViewById(R.id.rvUsers);
        tvName.setText(getIntent().getStringExtra("name"));
        setProfile(getIntent().getStringExtra("profileImage"));
        initUserIcon();
        if (is_started) {
            tvTimer.setVisibility(View.VISIBLE);
            linearProgress.setVisibility(View.VISIBLE);
            initTimer(tvTimer);
        } else {
            tvTimer.setVisibility(View.INVISIBLE);
            linearProgress.setVisibility(View.INVISIBLE);
        }
        // Receive options
        int cRole = getIntent().getIntExtra(
                "key_client_role", io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
        isBroadcaster = (cRole == io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);


        // Config beauty options
        rtcEngine().setBeautyEffectOptions(true, ConstantsAgora.DEFAULT_BEAUTY_OPTIONS);


        mVideoBroadCastContainer = findViewById(R.id.live_pk);
        mVideoBroadCastContainer.setStatsManager(statsManager());


        // The role must be set on the engine before startBroadcast, which sets the broadcaster
        // role again and attaches the local surface.
        rtcEngine().setClientRole(cRole);

        status = true;

        // Writes this user's presence record; the node depends on isBroadcaster, so isBroadcaster
        // must be assigned before this call.
        makeUserOnlineFirebase(Constant.channelName, status);


        if (isBroadcaster) {
            // Broadcasters publish their own camera and have no gift button, so only viewers can
            // open the gift sheet.
            startBroadcast();
            ivGift.setVisibility(View.GONE);
        }
        displayUsersCount();
        displayGiftCount();

        // The Done key sends the typed text, clears the field and hides the keyboard; returning
        // true consumes the event, while other actions fall through.
        inputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendChatMessage(inputEditText.getText().toString());
                inputEditText.setText("");
                Constant.hideKeyboard(this);
                return true;

            }

            return false;
        });
        fetchLiveCommentList();
    }

    /**
     * Streams chat from callType/callId/Message. Firebase fires onChildAdded once for each
     * existing child when the listener attaches and again for each new one, so the history loads
     * first. Each value is a JSON string written by sendChatMessage, which is why it is read with
     * toString and parsed with Gson.
     */
    private void fetchLiveCommentList() {
        listen(GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Message"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                ChatMessage chatMessage = new Gson().fromJson(dataSnapshot.getValue().toString(), ChatMessage.class);
                messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT, chatMessage.data.level, chatMessage.data.fromUserName, chatMessage.data.message);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Adds the listener and records a closure that removes that same listener from that same
     * reference, so onDestroy can detach it without keeping either object in a field.
     */
    private void listen(DatabaseReference ref, ChildEventListener listener) {
        ref.addChildEventListener(listener);
        listenerRemovals.add(() -> ref.removeEventListener(listener));
    }

    /**
     * Same as the child-listener overload, for value listeners.
     */
    private void listen(DatabaseReference ref, ValueEventListener listener) {
        ref.addValueEventListener(listener);
        listenerRemovals.add(() -> ref.removeEventListener(listener));
    }

    /**
     * Attaches four listeners under Gifts. For each side, keyed by the from_id and to_id extras, a
     * value listener recomputes that side's total and a child listener plays the gift animation.
     * Because a child listener also fires for gifts that already exist when it attaches, joining a
     * room with past gifts replays their animations.
     */
    private void displayGiftCount() {

        listen(GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Gifts").child(getIntent().getStringExtra("from_id")),
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {
                        // The total restarts at zero because onDataChange delivers the whole Gifts
                        // subtree on every change, not just the new gift.
                        from_beans_count = 0;
                        for (DataSnapshot users : dataSnapshot.getChildren()) {
                            UserGiftModel temp = users.getValue(UserGiftModel.class);

                            if (!giftFrom.contains(temp)) {
                                giftFrom.add(temp);

                            }
                            // The beans value must be a numeric string; each gift adds its beans,
                            // so gifts of 10 and 25 give a total of 35.
                            from_beans_count = from_beans_count + Long.parseLong(temp.getBeans());
                        }
                        tv_gift_user1.setText(from_beans_count + "");
                        // The bar is redrawn after each side's update, using whatever total the
                        // other side last reported.
                        updateProgress();
                    }

                    @Override
                    public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

                    }
                });

        listen(GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Gifts").child(getIntent().getStringExtra("to_id")),
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {
                        to_beans_count = 0;
                        for (DataSnapshot users : dataSnapshot.getChildren()) {
                            UserGiftModel temp = users.getValue(UserGiftModel.class);
                            if (!giftTo.contains(temp)) {
                                giftTo.add(temp);
                            }
                            to_beans_count = to_beans_count + Long.parseLong(temp.getBeans());
                        }
                        tv_gift_user2.setText(to_beans_count + "");
                        updateProgress();

                    }

                    @Override
                    public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

                    }
                });


        // Plays the animation named by each gift added to the to_id side, including gifts sent by
        // this device through giftToSocket.
        listen(GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Gifts").child(getIntent().getStringExtra("to_id")), new ChildEventListener() {
            @Override
            public void onChildAdded(@androidx.annotation.NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {
                UserGiftModel userGiftModel = dataSnapshot.getValue(UserGiftModel.class);
                lottiePlay(userGiftModel.getName(), lottie);
            }

            @Override
            public void onChildChanged(@androidx.annotation.NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {

            }

            @Override
            public void onChildRemoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {

            }

            @Override
            public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

            }
        });

        listen(GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Gifts").child(getIntent().getStringExtra("from_id")),
                new ChildEventListener() {
                    @Override
                    public void onChildAdded(@androidx.annotation.NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {
                        UserGiftModel userGiftModel = dataSnapshot.getValue(UserGiftModel.class);
                        lottiePlay(userGiftModel.getName(), lottie);
                    }

                    @Override
                    public void onChildChanged(@androidx.annotation.NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {

                    }

                    @Override
                    public void onChildRemoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {

                    }

                    @Override
                    public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

                    }
                });


    }

    /**
     * Splits the bar by weight between the two totals. For example, from 30 and to 10 gives
     * weights 0.75 and 0.25. When both totals are zero it returns early, which avoids dividing by
     * zero. Each view keeps its current width and is given a height of 50.
     */
    void updateProgress() {
        if (from_beans_count + to_beans_count == 0)
            return;
        float width1 = (float) from_beans_count / (from_beans_count + to_beans_count);
        float width2 = (float) to_beans_count / (from_beans_count + to_beans_count);
        LinearLayout.LayoutParams params1 = new TableRow.LayoutParams(tv_gift_user1.getWidth(), 50, width1);
        LinearLayout.LayoutParams params2 = new TableRow.LayoutParams(tv_gift_user2.getWidth(), 50, width2);
        tv_gift_user1.setLayoutParams(params1);
        tv_gift_user2.setLayoutParams(params2);

    }

    /**
     * Keeps the online count and the avatar row in sync with callType/callId/Users, counting only
     * entries whose status is true.
     */
    private void displayUsersCount() {
        onlineUserList = new ArrayList<>();
        listen(GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Users"),
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {
                        // The list is cleared and refilled because every change delivers the full
                        // Users snapshot.
                        onlineUserList.clear();
                        for (DataSnapshot users : dataSnapshot.getChildren()) {
                            TempUser temp = users.getValue(TempUser.class);
                            if (temp.getStatus())
                                onlineUserList.add(temp);
                        }

                        tvOnlineCount.setText(onlineUserList.size() + " " + "Online");
                        // The layout manager and adapter are rebuilt on every change, with the
                        // layout reversed so that the newest entries sit at the right.
                        if (onlineUserList.size() > 0) {
                            rvUsers.setLayoutManager(new LinearLayoutManager(PKActivity.this, LinearLayoutManager.HORIZONTAL, true));
                            GenericAdapter adapterFollowers = new GenericAdapter<>(onlineUserList, null, R.layout.row_users_pk);
                            rvUsers.setAdapter(adapterFollowers);
                        }

                    }


                    @Override
                    public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Writes presence for the current user. A broadcaster whose id matches to_id writes the Owner
     * node, any other broadcaster writes Competitor, and a viewer writes Users/<own id> with the
     * given status. The write callbacks are empty, so write failures are not reported.
     */
    private void makeUserOnlineFirebase(String channelName, boolean status) {
        BriveRenPreferences briveRenPreferences = new BriveRenPreferences(this);
        UserDetailModel.User user = briveRenPreferences.getUserDetail();
        // The status argument fills two boolean slots of TempUser, and the beans value comes from
        // the stored user detail.
        TempUser tempUser = new TempUser(user.getUserId(), user.get_id(), user.getName(), user.getProfileImage(), "", "",
                status, false, false, briveRenPreferences.getUserDetail().getBeans(), status);

        Owner owner = new Owner(user.getUserId(), user.get_id(), user.getName(), user.getProfileImage(), "", "",
                ExtensionsKt.fetchTimeStampUTC(), 0L, status, false, false, briveRenPreferences.getUserDetail().getBeans(), true);
        if (isBroadcaster) {
            if (briveRenPreferences.getUserDetail().get_id().equalsIgnoreCase(getIntent().getStringExtra("to_id"))) {
                GlamProjectApp.database.child(Constant.callType).
                        child(Constant.callId).
                        child("Owner").
                        setValue(owner, (databaseError, databaseReference) -> {

                        });

            } else
                GlamProjectApp.database.child(Constant.callType).
                        child(Constant.callId).
                        child("Competitor").
                        setValue(owner, (databaseError, databaseReference) -> {

                        });

        } else
            GlamProjectApp.database.child(Constant.callType).
                    child(Constant.callId).
                    child("Users").child(user.get_id()).
                    setValue(tempUser, (databaseError, databaseReference) -> {
        });



        // Runs only on the offline call, and only when this user's id matches the from_id extra.
        // Without a from_id extra, equalsIgnoreCase would be called on null.
        if (!status && getIntent().getStringExtra("from_id").equalsIgnoreCase(briveRenPreferences.getUserDetail().get_id()))
            endCall();

    }

    /**
     * A null url leaves the icon unchanged. A url containing http loads as is; anything else is
     * treated as a path and prefixed with Constant.Image_Base_URL. A small loader thumbnail shows
     * while the image loads.
     */
    private void setProfile(String url) {
        if (url != null) {
            if (url.contains("http")) {
                Glide.with(PKActivity.this)
                        .load(url)
                        .apply(new RequestOptions().fitCenter())
                        .thumbnail(Glide
                                .with(PKActivity.this)
                                .load(R.raw.loader)
                                .thumbnail(0.1f)).into(ivUser);
            } else {
                Glide.with(PKActivity.this)
                        .load(Constant.Image_Base_URL + url)
                        .apply(new RequestOptions().fitCenter())
                        .thumbnail(Glide
                                .with(PKActivity.this)
                                .load(R.raw.loader)
                                .thumbnail(0.1f)).into(ivUser);
            }
        }
    }

    /**
     * Counts down in whole seconds. For min 2 and sec 5 it runs 125000 ms; a tick at 65000 ms
     * shows 1:5, since neither part is zero-padded. When it finishes, it shows 00:00 and hides the
     * timer and the bar.
     */
    private void initTimer(TextView tvTimer) {
        countDownTimer = new CountDownTimer((min * 60 + sec) * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                tvTimer.setText(sec / 60 + ":" + sec % 60);
            }

            public void onFinish() {
                tvTimer.setText("00:00");
                tvTimer.setVisibility(View.INVISIBLE);
                linearProgress.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    private void initUserIcon() {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_user_icon);
        RoundedBitmapDrawable roundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), icon);
        roundedBitmapDrawable.setCircular(true);
    }

    @Override
    protected void onGlobalLayoutCompleted() {
    }

    /**
     * Must run after initUI; onLocalVideoStats reads mVideoDimension without a null check once
     * stats are enabled.
     */
    private void initData() {
        // Size follow video configuration
        mVideoDimension = ConstantsAgora.VIDEO_DIMENSIONS[
                config().getVideoDimenIndex()];
    }

    /**
     * The local camera always uses uid 0 in the grid, the same key that the local stats lookups
     * use.
     */
    private void startBroadcast() {
        rtcEngine().setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);

        SurfaceView surface = prepareRtcVideo(0, true);
        mVideoBroadCastContainer.addUserVideoSurface(0, surface, true);
    }

    /**
     * Reverses startBroadcast: it drops to the audience role and removes the uid 0 surface from
     * both the engine and the grid.
     */
    private void stopBroadcast() {
        rtcEngine().setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);

        removeRtcVideo(0, true);

        mVideoBroadCastContainer.removeUserVideo(0, true);
    }

    /**
     * Offers both contest sides as gift targets, each built from the from/to intent extras plus
     * this user's id, with an empty third argument and 0 as the last.
     */
    public void onGiftClicked(View view) {

        ArrayList<UserGiftModel> arrayList = new ArrayList<>();
        arrayList.add(new UserGiftModel(getIntent().getStringExtra("from_id"),
                getIntent().getStringExtra("from_name"),
                "",
                preference.getUserDetail().get_id(),
                0
        ));
        arrayList.add(new UserGiftModel(getIntent().getStringExtra("to_id"),
                getIntent().getStringExtra("to_name"),
                "",
                preference.getUserDetail().get_id(),
                0

        ));
        giftBottomSheet.setUserList(arrayList);
        giftBottomSheet.show(getSupportFragmentManager(), giftBottomSheet.getTag());


    }

    /**
     * Listeners are removed before a new one is added, so repeated taps never stack listeners; the
     * view hides itself when the animation ends.
     */
    public void onHeartClicked(View view) {
        lottieHeart.setVisibility(View.VISIBLE);
        lottieHeart.playAnimation();
        lottieHeart.removeAllAnimatorListeners();
        lottieHeart.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lottieHeart.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * The view change is posted with runOnUiThread so the grid is only touched on the main thread.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeRemoteUser(uid);
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {

        // Do nothing at the moment
    }

    /**
     * A remote surface is added only once the first frame of that uid has been decoded, not when
     * the uid joins.
     */
    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderRemoteUser(uid);
            }
        });
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {

    }

    private void renderRemoteUser(int uid) {
        SurfaceView surface = prepareRtcVideo(uid, false);
        mVideoBroadCastContainer.addUserVideoSurface(uid, surface, false);
    }

    private void removeRemoteUser(int uid) {
        removeRtcVideo(uid, false);
        mVideoBroadCastContainer.removeUserVideo(uid, false);
    }

    /**
     * Each stats callback returns early when stats are off or when no entry exists for the uid;
     * the local entry is always keyed by 0.
     */
    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
        if (!statsManager().isEnabled()) return;

        LocalStatsData data = (LocalStatsData) statsManager().getStatsData(0);
        if (data == null) return;

        data.setWidth(mVideoDimension.width);
        data.setHeight(mVideoDimension.height);
        data.setFramerate(stats.sentFrameRate);
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        if (!statsManager().isEnabled()) return;

        LocalStatsData data = (LocalStatsData) statsManager().getStatsData(0);
        if (data == null) return;

        data.setLastMileDelay(stats.lastmileDelay);
        data.setVideoSendBitrate(stats.txVideoKBitRate);
        data.setVideoRecvBitrate(stats.rxVideoKBitRate);
        data.setAudioSendBitrate(stats.txAudioKBitRate);
        data.setAudioRecvBitrate(stats.rxAudioKBitRate);
        data.setCpuApp(stats.cpuAppUsage);
        data.setCpuTotal(stats.cpuTotalUsage);
        data.setSendLoss(stats.txPacketLossRate);
        data.setRecvLoss(stats.rxPacketLossRate);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (!statsManager().isEnabled()) return;

        // Quality is looked up by the callback's uid, so both local and remote entries are updated
        // here.
        StatsData data = statsManager().getStatsData(uid);
        if (data == null) return;

        data.setSendQuality(statsManager().qualityToString(txQuality));
        data.setRecvQuality(statsManager().qualityToString(rxQuality));
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        if (!statsManager().isEnabled()) return;

        RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
        if (data == null) return;

        data.setWidth(stats.width);
        data.setHeight(stats.height);
        data.setFramerate(stats.rendererOutputFrameRate);
        data.setVideoDelay(stats.delay);
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        if (!statsManager().isEnabled()) return;

        RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
        if (data == null) return;

        data.setAudioNetDelay(stats.networkTransportDelay);
        data.setAudioNetJitter(stats.jitterBufferDelay);
        data.setAudioLoss(stats.audioLossRate);
        data.setAudioQuality(statsManager().qualityToString(stats.quality));
    }

    /**
     * Stats data is cleared after super.finish, so any stats callback arriving later finds no
     * entry and returns.
     */
    @Override
    public void finish() {
        super.finish();

        statsManager().clearAllData();
    }

    private boolean permissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * initUI and initData run at once only if every permission is already granted; otherwise they
     * wait for onRequestPermissionsResult.
     */
    private void checkPermission() {
        boolean granted = true;
        for (String per : PERMISSIONS) {
            if (!permissionGranted(per)) {
                granted = false;
                break;
            }
        }

        if (granted) {
            initUI();
            initData();
        } else {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQ_CODE);
    }

    /**
     * Any denied result stops the loop and shows a toast, and the UI is then never built.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQ_CODE) {
            boolean granted = true;
            for (int result : grantResults) {
                granted = (result == PackageManager.PERMISSION_GRANTED);
                if (!granted) break;
            }

            if (granted) {
                initUI();
                initData();
            } else {
                toastNeedPermissions();
            }
        }
    }

    private void toastNeedPermissions() {
        Toast.makeText(this, R.string.need_necessary_permissions, Toast.LENGTH_LONG).show();
    }

    /**
     * Subscribed on the main thread; the Handler created here binds to that thread, so posting
     * runs the animation on a later pass of the main loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftExchange(GiftExchange message) {

        new Handler().post(() -> {
            lottiePlay(message.fileName, lottie);
        });


    }

    /**
     * Dismisses the sheet, then checks the price. A null or empty price skips the check. If the
     * stored beans are below the price, initProduct runs and nothing is sent. Otherwise balance
     * drops by the price: balance 100 and price 30 leaves 70, which is written back into the
     * stored user detail. Parse errors are caught and the gift is still sent.
     */
    public void animationStart(String fileName, String gift_id, String price, String toId) {
        giftBottomSheet.dismiss();

        try {
            if (price != null) {
                if (!price.isEmpty()) {
                    if (Integer.parseInt(preference.getUserDetail().getBeans()) < Integer.parseInt(price)) {
                        initProduct();
                        return;
                    }
                    balance = balance - Integer.parseInt(price);
                    preference.getUserDetail().setBeans(balance + "");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();

        }

// you just sent a gift

        giftToSocket(gift_id, fileName, toId, price);
        lottiePlay(fileName, lottie);

    }

    /**
     * Sends the gift event to the socket service and records it in Firebase. The payload carries
     * roomType, roomId, giftId, authToken, giftUrl and a "to" array holding one userId. A JSON
     * error is swallowed, and the payload is still sent as built so far.
     */
    public void giftToSocket(String gift_id, String fileName, String toId, String price) {

        JSONArray userList = new JSONArray();
        JSONObject jsonObject2 = new JSONObject();
        JSONObject finalJsonObject = new JSONObject();
        long timeStamp = System.currentTimeMillis();
        UserGiftModel userGiftModel = new UserGiftModel(gift_id,
                fileName,
                price,
                preference.getUserDetail().get_id(),
                timeStamp);
        try {
            finalJsonObject.put("roomType", "pk");
            finalJsonObject.put("roomId", Constant.channelName);
            finalJsonObject.put("giftId", gift_id);
            finalJsonObject.put("authToken", preference.getUserToken());
            finalJsonObject.put("giftUrl", fileName);
            jsonObject2.put("userId", toId);
            userList.put(jsonObject2);
            finalJsonObject.put("to", userList);


        } catch (Exception e) {
        }
        ((GlamProjectApp) getApplication()).socketServiceInstance().giftInfo(finalJsonObject);

        // The key gift_id_timestamp makes every send a new child, which triggers displayGiftCount
        // to re-add the totals and play the animation on every device.
        GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Gifts").child(toId).
                child(gift_id + "_" + timeStamp).setValue(userGiftModel, (databaseError, databaseReference) -> {

        });


    }


    /**
     * EventBus event carrying the animation file name; onGiftExchange plays it.
     */
    public static class GiftExchange {
        public String fileName;

        public GiftExchange(String fileName) {
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * Registration is paired with unregister in onStop, so gift events reach the activity only
     * while it is started.
     */
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Leaving the foreground finishes the activity, so the room is not kept open in the
        // background.
        finish();

    }

    /**
     * The ViewModel is created once and reused. On a successful response the balance is stored
     * both in the field and in preferences; a failed or null response leaves both unchanged.
     */
    private void beansBalance() {
        if (callViewModel == null)
            callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        callViewModel.beansBalanceAPI();
        callViewModel.getBeansResponse().observe(this, beansResponse -> {
            if (beansResponse != null && beansResponse.getStatus()) {
                balance = beansResponse.getObject().getBeans();
                preference.setBeans(balance + "");
            }


        });


    }

    /**
     * Detaches every Firebase listener, stops the countdown and, for viewers, writes status false
     * to their Users entry.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Runnable removal : listenerRemovals) removal.run();
        listenerRemovals.clear();
        if (countDownTimer != null) countDownTimer.cancel();

        if (!isBroadcaster)
            makeUserOnlineFirebase(Constant.channelName, false);

    }

    /**
     * Keys the message as MSG_ plus the current milliseconds and stores the Gson JSON string,
     * which fetchLiveCommentList parses back into a ChatMessage.
     */
    private void sendChatMessage(String message) {
        String idTimeStamp = "MSG_" + System.currentTimeMillis();
        String chatModel = getJsonString(preference.getUserId(),
                preference.getUserDetail().getLevel() + "",
                preference.getUserDetail().getName(),
                message,
                idTimeStamp);

        GlamProjectApp.database.child(Constant.callType).
                child(Constant.callId).
                child("Message").child(idTimeStamp).
                setValue(chatModel);

    }

    private String getJsonString(String userId, String level, String fromUserName, String message, String messageId) {
        ChatMessage chatMessage = new ChatMessage(userId, level, fromUserName, message, messageId);
        Gson gson = new GsonBuilder().create();
        return gson.toJson(chatMessage);
    }

    /**
     * RTM messages show with an empty level and with the sender's user id in the name slot; the UI
     * change runs on the main thread.
     */
    @Override
    public void onRtmChannelMessageReceived(final String fromPeerId, final String fromUserId, final String message) {
        runOnUiThread(() -> {
            messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT, "", fromUserId, message);
        });


    }

    /**
     * Asks the server to stop this PK call by call id. A response with status false shows a
     * warning, and a null response shows an error.
     */
    private void endCall() {
        CallViewModel callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        AgoraCallRequestModel model = new AgoraCallRequestModel();
        model.setAction("stop");
        model.set_id(Constant.callId);
        model.setType("pk");
        callViewModel.callInitAPI(model);
        callViewModel.getAgoraCallInitResponse().observe(this, jsonObjectResponse -> {

            if (jsonObjectResponse != null) {
                if (!jsonObjectResponse.getStatus()) {
                    Toasty.warning(PKActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
                }
            } else {
                Toasty.error(PKActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();

            }
        });

    }


}
