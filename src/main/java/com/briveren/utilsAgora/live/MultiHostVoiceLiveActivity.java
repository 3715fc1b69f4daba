/*
 * Runs a multi-host voice room whose shared state lives in the Firebase tree under the call type
 * and Constant.callId, with Owner, Users, Seats, Message and Gifts children. After permissions are
 * granted, initUI builds the views and registers the caller. It then attaches the listeners that
 * drive everything else. The Owner listener attaches the Seats listener, and that listener decides
 * whether this device acts as owner, host or audience and pushes seat states into the seat layout.
 * Seat applications and invitations are seat-node writes carrying an ownerInvited flag (2 for an
 * audience application, 1 for an owner invitation), which serverSeatFetch turns into accept/refuse
 * dialogs on the other side. Gifts are written under Gifts/<recipient>, and a per-recipient child
 * listener animates any gift less than five seconds old.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.briveren.utilsAgora.LiveBottomButtonLayout;
import com.briveren.utilsAgora.LiveMultiHostSeatVoiceLayout;
import com.briveren.utilsAgora.LiveRoomMessageList;
import com.briveren.utilsAgora.SeatItemDialog;
import com.briveren.utilsAgora.VoiceIndicateGifView;
import com.briveren.utilsAgora.actionsheets.InviteUserActionSheet;
import com.briveren.utilsAgora.protocol.manager.SeatServiceManager;
import com.briveren.utilsAgora.protocol.model.model.SeatInfo;
import com.briveren.utilsAgora.protocol.model.response.RefreshTokenResponse;
import com.briveren.utilsAgora.protocol.model.response.SeatStateResponse;
import com.briveren.viewModels.CallViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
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

public class MultiHostVoiceLiveActivity extends LiveRoomActivity
        implements View.OnClickListener, LiveMultiHostSeatVoiceLayout.LiveHostInSeatOnClickedListener,
        InviteUserActionSheet.InviteUserActionSheetListener, SeatItemDialog.OnSeatDialogItemClickedListener {
    private static final String TAG = MultiHostVoiceLiveActivity.class.getSimpleName();

    /**
     * Grey used for the hint prefix of the room-name label, while ROOM_NAME_COLOR below colours
     * the room name after it.
     */
    private static final int ROOM_NAME_HINT_COLOR = Color.rgb(101, 101, 101);
    private static final int ROOM_NAME_COLOR = Color.rgb(235, 235, 235);
    /**
     * A single sheet reused for every gift; refactorList refreshes its recipient list whenever
     * seat states are applied.
     */
    private final GiftBottomSheet giftBottomSheet = new GiftBottomSheet();
    private AppCompatTextView participants;
    /**
     * Users whose status is true in the Users node, rebuilt by displayUsersCount and handed to the
     * invite sheet.
     */
    ArrayList<TempUser> onlineUserList = new ArrayList<>();
    /**
     * Gift recipients for the sheet: the owner first, then every other named seat occupant;
     * displayGiftToAll also listens to each entry's Gifts node.
     */
    ArrayList<UserGiftModel> spinnerList = new ArrayList<>();
    protected EditText inputEditText;
    /**
     * Bean balance filled by the beansBalance observer and reduced in animationStart when a gift
     * is paid for.
     */
    int balance = 0;
    private OwnerUIManager mOwnerUIManager;
    private SeatServiceManager mSeatManager;
    private LiveMultiHostSeatVoiceLayout mSeatLayout;

    /**
     * Seat states of the room as read from the database
     */
    private List<SeatInfo> mSeatInfoList;

    /**
     * Whether the top layout has already been moved below the system bar
     */
    private boolean mTopLayoutCalculated;

    /**
     * Audio state written for my own seat (1 enabled, 0 disabled)
     */
    private int mMineAudioEnable = 0;
    /**
     * Sheet listing online users that can be invited to a seat
     */
    private InviteUserActionSheet mInviteUserListActionSheet;

    /**
     * Set after leaving because the Owner node was missing, so further empty Owner snapshots do
     * not call leaveRoom again; the status-false branch sets it back to false.
     */
    private boolean isCalledOnce;

    /**
     * Seats listener attached from inside the Owner listener; it is replaced on each Owner update
     * and removed in onDestroy.
     */
    private ValueEventListener mSeatsListener;
    /**
     * Owner-node listener kept only so onDestroy can detach it.
     */
    private ValueEventListener mOwnerListener;

    /**
     * One child listener per gift recipient id, so a recipient's Gifts node is never listened to
     * twice; all are detached in onDestroy.
     */
    private final Map<String, ChildEventListener> mGiftListeners = new HashMap<>();

    /**
     * The seat manager is built before the UI so the seat and invite callbacks can use it; only
     * after that does the base class continue.
     */
    @Override
    protected void onPermissionGranted() {
        mSeatManager = new SeatServiceManager(applicationLive());
        initUI();
        super.onPermissionGranted();
    }


    /**
     * lottie plays received gifts and lottieHeart plays the heart tap animation.
     */
    private LottieAnimationView lottie, lottieHeart;

    /**
     * Created lazily by beansBalance.
     */
    private CallViewModel callViewModel;

    /**
     * Builds the screen, registers the caller in the room and starts every database listener; it
     * must run once, after the engine from the base class is usable.
     */
    private void initUI() {
        hideStatusBar(false);
        setContentView(R.layout.activity_host_voice);
        setRoomNameText();

        // Set before any path below that reads Constant.callType, which makes those paths match
        // the hardcoded "groupVoice" ones.
        Constant.callType = "groupVoice";
        participants = findViewById(R.id.userCount);
        bottomButtons = findViewById(R.id.host_in_bottom_layout);
        inputEditText = findViewById(R.id.inputEditText);
        lottie = findViewById(R.id.lottie);
        lottieHeart = findViewById(R.id.lottieHeart);

        bottomButtons.init();
        bottomButtons.setLiveBottomButtonListener(this);
        // Owner takes precedence over host, and host over audience, when picking the bottom-bar
        // role.
        bottomButtons.setRole(isOwner ? LiveBottomButtonLayout.ROLE_OWNER :
                isHost ? LiveBottomButtonLayout.ROLE_HOST :
                        LiveBottomButtonLayout.ROLE_AUDIENCE, isOwnerAudioMuted, true);
        // Owners and hosts register with hostStatus true, overwrite all six seats with fresh
        // entries and start the timer. Audience members only register themselves.
        if (isOwner || isHost) {
            makeUserOnlineFirebase(Constant.channelName, true, true);
            initSeats();
            startTimer();
        } else {
            makeUserOnlineFirebase(Constant.channelName, true, false);
        }
        // serverEnterRoom reads the Owner node and later attaches the Seats value listener, while
        // serverSeatFetch watches seat changes for requests and invitations.
        serverEnterRoom();
        serverSeatFetch();
        findViewById(R.id.live_bottom_btn_gift).setOnClickListener(this);
        findViewById(R.id.live_bottom_btn_more).setOnClickListener(this);
        findViewById(R.id.live_bottom_btn_heart).setOnClickListener(this);
        findViewById(R.id.live_bottom_btn_message).setOnClickListener(this);

        messageList = findViewById(R.id.message_list);
        messageList.init();
        messageEditLayout = findViewById(R.id.message_edit_layout);

        messageEditText = (AppCompatEditText) messageEditLayout.
                findViewById(R.id.message_edit_text);
        messageSend = messageEditLayout.findViewById(R.id.live_send_button);
        // Built with the ownerId and ownerRtcUid known at this point; serverEnterRoom overwrites
        // rtcUid once the Owner node is read.
        mOwnerUIManager = new OwnerUIManager(findViewById(R.id.room_owner_layout),
                ownerId, isOwner, ownerRtcUid);

        // An owner sees its own picture and name at once, without waiting for the Owner node round
        // trip.
        if (isOwner) {
            mOwnerUIManager.showUserProfile(preference.getUserDetail().getProfileImage());
            mOwnerUIManager.setOwnerName(preference.getUserDetail().getName());
        }
        mSeatLayout = findViewById(R.id.live_host_in_seat_layout);
        mSeatLayout.setOwner(isOwner);
        mSeatLayout.setHost(isHost);
        mSeatLayout.setMyUserId(preference.getUserId());
        mSeatLayout.setSeatListener(this);
        // Asks the engine for volume reports every 1500 ms with smoothing 3 and no local voice
        // detection; the reports arrive in onRtcAudioVolumeIndication.
        mRtcEngine().enableAudioVolumeIndication(1500, 3,
                false);
        displayUsersCount();
        beansBalance();
        fetchLiveCommentList();

    }

    /**
     * Firebase calls onChildAdded for every existing message when the listener is attached and
     * then for each new one, so earlier chat is shown first. Each child is converted to a string
     * and parsed with Gson into a ChatMessage.
     */
    private void fetchLiveCommentList() {
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Message")
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        ChatMessage message = new Gson().fromJson(snapshot.getValue()
                                .toString(), ChatMessage.class);
                        messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT, message.data.level, message.data.fromUserName, message.data.message);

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
     * Attaches a child listener to Gifts/<id> for each recipient in spinnerList that does not have
     * one yet. Because Firebase replays existing children on attach, old gifts also reach
     * showGift, which filters them by age.
     */
    private void displayGiftToAll() {
        for (UserGiftModel gift : spinnerList) {
            if (mGiftListeners.containsKey(gift.getId())) {
                continue;
            }
            ChildEventListener giftListener = GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Gifts")
                    .child(gift.getId()).addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot,
                                         @Nullable String previousChildName) {
                    // Each child under a recipient's node is one sent gift, as written by
                    // giftToSocket.
                    UserGiftModel userGiftModel = snapshot.getValue(UserGiftModel.class);
                    showGift(userGiftModel);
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
            mGiftListeners.put(gift.getId(), giftListener);
        }
    }

    /**
     * Plays the animation only for gifts whose timestamp is under five seconds old by this
     * device's clock. A gift stamped 3200 ms ago gives different 3200 and seconds 3, so it plays;
     * one stamped 7000 ms ago gives 7 and is skipped. Replayed history is therefore not animated
     * again.
     */
    private void showGift(UserGiftModel userGiftModel) {
        Date startDate = new Date(userGiftModel.getTimeStamp());
        Date endDate = new Date();

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        // The cast applies to different before the division, so the millisecond difference is
        // narrowed to int first and then divided by 1000.
        int seconds = (int) different / 1000;
        if (seconds < 5) lottiePlay(userGiftModel.getName(), lottie);
    }

    /**
     * Watches changes to individual seat nodes and only reacts when a changed seat is in the OPEN
     * state. The owner gets a dialog for ownerInvited 2 (an audience application). The user named
     * in the seat gets a dialog for ownerInvited 1 (an owner invitation).
     */
    private void serverSeatFetch() {

        GlamProjectApp.database.child("groupVoice").child(Constant.callId).child("Seats")
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot,
                                             @Nullable String previousChildName) {

                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot,
                                               @Nullable String previousChildName) {
                        SeatInfo seat = snapshot.getValue(SeatInfo.class);

                        if (seat.seat.state == SeatInfo.OPEN) {
                            try {
                                // The local user id is compared as a number with ownerRtcUid, so
                                // user ids must be numeric strings.
                                if (Integer.parseInt(preference.getUserId()) == ownerRtcUid && seat.seat.ownerInvited == 2) {
                                    showDialogSeatRequest(seat);
                                } else if (preference.getUserId().equals(seat.user.userId)
                                        && seat.seat.ownerInvited == 1) {
                                    showDialogHostRequest(seat);
                                }
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Owner side of an application. Accept writes the applicant into the seat with
                    // state 1, audio enabled and ownerInvited kept at 2. Refuse writes the seat
                    // back to state 0 with an empty user. Both paths update the local list and the
                    // layout before writing, so the owner sees the result at once.
                    private void showDialogSeatRequest(SeatInfo seat) {
                        String title = getResources().getString(
                                R.string.live_room_host_in_audience_apply_title);
                        String message = String.format(
                                getResources().getString(
                                        R.string.live_room_host_in_audience_apply_owner_message),
                                seat.user.userName,
                                seat.seat.no);
                        curDialog = showDialog(title, message,
                                R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse,
                                v -> {
                                    curDialog.dismiss();
                                    SeatInfo seatInfo = new SeatInfo();

                                    // Create Seat
                                    SeatInfo.Seat seatData = new SeatInfo.Seat();
                                    seatData.no = seat.seat.no;
                                    seatData.state = 1;
                                    seatData.ownerInvited = 2;

                                    // Set Seat
                                    seatInfo.seat = seatData;

                                    // Create User
                                    SeatInfo.User userData = new SeatInfo.User();
                                    userData.userId = seat.user.userId;
                                    userData._id = seat.user._id;
                                    userData.userName = seat.user.userName;
                                    userData.userProfile = seat.user.userProfile;
                                    // The rtc uid is taken from the numeric user id, which is how
                                    // other code matches volume reports to seats.
                                    userData.uid = Integer.parseInt(seat.user.userId);
                                    userData.enableAudio = 1;
                                    userData.enableVideo = 0;
                                    // Set User
                                    seatInfo.user = userData;

                                    // Seat numbers are 1-based and list indexes 0-based, so seat 3
                                    // replaces element 2; this relies on mSeatInfoList already
                                    // being filled by the Seats listener.
                                    mSeatInfoList.set(seat.seat.no - 1, seatInfo);
                                    updateSeatStates(mSeatInfoList);


                                    GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                                            .child("Seats").child(seat.seat.no + "")
                                            .setValue(seatInfo);
                                }, v -> {

                                    SeatInfo seatInfo = new SeatInfo();

                                    // Create Seat
                                    SeatInfo.Seat seatData = new SeatInfo.Seat();
                                    seatData.no = seat.seat.no;
                                    seatData.state = 0;
                                    seatData.ownerInvited = 0;

                                    // Set Seat
                                    seatInfo.seat = seatData;

                                    // Create User
                                    SeatInfo.User userData = new SeatInfo.User();
                                    userData.userId = "";
                                    userData._id = "";
                                    userData.userName = "";
                                    userData.userProfile = "";
                                    userData.uid = 0;
                                    userData.enableAudio = 0;
                                    userData.enableVideo = 0;

                                    // Set User
                                    seatInfo.user = userData;

                                    mSeatInfoList.set(seat.seat.no - 1, seatInfo);
                                    updateSeatStates(mSeatInfoList);

                                    GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                                            .child("Seats").child(seat.seat.no + "")
                                            .setValue(seatInfo);
                                    curDialog.dismiss();
                                });
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot,
                                             @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Invited user's side. Accept writes this user into the seat with state 1 and ownerInvited 1,
     * and marks the seat layout as host before redrawing. Refuse empties the seat exactly like an
     * owner refusal.
     */
    private void showDialogHostRequest(SeatInfo seat) {
        String title = getResources().getString(R.string.live_room_host_in_invite_user_list_action_sheet_title);

        String message = String.format(getResources().getString(R.string.live_room_host_in_invited_by_owner), roomName, seat.seat.no);
        curDialog = showDialog(title, message, R.string.dialog_positive_button_accept,
                R.string.dialog_negative_button_refuse, v -> {
                    curDialog.dismiss();
                    SeatInfo seatInfo = new SeatInfo();

                    // Create Seat
                    SeatInfo.Seat seatData = new SeatInfo.Seat();
                    seatData.no = seat.seat.no;
                    seatData.state = 1;
                    seatData.ownerInvited = 1;

                    // Set Seat
                    seatInfo.seat = seatData;

                    // Create User
                    SeatInfo.User userData = new SeatInfo.User();
                    userData.userId = seat.user.userId;
                    // The database id comes from this device's stored profile and not from the
                    // invitation, because the invited user is the one accepting.
                    userData._id = preference.getUserDetail().get_id();
                    userData.userName = seat.user.userName;
                    userData.userProfile = seat.user.userProfile;
                    userData.uid = Integer.parseInt(seat.user.userId);
                    userData.enableAudio = 1;
                    userData.enableVideo = 0;
                    // Set User
                    seatInfo.user = userData;
                    mSeatLayout.setHost(true);
                    mSeatInfoList.set(seat.seat.no - 1, seatInfo);
                    updateSeatStates(mSeatInfoList);


                    GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                            .child("Seats").child(seat.seat.no + "")
                            .setValue(seatInfo);
                }, v -> {

                    SeatInfo seatInfo = new SeatInfo();

                    // Create Seat
                    SeatInfo.Seat seatData = new SeatInfo.Seat();
                    seatData.no = seat.seat.no;
                    seatData.state = 0;
                    seatData.ownerInvited = 0;

                    // Set Seat
                    seatInfo.seat = seatData;

                    // Create User
                    SeatInfo.User userData = new SeatInfo.User();
                    userData.userId = "";
                    userData._id = "";
                    userData.userName = "";
                    userData.userProfile = "";
                    userData.uid = 0;
                    userData.enableAudio = 0;
                    userData.enableVideo = 0;

                    // Set User
                    seatInfo.user = userData;

                    mSeatInfoList.set(seat.seat.no - 1, seatInfo);
                    updateSeatStates(mSeatInfoList);

                    GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                            .child("Seats").child(seat.seat.no + "")
                            .setValue(seatInfo);
                    curDialog.dismiss();
                });
    }



    /**
     * Writes six newly built seats under keys 1 to 6, replacing whatever seats the room had. The
     * local seatsList is not kept; the Seats value listener reloads the list from the database.
     */
    private void initSeats() {
        List<SeatInfo> seatsList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            SeatInfo info = new SeatInfo();
            info.user = new SeatInfo.User();
            info.seat = new SeatInfo.Seat();
            seatsList.add(info);
            int pos = i + 1;
            GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                    .child("Seats").child(pos + "").setValue(info, (error, ref) -> {

            });
        }
    }

    /**
     * Builds one label from the hint text followed by the room name. With a hint of N characters,
     * range [0, N) gets the hint colour and medium size, and [N, end) gets the name colour and
     * normal size.
     */
    private void setRoomNameText() {
        String roomNameHint = getResources().getString(R.string.live_host_in_room_name_hint);
        SpannableString span = new SpannableString(roomNameHint + roomName);
        span.setSpan(new ForegroundColorSpan(ROOM_NAME_HINT_COLOR), 0, roomNameHint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_medium)),
                0, roomNameHint.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ROOM_NAME_COLOR), roomNameHint.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_normal)), roomNameHint.length(),
                span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((AppCompatTextView) findViewById(R.id.host_in_room_name)).setText(span);
    }

    /**
     * Pushes the top participant bar below the system bar. The flag stops systemBarHeight from
     * being added again on later layout passes, which would keep moving the bar down.
     */
    @Override
    protected void onGlobalLayoutCompleted() {
        View topLayout = findViewById(R.id.host_in_top_participant_layout);
        if (topLayout != null && !mTopLayoutCalculated) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
            params.topMargin += systemBarHeight;
            topLayout.setLayoutParams(params);
            mTopLayoutCalculated = true;
        }

    }

    /**
     * The message button has no handler here. More toggles audio for the owner or a host, and gift
     * opens the gift sheet for non-owners only.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_bottom_btn_heart:
                onHeartClicked();
                break;
            case R.id.live_bottom_btn_message:
                break;
            case R.id.live_bottom_btn_more:
                String myUserId = preference.getUserId();
                // The owner does not mute the engine directly. It writes the inverted flag to
                // Owner/audioMuted, and the Owner listener reads it back into isOwnerAudioMuted
                // and the UI.
                if (isOwner) {
                    GlamProjectApp.database.child(Constant.callType).child(Constant.callId)
                            .child("Owner").child("audioMuted")
                            .setValue(!isOwnerAudioMuted);
                } else if (isHost) {
                    LiveMultiHostSeatVoiceLayout.SeatItem mine =
                            mSeatLayout.getSeatItem(myUserId);
                    if (mine != null) {
                        // Toggle: write enabled when currently muted, disabled otherwise
                        mMineAudioEnable = mine.audioMuteState !=
                                SeatInfo.User.USER_AUDIO_ENABLE ? 1 : 0;

                        // Scans all six seats for the one holding this user and writes the new
                        // enableAudio there; it expects mSeatInfoList to hold six entries.
                        for (int i = 0; i < 6; i++) {
                            if (preference.getUserId().equals(mSeatInfoList.get(i).user.userId)) {
                                GlamProjectApp.database.child(Constant.callType).child(Constant.callId)
                                        .child("Seats").child(String.valueOf(i + 1)).child("user")
                                        .child("enableAudio").setValue(mMineAudioEnable, (error, ref) -> {
                                });
                            }

                        }
                    }
                }
                break;
            case R.id.live_bottom_btn_gift:
                if (!isOwner) {
                    giftBottomSheet.show(getSupportFragmentManager(), giftBottomSheet.getTag());
                }

                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Seat and button state is cleared after the base class has finished the activity.
        bottomButtons.clearStates(applicationLive());
    }

    @Override
    public void onRtcJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Masking with 0xffffffffL prints the uid as unsigned 32 bits, so an int of -1 is logged
        // as 4294967295.
        Log.d(TAG, "onRtcJoinChannelSuccess: " + channel + " uid:" + (uid & 0xffffffffL));
    }

    /**
     * Keeps the room in step with the Owner node. When isTimer is set, one update is consumed and
     * the flag cleared without further work. A status of false makes non-owners leave. A status of
     * true refreshes owner id, mute state, rtc uid and picture, then (re)attaches the Seats
     * listener that decides the local role.
     */
    void serverEnterRoom() {
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Owner")
                .addValueEventListener(mOwnerListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (isTimer) {
                            isTimer = false;
                            return;
                        }
                        Owner tempUser = snapshot.getValue(Owner.class);
                        if (tempUser != null) {
                            // An owner seeing status false only stops processing here; only
                            // non-owners leave the room.
                            if (!tempUser.getStatus()) {
                                if (!isOwner)//for users
                                {
                                    leaveRoom();
                                    toast("Owner leave the Room");
                                    isCalledOnce = false;
                                }
                                return;
                            } else if (tempUser.getStatus()) {
                                ownerId = tempUser.get_id();
                                isOwnerAudioMuted = tempUser.getAudioMuted();
                                ownerRtcUid = Integer.parseInt(tempUser.getUserId());
                                mOwnerUIManager.rtcUid = Integer.parseInt(tempUser.getUserId());
                                if (!isFinishing()) {
                                    runOnUiThread(() -> {
                                        mOwnerUIManager.setAudioMuted(isOwnerAudioMuted);
                                        mOwnerUIManager.showUserProfile(tempUser.getProfileImage());
                                        mConfigAgora().setAudioMuted(isOwnerAudioMuted);
                                        mConfigAgora().setVideoMuted(true);
                                    });
                                }
                            }

                        } else if (!isCalledOnce) {
                            leaveRoom();
                            toast("Owner leave the Room");
                            isCalledOnce = true;
                        }
                        if (tempUser == null) {
                            return;
                        }
                        // The previous Seats listener is detached before a new one is added, so
                        // repeated Owner updates never stack several seat listeners.
                        if (mSeatsListener != null) {
                            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Seats")
                                    .removeEventListener(mSeatsListener);
                        }
                        // Rebuilds the whole seat list from the children in key order, so with
                        // keys 1 to 6 list index i is seat i + 1. The list is applied to the
                        // layout right away, and again on the UI thread after the role decision.
                        mSeatsListener = GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Seats")
                                .addValueEventListener(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                        try {
                                            List<SeatInfo> seatsList = new ArrayList<>();
                                            for (DataSnapshot ds : snapshot.getChildren()) {

                                                SeatInfo seat = ds.getValue(SeatInfo.class);

                                                seatsList.add(seat);
                                            }
                                            mSeatInfoList = seatsList;

                                            if (mSeatInfoList != null &&
                                                    !mSeatInfoList.isEmpty()) {
                                                updateSeatStates(mSeatInfoList);
                                            }

                                            boolean shouldMute = false;
                                            String userId = preference.getUserId();

                                            // A user whose id equals the owner's rtc uid is
                                            // promoted to owner and host, and switched to
                                            // broadcaster.
                                            if (!isOwner && userId.equals(String.valueOf(ownerRtcUid))) {

                                                isOwner = true;
                                                isHost = true;
                                                myRtcRole = io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER;
                                                mRtcEngine().setClientRole(myRtcRole);
                                            } else {
                                                // A non-host who finds itself in a TAKEN seat
                                                // becomes a broadcaster. It starts muted when that
                                                // seat's enableAudio is not the enabled value.
                                                if (!isHost) {
                                                    for (SeatInfo seat : seatsList) {
                                                        if (seat.seat.state == SeatInfo.TAKEN &&
                                                                userId.equals(seat.user.userId)) {
                                                            isHost = true;
                                                            myRtcRole = io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER;
                                                            mRtcEngine().setClientRole(myRtcRole);
                                                            shouldMute = seat.user.enableAudio != SeatInfo.User.USER_AUDIO_ENABLE;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            // Copied to a final local so the UI lambda can capture
                                            // it.
                                            final boolean fShouldMute = shouldMute;
                                            runOnUiThread(() -> {
                                                mOwnerUIManager.setOwnerName(tempUser.getName());
                                                mSeatInfoList = seatsList;
                                                // Exactly one role path runs: owner, host, or
                                                // audience. The audience path also resets the owner
                                                // tile to viewer mode and mirrors the owner's mute
                                                // flag.
                                                if (isOwner) {
                                                    becomesOwner(isOwnerAudioMuted);
                                                } else if (isHost) {
                                                    becomeBroadcaster(fShouldMute);
                                                } else {
                                                    mOwnerUIManager.setOwner(false);
                                                    mOwnerUIManager.setAudioMuted(isOwnerAudioMuted);
                                                    mConfigAgora().setAudioMuted(isOwnerAudioMuted);
                                                    mConfigAgora().setVideoMuted(true);
                                                    becomeAudience();
                                                }
                                                if (mSeatInfoList != null &&
                                                        !mSeatInfoList.isEmpty()) {
                                                    updateSeatStates(mSeatInfoList);
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Shows the owner tile as the local user's own, mutes or unmutes the local stream through
     * asOwner, and switches the bottom bar to the owner role. The mute settings are applied again
     * on the UI thread.
     */
    private void becomesOwner(boolean isOwnerMuted) {
        mOwnerUIManager.asOwner(isOwnerMuted, true);
        mSeatLayout.setOwner(isOwner);
        bottomButtons.setRole(LiveBottomButtonLayout.ROLE_OWNER,
                isOwnerAudioMuted, true);
        mConfigAgora().setAudioMuted(isOwnerMuted);
        mConfigAgora().setVideoMuted(true);

        runOnUiThread(() -> {
            mOwnerUIManager.setAudioMuted(isOwnerAudioMuted);
            mConfigAgora().setAudioMuted(isOwnerAudioMuted);
            mConfigAgora().setVideoMuted(true);
        });
    }

    /**
     * The parameter is the local user's own mute state, not the owner's. The bottom-bar mute shows
     * muted unless mMineAudioEnable is 1.
     */
    private void becomeBroadcaster(boolean isOwnerMuted) {
        isHost = true;
        mSeatLayout.setHost(true);
        mSeatLayout.setMyUserId(preference.getUserId());
        bottomButtons.setRole(LiveBottomButtonLayout.ROLE_HOST, mMineAudioEnable != 1, true);
        bottomButtons.setBeautyEnabled(mConfigAgora().isBeautyEnabled());
        mRtcEngine().setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
        mConfigAgora().setAudioMuted(isOwnerMuted);
        mConfigAgora().setVideoMuted(true);
    }

    /**
     * Stops camera capture, drops to the audience client role and records both audio and video as
     * muted.
     */
    private void becomeAudience() {
        isHost = false;
        stopCameraCapture();
        mSeatLayout.setHost(false);
        bottomButtons.setRole(LiveBottomButtonLayout.ROLE_AUDIENCE, false, true);
        mRtcEngine().setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
        mConfigAgora().setAudioMuted(true);
        mConfigAgora().setVideoMuted(true);
    }


    /**
     * Refreshes the gift recipients first, then converts each SeatInfo into the message item the
     * seat layout draws. A stored state of 5 is drawn as 1, so a seat in state 5 looks the same as
     * state 1 in the layout.
     */
    private void updateSeatStates(List<SeatInfo> seats) {
        refactorList(seats);
        List<SeatStateMessage.SeatStateMessageDataItem> states = new ArrayList<>();
        for (SeatInfo seat : seats) {
            SeatStateMessage.SeatStateMessageDataItem item = new SeatStateMessage.SeatStateMessageDataItem();
            SeatStateMessage.SeatState seatState = new SeatStateMessage.SeatState();
            seatState.no = seat.seat.no;
            seatState.state = seat.seat.state == 5 ? 1 : seat.seat.state;

            item.seat = seatState;
            SeatStateMessage.UserState userState = new SeatStateMessage.UserState();
            userState.userId = seat.user.userId;
            userState.userId = seat.user.userId;
            userState.userName = seat.user.userName;
            userState.userProfile = seat.user.userProfile;
            userState.uid = seat.user.uid;
            userState.enableAudio = seat.user.enableAudio;
            userState.userProfile = seat.user.userProfile;

            item.user = userState;
            states.add(item);
        }
        mSeatLayout.updateStates(states);
    }

    /**
     * Rebuilds the gift recipient list: the owner first, using ownerId and the room name as its
     * label, then each seated user with a non-empty name that differs, ignoring case, from this
     * user's name. For example, seats held by "Ann", "", and this user's own name add only Ann.
     * Listeners are then attached for any new recipients.
     */
    private void refactorList(List<SeatInfo> seatInfos) {
        spinnerList = new ArrayList<>();

        spinnerList.add(new UserGiftModel(ownerId, roomName, "", "",
                0L));
        for (SeatInfo obj : seatInfos) {
            // Every seat's userName must be non-null, because equals is called on it directly.
            if (!obj.user.userName.equals("") && !obj.user.userName.equalsIgnoreCase(preference.getUserDetail().getName()))
                spinnerList.add(new UserGiftModel(obj.user._id, obj.user.userName, "", "",
                        0L));
        }
        giftBottomSheet.setUserList(spinnerList);
        displayGiftToAll();
    }

    @Override
    public void onRequestSeatStateResponse(SeatStateResponse response) {
        super.onRequestSeatStateResponse(response);
    }

    /**
     * The seat layout reports a 0-based position, so the sheet is told seat position + 1. If the
     * sheet is visible, it is filled with the current online users.
     */
    @Override
    public void onSeatAdapterHostInviteClicked(int position, View itemView) {
        mInviteUserListActionSheet = (InviteUserActionSheet)
                showActionSheetDialog(ACTION_SHEET_INVITE_AUDIENCE,
                        tabIdToLiveType(tabId), isHost, true, this);
        mInviteUserListActionSheet.setSeatNo(position + 1);
        if (mInviteUserListActionSheet != null && mInviteUserListActionSheet.isShown()) {
            runOnUiThread(() -> mInviteUserListActionSheet.append(onlineUserList));
        }
    }

    @Override
    public void onAudienceListResponse(TempUser response) {
        super.onAudienceListResponse(response);

        // When a new audience response arrives, a visible invite sheet is refilled from
        // onlineUserList.
        if (mInviteUserListActionSheet != null && mInviteUserListActionSheet.isShown()) {
            runOnUiThread(() -> mInviteUserListActionSheet.append(onlineUserList));
        }
    }

    /**
     * A host is only told it already holds a seat. Anyone else confirms a dialog before the
     * application is written.
     */
    @Override
    public void onSeatAdapterAudienceApplyClicked(int position, View itemView) {
        if (isHost) {
            showLongToast("You are already a host");
        } else {
            curDialog = showDialog(R.string.live_room_host_in_audience_apply_title,
                    R.string.live_room_host_in_audience_apply_message,
                    v -> {
                        audienceApplyForSeat(position);
                        closeDialog();
                    });
        }

    }

    /**
     * Converts the 0-based adapter position into a seat number, so position 2 applies for seat 3.
     */
    private void audienceApplyForSeat(final int seatNo) {
        int openSeatNumber = seatNo + 1;
        serverSeatApply(openSeatNumber);
    }

    /**
     * Writes an application into the chosen seat node: this user's identity, state 0, audio off
     * and ownerInvited 2. The owner's serverSeatFetch listener turns this into an accept/refuse
     * dialog when the seat state is SeatInfo.OPEN.
     */
    private void serverSeatApply(int openSeatNumber) {
        SeatInfo seatInfo = new SeatInfo();

        // Create Seat
        SeatInfo.Seat seatData = new SeatInfo.Seat();
        seatData.no = openSeatNumber;
        seatData.state = 0;
        seatData.ownerInvited = 2;

        // Set Seat
        seatInfo.seat = seatData;

        // Create User
        SeatInfo.User userData = new SeatInfo.User();
        userData.userId = preference.getUserId();
        userData._id = preference.getUserDetail().get_id();
        userData.userName = preference.getUserDetail().getName();
        userData.userProfile = preference.getUserDetail().getProfileImage();
        userData.uid = 0;
        userData.enableAudio = 0;
        userData.enableVideo = 0;

        // Set User
        seatInfo.user = userData;

        GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                .child("Seats").child(openSeatNumber + "").setValue(seatInfo);
    }

    @Override
    public void onSeatAdapterPositionClosed(int seatNo, View itemView) {

    }

    /**
     * Only the owner answers applications that arrive through the seat manager; accept or reject
     * is sent back through mSeatManager.
     */
    @Override
    public void onRtmSeatApplied(String userId, String userName, int seatIndex) {
        if (!isOwner) {
            return;
        }
        curDialog = showDialog(getResources().getString(R.string.live_room_host_in_audience_apply_title),
                String.format(getResources().getString(R.string.live_room_host_in_audience_apply_owner_message), userName,
                        seatIndex),
                R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse,
                v -> {
                    mSeatManager.ownerAccept(roomId, userId, seatIndex);
                    curDialog.dismiss();
                }, v -> {
                    mSeatManager.ownerReject(roomId, userId, seatIndex);
                    curDialog.dismiss();
                });
    }

    @Override
    public void onRtmApplicationAccepted(long ts, String api, String userId, int seatIndex) {
        showShortToast(getResources().getString(R.string.apply_seat_success));
    }

    @Override
    public void onRtmInvitationAccepted(long ts, String api, String userId, int seatIndex) {
        showShortToast(getResources().getString(R.string.invite_success));
    }

    @Override
    public void onRtmApplicationRejected(long ts, String api, String userName, int seatIndex) {
        // Tells the applicant, with the given name, that the application was turned down.
        curDialog = showSingleButtonConfirmDialog(getResources().getString(R.string.live_room_host_in_apply_rejected),
                String.format(getResources().getString(R.string.live_room_host_in_apply_rejected_message), userName),
                v -> curDialog.dismiss());
    }

    @Override
    public void onRtmInvitationRejected(long ts, String api, String userName, int seatIndex) {
        curDialog = showSingleButtonConfirmDialog(getResources().getString(R.string.live_room_host_in_invite_rejected),
                String.format(getResources().getString(R.string.live_room_host_in_invite_rejected_message), userName),
                v -> curDialog.dismiss());
    }

    /**
     * Audio counts as muted whenever audioEnabled is anything other than the enabled value; video
     * is always kept muted in this voice room.
     */
    @Override
    public void onRtmOwnerStateChanged(String userId, String userName, int userUid, int audioEnabled, int videoEnabled) {
        runOnUiThread(() -> {
            boolean audioMuted = audioEnabled != SeatInfo.User.USER_AUDIO_ENABLE;

            mOwnerUIManager.setAudioMuted(audioMuted);
            mConfigAgora().setAudioMuted(audioMuted);
            mConfigAgora().setVideoMuted(true);
        });

    }

    @Override
    public void onRtmSeatStateChanged(List<SeatStateMessage.SeatStateMessageDataItem> states) {
        // States from the message channel go straight to the layout, bypassing refactorList, so
        // gift recipients are not refreshed by this path.
        runOnUiThread(() -> mSeatLayout.updateStates(states));
    }

    /**
     * Silent reports are ignored. In engine volume reports, uid 0 stands for the local user, so
     * the owner ring animates when the local owner speaks or when the owner's uid appears. The
     * seat layout gets the full speaker array once for each entry.
     */
    @Override
    public void onRtcAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        if (totalVolume <= 0) {
            return;
        }
        runOnUiThread(() -> {
            for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                if ((isOwner && info.uid == 0) || info.uid == ownerRtcUid) {
                    mOwnerUIManager.startVoiceIndicateAnim();
                }
                // The local user id is parsed as a number so the layout can recognise this user
                // among the speakers.
                mSeatLayout.audioIndicate(speakers, Integer.parseInt(preference.getUserId()));
            }
        });
    }

    /**
     * Only owners and hosts get the seat action dialog, with its options chosen by role.
     */
    @Override
    public void onSeatAdapterMoreClicked(int no, View itemView, int seatSize, int id) {
        if (isOwner || isHost) {
            int role = isOwner ? SeatItemDialog.ROLE_OWNER : SeatItemDialog.ROLE_HOST;
            SeatItemDialog dialog = new SeatItemDialog(this, seatSize, id, role, itemView, no, this);
            dialog.show();
        }
    }

    /**
     * A video flag makes this user a broadcaster, muted when there is no audio. No surface is
     * returned, so no video view is added to the seat.
     */
    @Override
    public SurfaceView onSeatAdapterItemVideoShowed(int seatIndex, int uid,
                                                    boolean hasVideo, boolean hasAudio, String userId) {

        if (hasVideo) {
            becomeBroadcaster(!hasAudio);
        }
        return null;
    }

    /**
     * Without the video flag only the remote view for that uid is removed. With it, losing audio
     * drops the user to audience, while keeping audio leaves it a host with the bottom bar
     * unmuted.
     */
    @Override
    public void onSeatAdapterItemVideoRemoved(int seatIndex, int uid, SurfaceView existed,
                                              boolean isVideo, boolean isAudio) {

        if (!isVideo) {
            removeRemoteVideo(uid);
        } else {
            if (!isAudio) {
                becomeAudience();
            } else if (isAudio) {
                isHost = true;
                mSeatLayout.setHost(true);
                mSeatLayout.setMyUserId(preference.getUserId());
                bottomButtons.setRole(LiveBottomButtonLayout.ROLE_HOST, false, true);
            }
        }

    }

    /**
     * Mutes the outgoing stream in the engine and records the same state in the Agora config.
     */
    @Override
    public void onSeatAdapterItemMyAudioMuted(int mySeatIndex, boolean muted) {
        mRtcEngine().muteLocalAudioStream(muted);
        mConfigAgora().setAudioMuted(muted);
    }

    /**
     * pos is a 0-based seat index and is written as seat pos + 1. Leave and open both keep seatOp
     * 0 and so empty the seat with state 0, close writes state 2, and mute or unmute only write
     * enableAudio. For example, close at pos 2 writes seat 3 with state 2 and an empty user.
     */
    @Override
    public void onSeatDialogItemClicked(int pos, SeatItemDialog.Operation op) {
        LiveMultiHostSeatVoiceLayout.SeatItem seat = mSeatLayout.getSeatItem(pos);
        // 1 updates the seat user's audio, any other value is written as the new seat state
        int seatOp = 0;
        int audioEnable = 0;
        String dialogTitle;
        String message;
        switch (op) {
            case mute:
                seatOp = 1;
                audioEnable = 0;
                dialogTitle = getResources().getString(R.string.dialog_multi_host_mute_title);
                message = String.format(getResources().getString(R.string.dialog_multi_host_mute_message),
                        seat.userName);
                break;
            case unmute:
                seatOp = 1;
                audioEnable = 1;
                dialogTitle = getResources().getString(R.string.dialog_multi_host_unmute_title);
                message = String.format(getResources().getString(R.string.dialog_multi_host_unmute_message),
                        seat.userName);
                break;
            case leave:
                dialogTitle = getResources().getString(R.string.dialog_multi_host_leave_title);
                // A host leaving its own seat gets a host wording; otherwise the owner wording
                // names the user, falling back to the id when the name is empty.
                if (preference.getUserId().equals(seat.userId)) {
                    message = getResources().getString(R.string.dialog_multi_host_leave_message_host);
                } else {
                    message = String.format(getResources().getString(R.string.dialog_multi_host_leave_message_owner),
                            TextUtils.isEmpty(seat.userName) ?
                                    seat.userId :
                                    seat.userName);
                }
                break;
            case open:
                dialogTitle = getResources().getString(R.string.dialog_multi_host_open_seat_title);
                message = getResources().getString(R.string.dialog_multi_host_open_seat_message);
                seatOp = 0;
                break;
            case close:
                seatOp = 2;
                dialogTitle = getResources().getString(R.string.dialog_multi_host_block_seat_title);
                message = getResources().getString(R.string.dialog_multi_host_block_seat_message);
                break;
            // Unlisted operations show a dialog with no title or message.
            default:
                message = null;
                dialogTitle = null;
                break;
        }
        final int fSeatOp = seatOp;
        final int fAudioEnable = audioEnable;
        curDialog = showDialog(dialogTitle, message,
                R.string.dialog_positive_button,
                R.string.dialog_negative_button, v -> {
                    // Only the user's enableAudio field is written, so seat state and occupant
                    // stay unchanged.
                    if (fSeatOp == 1) {
                        GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                                .child("Seats").child(String.valueOf(pos + 1)).child("user")
                                .child("enableAudio").setValue(fAudioEnable);
                        curDialog.dismiss();
                    } else {
                        SeatInfo seatInfo = new SeatInfo();

                        // Create Seat
                        SeatInfo.Seat seatData = new SeatInfo.Seat();
                        seatData.no = pos + 1;
                        seatData.state = fSeatOp;
                        seatData.ownerInvited = 0;

                        // Set Seat
                        seatInfo.seat = seatData;

                        // Create User
                        SeatInfo.User userData = new SeatInfo.User();
                        userData.userId = "";
                        userData.uid = 0;
                        userData._id = "";
                        userData.userName = "";
                        userData.userProfile = "";
                        userData.enableAudio = 0;
                        userData.enableVideo = 0;

                        // Any write of state 0 clears the local host flag, whichever user held the
                        // seat.
                        if (fSeatOp == 0) {
                            isHost = false;
                        }
                        // Set User
                        seatInfo.user = userData;

                        GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                                .child("Seats").child((pos + 1) + "").setValue(seatInfo);
                        curDialog.dismiss();

                    }
                }, v -> {
                    curDialog.dismiss();
                });

    }

    /**
     * Closes a visible invite sheet before sending the invitation through the seat manager.
     */
    @Override
    public void onActionSheetAudienceInvited(int uid, String userId, String userName) {
        if (mInviteUserListActionSheet != null && mInviteUserListActionSheet.isShown()) {
            dismissActionSheetDialog();
        }
        mSeatManager.invite(roomId, userId, uid);
    }

    /**
     * Owners ignore invitations; other users accept or refuse them through the seat manager.
     */
    @Override
    public void onRtmSeatInvited(String userId, String userName, int seatIndex) {
        if (isOwner) {
            return;
        }
        curDialog = showDialog(getResources().getString(R.string.live_room_host_in_invite_user_list_action_sheet_title),
                String.format(getResources().getString(R.string.live_room_host_in_invited_by_owner), userName, seatIndex),
                R.string.dialog_positive_button_accept, R.string.dialog_negative_button_refuse,
                v -> {
                    mSeatManager.audienceAccept(roomId, userId, seatIndex);
                    curDialog.dismiss();
                }, v -> {
                    mSeatManager.audienceReject(roomId, userId, seatIndex);
                    curDialog.dismiss();
                });
    }

    @Override
    public void onRefreshTokenResponse(RefreshTokenResponse response) {
    }

    /**
     * Only owners and hosts continue past the base handling. The owner passes the inverse of the
     * tile's mute flag. A host passes true when its seat currently has audio enabled.
     */
    @Override
    public void onActionSheetVideoClicked(boolean videoOn) {
        super.onActionSheetVideoClicked(videoOn);
        if (!isOwner && !isHost) {
            return;
        }
        final boolean audioMuted;
        String userId = preference.getUserId();
        if (isOwner) {
            audioMuted = !mOwnerUIManager.audioMuted;
            modifyUserState(userId, audioMuted
            );
        } else if (isHost) {
            LiveMultiHostSeatVoiceLayout.SeatItem item = mSeatLayout.getSeatItem(userId);
            if (item != null) {
                int audioEnable = item.audioMuteState == SeatInfo.User.USER_AUDIO_ENABLE ? 1 : 0;

                modifyUserState(userId, audioEnable == 1);
            }
        }
    }

    /**
     * The owner and a seated host both pass the inverse of the speaker flag; a host with no seat
     * item passes nothing.
     */
    @Override
    public void onActionSheetSpeakerClicked(boolean speakerOn) {
        super.onActionSheetSpeakerClicked(speakerOn);
        String userId = preference.getUserId();
        if (isOwner) {
            modifyUserState(userId, !speakerOn);
        } else if (isHost) {
            LiveMultiHostSeatVoiceLayout.SeatItem item = mSeatLayout.getSeatItem(userId);
            if (item != null) {
                modifyUserState(userId, !speakerOn);
            }
        }
    }

    private void modifyUserState(String userId, boolean muted) {
    }

    /**
     * Publishes this user's presence. An owner overwrites the Owner node with its profile, a fresh
     * UTC timestamp, the given status and bean count. Anyone else writes Users/<database id> with
     * the status and hostStatus. Calling it with status false, as onDestroy does, marks the user
     * offline.
     */
    private void makeUserOnlineFirebase(String channelName, boolean userOnlineStatus, boolean hostStatus) {


        // A new preferences instance is built here and shadows the field of the same name inside
        // this method.
        final BriveRenPreferences preference = new BriveRenPreferences(this);
        UserDetailModel.User userDetails = preference.getUserDetail();
        TempUser user = new TempUser(userDetails.getUserId(),
                userDetails.get_id(),
                userDetails.getName(),
                userDetails.getProfileImage(),
                "",
                "",
                userOnlineStatus,
                false,
                false,
                preference.getUserDetail().getBeans(),
                hostStatus
        );
        Owner owner = new Owner(
                userDetails.getUserId(),
                userDetails.get_id(),
                userDetails.getName(),
                userDetails.getProfileImage(),
                "",
                "",
                ExtensionsKt.fetchTimeStampUTC(),
                0L,
                userOnlineStatus,
                false,
                false,
                preference.getUserDetail().getBeans(),
                true
        );
        // isOwner alone picks the node. A host that is not the owner is written to Users, with
        // hostStatus telling it apart.
        if (isOwner)
            GlamProjectApp.database.child("groupVoice").child(Constant.callId).child("Owner")
                    .setValue(owner, ((databaseError, databaseReference) -> {

                    }));
        else
            GlamProjectApp.database.child("groupVoice").child(Constant.callId).child("Users")
                    .child(userDetails.get_id())
                    .setValue(user, ((databaseError, databaseReference) -> {

                    }));


    }

    /**
     * Recounts the room on every change to the Users node, counting only children whose status is
     * true. Five children with three online show "3 Online"; the same list feeds the invite sheet.
     */
    private void displayUsersCount() {
        onlineUserList = new ArrayList<>();
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Users")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        onlineUserList.clear();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            TempUser tempUser = (data.getValue(TempUser.class));
                            if (tempUser.getStatus())
                                onlineUserList.add(tempUser);
                        }
                        participants.setText(onlineUserList.size() + " Online");
                        for (TempUser obj : onlineUserList) {
                            if (obj.get_id().equals(preference.getUserDetail().get_id())) {

                            }

                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Log.d(TAG, "onSuccess: " + error);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Records this user's 1-based seat in hostPosition before the base class handles back. If
        // the user holds no seat, hostPosition keeps its earlier value.
        for (int i = 0; mSeatInfoList != null && i < mSeatInfoList.size(); i++) {
            if (preference.getUserId().equals(mSeatInfoList.get(i).user.userId)) {
                hostPosition = i + 1;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Detaches every gift listener and the Seats and Owner listeners, so no database callbacks
        // reach the destroyed activity.
        for (Map.Entry<String, ChildEventListener> entry : mGiftListeners.entrySet()) {
            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Gifts")
                    .child(entry.getKey()).removeEventListener(entry.getValue());
        }
        mGiftListeners.clear();
        if (mSeatsListener != null) {
            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Seats")
                    .removeEventListener(mSeatsListener);
        }
        if (mOwnerListener != null) {
            GlamProjectApp.database.child("groupVoice").child(Constant.callId).child("Owner")
                    .removeEventListener(mOwnerListener);
        }
        // True unless the user is both owner and host, so in every other case presence is
        // rewritten as offline before destruction.
        if (!isOwner || !isHost) {
            makeUserOnlineFirebase(Constant.channelName, false, false);
        }
        super.onDestroy();
    }

    /**
     * Rounds the owner picture's corners. The outline is the size of the view's visible area on
     * screen, so a view visible from x 100 to 300 gets a 200-pixel-wide rounded rectangle with the
     * dimension-resource radius.
     */
    public class RoomOwnerOutline extends ViewOutlineProvider {
        private int mRadius;

        public RoomOwnerOutline() {
            mRadius = getResources().getDimensionPixelSize(R.dimen.live_host_in_owner_video_radius);
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            outline.setRoundRect(new Rect(0, 0,
                    rect.right - rect.left - 0,
                    rect.bottom - rect.top - 0), mRadius);
        }
    }

    /**
     * Shows and plays the heart animation, then hides it when the animation ends. Old listeners
     * are removed first so repeated taps do not pile up end handlers.
     */
    public void onHeartClicked() {

        lottieHeart.setVisibility(View.VISIBLE);
        lottieHeart.playAnimation();

        lottieHeart.removeAllAnimatorListeners();
        lottieHeart.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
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

    /**
     * Owns the owner tile: picture, name, mute icon and voice indicator. audioMuted mirrors which
     * of the icon or indicator is visible, and rtcUid is kept in step by serverEnterRoom.
     */
    private class OwnerUIManager {
        FrameLayout userLayout;
        AppCompatImageView profileImage;
        String profileIconRes;
        boolean iAmOwner;
        AppCompatImageView audioMuteIcon;
        VoiceIndicateGifView mIndicateView;
        boolean audioMuted;
        AppCompatTextView ownerNameText;
        String userId;
        int rtcUid;

        OwnerUIManager(RelativeLayout ownerLayout, String userId, boolean asOwner, final int rtcUid) {
            userLayout = ownerLayout.findViewById(R.id.room_owner_video_layout);
            this.userId = userId;
            profileIconRes = preference.getUserDetail().getProfileImage();
            audioMuteIcon = ownerLayout.findViewById(R.id.live_host_in_owner_mute_icon);
            mIndicateView = ownerLayout.findViewById(R.id.live_host_in_owner_voice_indicate);
            ownerNameText = ownerLayout.findViewById(R.id.live_host_in_owner_name);
            this.rtcUid = rtcUid;
            setOwner(asOwner);
        }

        /**
         * A viewer starts with audioMuted true, showing the mute icon, while an owner starts
         * unmuted with the voice indicator shown.
         */
        private void setOwner(boolean asOwner) {
            iAmOwner = asOwner;
            audioMuted = !asOwner;
            audioMuteIcon.setVisibility(audioMuted ? View.VISIBLE : View.GONE);
            mIndicateView.setVisibility(audioMuted ? View.GONE : View.VISIBLE);
        }

        private void setOwnerName(String name) {
            ownerNameText.setText(name);
        }

        /**
         * Besides the icons, this mutes or unmutes the local outgoing stream, since the tile is
         * the local user's own.
         */
        void asOwner(boolean audioMuted, boolean updateState) {
            iAmOwner = true;
            audioMuteIcon.setVisibility(audioMuted ? View.VISIBLE : View.GONE);
            mIndicateView.setVisibility(audioMuted ? View.GONE : View.VISIBLE);
            mRtcEngine().muteLocalAudioStream(audioMuted);
            this.audioMuted = audioMuted;
        }

        /**
         * Each call creates a new image view and replaces whatever the tile held. The image loads
         * from Constant.Image_Base_URL plus the profile path, with the loader shown as a 0.1
         * thumbnail until it arrives.
         */
        private void showUserProfile(String ownerProfile) {
            profileImage = new AppCompatImageView(userLayout.getContext());
            Glide.with(MultiHostVoiceLiveActivity.this)
                    .load(Constant.Image_Base_URL + ownerProfile)
                    .apply(new RequestOptions()
                            .fitCenter())
                    .thumbnail(Glide.with(MultiHostVoiceLiveActivity.this).load(R.raw.loader).thumbnail(0.1f))
                    .into(profileImage);
            profileImage.setClipToOutline(true);
            profileImage.setOutlineProvider(new RoomOwnerOutline());
            profileImage.setScaleType(ImageView.ScaleType.FIT_XY);
            userLayout.removeAllViews();
            userLayout.addView(profileImage);
        }

        void setAudioMuted(boolean muted) {
            // Skips work only when the requested state is muted and the mute icon is already
            // shown. A repeated unmuted state is applied again.
            if (muted == audioMuted && audioMuteIcon.getVisibility() == View.VISIBLE) {
                return;
            }
            audioMuted = muted;
            audioMuteIcon.setVisibility(audioMuted ? View.VISIBLE : View.GONE);
            mIndicateView.setVisibility(audioMuted ? View.GONE : View.VISIBLE);
        }

        void startVoiceIndicateAnim() {
            // The indicator only animates, for 1500 ms, while it is visible, which is only when
            // the owner is not muted.
            if (mIndicateView != null && mIndicateView.getVisibility() == View.VISIBLE) {
                mIndicateView.start(1500L);
            }
        }
    }

    /**
     * Pays for and sends a gift. If the stored bean count is below total, initProduct is called
     * and nothing is sent. Otherwise balance is reduced and saved, e.g. balance 100 and total 30
     * leave 70. An unreadable number is only printed, and the gift is still sent.
     */
    public void animationStart(String giftUrl, String giftID, String total, String toId) {

        giftBottomSheet.dismiss();

        try {
            if (total != null && !total.isEmpty()) {

                // The check reads the bean count from preferences, while the deduction uses the
                // balance field that beansBalance keeps.
                if (Integer.parseInt(preference.getBeans()) < Integer.parseInt(total)) {

                    initProduct();

                    return;
                }

                balance = balance - Integer.parseInt(total);
                preference.setBeans(balance + "");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        giftToSocket(giftID, giftUrl, toId, total);
    }

    /**
     * Sends the gift to the socket service with the room, gift, auth token and a one-entry
     * recipient array. It also writes it under Gifts/<toId>/<giftId>_<timestamp>. The timestamp
     * suffix keeps every send a new child, so onChildAdded fires in each client listening to that
     * recipient.
     */
    public void giftToSocket(String giftID, String giftUrl, String toId, String total) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        JSONObject to = new JSONObject();
        final long timeStamp = System.currentTimeMillis();
        UserGiftModel userGiftModel = new UserGiftModel(
                giftID,
                giftUrl,
                total,
                preference.getUserDetail().get_id(),
                timeStamp);

        try {

            jsonObject.put("roomType", "groupVoice");
            jsonObject.put("roomId", Constant.channelName);

            jsonObject.put("giftId", giftID);
            jsonObject.put("authToken", preference.getUserToken());
            jsonObject.put("giftUrl", giftUrl);

            to.put("userId", toId);
            jsonArray.put(to);
            jsonObject.put("to", jsonArray);

        } catch (Exception e) {

        }
        // Errors while building the JSON are swallowed, so the socket call still runs with
        // whatever fields were set.
        applicationLive().socketServiceInstance().giftInfo(jsonObject);

        GlamProjectApp.database.child("groupVoice").child(Constant.callId)
                .child("Gifts").child(toId).child(giftID + "_" + timeStamp).setValue(userGiftModel,
                ((error, ref) -> {
                }));
    }

    /**
     * Requests the balance and observes the response. Each successful response overwrites balance
     * and the stored bean count, including ones arriving after later calls.
     */
    private void beansBalance()
    {
        if (callViewModel == null)
            callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        callViewModel.beansBalanceAPI();
        callViewModel.getBeansResponse().observe(this, response->{
            if (response != null)
            {
                if (response.getStatus())
                {
                    balance = response.getObject().getBeans();
                    preference.setBeans(balance + "");
                }
            }
        });
    }

}
