/*
 * Runs a live video room on the Agora RTC engine, where the intent's client role decides whether
 * the local camera is published or only remote video is shown. Chat comments and presence live in
 * the Firebase Realtime Database under broadcast/<channel>, gifts are sent over the app's socket
 * service, and gift animations arrive through EventBus. onCreate triggers the permission check,
 * and initUI and initData run only once every permission is held, so the views, the message list
 * and the video dimension stay null until then. Constant.channelName and Constant.callId are
 * static values shared with the rest of the app, and they choose every database path and socket
 * room used here.
 */
package com.briveren.broadcast.activities;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.agora.rtm.model.ChatMessage;
import com.briveren.base.TempUser;
import com.briveren.broadcast.ConstantsAgora;
import com.briveren.broadcast.stats.LocalStatsData;
import com.briveren.broadcast.stats.RemoteStatsData;
import com.briveren.broadcast.stats.StatsData;
import com.briveren.broadcast.ui.VideoBroadCastContainer;
import com.briveren.databinding.ActivityLiveRoomBinding;
import com.briveren.duocall.activities.DuoVideoActivity;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.modelClasses.responseModel.UserDetailModel;
import com.briveren.ui.activity.call.IncomingCallActivity;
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

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class LiveAgoraActivity extends LiveBaseActivity {

    private static final String TAG = "LiveAgoraActivity";

    protected TextView participantsCount;
    protected LiveRoomMessageList messageList;
    private VideoBroadCastContainer mVideoBroadCastContainer;
    /**
     * All three permissions must be granted before the room UI is built. checkPermission tests
     * them and requestPermissions asks for them in one request.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Evaluates to 16 and is only used to match the result in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQ_CODE = 1 << 4;
    /**
     * Set by initData from the config's dimension index and read by onLocalVideoStats, because the
     * local stats report the configured encoder size rather than a measured one.
     */
    private VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    private ActivityLiveRoomBinding binding;

    /**
     * A single sheet instance is reused for every show and dismiss.
     */
    private final GiftBottomSheet giftBottomSheet = new GiftBottomSheet();
    private CallViewModel callViewModel;
    /**
     * Cached beans balance. It stays 0 until the beansBalance response arrives and is then lowered
     * locally by each paid gift.
     */
    int balance=0;

    private ImageView followBtn;
    private LottieAnimationView lottie,lottieHeart;
    protected Dialog exitDialog;
    /**
     * Set in initUI from the intent role. It hides the gift and follow controls and picks the exit
     * dialog text.
     */
    private boolean isBroadcaster=false;
    /**
     * Rebuilt from scratch on every users snapshot, so it only ever holds users whose status is
     * true.
     */
    ArrayList<TempUser> onlineUserList=new ArrayList<>();
    /**
     * References and listeners are kept so onDestroy can detach exactly the listeners it attached.
     * They are null if initUI never ran.
     */
    private DatabaseReference messageRef, usersRef;
    private ChildEventListener messageListener;
    private ValueEventListener usersListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_room);
        participantsCount=findViewById(R.id.live_room_count);
        ((GlamProjectApp) getApplication()).socketServiceInstance().giftListener(Constant.channelName);
        beansBalance();
        // When all permissions are already held, initUI and initData run synchronously here.
        // Otherwise they wait for onRequestPermissionsResult.
        checkPermission();
        initRoom(getIntent().getStringExtra("_id"));
        // Attaches the presence counter. This relies on participantsCount, which was looked up
        // earlier in onCreate and not in initUI.
        displayUsersCount();
    }


    private void initUI() {
        messageList = findViewById(R.id.message_list);
        messageList.init();
        TextView liveRoomName = findViewById(R.id.live_room_name);
        ImageView ivGift=findViewById(R.id.ivGift);
        lottie=findViewById(R.id.lottie);
        followBtn=findViewById(R.id.iv_plus_image);
        lottieHeart=findViewById(R.id.lottieHeart);
        liveRoomName.setText(getIntent().getStringExtra("name"));
        liveRoomName.setSelected(true);
        initUserIcon();

        // Defaults to audience when the intent carries no role.
        int role = getIntent().getIntExtra(
                "key_client_role",
                IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        isBroadcaster=role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER;

        rtcEngine().setBeautyEffectOptions(true, ConstantsAgora.DEFAULT_BEAUTY_OPTIONS);

        mVideoBroadCastContainer = findViewById(R.id.live_broadcast);
        mVideoBroadCastContainer.setStatsManager(statsManager());

        // Step 1, apply the client role passed in with the intent.
        rtcEngine().setClientRole(role);

        // Step 2, start broadcasting if is broadcaster.
        if (isBroadcaster) {
            // Broadcasters publish the local camera as uid 0, and their gift and follow controls
            // are hidden.
            startBroadcast();
            ivGift.setVisibility(View.GONE);
            followBtn.setVisibility(View.GONE);
        }

        // Marks this user online in the channel's presence node. onDestroy writes the same node
        // with false.
        makeUserOnlineFirebase(Constant.channelName,true);

        followBtn.setOnClickListener(view -> {
        });

        // Only the Done action sends. The text is trimmed, the box is cleared and the keyboard
        // hidden, and true consumes the event. Other actions return false so the default handling
        // still runs.
        binding.inputEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                sendChatMessage(binding.inputEditText.getText().toString().trim());
                binding.inputEditText.setText(""); // Clear input text
                Constant.hideKeyboard(LiveAgoraActivity.this);
                return true;
            }
            return false;
        });

        fetchLiveCommentList();
    }

    private void initUserIcon() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_user_icon);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        CircleImageView iconView = findViewById(R.id.live_name_board_icon);

        // Loads the host's profile image from the base URL plus the intent path, and shows the raw
        // loader resource at a 0.1 size multiplier as a thumbnail while it loads.
        Glide.with(this)
                .load(Constant.Image_Base_URL+getIntent().getStringExtra("profileImage"))
                .apply(new RequestOptions().fitCenter())
                .thumbnail(
                        Glide.with(this).load(R.raw.loader).thumbnail(0.1F))
                .into(iconView);
    }

    private void initData() {
        // The config index selects one entry of VIDEO_DIMENSIONS, so an index outside that array
        // throws here.
        mVideoDimension = ConstantsAgora.VIDEO_DIMENSIONS[
                config().getVideoDimenIndex()];
    }


    private void fetchLiveCommentList() {
        // Comments are stored per call under broadcast/<channel>/<callId>/Message, so a new call
        // id starts with an empty list.
        messageRef = GlamProjectApp.database.child("broadcast").child(Constant.channelName)
                .child(Constant.callId)
                .child("Message");
        // A Firebase child listener also reports every existing child as added when it is
        // attached, so past comments are replayed once before new ones arrive. Only additions are
        // handled.
        messageListener = messageRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull  DataSnapshot snapshot, @Nullable  String previousChildName) {
                Log.e(TAG, "onChildAdded: "+snapshot.getValue().toString());
                // Each child value is turned into a string and parsed with Gson into ChatMessage,
                // and its level, sender name and text become one chat line.
                ChatMessage message=new Gson().fromJson(snapshot.getValue().toString(),ChatMessage.class);
                messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT, message.data.level, message.data.fromUserName, message.data.message);
            }

            @Override
            public void onChildChanged(@NonNull  DataSnapshot snapshot, @Nullable  String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull  DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull  DataSnapshot snapshot, @Nullable  String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull  DatabaseError error) {

            }
        });
    }

    @Override
    protected void onGlobalLayoutCompleted() {
        RelativeLayout topLayout = findViewById(R.id.live_room_top_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // The top bar grows by the status bar height and is padded by the same amount so its
        // content sits below the status bar. For example, a status bar of 24 and a measured bar of
        // 56 give a height of 80 with 24 of top padding.
        params.height = mStatusBarHeight + topLayout.getMeasuredHeight();
        topLayout.setLayoutParams(params);
        topLayout.setPadding(0, mStatusBarHeight, 0, 0);
    }

    private void startBroadcast() {
        // The role is set again even though initUI already applied it, so this method works on its
        // own. Uid 0 is the local user.
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        SurfaceView surface = prepareRtcVideo(0, true);
        mVideoBroadCastContainer.addUserVideoSurface(0, surface, true);
    }

    private void stopBroadcast() {
        // Reverses startBroadcast: the client becomes audience and the local uid 0 surface is
        // removed from the engine and the container.
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        removeRtcVideo(0, true);
        mVideoBroadCastContainer.removeUserVideo(0, true);
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        // RTC callbacks are handled by hopping to the UI thread, because removeRemoteUser touches
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeRemoteUser(uid);
            }
        });
    }


    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        // The remote surface is only created once that user's first video frame has been decoded.
        runOnUiThread(() -> renderRemoteUser(uid));
    }

    private void renderRemoteUser(int uid) {
        SurfaceView surface = prepareRtcVideo(uid, false);
        mVideoBroadCastContainer.addUserVideoSurface(uid, surface, false);
    }

    private void removeRemoteUser(int uid) {
        removeRtcVideo(uid, false);
        mVideoBroadCastContainer.removeUserVideo(uid, false);
        // Closes the room as soon as any remote user goes offline, after their surface has been
        // removed.
        finish();
    }


    public void onShareClicked(View view) {

    }

    public void onGiftClicked(View view) {
        giftBottomSheet.show(getSupportFragmentManager(), giftBottomSheet.getTag());
    }

    public void onHeartClicked(View view) {
        lottieHeart.setVisibility(View.VISIBLE);
        lottieHeart.playAnimation();
        // Clearing the listeners before adding one keeps exactly one end listener, however often
        // the heart is tapped.
        lottieHeart.removeAllAnimatorListeners();
        lottieHeart.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the heart again when it finishes, so each tap shows it for one playback.
                lottieHeart.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void onExitClicked(View view) {
        // Leaves without the confirmation dialog, and unlike leaveRoom it does not call endCall.
        finish();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
        // Every stats callback returns early when stats are disabled or no entry exists for the
        // uid, so stats only fill entries the manager already holds.
        if (!statsManager().isEnabled()){
            return;
        }

        // Uid 0 is the key of the local user's stats entry.
        LocalStatsData data = ( LocalStatsData ) statsManager().getStatsData(0);
        if (data == null) {
            return;
        }

        data.setWidth(mVideoDimension.width);
        data.setHeight(mVideoDimension.height);
        data.setFramerate(stats.sentFrameRate);
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        if (!statsManager().isEnabled()){
            return;
        }
        LocalStatsData data = ( LocalStatsData ) statsManager().getStatsData(0);
        if (data == null) {
            return;
        }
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
    public void onNetworkQuality(int uid, int tx, int rx) {
        if (!statsManager().isEnabled()) {
            return;
        }
        // The uid may be local (0) or remote, so the base StatsData type is used instead of a
        // cast.
        StatsData data = statsManager().getStatsData(uid);
        if (data == null) {
            return;
        }
        data.setSendQuality(statsManager().qualityToString(tx));
        data.setRecvQuality(statsManager().qualityToString(rx));
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        if (!statsManager().isEnabled()) {
            return;
        }
        RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
        if (data == null) {
            return;
        }
        data.setWidth(stats.width);
        data.setHeight(stats.height);
        data.setFramerate(stats.rendererOutputFrameRate);
        data.setVideoDelay(stats.delay);
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        if (!statsManager().isEnabled()) {
            return;
        }
        RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
        if (data == null) {
            return;
        }
        data.setAudioNetDelay(stats.networkTransportDelay);
        data.setAudioNetJitter(stats.jitterBufferDelay);
        data.setAudioLoss(stats.audioLossRate);
        data.setAudioQuality(statsManager().qualityToString(stats.quality));
    }

    @Override
    public void finish() {
        super.finish();
        // Stats entries are cleared after the activity finishes. Every exit path here goes through
        // finish.
        statsManager().clearAllData();
    }

    private void checkPermission(){
        boolean granted =true;
        // Stops at the first missing permission, since one is enough to trigger the request.
        for (String per: PERMISSIONS){
            if (!permissionGranted(per)){
                granted=false;
                break;
            }
        }
        if (granted){
            initUI();
            initData();
        }else {
            requestPermissions();
        }
    }

    private boolean permissionGranted(String per){
        return ContextCompat.checkSelfPermission(this, per)== PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQ_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==PERMISSION_REQ_CODE){
            boolean granted =true;
            // If grantResults is empty, granted stays true and the UI is initialised. Otherwise
            // any denied result skips setup and shows a toast.
            for (int result: grantResults){
                granted=result== PackageManager.PERMISSION_GRANTED;
                if (!granted) break;
            }
            if (granted){
                initUI();
                initData();
            }else {
                toastNeedPermissions();
            }
        }
    }



    @Override
    public void onBackPressed() {
        // Back does not close the room directly. It asks for confirmation first.
        exitDialog();
    }

    private void exitDialog(){
        String content;
        if (isBroadcaster){
            content=getString(R.string.end_live_streaming_message_owner);
        }else {
            content=getString(R.string.finish_broadcast_message_audience);
        }

        // The positive button leaves the room, ending the call first, and the negative button only
        // dismisses the dialog.
        exitDialog = showExitDialog(
                content,
                R.string.dialog_positive_button,
                R.string.dialog_negative_button,
                view -> leaveRoom(),
                view -> closeDialog());
    }

    private void toastNeedPermissions() {
        Toast.makeText(this, R.string.need_necessary_permissions, Toast.LENGTH_LONG).show();
    }

    protected void leaveRoom(){
        // The order matters: the stop request is sent before the dialog closes and the activity
        // finishes.
        endCall();
        closeDialog();
        finish();
    }

    protected boolean isCurDialogShowing(){
        // A null check is needed because the dialog exists only after back has been pressed once.
        return exitDialog!=null&&exitDialog.isShowing();
    }

    @Override
    protected void closeDialog(){
        if (isCurDialogShowing()){
            exitDialog.dismiss();
        }
    }

    private void endCall(){
        if (callViewModel == null) {
            // The view model is created lazily and shared with beansBalance, so both use one
            // CallViewModel instance.
            callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        }


        // Reports the "stop" action for the call id of the room; failures only show a toast.
        AgoraCallRequestModel model=new AgoraCallRequestModel();
        model.setAction("stop");
        model.set_id(Constant.callId);
        callViewModel.callInitAPI(model);

        // A new observer is registered on each call and bound to this activity's lifecycle. A null
        // response shows an error toast, and a false status shows a warning toast.
        callViewModel.getAgoraCallInitResponse().observe(this, response -> {
            if (response != null) {
                if (!response.getStatus()){
                    Toasty.warning(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
                }
            }
            else {
                Toasty.error(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftExchange(IncomingCallActivity.GiftExchange event) {
        // Posting to a Handler defers the animation to a later pass of the main loop, after the
        // event dispatch returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                lottiePlay(event.fileName,binding.lottie);
            }
        });
    }
    public void animationStart(String file,String giftId,String price){
        giftBottomSheet.dismiss();

        try {
            // A null or empty price skips the balance check, so the gift is sent at no cost.
            if (price!=null&&!price.isEmpty()){
            // If the balance is too low, the purchase flow opens and nothing is sent. For example,
            // a balance of 100 and a price of 30 leave 70, which is saved to preferences as "70".
            if (balance< Integer.parseInt(price)){
                initProduct();
                return;
            }else {
                balance=balance-Integer.parseInt(price);
                preference.setBeans(""+balance);
            }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        giftToSocket(giftId,file);
        lottiePlay(file,binding.lottie);
    }

    public void giftToSocket(String giftId,String giftUrl){

        // The socket payload names the broadcast room, the gift, the sender's token and the gift
        // URL. The "to" array holds one user, whose id is the intent's _id.
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        JSONObject userObj = new JSONObject();
        try {
            object.put("roomType", "broadcast");
            object.put("roomId", Constant.channelName);
            object.put("giftId",giftId );
            object.put("authToken", preference.getUserToken());
            object.put("giftUrl", giftUrl);

            userObj.put("userId",getIntent().getStringExtra("_id"));
            jsonArray.put(userObj);

            object.put("to", jsonArray);
        } catch (Exception e) {
        }


        ((GlamProjectApp) getApplication()).socketServiceInstance().giftInfo(object);
    }


    /**
     * EventBus payload that carries only the animation file name for a gift.
     */
    public static class GiftExchange {
        public String fileName;

        public GiftExchange(String filename) {
            this.fileName = filename;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the gift subscribers active only
        // while the activity is visible.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Leaving the foreground finishes the room, so a stopped activity is never resumed here.
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftExchange(DuoVideoActivity.GiftExchange event) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                lottiePlay(event.fileName,binding.lottie);
            }
        });
    }

    /**
     * The balance is fetched asynchronously, and until a successful response arrives, balance
     * stays 0 for animationStart.
     */
    private void beansBalance(){
        if (callViewModel == null) {
            callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        }
        callViewModel.beansBalanceAPI();
        callViewModel.getBeansResponse().observe(this, response -> {
            if (response != null && response.getStatus()) {
                balance=response.getObject().getBeans();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Writes the presence node with status false before the listeners are removed, so other
        // viewers' counts drop.
        makeUserOnlineFirebase(Constant.channelName, false);
        // The null checks cover the case where initUI never ran because permissions were denied,
        // which leaves messageRef unset.
        if (messageRef != null) messageRef.removeEventListener(messageListener);
        if (usersRef != null) usersRef.removeEventListener(usersListener);
        super.onDestroy();
    }

    private void sendChatMessage(String text) {
        // Sends the text over the RTM channel with the user's id, level and name. The result is
        // only logged.
        getMessageManager().sendChatMessage(
                preference.getUserId(),
                preference.getUserDetail().getLevel()+"",
                preference.getUserDetail().getName(),
                text,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void responseInfo) {
                        Log.d(TAG, "onSuccess: "+responseInfo);
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.d(TAG, "onFailure: "+errorInfo);
                    }
                }
        );

        // The local echo is added straight away, whether or not the send succeeds.
        messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT,
                preference.getUserDetail().getLevel() + "",
                preference.getUserDetail().getName(),text);
    }

    @Override
    public void onRtmChannelMessageReceived(String userId, String name, String body) {
        // RTM messages carry no level here, so an empty string is passed, and the UI-thread hop is
        // needed because the list is a view.
        runOnUiThread(() -> messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT,"",name,body));
    }

    private  void makeUserOnlineFirebase(String channel,boolean status) {
        BriveRenPreferences preferences = new BriveRenPreferences(LiveAgoraActivity.this);
        UserDetailModel.User userDetail = preferences.getUserDetail();
        DatabaseReference mDatabaseReference = GlamProjectApp.database;
        // Every write sends the user's current profile, level and beans from preferences, together
        // with the given online status.
        TempUser tempUser = new TempUser(
                userDetail.getUserId(),
                userDetail.get_id(),
                userDetail.getName(),
                userDetail.getProfileImage(),
                userDetail.getLevel() + "",
                "",
                status,
                false,
                false,
                preferences.getUserDetail().getBeans(),
                false);

        // The node key joins channel and user id, for example "abc_u1" for channel "abc" and id
        // "u1", so repeated writes replace one node per user per channel.
        mDatabaseReference.child("broadcast").child(channel)
                .child("users").child(channel+"_"+userDetail.get_id())
                .setValue(tempUser);
    }

    private void displayUsersCount(){
        onlineUserList=new ArrayList<>();
        usersRef = GlamProjectApp.database.child("broadcast").child(Constant.channelName).
                child("users");
        // A value listener receives the whole users node on every change, so the list is recounted
        // each time instead of being updated incrementally.
        usersListener = usersRef.addValueEventListener(new ValueEventListener() {
             @Override
            public void onDataChange(DataSnapshot snapshot) {
                onlineUserList.clear();
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    TempUser tempUser = postSnapshot.getValue(TempUser.class);
                    // Only entries with status true count. Users marked offline stay in the node
                    // but are skipped.
                    if (tempUser.getStatus()){
                        onlineUserList.add(tempUser);
                    }

                }
                // For example, three user nodes with two of them online show "2 Online".
                participantsCount.setText(onlineUserList.size()+" Online");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d(TAG, "onSuccess: "+databaseError);
            }
        });
    }
}
