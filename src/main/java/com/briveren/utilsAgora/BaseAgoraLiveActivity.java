package com.briveren.utilsAgora;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.agora.rtc.RtcEventHandler;
import com.briveren.base.BaseActivity;
import com.briveren.base.TempUser;
import com.briveren.databinding.LiveRoomDialogSingleButtonBinding;
import com.briveren.utils.Constant;
import com.briveren.utilsAgora.actionsheets.AbstractActionSheet;
import com.briveren.utilsAgora.actionsheets.InviteUserActionSheet;
import com.briveren.utilsAgora.actionsheets.LiveRoomToolActionSheet;
import com.briveren.utilsAgora.protocol.model.request.Request;
import com.briveren.utilsAgora.protocol.model.response.RefreshTokenResponse;
import com.briveren.utilsAgora.protocol.model.response.SeatStateResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.agora.capture.video.camera.CameraManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The base of the live-room screens: the app's RTC engine with its events handed to the
 * registered RtcEventHandlers, the RTM client, the camera, the rooms' settings (mConfigAgora), the
 * screen set-up (full screen under the status bar, kept on, no screenshots), the confirm dialogs,
 * toasts and the action sheets at the bottom.
 */
public abstract class BaseAgoraLiveActivity extends BaseActivity {
    /** The action sheets of showActionSheetDialog. */
    public static final int ACTION_SHEET_TOOL = 4;
    public static final int ACTION_SHEET_INVITE_AUDIENCE = 6;

    private static CameraManager sCameraManager;

    /** The height of the status bar, which the full-screen layouts keep clear of. */
    protected int systemBarHeight;

    private Dialog mDialog;
    private BottomSheetDialog mActionSheetDialog;

    private final List<RtcEventHandler> mRtcHandlers = new CopyOnWriteArrayList<>();
    /** The engine that mRtcBridge was added to. */
    private RtcEngine mBridgedEngine;

