/*
 * Base screen for a live room that manages the chat editor, incoming RTM events, local media
 * controls and leaving the call. The layout listener measures the keyboard, and the chat editor is
 * moved up or down to match. Typed chat goes to the message manager, and incoming chat,
 * notification and gift events are added to messageList on the UI thread. When leaving, an owner
 * stops the call and writes its status and a final timestamp to the database. A host in a group
 * call frees its seat instead. Every path clears the static Constant.callType, and onDestroy reads
 * it to tell whether that cleanup already ran.
 */
package com.briveren.utilsAgora.live;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.agora.rtm.model.GiftRankMessage;
import com.briveren.agora.rtm.model.NotificationMessage;
import com.briveren.in_app.ExtensionsKt;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.utils.Constant;
import com.briveren.utilsAgora.LiveBottomButtonLayout;
import com.briveren.utilsAgora.LiveMessageEditLayout;
import com.briveren.utilsAgora.LiveRoomMessageList;
import com.briveren.utilsAgora.actionsheets.LiveRoomToolActionSheet;
import com.briveren.utilsAgora.protocol.model.model.SeatInfo;
import com.briveren.utilsAgora.protocol.model.request.Request;
import com.briveren.utilsAgora.protocol.model.response.EnterRoomResponse;
import com.briveren.viewModels.CallViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Role flags, room id, preferences, the RTC engine and its config come from the base activity and
 * are read here to decide who may mute, stream or end the call.
 */
