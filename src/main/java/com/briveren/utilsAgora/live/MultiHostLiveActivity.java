/*
 * Runs a multi-host live video room made of the owner's video tile and six seats, whose shared
 * state is kept in the Firebase Realtime Database under groupVideo/<callId>, with children Owner,
 * Seats, Users, Message and Gifts. initUI writes this user's presence, resets the six seats when
 * an owner or host enters, and attaches the listeners. Each Owner snapshot reinstalls a Seats
 * value listener. That listener rebuilds mSeatInfoList, works out whether this user is owner, host
 * or audience, and calls becomesOwner, becomeBroadcaster or becomeAudience. Seat applications,
 * invitations and seat-dialog actions write SeatInfo objects back to Seats, and a child listener
 * on Seats turns those writes into accept/refuse dialogs. Gifts go out through the socket service
 * and the Gifts node, and every listener is kept in a field so onDestroy can detach it.
 */
package com.briveren.utilsAgora.live;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.agora.rtm.model.ChatMessage;
import com.briveren.agora.rtm.model.SeatStateMessage;
import com.briveren.base.Owner;
import com.briveren.base.TempUser;
import com.briveren.base.UserGiftModel;
import com.briveren.in_app.ExtensionsKt;
import com.briveren.modelClasses.responseModel.UserDetailModel;
import com.briveren.ui.fragment.gifts.GiftBottomSheet;
import com.briveren.utils.Constant;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utilsAgora.CameraSurfaceView;
import com.briveren.utilsAgora.CameraTextureView;
import com.briveren.utilsAgora.LiveBottomButtonLayout;
import com.briveren.utilsAgora.LiveMultiHostSeatLayout;
import com.briveren.utilsAgora.LiveRoomMessageList;
import com.briveren.utilsAgora.SeatItemDialog;
import com.briveren.utilsAgora.VoiceIndicateGifView;
import com.briveren.utilsAgora.actionsheets.InviteUserActionSheet;
import com.briveren.utilsAgora.protocol.manager.SeatServiceManager;
import com.briveren.utilsAgora.protocol.model.model.SeatInfo;
import com.briveren.utilsAgora.protocol.model.request.AudienceListRequest;
import com.briveren.utilsAgora.protocol.model.response.RefreshTokenResponse;
import com.briveren.utilsAgora.protocol.model.response.SeatStateResponse;
import com.briveren.viewModels.CallViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives seat-layout, invite-sheet and seat-dialog callbacks from its own views, plus RTC/RTM
 * callbacks from the base activity; most handlers branch on the inherited isOwner and isHost
 * flags, which the Seats listener can change at runtime.
 */
public class MultiHostLiveActivity extends LiveRoomActivity implements View.OnClickListener, LiveMultiHostSeatLayout.LiveHostInSeatOnClickedListener, InviteUserActionSheet.InviteUserActionSheetListener, SeatItemDialog.OnSeatDialogItemClickedListener {

    /**
     * Filled by the Users listener with only the entries whose status is true; the same list
     * object is handed to the invite sheet, so it reflects the latest presence snapshot.
     */
    ArrayList<TempUser> onlineUserList = new ArrayList<>();
    /**
     * Rebuilt on every seat update: entry 0 is always the owner, followed by each named seat
     * occupant other than the current user.
     */
    ArrayList<UserGiftModel> spinnerList = new ArrayList<>();
    /**
     * Bean balance loaded by beansBalance; animationStart subtracts gift costs from it and writes
     * the result back to preferences.
     */
    int balance = 0;
    /**
     * One sheet instance reused for every gift; its recipient list is replaced by
     * updateDropDownList whenever seats change.
     */
    private final GiftBottomSheet giftBottomSheet = new GiftBottomSheet();
    private static final String TAG = MultiHostLiveActivity.class.getSimpleName();
    private static final int ROOM_NAME_HINT_COLOR = Color.rgb(101, 101, 101);
    private static final int ROOM_NAME_COLOR = Color.rgb(235, 235, 235);
    private LiveMultiHostSeatLayout mSeatLayout;
    private SeatServiceManager mSeatManager;
    /**
     * Guards onGlobalLayoutCompleted so the system bar height is added to the top margin only
     * once, even though layout passes repeat.
     */
    private boolean mTopLayoutCalculated;
    private InviteUserActionSheet mInviteUserListActionSheet;
    private OwnerUIManager mOwnerUIManager;
    /**
     * Latest Seats snapshot in child-key order ("1".."6"), so seat n sits at index n-1; it stays
     * null until the first Seats value arrives.
     */
    private List<SeatInfo> mSeatInfoList;
    private AppCompatTextView participants;
    private LottieAnimationView lottie;
    /**
     * The null-Owner branch in serverEnterRoom leaves the room only while this is false;
     * serverEnterRoom sets it true, only the status-false branch clears it, and the null branch
     * sets it back so it fires once per clear.
     */
    private boolean isCalledOnce;
    private LottieAnimationView lottieHeart;
    private CallViewModel callViewModel;
    /**
     * Listener references are kept so onDestroy can remove each one from the same database path it
     * was added to.
     */
    private ChildEventListener mMessageListener;
    private ChildEventListener mSeatChildListener;
    private ValueEventListener mOwnerListener;
    private ValueEventListener mSeatsListener;
    private ValueEventListener mUsersListener;
    /**
     * One gift listener per recipient id, so repeated calls to displayGiftToAll do not attach a
     * second listener to the same Gifts/<id> node.
     */
    private final Map<String, ChildEventListener> mGiftListeners = new HashMap<>();

    @Override
    protected void onPermissionGranted() {
        // The seat manager must exist before initUI runs, because invitation and application
        // handlers call it as soon as the UI is live.
        mSeatManager = new SeatServiceManager(applicationLive());
        initUI();
        super.onPermissionGranted();
    }