    /** Hands the engine's events to the registered handlers. */
    private final IRtcEngineEventHandler mRtcBridge = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcAudioVolumeIndication(speakers, totalVolume);
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcAudioRouteChanged(routing);
            }
        }

        @Override
        public void onChannelMediaRelayEvent(int code) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcChannelMediaRelayEvent(code);
            }
        }

        @Override
        public void onChannelMediaRelayStateChanged(int state, int code) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcChannelMediaRelayStateChanged(state, code);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcRemoteVideoStateChanged(uid, state, reason, elapsed);
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            for (RtcEventHandler handler : mRtcHandlers) {
                handler.onRtcStats(stats);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        systemBarHeight = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::onGlobalLayoutCompleted;

    /** Called each time the window has been laid out, the first time included. */
    protected void onGlobalLayoutCompleted() {
    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        dismissActionSheetDialog();
        closeDialog();
        if (mBridgedEngine != null) {
            mBridgedEngine.removeHandler(mRtcBridge);
            mBridgedEngine = null;
        }
        super.onDestroy();
    }

    public GlamProjectApp application() {
        return applicationLive();
    }

    /** The app's RTC engine. */
    public RtcEngine mRtcEngine() {
        GlamProjectApp app = application();
        if (app.mAgoraEngine == null) {
            app.initEngine();
        }
        return app.mAgoraEngine;
    }

    /** The app's RTM client, logged in as the signed-in user. */
    public RtmClient mRtmClient() {
        return application().rtmClient();
    }

    /** The camera of the capture module, shared by the live screens. */
    public CameraManager cameraVideoManager() {
        if (sCameraManager == null) {
            sCameraManager = new CameraManager(getApplicationContext());
        }
        return sCameraManager;
    }

    public ConfigAgora mConfigAgora() {
        return ConfigAgora.instance(this);
    }

    /** From now on the handler gets the engine's events, until removeRtcHandler. */
    public void registerRtcHandler(RtcEventHandler handler) {
        if (!mRtcHandlers.contains(handler)) {
            mRtcHandlers.add(handler);
        }
        RtcEngine engine = mRtcEngine();
        if (engine != mBridgedEngine) {
            if (mBridgedEngine != null) {
                mBridgedEngine.removeHandler(mRtcBridge);
            }
            engine.addHandler(mRtcBridge);
            mBridgedEngine = engine;
        }
    }

    public void removeRtcHandler(RtcEventHandler handler) {
        mRtcHandlers.remove(handler);
        if (mRtcHandlers.isEmpty() && mBridgedEngine != null) {
            mBridgedEngine.removeHandler(mRtcBridge);
            mBridgedEngine = null;
        }
    }

    /** Lays the screen out under a transparent status bar, with dark status-bar icons if asked. */
    protected void hideStatusBar(boolean darkIcons) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    protected void keepScreenOn(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void preventScreenShot() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** A confirm dialog: OK calls onOk, which closes it (closeDialog); Cancel closes it. */
    protected Dialog showDialog(@StringRes int message, View.OnClickListener onOk) {
        return showDialog(null, getString(message), R.string.dialog_positive_button,
                R.string.dialog_negative_button, onOk, null);
    }

    protected Dialog showDialog(@StringRes int title, @StringRes int message, View.OnClickListener onOk) {
        return showDialog(getString(title), getString(message), R.string.dialog_positive_button,
                R.string.dialog_negative_button, onOk, null);
    }

    /**
     * A dialog with two buttons whose clicks go to the listeners, which close it themselves; a
     * null negative listener just closes it.
     */
    protected Dialog showDialog(String title, String message, @StringRes int positive, @StringRes int negative,
                                View.OnClickListener onPositive, View.OnClickListener onNegative) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positive, null).setNegativeButton(negative, null)
                .setCancelable(false).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onPositive);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                onNegative != null ? onNegative : v -> dialog.dismiss());
        mDialog = dialog;
        return dialog;
    }

    /** A dialog with a title, a message and one OK button whose click goes to the listener. */
    protected Dialog showSingleButtonConfirmDialog(String title, String message, View.OnClickListener onOk) {
        LiveRoomDialogSingleButtonBinding binding = LiveRoomDialogSingleButtonBinding.inflate(getLayoutInflater());
        binding.dialogTitle.setText(title);
        binding.dialogMessage.setText(message);
        binding.dialogPositiveButton.setOnClickListener(onOk);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        mDialog = dialog;
        return dialog;
    }

    /** Closes the dialog shown last. */
    protected void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Shows an action sheet at the bottom: ACTION_SHEET_TOOL (camera, video, microphone) or
     * ACTION_SHEET_INVITE_AUDIENCE (the viewers to invite to a seat), whose choices go to the
     * listener. liveType is the room's (tabIdToLiveType); the sheets' layouts are light.
     */
    protected AbstractActionSheet showActionSheetDialog(int type, int liveType, boolean isHost, boolean light,
                                                        AbstractActionSheet.AbsActionSheetListener listener) {
        AbstractActionSheet sheet;
        if (type == ACTION_SHEET_TOOL) {
            sheet = new LiveRoomToolActionSheet(this, liveType, isHost);
        } else if (type == ACTION_SHEET_INVITE_AUDIENCE) {
            sheet = new InviteUserActionSheet(this);
        } else {
            return null;
        }
        sheet.setActionSheetListener(listener);
        dismissActionSheetDialog();
        mActionSheetDialog = new BottomSheetDialog(this);
        mActionSheetDialog.setContentView(sheet);
        mActionSheetDialog.show();
        return sheet;
    }

    protected void dismissActionSheetDialog() {
        if (mActionSheetDialog != null && mActionSheetDialog.isShowing()) {
            mActionSheetDialog.dismiss();
        }
        mActionSheetDialog = null;
    }

    /**
     * Sends a request of Request's kinds; the answer comes to its on...Response callback, a
     * failure to onResponseError. Request.AUDIENCE_LIST reads the room's viewers who are online.
     */
    protected void sendRequest(int type, Object request) {
        if (type != Request.AUDIENCE_LIST) {
            onResponseError(type, -1, "unknown request");
            return;
        }
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Users")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) {
                            TempUser user = child.getValue(TempUser.class);
                            if (user != null && user.getStatus()) {
                                onAudienceListResponse(user);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        onResponseError(type, error.getCode(), error.getMessage());
                    }
                });
    }

    public void onAudienceListResponse(TempUser user) {
    }

    public void onRequestSeatStateResponse(SeatStateResponse response) {
    }

    public void onRefreshTokenResponse(RefreshTokenResponse response) {
    }

    public void onResponseError(int requestType, int error, String msg) {
    }
}