public abstract class LiveRoomActivity extends LiveBaseActivity implements TextView.OnEditorActionListener,
        LiveBottomButtonLayout.LiveBottomButtonListener,
        LiveRoomToolActionSheet.LiveRoomToolActionSheetListener {
    private static final String TAG = "LiveRoomActivity";
    /**
     * The visible frame must shrink by more than 200 px before it counts as the keyboard opening,
     * so smaller layout changes are ignored.
     */
    private static final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;

    /**
     * Holds the first visible frame measured, which serves as the keyboard-free baseline for every
     * later comparison.
     */
    private Rect mDecorViewRect;
    protected LiveMessageEditLayout messageEditLayout;
    protected AppCompatEditText messageEditText;
    protected Button messageSend;

    protected LiveBottomButtonLayout bottomButtons;
    protected InputMethodManager inputMethodManager;
    protected Dialog curDialog;
    /**
     * Zero while no keyboard is shown; otherwise it is the height recorded when the keyboard
     * opened, reused to undo the same margin on close.
     */
    private int mInputMethodHeight;
    /**
     * Set in finish so that onStop does not stop camera capture a second time.
     */
    private boolean mActivityFinished;

    public boolean isTimer;
    /**
     * Set when the owner leaves through leaveRoom, so onDestroy does not send the stop request
     * again.
     */
    public boolean isOwnerLeft;
    Timer timer;

    protected LiveRoomMessageList messageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every global layout pass, so keyboard show and hide are detected from layout
        // changes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> detectKeyboardLayout());
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // Registered once here and unregistered in onDestroy.
        registerReceiver(mHeadPhoneReceiver, intentFilter);
        preventScreenShot();

    }

    /**
     * Heartbeat that writes the current UTC timestamp under Owner/intervelTimeStamp for the
     * current call, first after 1 s and then every 15 s, on the Timer's own thread. It keeps
     * running until leaveRoom or onDestroy cancels it.
     */
    void startTimer() {

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Owner").child("intervelTimeStamp").setValue(ExtensionsKt.fetchTimeStampUTC());
                isTimer = true;
            }
        }, 1000, 15000);

    }

    @Override
    protected void onPermissionGranted() {
        joinRtcChannel();
        joinRtmChannel();
    }

    /**
     * Example: the baseline height is 2000 and the frame drops to 1300, giving 700, which is over
     * 200 with nothing recorded, so the editor is shown and 700 is stored. When the frame returns
     * to 2000, the result is 0, which differs from 700, so the editor is hidden using 700 and the
     * stored height is reset to 0. Repeated passes at the same height return early.
     */
    private void detectKeyboardLayout() {
        Rect r = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // The first frame becomes the baseline, so if the keyboard is already open at that moment,
        // later heights are measured against that shrunken frame.
        if (mDecorViewRect == null) {
            mDecorViewRect = r;
        }

        int keyboardHeight = mDecorViewRect.height() - r.height();

        if (keyboardHeight == mInputMethodHeight) {
            return;
        }

        if (keyboardHeight > IDEAL_MIN_KEYBOARD_HEIGHT && mInputMethodHeight == 0) {
            mInputMethodHeight = keyboardHeight;

            onInputMethodToggle(true, keyboardHeight);
        } else if (mInputMethodHeight > 0) {
            onInputMethodToggle(false, mInputMethodHeight);

            mInputMethodHeight = 0;
        }
    }

    /**
     * The bottom margin rises by the keyboard height on show and falls by the same amount on hide,
     * so it returns to its starting value only if show and hide alternate.
     */
    protected void onInputMethodToggle(boolean visible, int keyboardHeight) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) messageEditLayout.getLayoutParams();

        int delta = visible ? keyboardHeight : -keyboardHeight;
        params.bottomMargin += delta;

        messageEditLayout.setLayoutParams(params);

        if (visible) {
            messageEditText.requestFocus();
            // Routes the keyboard's Done action to onEditorAction.
            messageEditText.setOnEditorActionListener(this);
        } else {
            messageEditLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLiveBottomLayoutShowMessageEditor() {
        if (messageEditLayout != null) {
            messageEditLayout.setVisibility(View.VISIBLE);
            messageEditText.requestFocus();
            inputMethodManager.showSoftInput(messageEditText, 0);
            messageSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Editable editable = LiveRoomActivity.this.messageEditText.getText();

                    // Text that is empty after trimming is rejected with a toast and left in the
                    // field.
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        toast(R.string.live_send_empty_message);
                    } else {
                        sendChatMessage(editable.toString().trim(), Constant.callType);
                        messageEditText.setText("");
                    }
                    // The keyboard is hidden in both branches, and the layout listener then lowers
                    // the editor and hides it.
                    inputMethodManager.hideSoftInputFromWindow(LiveRoomActivity.this.messageEditText.getWindowToken(), 0);
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Editable editable = messageEditText.getText();

            if (TextUtils.isEmpty(editable.toString().trim())) {
                toast(R.string.live_send_empty_message);
            } else {
                sendChatMessage(editable.toString().trim(), Constant.callType);
                messageEditText.setText("");
            }

            inputMethodManager.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
            handled = true;
        }

        return handled;
    }

    private void sendChatMessage(String message, String chatType) {
        // The sender id, level as a string and name come from stored user details, and chatType is
        // the current call type.
        getMessageManager().sendFirebaseChatMessage(preference.getUserId(), preference.getUserDetail().getLevel() + "", preference.getUserDetail().getName(), message, chatType);

    }

    protected boolean isCurDialogShowing() {
        return curDialog != null && curDialog.isShowing();
    }

    @Override
    protected void closeDialog() {
        if (isCurDialogShowing()) {
            curDialog.dismiss();
        }
    }

    /**
     * Only logs the headset state. Missing extras default to -1, so a headset counts as plugged
     * only when state and microphone are both exactly 1.
     */
    private final BroadcastReceiver mHeadPhoneReceiver = new BroadcastReceiver() {
        @Override
        @SuppressWarnings("deprecation")
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                int state = intent.getIntExtra("state", -1); // 0 for unplugged, 1 for plugged.
                int microphone = intent.getIntExtra("microphone", -1); // 1 if headset has a microphone, 0 otherwise

                boolean headsetPlugged = (state == 1) && (microphone == 1);

                Log.d(TAG, "Wired headset is plugged：" + headsetPlugged);
            }
        }
    };

    @Override
    public void onRtmChannelMessageReceived(String uid, String name, String text) {
        // RTM callbacks can arrive off the main thread, so the list is updated through
        // runOnUiThread.
        runOnUiThread(() -> messageList.addMessage(LiveRoomMessageList.MSG_TYPE_CHAT, "", name, text));
    }

    @Override
    public void onRtmRoomGiftRankChanged(int giftId, List<GiftRankMessage.GiftRankItem> rank) {
        // Returns early on a null rank; otherwise copies the id, name and avatar of each item into
        // RankInfo objects.
        if (rank == null) {
            return;
        }

        List<EnterRoomResponse.RankInfo> topUsers = new ArrayList<>();

        for (GiftRankMessage.GiftRankItem item : rank) {
            EnterRoomResponse.RankInfo info = new EnterRoomResponse.RankInfo();

            info.userId = item.userId;
            info.userName = item.userName;
            info.avatar = item.avatar;

            topUsers.add(info);
        }

    }


    @Override
    public void onRtmChannelNotification(int currentCount, List<NotificationMessage.NotificationItem> items) {
        runOnUiThread(() -> {
            // Adds one notification line per item, carrying the item's state.
            for (NotificationMessage.NotificationItem item : items) {
                messageList.addMessage(LiveRoomMessageList.MSG_TYPE_NOTIFICATION, "", item.userName, "", item.state);
            }
        });
    }

    @Override
    public void onRtmGiftMessage(String uid, String name, String userName, String avatar, int gift) {
        runOnUiThread(() -> {
            // An empty name falls back to uid, and an empty avatar falls back to userName.
            final String finalName = TextUtils.isEmpty(name) ? uid : name;
            final String finalAvatar = TextUtils.isEmpty(avatar) ? userName : avatar;

            messageList.addMessage(LiveRoomMessageList.MSG_TYPE_GIFT, "", finalName, finalAvatar, gift);
        });
    }

    @Override
    public void onRtmLeaveMessage() {
        // nothing
    }

    @Override
    public void onActionSheetRotateClicked() {
        switchCamera();
    }

    @Override
    public void onActionSheetVideoClicked(boolean mute) {
        // Audience members return here, so only a host or the owner can mute video. Both the
        // engine and the stored config are updated, so onStart and onStop see the mute state.
        if (!isHost && !isOwner) {
            return;
        }

        mRtcEngine().muteLocalVideoStream(mute);
        mConfigAgora().setVideoMuted(mute);
    }

    @Override
    public void onActionSheetSpeakerClicked(boolean mute) {
        // Same role check as video: the engine and the config are changed together only for a host
        // or the owner.
        if (isHost || isOwner) {
            mRtcEngine().muteLocalAudioStream(mute);
            mConfigAgora().setAudioMuted(mute);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Restarts capture for streaming roles unless video was muted, pairing with onStop.
        if ((isOwner || isHost) && !mConfigAgora().isVideoMuted()) {
            startCameraCapture();
        }
    }

    @Override
    public void onRtcJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Masking with 0xFFFFFFFFL prints the uid as unsigned 32-bit, so an int of -1 prints as
        // 4294967295.
        Log.d(TAG, "onRtcJoinChannelSuccess: " + channel + " uid:" + (uid & 0xFFFFFFFFL));
    }

    @Override
    public void onRtcRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        Log.d(TAG, "onRtcRemoteVideoStateChanged: " + (uid & 0xFFFFFFFFL) + " state:" + state + " reason:" + reason);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Skipped once finish has run, because finish has already stopped capture.
        if ((isHost || isOwner) && !mConfigAgora().isVideoMuted() && !mActivityFinished) {
            stopCameraCapture();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; the exit dialog has to be confirmed
        // first.
        showExitDialog();
    }

    private void showExitDialog() {
        int title;
        int message;
        // The owner sees the end-streaming texts, and everyone else, hosts included, sees the
        // audience texts.
        if (isOwner) {
            title = R.string.end_live_streaming_title_owner;
            message = R.string.end_live_streaming_message_owner;
        } else {
            title = R.string.finish_broadcast_title_audience;
            message = R.string.finish_broadcast_message_audience;
        }

        // The dialog is kept in curDialog so closeDialog can dismiss it after leaving.
        curDialog = showDialog(title, message, view -> {
            leaveRoom();
        });
    }

    protected void leaveRoom() {
        // Cancelling first stops the heartbeat from writing a new timestamp after the leave state
        // has been written.
        if (timer != null)
            timer.cancel();
        leaveRoom(roomId);

        finish();
        closeDialog();
    }

    /**
     * The owner stops the call, is marked as left, and writes status false plus a final timestamp.
     * A host in a group call overwrites its own seat with an empty one. Every branch clears
     * Constant.callType.
     */
    protected void leaveRoom(String roomId) {

        if (isOwner) {
            endCall();
            isOwnerLeft = true;
            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Owner").child("status").setValue(false);
            GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Owner").child("intervelTimeStamp").setValue(ExtensionsKt.fetchTimeStampUTC());

        } else if (isHost) {
            // Only the group voice and group video call types have seats to free.
            if (Constant.callType.equals("groupVoice") || Constant.callType.equals("groupVideo")) {
                // Free the host's seat
                SeatInfo seatInfo = new SeatInfo();
                SeatInfo.Seat seat = new SeatInfo.Seat();
                seat.no = hostPosition;
                seat.state = 0;
                seat.ownerInvited = 0;
                seatInfo.seat = seat;
                SeatInfo.User user = new SeatInfo.User();
                user.userId = "";
                user.userName = "";
                user.userProfile = "";
                user.uid = 0;
                user.enableAudio = 0;
                user.enableVideo = 0;
                seatInfo.user = user;
                // The seat is written under the host's index converted to a string key.
                GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Seats").child(hostPosition + "").setValue(seatInfo);
            }
        }
        // An empty call type is what onDestroy treats as cleanup already done.
        Constant.callType = "";
    }

    @Override
    public void finish() {
        super.finish();

        // Set after super.finish and before capture is stopped, so the onStop that follows skips
        // its own stop.
        mActivityFinished = true;
        stopCameraCapture();
    }

    @Override
    public void onDestroy() {
        // An owner whose activity finishes without going through leaveRoom still ends the call;
        // a recreation (a turn of the phone) keeps it. An empty callType means the call was
        // already cleaned up.
        if (isOwner) {
            if (!Constant.callType.isEmpty()) {
                if (!isOwnerLeft && isFinishing()) {
                    // endCall must run while Constant.callType still holds the call type, because
                    // it sends that type in the stop request.
                    endCall();
                    GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Owner").child("status").setValue(false);
                    GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Owner").child("intervelTimeStamp").setValue(ExtensionsKt.fetchTimeStampUTC());
                    Constant.callType = "";
                }
            }
        } else {
            // Non-owners always clear the call type on destroy.
            Constant.callType = "";
        }
        // Cancelled before super.onDestroy so no heartbeat runs after the activity is torn down.
        if (timer != null)
            timer.cancel();
        super.onDestroy();

        // Pairs with the registration in onCreate.
        unregisterReceiver(mHeadPhoneReceiver);
    }

    @Override
    public void onResponseError(int requestType, int error, String msg) {
        Log.d(TAG, "request:" + requestType + " error:" + error + " msg:" + msg);

        // The error toast names the request type and shows the server message.
        runOnUiThread(() -> toast("request type: " + Request.getRequestString(requestType) + " " + msg));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered in onResume and unregistered in onPause, so connectivity changes are reported
        // only while the screen is in the foreground.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterReceiver(mNetworkReceiver);
    }

    private final NetworkReceiver mNetworkReceiver = new NetworkReceiver();

    /**
     * This user's seat index when acting as a host, and -1 until assigned.
     */
    public int hostPosition = -1;

    /**
     * Static, so the receiver holds no reference to the activity and shows toasts through the
     * context it receives.
     */
    protected static class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager == null) {
                return;
            }

            NetworkInfo info = manager.getActiveNetworkInfo();

            // No active, available and connected network gives the unavailable toast. Otherwise
            // Wi-Fi and mobile each get their own toast, and other network types get none.
            if (info == null || !info.isAvailable() || !info.isConnected()) {
                Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();

                return;
            }

            int type = info.getType();

            if (ConnectivityManager.TYPE_WIFI == type) {
                Toast.makeText(context, R.string.network_switch_to_wifi, Toast.LENGTH_SHORT).show();
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                Toast.makeText(context, R.string.network_switch_to_mobile, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends a stop action with the current call id and type through CallViewModel. The response is
     * observed for this activity's lifecycle: success is silent, a false status shows a warning,
     * and a null response shows an error.
     */
    private void endCall() {

        CallViewModel callViewModelProvider = new ViewModelProvider(this).get(CallViewModel.class);

        AgoraCallRequestModel model = new AgoraCallRequestModel();
        model.setAction("stop");
        model.set_id(Constant.callId);
        model.setType(Constant.callType);
        callViewModelProvider.callInitAPI(model);

        callViewModelProvider.getAgoraCallInitResponse().observe(this, agoraCallInitResponseModel -> {

            if (agoraCallInitResponseModel != null) {

                if (agoraCallInitResponseModel.getStatus()) {

                } else {
                    Toasty.warning(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
                }

            } else {
                Toasty.error(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true).show();
            }

        });
    }
}
