/*
 * Pre-live screen where the user picks a room kind (single broadcast, group video or group voice),
 * previews the camera and starts the session. After the base class grants permissions,
 * onPermissionGranted builds the UI and requests an Agora token; on success the token and channel
 * name are stored in Constant. The start button sends a "start" call request with the chosen type,
 * and a successful reply records the call id, after which gotoBroadcastActivity opens the matching
 * live activity and finishes this one. mCameraPersist and mActivityFinished decide whether onStop
 * and finish stop mCameraChannel, so the screen handing over to a live room does not stop that
 * channel itself.
 */
package com.briveren.utilsAgora.live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briveren.R;
import com.briveren.broadcast.activities.LiveAgoraActivity;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.ui.activity.official.ApplyHostActivity;
import com.briveren.utils.Constant;
import com.briveren.utilsAgora.CameraTextureView;
import com.briveren.utilsAgora.protocol.model.response.RefreshTokenResponse;
import com.briveren.viewModels.CallViewModel;

import io.agora.capture.video.camera.CameraVideoChannel;
import io.agora.capture.video.camera.VideoModule;

public class LivePrepareActivity extends LiveBaseActivity implements View.OnClickListener {
    /**
     * Set as this activity's result when it hands over to a live room.
     */
    public static final int RESULT_GO_LIVE = 2;
    private ImageView ivGroupVideo, ivGroupVoice, ivLiveVideo;
    private ConstraintLayout clPreviewSingle, clPreviewMulti, clPreviewMultiVoice;
    private Dialog mExitDialog;

    /**
     * Set in finish. onStop skips its own stop once finish has already handled the camera channel.
     */
    private boolean mActivityFinished;
    /**
     * Set only in gotoBroadcastActivity. It makes onStop and finish return before stopping
     * mCameraChannel.
     */
    private boolean mCameraPersist;
    private Button mStartBroadBtn;
    private CallViewModel callViewModel;
    /**
     * roomType and type are changed together in onClick and decide both the start request and the
     * target activity. Their starting values are set from tabId in initUI.
     */
    private int roomType = 2;
    /**
     * True only after onPermissionGranted. onStart checks it because, before that, the layout and
     * camera have not been set up.
     */
    private boolean mPermissionGranted;
    private FrameLayout mLocalPreviewLayout;
    private FrameLayout mLocalMultiPreviewLayout;
    private CameraVideoChannel mCameraChannel;
    private TextView tvApplyOfficial;
    private View divider5;
    /**
     * Sent as the request type in callInitApi. It always changes together with roomType, for
     * example "groupVoice" with 4.
     */
    private String type = "broadcast";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The token request is sent before the layout is inflated. Its result arrives later through
     * the observer in agoraInitApi, so the start button can be pressed before a token is stored.
     */
    private void initUI() {
        agoraInitApi();
        hideStatusBar(false);
        setContentView(R.layout.activity_live_prepare);
        tvApplyOfficial = findViewById(R.id.tvApplyOfficial);
        // The apply-for-official link and its divider are shown only to users who are not hosts.
        if (!preference.getIsHost()) {
            divider5 = findViewById(R.id.divider5);
            tvApplyOfficial.setVisibility(View.VISIBLE);
            divider5.setVisibility(View.VISIBLE);

        }
        clPreviewSingle = findViewById(R.id.clPreviewSingle);
        clPreviewMulti = findViewById(R.id.clPreviewMulti);
        clPreviewMultiVoice = findViewById(R.id.clPreviewMultiVoice);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) clPreviewSingle.getLayoutParams();
        // Moves the single-preview block down by the system bar height so it is not covered by the
        // bar.
        lp.topMargin += systemBarHeight;
        clPreviewSingle.setLayoutParams(lp);
        mStartBroadBtn = findViewById(R.id.btnStart);
        ivGroupVoice = findViewById(R.id.ivGroupVoice);
        ivGroupVideo = findViewById(R.id.ivGroupVideo);
        ivLiveVideo = findViewById(R.id.ivLiveVideo);