    private void initUI() {
        hideStatusBar(false);
        setContentView(R.layout.activity_host_in);
        setRoomNameText();
        // Global call type shared with other screens through Constant; it is set before any
        // database work that depends on it.
        Constant.callType = "groupVideo";
        participants = findViewById(R.id.userCount);
        lottie = findViewById(R.id.lottie);
        lottieHeart = findViewById(R.id.lottieHeart);
        bottomButtons = findViewById(R.id.host_in_bottom_layout);
        bottomButtons.init();
        bottomButtons.setLiveBottomButtonListener(this);
        // bottom bar roles: 3 = owner, 2 = host, 1 = audience
        if (isOwner || isHost) {
            // Owners and hosts publish presence and restore the saved beauty setting on the bottom
            // bar.
            bottomButtons.setBeautyEnabled(mConfigAgora().isBeautyEnabled());
            // The third argument is not read inside makeUserOnlineFirebase; the target node (Owner
            // or Users) is chosen by the isOwner field alone.
            makeUserOnlineFirebase(Constant.channelName, true, true);

            // This runs for hosts as well as owners, so every seat node 1..6 is overwritten with
            // an empty SeatInfo whenever either role opens the screen.
            initSeats();
            startTimer();
            // Inside this branch isOwner or isHost is true, so the expression yields owner or
            // host; the audience value is only a fallback.
            bottomButtons.setRole((isOwner ? LiveBottomButtonLayout.ROLE_OWNER :
                    isHost ? LiveBottomButtonLayout.ROLE_HOST :
                            LiveBottomButtonLayout.ROLE_AUDIENCE), isOwnerAudioMuted, false);
        } else {
            makeUserOnlineFirebase(Constant.channelName, true, false);
            // Both flags are false here, so this evaluates to ROLE_AUDIENCE; the Seats listener
            // may promote the user later.
            bottomButtons.setRole((isOwner ? LiveBottomButtonLayout.ROLE_OWNER :
                    !isHost ? LiveBottomButtonLayout.ROLE_AUDIENCE :
                            LiveBottomButtonLayout.ROLE_HOST), false, false);
        }
        // The Owner and Seats callbacks use mOwnerUIManager and mSeatLayout, which are assigned
        // further down this method.
        serverEnterRoom();
        serverSeatFetch();
        findViewById(R.id.live_bottom_btn_gift).setOnClickListener(this);
        findViewById(R.id.live_bottom_btn_more).setOnClickListener(this);
        findViewById(R.id.live_bottom_btn_heart).setOnClickListener(this);
        findViewById(R.id.live_bottom_btn_message).setOnClickListener(this);
        messageList = findViewById(R.id.message_list);
        messageList.init();
        messageEditLayout = findViewById(R.id.message_edit_layout);
        messageEditText = messageEditLayout.findViewById(R.id.rtm_message_input);
        messageSend = messageEditLayout.findViewById(R.id.rtm_message_send);
        // Starts with the current user's own profile image as a placeholder; Owner snapshots later
        // replace it with the real owner's image or video.
        mOwnerUIManager = new OwnerUIManager(findViewById(R.id.room_owner_layout), ownerId, isOwner, ownerRtcUid, preference.getUserDetail().getProfileImage());
        if (isOwner) {
            // An owner known at entry starts the camera and shows the local preview right away,
            // without waiting for the Owner snapshot.
            startCameraCapture();
            mOwnerUIManager.showVideoUI();
            mOwnerUIManager.setOwnerName(preference.getUserDetail().getName());
        }
        mSeatLayout = findViewById(R.id.live_host_in_seat_layout);
        mSeatLayout.setOwner(isOwner);
        mSeatLayout.setHost(isHost);
        mSeatLayout.setMyUserId(preference.getUserId());
        mSeatLayout.setSeatListener(this);
        // Reports speaker volumes every 1500 ms with smoothing factor 3, which drives
        // onRtcAudioVolumeIndication; the interval matches the 1500 ms indicator animation in
        // OwnerUIManager.
        mRtcEngine().enableAudioVolumeIndication(1500, 3, false);
        displayUsersCount();
        beansBalance();
        fetchLiveCommentList();
    }

    /**
     * Firebase calls onChildAdded for every existing message when the listener is attached, and
     * then for each new one, so the list shows the history followed by live chat.
     */
    private void fetchLiveCommentList() {
        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Message").addChildEventListener(mMessageListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                Log.e(TAG, "onChildAdded: " + snapshot.getValue().toString());
                Gson gson = new Gson();
                // The raw value's string form is parsed with Gson into ChatMessage; only
                // data.fromUserName and data.message reach the list, with an empty first field.
                ChatMessage message = gson.fromJson(snapshot.getValue().toString(), ChatMessage.class);
                messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT, "", message.data.fromUserName, message.data.message);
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

