/*
 * Runs one side of a one-to-one video call. onCreate joins the RTC channel and puts the local
 * camera in the small preview layout and the peer in the full-screen layout once the peer joins.
 * Chat messages, gift records, the caller's host flag and a heartbeat timestamp all live in the
 * Firebase Realtime Database under single/<Constant.callId>. Gifts also go out through the app's
 * socket service. A one-minute Handler loop charges the paying party from the bean balance and
 * warns or hangs up when the balance runs low. Constant.callType is set to "single" on create, and
 * end-of-call cleanup runs only while it is still non-empty, so either leaveRoom or onDestroy
 * performs that cleanup, never both.
 */
package com.briveren.duocall.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.base.Comment;
import com.briveren.base.OwnerDuo;
import com.briveren.base.UserGiftModel;
import com.briveren.in_app.ExtensionsKt;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.ui.fragment.gifts.GiftBottomSheet;
import com.briveren.utils.Constant;
import com.briveren.viewModels.CallViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.RemoteInvitation;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class DuoVideoActivity extends BaseDuoCallActivity {

    private static final String TAG = DuoVideoActivity.class.getSimpleName();

    /**
     * One sheet instance for the whole call: btn_gift shows it and animationStart dismisses it.
     */
    private final GiftBottomSheet giftBottomSheet = new GiftBottomSheet();

    private FrameLayout mLocalPreviewLayout;
    private FrameLayout mRemotePreviewLayout;
    /**
     * Each canvas pairs a surface with its uid so that switchView can move it between the two
     * layouts. mRemoteVideo stays null until the peer joins, and once set it blocks a second
     * remote surface.
     */
    private VideoCanvas mLocalVideo;
    private VideoCanvas mRemoteVideo;
    private ImageView mMuteBtn;

    private LottieAnimationView lottieGift;
    /**
     * Parsed from the "key-calling-peer" extra and left at 0 if parsing fails. onUserJoined and
     * onUserOffline react only to this uid.
     */
    private int mPeerUid;
    protected Dialog exitDialog;
    /**
     * Stays false until the first Caller snapshot arrives. It selects which branch of
     * balanceUpdate decides who pays.
     */
    private boolean isHost;
    private String callId;
    private CallViewModel callViewModel;

    /**
     * Bean balance loaded by beansBalance, then reduced locally by balanceUpdate and
     * animationStart, with each new value mirrored into preference.
     */
    int balance = 0;
    private int callTime;

    private EditText etMessageInput;
    private RecyclerView recyclerView;
    private GenericAdapter adapter;
    ArrayList<Comment> commentList = new ArrayList<>();
    private TextView tvTimer;
    /**
     * Elapsed call seconds, read and incremented only inside the UI-thread runnable of startTimer.
     */
    private int seconds = 0;
    private Timer callTimer;
    private ValueEventListener callerListener;
    /**
     * Both listener references are kept so onDestroy can detach them from the same database paths.
     */
    private ChildEventListener messageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        // Non-empty callType marks a call whose end-of-call cleanup has not yet run. leaveRoom and
        // onDestroy clear it.
        Constant.callType = "single";

        // The intent's channel id feeds the socket gift listener and the gift payload's roomId.
        // Firebase paths use Constant.callId instead.
        callId = getIntent().getStringExtra("key-calling-channel");
        // initUI must run before initVideo, because setupLocalPreview adds its surface to
        // mLocalPreviewLayout, which initUI looks up.
        initUI();
        initVideo();
      ((GlamProjectApp) getApplication()).socketServiceInstance().giftListener(callId);


        /**........................get balance.............................**/
        beansBalance();
        handler = new Handler();
        // The runnable reposts itself, so it repeats every minute until onDestroy removes it from
        // the handler.
        mRunnable = () -> {
            balanceUpdate();
            handler.postDelayed(mRunnable, 1000 * 60);
        };
        handler.postDelayed(mRunnable, 1000 * 60);

    }


    private void initUI() {

        mLocalPreviewLayout = findViewById(R.id.local_preview_layout);
        mRemotePreviewLayout = findViewById(R.id.remote_preview_layout);
        etMessageInput = findViewById(R.id.etMessageInput);
        recyclerView = findViewById(R.id.rvComment);

        mMuteBtn = findViewById(R.id.btn_mute);
        lottieGift = findViewById(R.id.lottieGift);
        tvTimer = findViewById(R.id.tvTimer);
        // Activated means "audio currently sent". See the btn_mute case for how the first tap
        // mutes.
        mMuteBtn.setActivated(true);

        startTimer();

        startIntervalTimer();


        // Only the IME Done action sends. Returning true consumes the action, and the field is
        // cleared and the keyboard hidden after the write is issued.
        etMessageInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendChatMessage(etMessageInput.getText().toString());
                etMessageInput.setText("");
                Constant.hideKeyboard(DuoVideoActivity.this);
                return true;
            }
            return false;
        });
        serverEnterRoom();
        fetchCommentList();
    }
    void serverEnterRoom() {

        // Fires once with the current Caller node and again on every change. A null snapshot
        // leaves isHost as it was.
        GlamProjectApp.database.child("single").child(Constant.callId).child("Caller").addValueEventListener(callerListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                OwnerDuo ownerDuo = snapshot.getValue(OwnerDuo.class);
                if (ownerDuo != null) {
                    isHost = ownerDuo.getHost();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void fetchCommentList() {
        // The child listener delivers every stored message once through onChildAdded and then each
        // new message, so the fresh list rebuilds the full history.
        commentList = new ArrayList<>();
        GlamProjectApp.database.child("single").child(Constant.callId).child("Message").addChildEventListener(messageListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e(TAG, "onChildAdded: " + snapshot.getValue().toString());
                // sendChatMessage stores each message as a JSON string, so the snapshot value's
                // toString is that JSON, which Gson parses back into a Comment.
                Comment comment = (new Gson()).fromJson(snapshot.getValue().toString(), Comment.class);
                commentList.add(comment);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(DuoVideoActivity.this, RecyclerView.VERTICAL, false));
                // The adapter is rebuilt over the whole list on every added child. The scroll then
                // shows the newest message, and the index is at least 0 because an item was just
                // added.
                adapter = new GenericAdapter<Comment>(commentList, null, R.layout.row_comment);
                recyclerView.setAdapter(adapter);
                try {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    private void sendChatMessage(String message) {
        // The key doubles as the Firebase child key and the Comment id. Two sends within the same
        // millisecond share a key, and the second write replaces the first.
        String messageId = "MSG_" + System.currentTimeMillis();
        String messageInfo = getJsonString(preference.getUserDetail().getName(), preference.getUserDetail().getLevel() + "", message, messageId);
        // The message is stored as a serialized JSON string rather than as structured children,
        // which is what fetchCommentList expects to parse.
        GlamProjectApp.database.child("single").child(Constant.callId).child("Message").child(messageId).setValue(messageInfo);

    }

    private String getJsonString(String username, String level, String message, String msgId) {
        Comment comment = new Comment(username, level, message, msgId);
        Gson gson = new GsonBuilder().create();
        return gson.toJson(comment);
    }

    /**
     * Tells the backend to stop this single call through CallViewModel. A null response or a false
     * status only shows a toast, and the local teardown continues regardless.
     */
    private void endCall() {
        // ViewModelProvider scoped to this activity returns the same CallViewModel instance that
        // beansBalance stores in the field.
        CallViewModel callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        AgoraCallRequestModel agoraCallRequestModel = new AgoraCallRequestModel();
        agoraCallRequestModel.setAction("stop");
        agoraCallRequestModel.set_id(Constant.callId);
        agoraCallRequestModel.setType("single");
        callViewModel.callInitAPI(agoraCallRequestModel);
        callViewModel.getAgoraCallInitResponse().observe(DuoVideoActivity.this, agoraCallRequestModelJsonObjectResponse -> {
            if (agoraCallRequestModelJsonObjectResponse != null) {
                if (!agoraCallRequestModelJsonObjectResponse.getStatus()) {
                    Toasty.warning(DuoVideoActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
                }
            } else {
                Toasty.error(DuoVideoActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    protected void onGlobalLayoutCompleted() {
        // Pushes the floating local preview below the status bar. The button row then gets margins
        // of 1/26 of the screen, for example 2340 / 26 = 90 px at the bottom and 1080 / 26 = 41 px
        // at the sides.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLocalPreviewLayout.getLayoutParams();
        params.topMargin = params.topMargin + statusBarHeight;
        mLocalPreviewLayout.setLayoutParams(params);

        LinearLayout buttonLayout = findViewById(R.id.button_layout);
        params = (RelativeLayout.LayoutParams) buttonLayout.getLayoutParams();
        params.bottomMargin = displayMetrics.heightPixels / 26;
        params.leftMargin = displayMetrics.widthPixels / 26;
        params.rightMargin = displayMetrics.widthPixels / 26;
        buttonLayout.setLayoutParams(params);
    }

    private void initVideo() {
        Intent i = getIntent();
        String channelName = i.getStringExtra("key-calling-channel");

        try {
            // A null or non-numeric extra throws NumberFormatException. The toast is shown and
            // setup carries on with mPeerUid still 0.
            mPeerUid = Integer.parseInt(i.getStringExtra("key-calling-peer"));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.message_wrong_number, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Broadcaster role lets this client publish its own camera and microphone, not just
        // receive.
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);

        setVideoConfiguration();
        setupLocalPreview();

        // Joins with an empty token string and the numeric user id from config(). That id must
        // parse as an int here, in setupLocalPreview and for the canvas uid.
        joinRtcChannel(channelName, "", Integer.parseInt(config().getUserId()));
    }


    private void setupLocalPreview() {
        SurfaceView surface = setupVideo(Integer.parseInt(config().getUserId()), true);
        // Keeps the small local surface drawn above the full-screen remote surface.
        surface.setZOrderOnTop(true);
        mLocalPreviewLayout.addView(surface);
        mLocalVideo = new VideoCanvas(
                surface, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(config().getUserId()));
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (uid != mPeerUid)
            return;
        // Every step below touches views, so it runs on the UI thread.
        runOnUiThread(() -> {
            if (mRemotePreviewLayout.getChildCount() == 0) {
                ViewGroup holder = mRemotePreviewLayout;
                // If a swap already moved the local surface into the remote layout, the peer goes
                // into the small local layout instead, and it then needs media-overlay ordering to
                // draw on top.
                if (holder.indexOfChild(mLocalVideo.view) > -1) {
                    holder = mLocalPreviewLayout;
                }

                // A repeated join callback for the same peer adds no second surface and no second
                // count increment.
                if (mRemoteVideo != null) {
                    return;
                }

                SurfaceView surface = setupVideo(uid, false);

                boolean atFront = (holder == mLocalPreviewLayout);
                surface.setZOrderMediaOverlay(atFront);

                mRemoteVideo = new VideoCanvas(
                        surface, VideoCanvas.RENDER_MODE_HIDDEN, uid);
                holder.addView(surface);
                // Counts the peer in the shared realtime-user total. leaveRoom and onDestroy
                // subtract it again.
                adjustUserCount(1);
            }
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // Only the expected peer going offline ends the call. finish then also leaves the RTC
        // channel.
        if (uid != mPeerUid) {
            return;
        }

        finish();
    }

    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_endcall:
                // The positive button goes through leaveRoom and the negative button just
                // dismisses the dialog.
                exitDialog = showExitDialog(getString(R.string.are_you_sure_you_want_to_end_call), R.string.dialog_positive_button, R.string.dialog_negative_button, v -> leaveRoom(), v -> closeDialog());
                break;
            case R.id.btn_switch_camera:
                rtcEngine().switchCamera();
                break;
            case R.id.btn_mute: {
                // Passing isActivated mutes when audio was being sent. For example, on the first
                // tap the value is true, so the stream is muted and the button is deactivated, and
                // the next tap reverses both.
                rtcEngine().muteLocalAudioStream(mMuteBtn.isActivated());
                mMuteBtn.setActivated(!mMuteBtn.isActivated());
                break;
            }
            case R.id.btn_gift: {
                giftBottomSheet.show(getSupportFragmentManager(), giftBottomSheet.getTag());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Leaving the RTC channel happens on every finish path: the end-call button, peer offline,
        // onStop and leaveRoom.
        super.finish();
        leaveChannel();
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation invitation) {
        // Incoming invitations during an active call are only logged, never answered.
        Log.i(TAG, "Ignore remote invitation from " + invitation.getCallerId() + " while in calling");
    }

    /**
     * Returns the layout the canvas view was detached from. It returns null when the canvas is
     * null or its view has no parent, and switchView then adds it nowhere.
     */
    private ViewGroup removeFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    /**
     * Moves a surface to the opposite layout and sets media-overlay ordering so that whichever
     * surface sits in the small local layout draws above the full-screen one.
     */
    private void switchView(VideoCanvas canvas) {
        ViewGroup parent = removeFromParent(canvas);

        if (parent == mLocalPreviewLayout) {
            if (canvas.view != null) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            mRemotePreviewLayout.addView(canvas.view);
        } else if (parent == mRemotePreviewLayout) {
            if (canvas.view != null) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            mLocalPreviewLayout.addView(canvas.view);
        }
    }

    /**
     * Swaps both surfaces. Before the peer joins, mRemoteVideo is null, so only the local surface
     * moves, and onUserJoined later places the peer into the freed small layout.
     */
    public void onLocalContainerClick(View view) {
        switchView(mLocalVideo);
        switchView(mRemoteVideo);
    }

    private void startTimer() {
        callTimer = new Timer();
        callTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's thread, so the text update and increment are
                // posted to the UI thread. The first run at delay 0 shows 0:00:00.
                runOnUiThread(() -> {
                    // Calculate the hours, minutes, and seconds from the total seconds
                    int hours = seconds / 3600;
                    int minutes = (seconds % 3600) / 60;
                    int secs = seconds % 60;

                    // Format the timer text as "H:MM:SS"
                    String timeString = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
                    tvTimer.setText(timeString);

                    // Increase the seconds counter
                    seconds++;
                });
            }
        }, 0, 1000); // Run the timer every 1 second (1000 milliseconds)
    }

    /**
     * A balance lower than a numeric price opens initProduct and sends nothing. A null, empty or
     * unparsable price skips the deduction, and the gift is still sent and played.
     */
    public void animationStart(String imgUrl, String giftId, String price) {
        giftBottomSheet.dismiss();

        try {
            if (price != null) {
                if (!price.isEmpty()) {
                    // For example, a balance of 50 against a price of 100 returns early, while a
                    // balance of 300 drops to 200 and is saved to preference.
                    if (balance < Integer.parseInt(price)) {
                        initProduct();
                        return;
                    } else {
                        balance = balance - (Integer.parseInt(price));
                        preference.setBeans(balance + "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        giftToSocket(giftId, imgUrl, price);
        lottiePlay(imgUrl, lottieGift);
    }

    /**
     * Sends the gift to the other call party: through the socket service as JSON, and into
     * Firebase under Gifts/<recipient id>.
     */
    public void giftToSocket(String giftId, String imgUrl, String amount) {
        String uId = "";
        JSONObject obj = new JSONObject();
        JSONArray ja = new JSONArray();
        JSONObject jo = new JSONObject();
        long giftTimeStamp = System.currentTimeMillis();
        UserGiftModel userData = new UserGiftModel(giftId, imgUrl, amount, preference.getUserDetail().get_id(), giftTimeStamp);
        try {
            obj.put("roomType", "single");
            obj.put("roomId", callId + "");
            obj.put("giftId", giftId);
            obj.put("authToken", preference.getUserToken());
            obj.put("giftUrl", imgUrl);
            // When the sender is not the caller, the gift goes to the caller; when the sender is
            // the caller, it goes to the callee.
            if (!preference.getUserDetail().get_id().equalsIgnoreCase(Constant.CALLER_ID)) {
                uId = Constant.CALLER_ID;
                jo.put("userId", uId);
            } else {
                uId = Constant.CALLEE_ID;
                jo.put("userId", uId);
            }
            ja.put(jo);

            obj.put("to", ja);
        } catch (Exception ignored) {
        }

        // Appending the timestamp to giftId keeps repeated gifts of the same type as separate
        // children. The write's completion is ignored.
        GlamProjectApp.database.child("single").child(Constant.callId).child("Gifts").child(uId).child(giftId + "_" + giftTimeStamp).setValue(userData, (error, ref) -> {

        });

        ((GlamProjectApp) getApplication()).socketServiceInstance().giftInfo(obj);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means GiftExchange events are delivered
        // only while the screen is started.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground ends the call. Constant.callType is still set at that point, so
        // onDestroy then runs the end-of-call cleanup.
        DuoVideoActivity.this.finish();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation instead of closing the screen directly.
        exitDialog = showExitDialog(
                getString(R.string.are_you_sure_you_want_to_end_call),
                R.string.dialog_positive_button,
                R.string.dialog_negative_button,
                v -> leaveRoom(),
                v -> closeDialog()
        );
    }

    protected void leaveRoom() {
        endCall();
        adjustUserCount(-1);

        // These two writes read Constant.callType, so they must run before it is cleared below.
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Caller").child("status").setValue(false);
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Caller").child("intervelTimeStamp").setValue(ExtensionsKt.fetchTimeStampUTC());
        // Clearing callType stops onDestroy from repeating the stop request, count decrement and
        // status writes.
        Constant.callType = "";
        closeDialog();
        finish();
    }

    protected boolean isCurDialogShowing() {
        if (exitDialog != null && exitDialog.isShowing())
            return true;
        return false;
    }

    @Override
    protected void closeDialog() {
        if (isCurDialogShowing()) {
            exitDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftExchange(GiftExchange event) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                lottiePlay(event.fileName, lottieGift);
            }
        });
    }

    /**
     * EventBus payload carrying the animation file that lottiePlay plays for a received gift.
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
     * The observer sets balance from the response and fills Constant.callRate only when it is
     * still empty. It then runs balanceUpdate once for the first charge.
     */
    private void beansBalance() {
        if (callViewModel == null) {
            callViewModel = new ViewModelProvider(DuoVideoActivity.this).get(CallViewModel.class);
        }
        callViewModel.beansBalanceAPI();
        callViewModel.getBeansResponse().observe(DuoVideoActivity.this, beansBalanceJsonObjectResponse -> {
            if (beansBalanceJsonObjectResponse != null) {
                if (beansBalanceJsonObjectResponse.getStatus()) {
                    balance = beansBalanceJsonObjectResponse.getObject().getBeans();
                    if (Constant.callRate.isEmpty()) Constant.callRate = "" + beansBalanceJsonObjectResponse.getObject().getCharge();
                    balanceUpdate();
                }
            }
        });
    }


    private Handler handler;
    private Runnable mRunnable;
    Timer timer;

    /**
     * Heartbeat: after 1 second, and then every 15 seconds, writes the current UTC timestamp to
     * Caller/intervelTimeStamp.
     */
    void startIntervalTimer() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                GlamProjectApp.database.child("single").child(Constant.callId).child("Caller").child("intervelTimeStamp").setValue(ExtensionsKt.fetchTimeStampUTC());
            }
        }, 1000, 15000);
    }

    private void adjustUserCount(long delta) {
        // The transaction treats a missing count as 0 and adds delta, and Firebase reruns
        // doTransaction if the node changes concurrently. For example, 3 with delta -1 becomes 2,
        // and a missing node with delta 1 becomes 1.
        GlamProjectApp.database.child(Constant.realTimeUser).child("single").runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                Long value = currentData.getValue(Long.class);
                currentData.setValue((value == null ? 0 : value) + delta);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // A non-empty callType means leaveRoom has not run, so the stop request, count decrement
        // and status writes happen here instead.
        if (!Constant.callType.isEmpty()) {
            endCall();
            adjustUserCount(-1);
            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Caller").child("status").setValue(false);
            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Caller").child("intervelTimeStamp").setValue(ExtensionsKt.fetchTimeStampUTC());
        }
        Constant.callType = "";

        // Timers, database listeners and the balance runnable are all stopped before
        // super.onDestroy, so none of them fires into a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        if (callTimer != null) {
            callTimer.cancel();
        }
        if (callerListener != null) {
            GlamProjectApp.database.child("single").child(Constant.callId).child("Caller").removeEventListener(callerListener);
        }
        if (messageListener != null) {
            GlamProjectApp.database.child("single").child(Constant.callId).child("Message").removeEventListener(messageListener);
        }
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }

        super.onDestroy();
    }

    /**
     * Charges only the paying side. With isHost true, the caller's id returns without charge and
     * the other user pays. With isHost false, only the caller pays. callTime is the number of
     * whole minutes the balance still covers.
     */
    private void balanceUpdate() {
        if (isHost) {
            if (preference.getUserDetail().get_id().equalsIgnoreCase(Constant.CALLER_ID)) {
                return;
            }
            callTime = balance / (Integer.parseInt(Constant.callRate));
            try {
                // For example, a balance of 250 at rate 100 gives callTime 2, so it warns, opens
                // initProduct and drops to 150. A balance of 80 gives 0, so the call is left
                // without deducting.
                if (callTime == 2 || callTime == 1) {
                    initProduct();
                    toast("Your balance is low please recharge");
                } else if (callTime < 1) {
                    leaveRoom();
                    toast("Call disconnected due to low balance");
                    return;
                }
                balance = balance - (Integer.parseInt(Constant.callRate));
                preference.setBeans(balance + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (preference.getUserDetail().get_id().equalsIgnoreCase(Constant.CALLER_ID)) {
                // Same charge as the host branch, applied when the user is the caller on a
                // non-host call.
                callTime = balance / (Integer.parseInt(Constant.callRate));
                try {
                    if (callTime == 2 || callTime == 1) {
                        initProduct();
                        toast("Your balance is low please recharge");
                    } else if (callTime < 1) {
                        leaveRoom();
                        toast("Call disconnected due to low balance");
                        return;
                    }
                    balance = balance - (Integer.parseInt(Constant.callRate));
                    preference.setBeans(balance + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