        ImageView ivClose = findViewById(R.id.ivClose);
        ImageView ivCamera = findViewById(R.id.ivCamera);
        ImageView ivProfile = findViewById(R.id.ivProfile);
        ImageView ivProfileDp = findViewById(R.id.IvProfileDp);

        mStartBroadBtn.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivGroupVoice.setOnClickListener(this);
        ivGroupVideo.setOnClickListener(this);
        ivLiveVideo.setOnClickListener(this);
        tvApplyOfficial.setOnClickListener(this);

        // Video channel 0 from VideoModule. It is used here only to stop capture in onStop and
        // finish.
        mCameraChannel = (CameraVideoChannel) VideoModule.instance().getVideoChannel(0);
        mLocalPreviewLayout = findViewById(R.id.local_preview_layout);
        mLocalMultiPreviewLayout = findViewById(R.id.local_preview_layout_multi);
        // tabId 1 gives roomType 1 with "groupVideo", and tabId 4 gives roomType 4 with
        // "groupVoice". Any other tab keeps the defaults of 2 and "broadcast"; for example, tabId
        // 3 starts a broadcast and uses the else branch of changeUIStyles.
        if (tabId == 1) {
            roomType = 1;
            type = "groupVideo";
        } else if (tabId == 4) {
            roomType = 4;
            type = "groupVoice";
        }
        changeUIStyles(tabId);
        Glide.with(this).load(Constant.Image_Base_URL + preference.getUserDetail().getProfileImage()).apply(new RequestOptions().fitCenter())
                .thumbnail(Glide.with(this).load(R.raw.loader).thumbnail(0.1f))
                .into(ivProfile);
        Glide.with(this).load(Constant.Image_Base_URL + preference.getUserDetail().getProfileImage())
                .thumbnail(Glide.with(this).load(R.raw.loader).thumbnail(0.1f))
                .into(ivProfileDp);
    }

    /**
     * The video tabs start capture and replace the preview content with a new CameraTextureView.
     * Tab 4 only switches to the voice layout and starts no capture.
     */
    private void changeUIStyles(int tabId) {
        if (tabId == 2) {
            hideStatusBar(false);
            clPreviewMulti.setVisibility(View.GONE);
            clPreviewMultiVoice.setVisibility(View.GONE);
            clPreviewSingle.setVisibility(View.VISIBLE);
            mLocalPreviewLayout.setVisibility(View.VISIBLE);
            startCameraCapture();
            CameraTextureView textureView = new CameraTextureView(this);
            // Clearing the layout first keeps a repeated selection from stacking several texture
            // views.
            mLocalPreviewLayout.removeAllViews();
            mLocalPreviewLayout.addView(textureView);
        } else if (tabId == 1) {
            hideStatusBar(false);
            clPreviewMultiVoice.setVisibility(View.GONE);
            clPreviewMulti.setVisibility(View.VISIBLE);
            clPreviewSingle.setVisibility(View.GONE);
            mLocalPreviewLayout.setVisibility(View.GONE);
            startCameraCapture();
            CameraTextureView textureView1 = new CameraTextureView(this);
            mLocalMultiPreviewLayout.removeAllViews();
            mLocalMultiPreviewLayout.addView(textureView1);
        } else if (tabId == 4) {
            hideStatusBar(false);
            clPreviewMulti.setVisibility(View.GONE);
            clPreviewSingle.setVisibility(View.GONE);
            mLocalPreviewLayout.setVisibility(View.GONE);
            clPreviewMultiVoice.setVisibility(View.VISIBLE);
        } else {
            hideStatusBar(false);
            clPreviewMulti.setVisibility(View.GONE);
            clPreviewSingle.setVisibility(View.VISIBLE);
            mLocalPreviewLayout.setVisibility(View.VISIBLE);
            startCameraCapture();
            CameraTextureView textureView2 = new CameraTextureView(this);
            mLocalPreviewLayout.removeAllViews();
            mLocalPreviewLayout.addView(textureView2);
        }
    }

    @Override
    protected void onPermissionGranted() {
        mPermissionGranted = true;
        initUI();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.btnStart:
                // Disabled to block a second start while the request is in flight. It is
                // re-enabled on a failed status, an empty response or in gotoBroadcastActivity.
                mStartBroadBtn.setEnabled(false);
                callInitApi(Constant.agora_access_token, type);
                break;
            case R.id.ivCamera:
                switchCamera();
                break;
            // Each switch helper stops capture first. The video cases restart it through
            // changeUIStyles, while the voice case leaves the camera stopped.
            case R.id.ivGroupVoice:
                switchGroupVoice();
                roomType = 4;
                type = "groupVoice";
                changeUIStyles(4);
                break;
            case R.id.ivGroupVideo:
                switchGroupVideo();
                roomType = 1;
                type = "groupVideo";
                changeUIStyles(1);
                break;
            case R.id.ivLiveVideo:
                switchLive();
                roomType = 2;
                type = "broadcast";
                changeUIStyles(2);
                break;
            case R.id.tvApplyOfficial:
                startActivity(new Intent(this, ApplyHostActivity.class));
                finish();
                break;
        }
    }

    private void switchLive() {
        ivLiveVideo.setBackgroundResource(R.drawable.ic_bg_video);
        ivGroupVideo.setBackgroundResource(R.drawable.bg_transparent);
        ivGroupVoice.setBackgroundResource(R.drawable.bg_transparent);
        stopCameraCapture();
    }


    private void switchGroupVoice() {
        ivLiveVideo.setBackgroundResource(R.drawable.bg_transparent);
        ivGroupVideo.setBackgroundResource(R.drawable.bg_transparent);
        ivGroupVoice.setBackgroundResource(R.drawable.ic_bg_video);
        stopCameraCapture();
    }

    private void switchGroupVideo() {
        ivLiveVideo.setBackgroundResource(R.drawable.bg_transparent);
        ivGroupVideo.setBackgroundResource(R.drawable.ic_bg_video);
        ivGroupVoice.setBackgroundResource(R.drawable.bg_transparent);
        stopCameraCapture();
    }


    /**
     * Re-enables the start button first, since it was disabled when start was pressed. roomType
     * picks the target activity; any value other than 1, 2 or 4 returns without launching.
     */
    private void gotoBroadcastActivity() {
        mStartBroadBtn.setEnabled(true);
        Intent intent = null;
        switch (roomType) {
            case 2:
                Constant.callType = "broadcast";
                intent = new Intent(this, LiveAgoraActivity.class)
                        .putExtra("profileImage", preference.getUserDetail().getProfileImage())
                        .putExtra("key_client_role", io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER)
                        .putExtra("name", preference.getUserDetail().getName())
                        .putExtra("_id", preference.getUserDetail().get_id())
                        .putExtra("room-name", preference.getUserDetail().getName())
                        .putExtra("room-id", preference.getUserId())
                        .putExtra("live-tab", roomType)
                        .putExtra("is-room-owner", true)
                        .putExtra("create-room", true)
                        .putExtra("room-owner-id", preference.getUserDetail().get_id());
                break;
            case 1:
                Constant.callType = "groupVideo";
                intent = new Intent(this, MultiHostLiveActivity.class)
                        .putExtra("room-name", preference.getUserDetail().getName())
                        .putExtra("room-id", preference.getUserId())
                        .putExtra("live-tab", roomType)
                        .putExtra("is-room-owner", true)
                        .putExtra("create-room", true)
                        .putExtra("room-owner-id", preference.getUserDetail().get_id());
                break;
            case 4:
                Constant.callType = "groupVoice";
                intent = new Intent(this, MultiHostVoiceLiveActivity.class)
                        .putExtra("room-name", preference.getUserDetail().getName())
                        .putExtra("room-id", preference.getUserId())
                        .putExtra("live-tab", roomType)
                        .putExtra("is-room-owner", true)
                        .putExtra("create-room", true)
                        .putExtra("room-owner-id", preference.getUserDetail().get_id());
                break;
            default:
                return;
        }
        // putExtras replaces keys that are already set, so a "live-tab" or "room-id" extra on this
        // screen's launch intent overrides the values set above.
        if (getIntent().getExtras() != null)
            intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        setResult(RESULT_GO_LIVE);
        // Set before finish so that finish and the later onStop return early instead of stopping
        // mCameraChannel; capture is stopped once, through the camera manager.
        mCameraPersist = true;
        stopCameraCapture();
        finish();
    }


    /**
     * Back asks for confirmation, and the screen finishes only when the user confirms.
     */
    @Override
    public void onBackPressed() {
        mExitDialog = showDialog(R.string.end_live_streaming_message_owner, v -> {
            dismissDialog();
            finish();
        });
    }

    private void dismissDialog() {
        if (mExitDialog != null && mExitDialog.isShowing())
            mExitDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Voice rooms have no camera preview, so capture is restarted only for the video room
        // kinds.
        if (mPermissionGranted && roomType != 4)
            startCameraCapture();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCameraPersist) {
            return;
        }

        // Skipped after finish, because finish has already stopped the channel.
        if (mCameraChannel != null && !mActivityFinished && mCameraChannel.hasCaptureStarted()) {
            mCameraChannel.stopCapture();
        }
    }

    @Override
    public void finish() {
        super.finish();
        dismissDialog();
        mActivityFinished = true;
        if (mCameraPersist) {
            return;
        }

        if (mCameraChannel != null && mCameraChannel.hasCaptureStarted()) {
            mCameraChannel.stopCapture();
        }
    }

    /**
     * Requests a publisher token for the current user. On a success status it stores the token,
     * and the channel name becomes the user's _id. Any other status calls initProduct, and a null
     * response only shows a toast.
     */
    private void agoraInitApi() {
        callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        callViewModel.agoraTokenAPI(preference.getUserDetail().get_id(), "uid", preference.getUserId(), "publisher", "", true);
        callViewModel.getAgoraResponse().observe(this, agoraResponse -> {
            if (null == agoraResponse) {
                toast(R.string.something_went_wrong);
                return;
            }
            if (agoraResponse.getStatus()) {
                Constant.agora_access_token = agoraResponse.getObject().getToken();
                Constant.channelName = preference.getUserDetail().get_id();
            } else {
                initProduct();
            }
        });
    }

    private void callInitApi(String agoraToken, String type) {
        // A null token means the token reply has not stored one yet, so no start request is sent.
        if(agoraToken == null) {
            initProduct();
            return;
        }
        if (callViewModel == null) {
            callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        }
        AgoraCallRequestModel agoraCallRequestModel = new AgoraCallRequestModel();
        agoraCallRequestModel.setAction("start");
        agoraCallRequestModel.setType(type);
        agoraCallRequestModel.setAgoraToken(agoraToken);
        callViewModel.callInitAPI(agoraCallRequestModel);
        // The observer is attached on the first start press only. It handles the response to
        // this and every later request.
        if (!callViewModel.getAgoraCallInitResponse().hasObservers())
            callViewModel.getAgoraCallInitResponse().observe(this, agoraCallInitResponse -> {
            // A null reply re-enables the start button so the user can try again.
            if (null == agoraCallInitResponse) {
                toast(R.string.something_went_wrong);
                mStartBroadBtn.setEnabled(true);
                return;
            }
            if (agoraCallInitResponse.getStatus()) {
                // The call id is stored in Constant before navigating, so the live screen can read
                // it.
                Constant.callId = agoraCallInitResponse.getObject().getCall().get_id();
                gotoBroadcastActivity();
            } else {
                toast(agoraCallInitResponse.getMessage());
                mStartBroadBtn.setEnabled(true);
            }
        });
    }

    @Override
    public void onRefreshTokenResponse(RefreshTokenResponse response) {

    }
}