    /**
     * Only changes to existing seat nodes matter here; they turn seat writes into dialogs for the
     * party that must answer a request.
     */
    private void serverSeatFetch() {
        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Seats").addChildEventListener(mSeatChildListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                SeatInfo snap = snapshot.getValue(SeatInfo.class);
                // Both request kinds are written with the seat still in the OPEN state, so this
                // filters out accepted (state 1) and reset seats.
                if (snap.seat.state == SeatInfo.OPEN) {
                    try {
                        // Owner side: the current user's numeric id equals the owner's RTC uid and
                        // ownerInvited == 2 marks an audience application (see serverSeatApply). A
                        // non-numeric id throws and ends in the catch below.
                        if (Integer.parseInt(preference.getUserId()) == ownerRtcUid && snap.seat.ownerInvited == 2) {
                            String inAudienceApplyTitle = getResources().getString(R.string.live_room_host_in_audience_apply_title);
                            String inAudienceApplyMsg = String.format(getResources().getString(R.string.live_room_host_in_audience_apply_owner_message), snap.user.userName, snap.seat.no);
                            // Accept rebuilds the seat as state 1 with audio and video enabled for
                            // the applicant, updates the local list first so the UI reacts at
                            // once, then writes the whole node.
                            curDialog = showDialog(inAudienceApplyTitle, inAudienceApplyMsg, R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse, v -> {
                                curDialog.dismiss();
                                SeatInfo.Seat seat = new SeatInfo.Seat();
                                seat.no = snap.seat.no;
                                seat.state = 1;
                                seat.ownerInvited = 2;
                                SeatInfo seatInfo = new SeatInfo();
                                seatInfo.seat = seat;
                                SeatInfo.User user = new SeatInfo.User();
                                user.userId = snap.user.userId;
                                user._id = snap.user._id;
                                user.userName = snap.user.userName;
                                user.userProfile = snap.user.userProfile;
                                user.uid = Integer.parseInt(snap.user.userId);
                                user.enableAudio = 1;
                                user.enableVideo = 1;
                                seatInfo.user = user;

                                // Seat numbers are 1-based, so seat 3 replaces index 2; this
                                // assumes mSeatInfoList was already filled by the Seats value
                                // listener.
                                mSeatInfoList.set(snap.seat.no - 1, seatInfo);
                                updateSeatStates(mSeatInfoList);

                                GlamProjectApp.database
                                        .child("groupVideo").child(Constant.callId)
                                        .child("Seats").child("" + (snap.seat.no))
                                        .setValue(seatInfo);

                            }, v -> {
                                // Refuse overwrites the seat with a fresh SeatInfo that carries
                                // only the seat number, removing the applicant.
                                SeatInfo open = new SeatInfo();
                                open.seat = new SeatInfo.Seat();
                                open.seat.no = snap.seat.no;
                                open.user = new SeatInfo.User();
                                GlamProjectApp.database
                                        .child("groupVideo").child(Constant.callId)
                                        .child("Seats").child("" + (snap.seat.no))
                                        .setValue(open);
                                curDialog.dismiss();
                            });
                        } else {
                            // Invitee side: the seat names the current user and ownerInvited == 1
                            // marks an owner invitation.
                            if (preference.getUserId().equals(snap.user.userId) && snap.seat.ownerInvited == 1) {
                                showDialogHostRequest(snap);
                            }
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }


                }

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

    /**
     * Shows the invitee the owner's invitation; accept and refuse both write to Seats/<no>, which
     * all clients then pick up through the Seats value listener.
     */
    private void showDialogHostRequest(SeatInfo snap) {
        final String hostInRequestTitle = getResources().getString(R.string.live_room_host_in_invite_user_list_action_sheet_title);
        final String hostInRequestMsg = String.format(getResources().getString(R.string.live_room_host_in_invited_by_owner), snap.user.userName, snap.seat.no);
        curDialog = showDialog(hostInRequestTitle, hostInRequestMsg, R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse, v -> {
            curDialog.dismiss();
            SeatInfo.Seat seat = new SeatInfo.Seat();
            seat.no = snap.seat.no;
            seat.state = 1;
            seat.ownerInvited = 1;
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.seat = seat;
            SeatInfo.User user = new SeatInfo.User();
            user.userId = snap.user.userId;
            // The invitee is the current user, so the record id comes from the local profile
            // instead of the snapshot.
            user._id = preference.getUserDetail().get_id();
            user.userName = snap.user.userName;
            user.userProfile = snap.user.userProfile;
            user.uid = Integer.parseInt(snap.user.userId);
            user.enableAudio = 1;
            user.enableVideo = 1;
            seatInfo.user = user;
            mSeatInfoList.set(snap.seat.no - 1, seatInfo);
            updateSeatStates(mSeatInfoList);

            GlamProjectApp.database
                    .child("groupVideo").child(Constant.callId)
                    .child("Seats").child("" + (snap.seat.no))
                    .setValue(seatInfo);
        }, v -> {
            // Refuse sets only seat/state back to OPEN and leaves the user fields in place, unlike
            // the owner's refuse path, which replaces the whole node.
            GlamProjectApp.database
                    .child("groupVideo").child(Constant.callId)
                    .child("Seats").child("" + (snap.seat.no))
                    .child("seat").child("state").setValue(SeatInfo.OPEN);
            curDialog.dismiss();
        });
    }

    /**
     * Writes six empty seats under keys "1" to "6"; the 1-based keys are what every later write
     * uses (seat n at Seats/n).
     */
    private void initSeats() {
        List<SeatInfo> seatInfoList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.user = new SeatInfo.User();
            seatInfo.seat = new SeatInfo.Seat();
            seatInfoList.add(seatInfo);
            GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Seats").child((i + 1) + "").setValue(seatInfo, new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {

                }
            });

        }
    }

    /**
     * Builds "<hint><roomName>" with two styles: the hint takes [0, hint.length) in grey at medium
     * size, the name takes the rest in near-white at normal size. With a 6-character hint, the
     * name starts at index 6.
     */
    private void setRoomNameText() {
        String hint = getResources().getString(R.string.live_host_in_room_name_hint);
        final SpannableString nameText = new SpannableString(hint + roomName);
        nameText.setSpan(new ForegroundColorSpan(ROOM_NAME_HINT_COLOR), 0, hint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nameText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_medium)), 0, hint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        nameText.setSpan(new ForegroundColorSpan(ROOM_NAME_COLOR), hint.length(), nameText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nameText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_normal)), hint.length(), nameText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AppCompatTextView roomNameText = findViewById(R.id.host_in_room_name);
        roomNameText.setText(nameText);
    }

    @Override
    protected void onGlobalLayoutCompleted() {
        final View topLayout = findViewById(R.id.host_in_top_participant_layout);
        // onGlobalLayoutCompleted can fire many times, and without the flag the margin would grow
        // by systemBarHeight on every pass.
        if (topLayout != null && !mTopLayoutCalculated) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
            params.topMargin += systemBarHeight;
            topLayout.setLayoutParams(params);
            mTopLayoutCalculated = true;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Gift sending is offered only to non-owners; the recipient list comes from
        // updateDropDownList.
        if (id == R.id.live_bottom_btn_gift) {
            if (!isOwner) {
                giftBottomSheet.show(getSupportFragmentManager(), giftBottomSheet.getTag());
            }
        } else if (id == R.id.live_bottom_btn_more) {
            // Opens the tool sheet; its video and speaker toggles come back through
            // onActionSheetVideoClicked and onActionSheetSpeakerClicked.
            showActionSheetDialog(ACTION_SHEET_TOOL,
                    tabIdToLiveType(tabId), isHost, true, this);
        } else if (id == R.id.live_bottom_btn_message) {
            // no action for the message button
        } else if (id == R.id.live_bottom_btn_heart) {
            if (isOwner) ;
            // Plays only the local heart animation; nothing is written to the database.
            onHeartClicked();
        }
    }

    @Override
    public void finish() {
        // The base finish runs first; the camera and owner-tile teardown after it run only while
        // isHost is set, which also covers an owner promoted by the Seats listener.
        super.finish();
        if (isHost) {
            stopCameraCapture();
            mOwnerUIManager.removeVideoUI(false);
        }
        // Resets the bottom buttons' saved toggle states through the application object.
        bottomButtons.clearStates(applicationLive());

    }

    @Override
    public void onRtcJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The mask prints the uid as unsigned, so -1 is logged as 4294967295.
        Log.d(TAG, "onRtcJoinChannelSuccess: " + channel + " uid:" + (uid & 0xFFFFFFFFL));
    }

    /**
     * Follows the Owner node: its status decides whether a non-owner stays, its mute flags drive
     * the owner tile, and every non-null snapshot reinstalls the Seats value listener, which in
     * turn resolves this user's role.
     */
    void serverEnterRoom() {
        isCalledOnce = true;
        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Owner").addValueEventListener(mOwnerListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the inherited isTimer flag is set, exactly one Owner update is skipped and
                // the flag is cleared.
                if (isTimer) {

                    isTimer = false;
                } else {
                    final Owner tempUser = snapshot.getValue(Owner.class);
                    if (tempUser != null) {
                        // Status false means the owner has gone offline; non-owners leave, while
                        // an owner's own client keeps running.
                        if (!tempUser.getStatus()) {
                            if (!isOwner) {
                                leaveRoom();
                                toast("Owner leave the Room");
                                isCalledOnce = false;
                            }
                            return;
                        }
                        // Owner fields are copied into the activity and the tile manager before
                        // any UI work, because the Seats listener below compares ownerRtcUid with
                        // the current user id.
                        ownerId = tempUser.get_id();
                        isOwnerAudioMuted = tempUser.getAudioMuted();
                        isOwnerVideoMuted = tempUser.getVideoMuted();
                        ownerRtcUid = Integer.parseInt(tempUser.getUserId());
                        mOwnerUIManager.rtcUid = Integer.parseInt(tempUser.getUserId());
                        // Skipped while finishing so no views are touched after teardown has
                        // begun.
                        if (!isFinishing())
                            runOnUiThread(() -> {
                                mOwnerUIManager.setAudioMuted(isOwnerAudioMuted);
                                mOwnerUIManager.setVideoMuted(isOwnerVideoMuted);

                                // A muted owner video shows the profile image from the snapshot;
                                // otherwise the tile shows video (local or remote, depending on
                                // iAmOwner).
                                if (isOwnerVideoMuted)
                                    mOwnerUIManager.showUserProfile(tempUser.getProfileImage());
                                else mOwnerUIManager.showVideoUI();

                                mConfigAgora().setAudioMuted(isOwnerAudioMuted);
                                mConfigAgora().setVideoMuted(isOwnerVideoMuted);
                            });
                    } else if (!isCalledOnce) {
                        // A missing Owner node is treated like an owner leaving, subject to the
                        // isCalledOnce gate.
                        leaveRoom();
                        toast("Owner leave the Room");
                        isCalledOnce = true;
                    }
                    if (tempUser == null) return;
                    // Only one Seats value listener may be active; without removing the old one,
                    // each Owner update would stack another listener and multiply seat updates.
                    if (mSeatsListener != null)
                        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Seats").removeEventListener(mSeatsListener);
                    GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Seats").addValueEventListener(mSeatsListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            try {
                                List<SeatInfo> seatInfoList = new ArrayList<>();
                                for (DataSnapshot snapshotOne : snapshot.getChildren()) {
                                    seatInfoList.add(snapshotOne.getValue(SeatInfo.class));
                                }
                                mSeatInfoList = seatInfoList;
                                if (mSeatInfoList != null && !mSeatInfoList.isEmpty()) {
                                    updateSeatStates(mSeatInfoList);
                                }

                                final String userId = preference.getUserId();
                                boolean hostAudioEnable = false;
                                boolean hostVideoEnable = false;
                                // A non-owner whose id equals the owner's RTC uid is treated as
                                // the owner, for example after rejoining, and switches to
                                // broadcaster.
                                if (!isOwner && userId.equals(String.valueOf(ownerRtcUid))) {
                                    isOwner = true;
                                    isHost = true;
                                    myRtcRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER;
                                    mRtcEngine().setClientRole(myRtcRole);
                                } else if (!isHost) {
                                    // A non-host found in a TAKEN seat is promoted; the first
                                    // matching seat wins.
                                    for (SeatInfo s : seatInfoList) {
                                        if (s.seat.state == SeatInfo.TAKEN && userId.equals(s.user.userId)) {
                                            isHost = true;
                                            myRtcRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER;
                                            mRtcEngine().setClientRole(myRtcRole);
                                            // Despite their names, these hold mute flags: true
                                            // when the seat's enable value is not the "enabled"
                                            // constant. becomeBroadcaster uses them as mute flags.
                                            hostAudioEnable = s.user.enableAudio != SeatInfo.User.USER_AUDIO_ENABLE;
                                            hostVideoEnable = s.user.enableVideo != SeatInfo.User.USER_VIDEO_ENABLE;
                                            break;
                                        }
                                    }
                                }
                                // Copies into effectively final locals so the UI lambda can
                                // capture them.
                                boolean finalHostAudioEnable = hostAudioEnable;
                                boolean finalHostVideoEnable = hostVideoEnable;
                                runOnUiThread(() -> {
                                    mOwnerUIManager.setOwnerName(tempUser.getName());
                                    mSeatInfoList = seatInfoList;
                                    if (mSeatInfoList != null && !mSeatInfoList.isEmpty()) {
                                        updateSeatStates(mSeatInfoList);
                                    }

                                    // maybe owner or host
                                    if (isOwner) {
                                        // Re-applied on every seat update, so an owner's tile,
                                        // camera and bottom bar follow the latest owner mute
                                        // flags.
                                        becomesOwner(isOwnerAudioMuted, isOwnerVideoMuted);
                                    } else if (isHost) {
                                        // A promoted host switches to broadcaster with the mute
                                        // flags found in its seat.
                                        becomeBroadcaster(finalHostAudioEnable, finalHostVideoEnable);
                                    } else {
                                        // Audience branch: the tile shows the remote owner's
                                        // state, then the engine role drops to audience, which
                                        // stops local capture.
                                        mOwnerUIManager.setOwner(false);
                                        mOwnerUIManager.setOwner(false);
                                        mOwnerUIManager.setAudioMuted(isOwnerAudioMuted);
                                        mOwnerUIManager.setVideoMuted(isOwnerVideoMuted);

                                        mConfigAgora().setAudioMuted(isOwnerAudioMuted);
                                        mConfigAgora().setVideoMuted(isOwnerVideoMuted);
                                        becomeAudience();
                                    }
                                });
                            } catch (Exception ignore) {
                                ignore.printStackTrace();
                            }

                        }


                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
                }
            }


            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * x is the audio mute flag and y is the video mute flag; the camera starts only when video is
     * not muted.
     */
    private void becomesOwner(boolean x, boolean y) {
        mOwnerUIManager.asOwner(x, y);
        if (!y) startCameraCapture();
        mSeatLayout.setOwner(isOwner);
        // The bottom bar takes isOwnerAudioMuted from the field, which serverEnterRoom passes as x
        // anyway.
        bottomButtons.setRole(LiveBottomButtonLayout.ROLE_OWNER, isOwnerAudioMuted, false);
        bottomButtons.setBeautyEnabled(mConfigAgora().isBeautyEnabled());
        mConfigAgora().setAudioMuted(x);
        mConfigAgora().setVideoMuted(y);
    }

    /**
     * Both parameters are mute flags: true mutes the stream, and the camera runs only when video
     * is not muted.
     */
    private void becomeBroadcaster(boolean hostAudioEnable, boolean hostVideoEnable) {
        isHost = true;
        mSeatLayout.setHost(isHost);
        mSeatLayout.setMyUserId(preference.getUserId());
        bottomButtons.setRole(LiveBottomButtonLayout.ROLE_HOST, false, false);
        bottomButtons.setBeautyEnabled(mConfigAgora().isBeautyEnabled());
        // The engine role is set again even when the Seats listener already did so, so calls from
        // the seat layout path work on their own.
        mRtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        mConfigAgora().setAudioMuted(hostAudioEnable);
        mConfigAgora().setVideoMuted(hostVideoEnable);

        if (!hostVideoEnable) startCameraCapture();
        else stopCameraCapture();
    }

    private void becomeAudience() {
        // Clearing isHost first means later seat snapshots can promote the user again.
        isHost = false;
        stopCameraCapture();
        mSeatLayout.setHost(isHost);
        bottomButtons.setRole(LiveBottomButtonLayout.ROLE_AUDIENCE, false, false);

        // actual role
        mRtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        // The local config records both streams as muted, matching the audience role.
        mConfigAgora().setAudioMuted(true);
        mConfigAgora().setVideoMuted(true);
    }

    /**
     * Maps each SeatInfo to the seat layout's message item and refreshes the gift recipient list
     * first. State 5 is shown as state 1; every other state passes through unchanged.
     */
    private void updateSeatStates(List<SeatInfo> seatInfoList) {
        updateDropDownList(seatInfoList);
        List<SeatStateMessage.SeatStateMessageDataItem> data = new ArrayList<>();

        for (SeatInfo seatInfo : seatInfoList) {
            SeatStateMessage.SeatStateMessageDataItem t = new SeatStateMessage.SeatStateMessageDataItem();
            SeatStateMessage.SeatState s = new SeatStateMessage.SeatState();
            s.no = seatInfo.seat.no;
            s.state = seatInfo.seat.state == 5 ? 1 : seatInfo.seat.state;
            t.seat = s;
            SeatStateMessage.UserState u = new SeatStateMessage.UserState();
            u.userId = seatInfo.user.userId;
            u.userName = seatInfo.user.userName;
            u.userProfile = seatInfo.user.userProfile;
            u.uid = seatInfo.user.uid;
            u.enableAudio = seatInfo.user.enableAudio;
            u.enableVideo = seatInfo.user.enableVideo;

            t.user = u;
            data.add(t);
        }

        mSeatLayout.updateStates(data);
    }

    /**
     * Example: seats holding A, an empty seat and the current user produce [owner, A]. Empty names
     * mark vacant seats, and the self-check compares names ignoring case. A null userName would
     * throw on equals.
     */
    private void updateDropDownList(List<SeatInfo> seatInfoList) {
        spinnerList = new ArrayList<>();
        // The owner entry uses ownerId as its id and the room name as its label.
        spinnerList.add(new UserGiftModel(ownerId, roomName, "", "", 0));
        for (SeatInfo seatInfo : seatInfoList) {
            if (!seatInfo.user.userName.equals("") && !seatInfo.user.userName.equalsIgnoreCase(preference.getUserDetail().getName()))
                spinnerList.add(new UserGiftModel(seatInfo.user._id, seatInfo.user.userName, "", "", 0));

        }
        giftBottomSheet.setUserList(spinnerList);
        // Recipients added here get a gift listener on the same pass.
        displayGiftToAll();
    }

    /**
     * Firebase fires onChildAdded for gifts that already exist when a listener is attached;
     * showGift's age check keeps those old gifts from replaying.
     */
    private void displayGiftToAll() {
        for (UserGiftModel user : spinnerList) {
            if (mGiftListeners.containsKey(user.getId())) continue;
            mGiftListeners.put(user.getId(), GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Gifts").child(user.getId()).addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    UserGiftModel userGift = snapshot.getValue(UserGiftModel.class);
                    showGift(userGift);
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
            }));
        }
    }


    private void showGift(UserGiftModel userGift) {
        Date d1date = new Date(userGift.getTimeStamp());
        Date d2 = new Date();
        long different = d2.getTime() - d1date.getTime();
        // Integer division gives whole seconds: a gift sent 4,900 ms ago counts as 4 and plays,
        // while one sent 5,000 ms ago counts as 5 and is skipped.
        long differenceInSeconds = different / (1000);
        // only animate gifts sent within the last few seconds
        if (differenceInSeconds < 5) {
            lottiePlay(userGift.getName(), lottie);
        }
    }

    @Override
    public void onRequestSeatStateResponse(SeatStateResponse response) {
        super.onRequestSeatStateResponse(response);
    }

    @Override
    public void onSeatAdapterHostInviteClicked(int position, View view) {
        // The seat layout reports 0-based positions, so position 2 invites to seat 3; the sheet is
        // filled straight away from the current presence list.
        mInviteUserListActionSheet = (InviteUserActionSheet) showActionSheetDialog(ACTION_SHEET_INVITE_AUDIENCE,
                tabIdToLiveType(tabId), isHost, true, this);
        mInviteUserListActionSheet.setSeatNo(position + 1);
        if (mInviteUserListActionSheet != null && mInviteUserListActionSheet.isShown()) {
            runOnUiThread(() -> {
                mInviteUserListActionSheet.append(onlineUserList);
            });
        }
    }

    /**
     * Builds an audience-list request from the stored token and room id and hands it to the
     * inherited sendRequest.
     */
    private void requestAudienceList() {
        AudienceListRequest request = new AudienceListRequest(mConfigAgora().getUserProfile().getToken(),
                roomId, null, 2);
        sendRequest(12, request);
    }

    @Override
    public void onAudienceListResponse(TempUser response) {
        // The sheet is refilled from onlineUserList, which the Users listener keeps current.
        super.onAudienceListResponse(response);
        if (mInviteUserListActionSheet != null && mInviteUserListActionSheet.isShown()) {
            runOnUiThread(() -> {
                mInviteUserListActionSheet.append(onlineUserList);
            });
        }
    }

    @Override
    public void onSeatAdapterAudienceApplyClicked(int position, View view) {
        // A user who already holds a seat cannot apply for another one.
        if (isHost) {
            toast("You are already a host");
        } else
            curDialog = showDialog(R.string.live_room_host_in_audience_apply_title, R.string.live_room_host_in_audience_apply_message,
                    view1 -> {
                        audienceApplyForSeat(position);
                        closeDialog();
                    }
            );
    }

    /**
     * Long.parseLong throws NumberFormatException if roomId is not numeric; the 0-based position
     * becomes a 1-based seat number.
     */
    private void audienceApplyForSeat(int position) {
        long roomid = Long.parseLong(roomId);
        serverSeatApply(roomid, ownerId, position + 1);
    }

    /**
     * Writes an application into the seat with state 0 and ownerInvited 2, which the owner's Seats
     * child listener turns into an accept dialog. uid and the enable flags stay 0 until the owner
     * accepts. The write replaces the whole seat node.
     */
    private void serverSeatApply(long roomid, String ownerId, int position) {
        SeatInfo seatInfo = new SeatInfo();
        SeatInfo.Seat seat = new SeatInfo.Seat();
        seat.no = position;
        seat.state = 0;
        seat.ownerInvited = 2;
        seatInfo.seat = seat;
        SeatInfo.User user = new SeatInfo.User();
        user.userId = preference.getUserId();
        user._id = preference.getUserDetail().get_id();
        user.userName = preference.getUserDetail().getName();
        user.userProfile = preference.getUserDetail().getProfileImage();
        user.uid = 0;
        user.enableAudio = 0;
        user.enableVideo = 0;
        seatInfo.user = user;

        GlamProjectApp.database
                .child("groupVideo").child(Constant.callId)
                .child("Seats").child("" + position)
                .setValue(seatInfo, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {

                    }
                });


    }

    @Override
    public void onRtmSeatApplied(String remoteId, String remoteName, int seatNo) {
        // This RTM path only concerns the owner; the decision goes back through the seat manager
        // instead of the database.
        if (!isOwner) {
            return;
        }
        final String hostInAudIenceApplyTitle = getResources().getString(R.string.live_room_host_in_audience_apply_title);
        final String hostInAudIenceApplyMsg = String.format(getResources().getString(R.string.live_room_host_in_audience_apply_owner_message), remoteName, seatNo);
        curDialog = showDialog(hostInAudIenceApplyTitle, hostInAudIenceApplyMsg, R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse, v -> {
            mSeatManager.ownerAccept(roomId, remoteId, seatNo);
            curDialog.dismiss();
        }, v -> {
            mSeatManager.ownerReject(roomId, remoteId, seatNo);
            curDialog.dismiss();
        });
    }


    @Override
    public void onRtmApplicationAccepted(long channelRequestId, String remoteId, String remoteName, int seatNo) {
        // Shown to the applicant once the owner accepts over RTM.
        showShortToast(getResources().getString(R.string.apply_seat_success));
    }

    @Override
    public void onRtmInvitationAccepted(long channelRequestId, String remoteId, String remoteName, int seatNo) {
        showShortToast(getResources().getString(R.string.invite_success));
    }

    @Override
    public void onRtmApplicationRejected(long channelRequestId, String remoteId, String remoteName, int seatNo) {
        // Tells the applicant, in a one-button dialog, that the owner refused.
        final String hostInApplyRejectTitle = getResources().getString(R.string.live_room_host_in_apply_rejected);
        final String hostInApplyRejectMsg = String.format(getResources().getString(R.string.live_room_host_in_apply_rejected_message), remoteName);
        curDialog = showSingleButtonConfirmDialog(hostInApplyRejectTitle, hostInApplyRejectMsg, view -> {
            curDialog.dismiss();
        });
    }

    @Override
    public void onRtmInvitationRejected(long channelRequestId, String remoteId, String remoteName, int seatNo) {
        // Tells the owner that the invitee refused.
        final String hostInInviteRejectTitle = getResources().getString(R.string.live_room_host_in_invite_rejected);
        final String hostInInviteRejectMsg = String.format(getResources().getString(R.string.live_room_host_in_invite_rejected_message), remoteName);
        curDialog = showSingleButtonConfirmDialog(hostInInviteRejectTitle, hostInInviteRejectMsg, view -> {
            curDialog.dismiss();
        });
    }

    @Override
    public void onRtmOwnerStateChanged(String remoteId, String remoteName, int uid, int audioEnable, int videoEnable) {
        runOnUiThread(() -> {
            boolean audioMuted = audioEnable != SeatInfo.User.USER_AUDIO_ENABLE;
            boolean videoMuted = videoEnable != SeatInfo.User.USER_VIDEO_ENABLE;

            mOwnerUIManager.setAudioMuted(audioMuted);
            mOwnerUIManager.setVideoMuted(videoMuted);

            mConfigAgora().setAudioMuted(audioMuted);
            mConfigAgora().setVideoMuted(videoMuted);
        });
    }

    @Override
    public void onRtmSeatStateChanged(List<SeatStateMessage.SeatStateMessageDataItem> data) {
        // RTM seat updates go straight to the layout without touching mSeatInfoList.
        runOnUiThread(() -> mSeatLayout.updateStates(data));
    }

    @Override
    public void onRtcAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        // A silent round (total volume 0) triggers no animation.
        if (totalVolume <= 0) {
            return;
        }
        runOnUiThread(() -> {

            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                // && binds tighter than ||, so the owner tile animates when the owner hears itself
                // (the local speaker is reported as uid 0) or when any report carries the owner's
                // uid.
                if (isOwner && speaker.uid == 0 || speaker.uid == ownerRtcUid)
                    mOwnerUIManager.startVoiceIndicateAnim();
                // Called once per speaker entry with the whole array and the current user's
                // numeric id; a non-numeric id throws.
                mSeatLayout.audioIndicate(speakers, Integer.parseInt(preference.getUserId()));
            }

        });
    }

    @Override
    public void onSeatAdapterMoreClicked(int position, View view, int x, int y) {
        if (!isOwner && !isHost) {
            return;
        }
        // dialog role: 1 = owner, 2 = host
        int dialogRole = isOwner ? SeatItemDialog.ROLE_OWNER : SeatItemDialog.ROLE_HOST;
        // Opens the seat menu at the tapped coordinates; the chosen action comes back through
        // onSeatDialogItemClicked.
        new SeatItemDialog(this, x, y, dialogRole, view, position, this)
                .show();
    }

    @Override
    public SurfaceView onSeatAdapterItemVideoShowed(int position, int rtcUid, boolean local,
                                                    boolean hostAudioEnable, boolean hostVideoEnable) {
        SurfaceView remotePreview = null;
        if (local) {
            remotePreview = new CameraSurfaceView(this);
            becomeBroadcaster(hostAudioEnable, hostVideoEnable);
        } else {
            remotePreview = setupRemoteVideo(rtcUid);
        }

        return remotePreview;
    }

    @Override
    public void onSeatAdapterItemVideoRemoved(int position, int rtcUid, SurfaceView remotePreview, boolean local, boolean host) {
        if (!local) {
            removeRemoteVideo(rtcUid);
        } else if (!host) {
            becomeAudience();
        } else {
            isHost = true;
            mSeatLayout.setHost(isHost);
            mSeatLayout.setMyUserId(preference.getUserId());
            bottomButtons.setRole(LiveBottomButtonLayout.ROLE_HOST, false, false);
            bottomButtons.setBeautyEnabled(mConfigAgora().isBeautyEnabled());
        }
    }

    @Override
    public void onSeatAdapterItemMyAudioMuted(int position, boolean muted) {
        // Mutes the engine stream and records the flag locally; the seat node in the database is
        // not changed here.
        mRtcEngine().muteLocalAudioStream(muted);
        mConfigAgora().setAudioMuted(muted);
    }

    @Override
    public void onSeatDialogItemClicked(int seatNo, SeatItemDialog.Operation action) {
        // seatNo is 0-based (Seats/<seatNo+1> below); mute, unmute and leave read the item's name,
        // so the item must exist.
        LiveMultiHostSeatLayout.SeatItem item = mSeatLayout.getSeatItem(seatNo);

        String title = null;
        String msg = null;
        // state 1 only updates the audio flag; any other value resets the seat to that state
        int state = 0;
        // Used only by mute (0) and unmute (1); other actions ignore it.
        int enableAudio = 2;
        switch (action) {
            case mute:
                state = 1;
                enableAudio = 0;
                title = getResources().getString(R.string.dialog_multi_host_mute_title);
                msg = String.format(getResources().getString(R.string.dialog_multi_host_mute_message), item.userName);
                break;
            case unmute:
                state = 1;
                enableAudio = 1;
                title = getResources().getString(R.string.dialog_multi_host_unmute_title);
                msg = String.format(getResources().getString(R.string.dialog_multi_host_unmute_message), item.userName);
                break;
            case leave:
                state = 0;
                title = getResources().getString(R.string.dialog_multi_host_leave_title);
                // A user leaving their own seat gets the host wording; the owner removing someone
                // sees that user's name, or their id if the name is empty.
                msg = preference.getUserId().equals(item.userId) ?
                        getResources().getString(R.string.dialog_multi_host_leave_message_host) :
                        String.format(getResources().getString(R.string.dialog_multi_host_leave_message_owner), TextUtils.isEmpty(item.userName) ? item.userId : item.userName);
                break;
            case open:
                state = 0;
                title = getResources().getString(R.string.dialog_multi_host_open_seat_title);
                msg = getResources().getString(R.string.dialog_multi_host_open_seat_message);
                break;
            case close:
                state = 2;
                title = getResources().getString(R.string.dialog_multi_host_block_seat_title);
                msg = getResources().getString(R.string.dialog_multi_host_block_seat_message);
                break;
            default:
                break;
        }

        // Copies into effectively final locals for the lambda.
        int st = state;
        int enableAud = enableAudio;

        curDialog = showDialog(title, msg, R.string.dialog_positive_button, R.string.dialog_negative_button,
                v -> {
                    // Mute and unmute change only user/enableAudio, so the occupant keeps the
                    // seat.
                    if (st == 1) {
                        GlamProjectApp.database
                                .child("groupVideo").child(Constant.callId)
                                .child("Seats").child("" + (seatNo + 1))
                                .child("user").child("enableAudio").setValue(enableAud);
                        curDialog.dismiss();
                    } else {
                        // leave and open write state 0, close writes 2; the user part is blanked,
                        // so the seat is emptied. Example: close on seatNo 2 writes Seats/3 with
                        // state 2 and an empty user.
                        SeatInfo seatInfo = new SeatInfo();
                        SeatInfo.Seat seat = new SeatInfo.Seat();
                        seat.no = seatNo + 1;
                        seat.state = st;
                        seat.ownerInvited = 0;
                        seatInfo.seat = seat;
                        SeatInfo.User user = new SeatInfo.User();
                        user.userId = "";
                        user.uid = 0;
                        user._id = "";
                        user.userName = "";
                        user.userProfile = "";
                        user.enableAudio = 0;
                        user.enableVideo = 0;
                        // A non-owner vacating a seat drops host status locally before the write,
                        // so the next seat snapshot cannot treat them as a host already.
                        if (st == 0 && !isOwner) {
                            isHost = false;
                        }
                        seatInfo.user = user;

                        GlamProjectApp.database
                                .child("groupVideo").child(Constant.callId)
                                .child("Seats").child("" + (seat.no))
                                .setValue(seatInfo);
                        curDialog.dismiss();
                    }
                }, v -> curDialog.dismiss());
    }


    @Override
    public void onRefreshTokenResponse(RefreshTokenResponse response) {

    }

    @Override
    public void onSeatAdapterPositionClosed(int position, View view) {

    }

    @Override
    public void onActionSheetAudienceInvited(int seatNo, String remoteId, String remoteName) {
        if (mInviteUserListActionSheet != null && mInviteUserListActionSheet.isShown()) {
            dismissActionSheetDialog();
        }
        mSeatManager.invite(roomId, remoteId, seatNo);
    }

    @Override
    public void onRtmSeatInvited(String remoteId, String remoteName, int seatNo) {
        // The owner never receives invitations; everyone else answers through the seat manager.
        if (isOwner) {
            return;
        }
        final String hostInInviteUserListTitle = getResources().getString(R.string.live_room_host_in_invite_user_list_action_sheet_title);
        final String hostInInviteUserListMsg = String.format(getResources().getString(R.string.live_room_host_in_invited_by_owner), remoteName, seatNo);
        curDialog = showDialog(hostInInviteUserListTitle, hostInInviteUserListMsg, R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse,
                view -> {
                    mSeatManager.audienceAccept(roomId, remoteId, seatNo);
                    curDialog.dismiss();
                }, view -> {
                    mSeatManager.audienceReject(roomId, remoteId, seatNo);
                    curDialog.dismiss();
                });
    }

    @Override
    public void onActionSheetVideoClicked(boolean videoEnableStatus) {
        super.onActionSheetVideoClicked(videoEnableStatus);
        if (!isOwner && !isHost) {
            return;
        }

        if (videoEnableStatus) {
            stopCameraCapture();
        } else {
            startCameraCapture();
        }

        String userId = preference.getUserId();
        if (isOwner) {
            mOwnerUIManager.setVideoMuted(videoEnableStatus);

            GlamProjectApp.database
                    .child("groupVideo").child(Constant.callId)
                    .child("Owner").child("videoMuted").setValue(videoEnableStatus);

        } else if (isHost && mSeatLayout.getSeatItem(userId) != null) {
            // Scans indices 0..5, so mSeatInfoList must hold at least six seats; every seat
            // matching the user id is updated.
            for (int i = 0; i < 6; i++) {
                if (preference.getUserId().equals(mSeatInfoList.get(i).user.userId)) {
                    GlamProjectApp.database
                            .child("groupVideo").child(Constant.callId)
                            .child("Seats").child("" + (i + 1))
                            .child("user").child("enableVideo").setValue(!videoEnableStatus ? 1 : 0, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {

                        }
                    });
                }
            }

        }
    }

    @Override
    public void onActionSheetSpeakerClicked(boolean speakerEnableStatus) {
        super.onActionSheetSpeakerClicked(speakerEnableStatus);

        String userId = preference.getUserId();
        if (isOwner) {

            GlamProjectApp.database
                    .child("groupVideo").child(Constant.callId)
                    .child("Owner").child("audioMuted").setValue(speakerEnableStatus);

        } else if (isHost && mSeatLayout.getSeatItem(userId) != null) {
            for (int i = 0; i < 6; i++) {
                if (preference.getUserId().equals(mSeatInfoList.get(i).user.userId)) {
                    GlamProjectApp.database
                            .child("groupVideo").child(Constant.callId)
                            .child("Seats").child("" + (i + 1))
                            .child("user").child("enableAudio").setValue(!speakerEnableStatus ? 1 : 0, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Builds both presence records from the stored profile but writes only one of them: the Owner
     * node when isOwner is set, otherwise Users/<roomName>_<_id>. For channel "abc" and _id "42"
     * the key is "abc_42". status false marks the user offline.
     */
    private void makeUserOnlineFirebase(String roomName, boolean status, boolean isHost) {
        BriveRenPreferences preferences = new BriveRenPreferences(this);
        UserDetailModel.User user = preferences.getUserDetail();
        TempUser tempUser = new TempUser(user.getUserId(), user.get_id(), user.getName(), user.getProfileImage(), "", "", status, false, false, preferences.getUserDetail().getBeans(), false);
        Owner owner = new Owner(user.getUserId(), user.get_id(), user.getName(), user.getProfileImage(), "", "", ExtensionsKt.fetchTimeStampUTC(), 0, status, false, false, preferences.getUserDetail().getBeans(), true);

        if (isOwner) {
            GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Owner").setValue(owner, (error, ref) -> {

            });
        } else {
            GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Users").child(roomName + "_" + user.get_id()).setValue(tempUser, (error, ref) -> {

            });
        }
    }

    /**
     * Counts only users whose status is true, recomputed on every change to Users; three children
     * with two online show "2 Online".
     */
    private void displayUsersCount() {
        onlineUserList = new ArrayList<>();
        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Users").addValueEventListener(mUsersListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                onlineUserList.clear();
                for (DataSnapshot userList : snapshot.getChildren()) {
                    TempUser user = userList.getValue(TempUser.class);

                    if (user.getStatus()) {
                        onlineUserList.add(user);
                    }
                }
                participants.setText(onlineUserList.size() + " Online");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "onSuccess: " + error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Records the current user's 1-based seat in the inherited hostPosition before the base
        // back handling; the last match wins.
        for (int i = 0; mSeatInfoList != null && i < mSeatInfoList.size(); i++) {
            if (preference.getUserId().equals(mSeatInfoList.get(i).user.userId)) {
                hostPosition = i + 1;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Only plain audience members mark themselves offline here; owners and hosts leave
        // presence as it is.
        if (!isOwner && !isHost)
            makeUserOnlineFirebase(Constant.channelName, false, isHost);
        // mOwnerListener is set whenever initUI ran, so this block removes every listener attached
        // by this screen, gift listeners included, before the base teardown.
        if (mOwnerListener != null) {
            DatabaseReference room = GlamProjectApp.database.child("groupVideo").child(Constant.callId);
            room.child("Owner").removeEventListener(mOwnerListener);
            if (mSeatChildListener != null) room.child("Seats").removeEventListener(mSeatChildListener);
            if (mSeatsListener != null) room.child("Seats").removeEventListener(mSeatsListener);
            if (mUsersListener != null) room.child("Users").removeEventListener(mUsersListener);
            if (mMessageListener != null) room.child("Message").removeEventListener(mMessageListener);
            for (Map.Entry<String, ChildEventListener> e : mGiftListeners.entrySet())
                room.child("Gifts").child(e.getKey()).removeEventListener(e.getValue());
            mGiftListeners.clear();
        }
        super.onDestroy();
    }

    /**
     * Closes the sheet, checks the stored bean count against the gift cost, and stops with
     * initProduct when it is too low; otherwise the cost is deducted and the gift is sent.
     */
    public void animationStart(String s, String giftId, String numberOfBeans, String userId) {
        giftBottomSheet.dismiss();

        try {
            // A null or empty cost skips the balance check, and any parse error is caught, so the
            // gift is still sent in both cases.
            if (numberOfBeans != null)
                if (!numberOfBeans.isEmpty()) {
                    if (Integer.parseInt(preference.getBeans()) < Integer.parseInt(numberOfBeans)) {
                        initProduct();
                        return;
                    } else {
                        // The deduction uses the balance field, not the stored value: balance 100
                        // and cost 30 store "70".
                        balance = balance - Integer.parseInt(numberOfBeans);
                        preference.setBeans(balance + "");
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }


        giftToSocket(giftId, s, userId, numberOfBeans);


    }

    /**
     * Sends the gift twice: as JSON {roomType, roomId, giftId, authToken, giftUrl, to:[{userId}]}
     * through the socket service, and as a record under Gifts/<receiver>/<giftId>_<timestamp>,
     * which the receiver-side gift listeners pick up.
     */
    public void giftToSocket(String giftID, String giftUrl, String recieverId, String beans) {

        JSONArray list = new JSONArray();
        JSONObject obj = new JSONObject();
        JSONObject to = new JSONObject();

        // The send time is also stored in the record; receivers use it for the 5-second replay
        // window in showGift. giftId "g1" at time 1000 gives the key "g1_1000".
        long timeStamp = System.currentTimeMillis();
        UserGiftModel userGift = new UserGiftModel(giftID, giftUrl, beans, preference.getUserDetail().get_id(), timeStamp);
        try {

            obj.put("roomType", "groupVideo");
            obj.put("roomId", Constant.channelName);
            obj.put("giftId", giftID);
            obj.put("authToken", preference.getUserToken());
            obj.put("giftUrl", giftUrl);

            to.put("userId", recieverId);
            list.put(to);

            obj.put("to", list);


        } catch (Exception e) {

        }
        // JSON errors above are swallowed, so the socket call still runs with whatever fields were
        // set.
        applicationLive().socketServiceInstance().giftInfo(obj);

        GlamProjectApp.database.child("groupVideo").child(Constant.callId).child("Gifts").child(recieverId).child(giftID + "_" + timeStamp).setValue(userGift, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref) {

            }
        });
    }

    private void beansBalance() {
        // The ViewModel is created once and reused; each call triggers a balance request.
        if (callViewModel == null)
            callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        callViewModel.beansBalanceAPI();

        // Every successful response replaces the balance field and the stored bean count, so a
        // later purchase check uses the server value.
        callViewModel.getBeansResponse().observe(this, response -> {
            if (response != null && response.getStatus()) {
                balance = response.getObject().getBeans();
                preference.setBeans(balance + "");
            }
        });
    }

    public void onHeartClicked() {
        lottieHeart.setVisibility(View.VISIBLE);
        lottieHeart.playAnimation();
        // Clearing earlier listeners keeps repeated taps from stacking end callbacks on the same
        // view.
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
     * Clips owner-tile views to a rounded rectangle sized from the view's visible global
     * rectangle, so a view partly off-screen gets a smaller outline.
     */
    private class RoomOwnerOutline extends ViewOutlineProvider {
        private int mRadius;

        {
            // Runs at construction, reading the corner radius from the activity's resources.
            mRadius = getResources().getDimensionPixelSize(R.dimen.live_host_in_owner_video_radius);
        }

        @Override
        public void getOutline(View view, Outline outline) {
            final Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // The rectangle is moved to origin 0,0: a visible area (10,20)-(310,420) becomes a
            // 300x400 outline.
            outline.setRoundRect(new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0), mRadius);
        }
    }

    /**
     * Manages the owner tile, which holds either a profile image or one video view (a local
     * CameraTextureView when iAmOwner, otherwise a remote SurfaceView for rtcUid), plus the mute
     * icon and voice indicator. It keeps mute flags so repeated updates can be skipped.
     */
    private class OwnerUIManager {
        CameraTextureView localPreview;
        AppCompatImageView audioMuteIcon;
        String userId;
        AppCompatImageView profileImage;
        String profileIconRes;
        SurfaceView remotePreview;
        FrameLayout userLayout;
        boolean videoMuted;
        boolean iAmOwner;
        boolean audioMuted;
        VoiceIndicateGifView mIndicateView;
        AppCompatTextView ownerNameText;
        int rtcUid;

        OwnerUIManager(RelativeLayout view, String ownerId, boolean isOwner, int ownerRtcUid, String profileIconRes) {
            this.userLayout = view.findViewById(R.id.room_owner_video_layout);
            this.userId = ownerId;
            this.profileIconRes = profileIconRes;
            this.audioMuteIcon = view.findViewById(R.id.live_host_in_owner_mute_icon);
            this.mIndicateView = view.findViewById(R.id.live_host_in_owner_voice_indicate);
            this.ownerNameText = view.findViewById(R.id.live_host_in_owner_name);
            this.rtcUid = ownerRtcUid;
            // setOwner must run before showUserProfile; for a non-owner viewer it starts both
            // flags as muted, which shows the mute icon.
            setOwner(isOwner);
            showUserProfile(profileIconRes);
        }

        /**
         * A non-owner starts with both streams marked muted; an owner starts with both unmuted.
         * The icon and the indicator are shown in opposite states.
         */
        private void setOwner(boolean owner) {
            iAmOwner = owner;
            this.videoMuted = !owner;
            this.audioMuted = !owner;
            audioMuteIcon.setVisibility(audioMuted ? View.VISIBLE : View.GONE);
            mIndicateView.setVisibility(audioMuted ? View.GONE : View.VISIBLE);
        }

        private void setOwnerName(String ownerName) {
            ownerNameText.setText(ownerName);
        }

        /**
         * Shows local video unless video is muted, sets the mute icon, mutes the engine's local
         * audio stream to match, then stores both flags.
         */
        void asOwner(boolean audioMuted, boolean videoMuted) {
            iAmOwner = true;
            if (!videoMuted) {
                showVideoUI();
            }
            audioMuteIcon.setVisibility(audioMuted ? View.VISIBLE : View.GONE);
            mIndicateView.setVisibility(audioMuted ? View.GONE : View.VISIBLE);
            mRtcEngine().muteLocalAudioStream(audioMuted);
            this.videoMuted = videoMuted;
            this.audioMuted = audioMuted;
        }

        /**
         * A new image view replaces every child of the tile on each call; a low-resolution loader
         * animation shows while the profile image loads.
         */
        private void showUserProfile(String profileIconRes) {
            profileImage = new AppCompatImageView(userLayout.getContext());
            Glide.with(MultiHostLiveActivity.this)
                    .load(Constant.Image_Base_URL + profileIconRes)
                    .apply(new RequestOptions().fitCenter())
                    .thumbnail(Glide.with(MultiHostLiveActivity.this).load(R.raw.loader).thumbnail(0.1f))
                    .into(profileImage);
            profileImage.setClipToOutline(true);
            profileImage.setOutlineProvider(new RoomOwnerOutline());
            profileImage.setScaleType(ImageView.ScaleType.FIT_XY);
            userLayout.removeAllViews();
            userLayout.addView(profileImage);
        }

        /**
         * Setting profileImage to null here, and the preview fields in removeVideoUI, is what
         * setVideoMuted reads to know which view the tile currently shows.
         */
        void showVideoUI() {
            userLayout.removeAllViews();
            profileImage = null;
            if (iAmOwner) {
                localPreview = new CameraTextureView(userLayout.getContext());
                localPreview.setClipToOutline(true);
                localPreview.setOutlineProvider(new RoomOwnerOutline());
                userLayout.addView(localPreview);
            } else {
                remotePreview = setupRemoteVideo(rtcUid);
                // Draws the remote SurfaceView above other surfaces so it is not hidden behind the
                // seat videos.
                remotePreview.setZOrderMediaOverlay(true);
                remotePreview.setClipToOutline(true);
                remotePreview.setOutlineProvider(new RoomOwnerOutline());
                userLayout.addView(remotePreview);
            }
        }

        void removeVideoUI(boolean showUserProfile) {
            // Removes views only when the current preview is actually attached to this tile, then
            // optionally brings back the profile image.
            if (iAmOwner && localPreview != null && localPreview.getParent() == userLayout) {
                userLayout.removeAllViews();
                localPreview = null;
            } else if (!iAmOwner && remotePreview != null && remotePreview.getParent() == userLayout) {
                userLayout.removeAllViews();
                remotePreview = null;
            }
            if (showUserProfile) showUserProfile(profileIconRes);
        }

        void setAudioMuted(boolean muted) {
            // Skips only an unchanged muted state whose icon is already visible; an unchanged
            // unmuted state still refreshes the icon and indicator visibility.
            if (muted == this.audioMuted) {
                if (audioMuteIcon.getVisibility() == View.VISIBLE) return;
            }
            this.audioMuted = muted;
            audioMuteIcon.setVisibility(audioMuted ? View.VISIBLE : View.GONE);
            mIndicateView.setVisibility(audioMuted ? View.GONE : View.VISIBLE);
        }

        void setVideoMuted(boolean muted) {
            // Skips an unchanged state that is already on screen: muted with a profile image
            // shown, or unmuted with a preview present. Otherwise the tile swaps views.
            if (muted == this.videoMuted) {
                if (muted) {
                    if (profileImage != null) return;
                } else {
                    if (localPreview != null || remotePreview != null) return;
                }
            }
            this.videoMuted = muted;
            if (muted) {
                removeVideoUI(true);
            } else {
                showVideoUI();
            }
        }

        void startVoiceIndicateAnim() {
            // Animates only while the indicator is visible, that is while audio is not muted; 1500
            // ms matches the volume report interval.
            if (mIndicateView != null && mIndicateView.getVisibility() == View.VISIBLE) {
                mIndicateView.start(1500);
            }
        }
    }
}
