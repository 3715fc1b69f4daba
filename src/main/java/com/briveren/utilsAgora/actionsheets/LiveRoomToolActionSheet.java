/*
 * Builds a fixed list of tool ids from the live type and the host flag, shows them in a
 * three-column grid, and reports each tap to the listener. For video and microphone, the state
 * passed on is the opposite of what ConfigAgora reports now. The sheet never changes ConfigAgora
 * itself; after a tap it rebinds the grid, whose icons and labels read ConfigAgora again. So they
 * flip only if the listener has updated ConfigAgora by the time that rebind runs. A viewer gets an
 * empty grid.
 */
package com.briveren.utilsAgora.actionsheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;
import com.briveren.databinding.ActionToolBinding;
import com.briveren.databinding.ActionToolItemBinding;
import com.briveren.utilsAgora.ConfigAgora;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools of a broadcaster in a room: switch camera, turn the video and the microphone off or on
 * (a voice room has no camera tools). A viewer has none.
 */
public class LiveRoomToolActionSheet extends AbstractActionSheet {
    /** The live type of a voice room. */
    private static final int LIVE_TYPE_VOICE = 4;

    /**
     * Ids kept in mTools; the order they are added in sets the grid order: rotate, video, then
     * microphone. Any id other than rotate or video takes the microphone branch in both binding
     * and click handling.
     */
    private static final int TOOL_ROTATE = 0;
    private static final int TOOL_VIDEO = 1;
    private static final int TOOL_SPEAKER = 2;

    public interface LiveRoomToolActionSheetListener extends AbsActionSheetListener {
        void onActionSheetRotateClicked();

        void onActionSheetVideoClicked(boolean mute);

        void onActionSheetSpeakerClicked(boolean mute);
    }

    /**
     * Example: a host of live type 4 gets [2]; a host of any other type gets [0, 1, 2]; a viewer
     * gets [].
     */
    private final List<Integer> mTools = new ArrayList<>();
    private final ConfigAgora mConfig;
    private final RecyclerView.Adapter<ToolHolder> mAdapter;
    private LiveRoomToolActionSheetListener mListener;

    public LiveRoomToolActionSheet(Context context, int liveType, boolean isHost) {
        super(context);
        // Read at every bind and every tap, never written here.
        mConfig = ConfigAgora.instance(context);
        if (isHost) {
            if (liveType != LIVE_TYPE_VOICE) {
                mTools.add(TOOL_ROTATE);
                mTools.add(TOOL_VIDEO);
            }
            mTools.add(TOOL_SPEAKER);
        }
        ActionToolBinding binding = ActionToolBinding.inflate(LayoutInflater.from(context), this, true);
        mAdapter = new ToolAdapter();
        binding.liveRoomActionSheetToolRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.liveRoomActionSheetToolRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setActionSheetListener(AbsActionSheetListener listener) {
        mListener = (LiveRoomToolActionSheetListener) listener;
    }

    private void onToolClicked(int tool) {
        // With no listener a tap does nothing, and the grid is not redrawn either.
        if (mListener == null) {
            return;
        }
        if (tool == TOOL_ROTATE) {
            mListener.onActionSheetRotateClicked();
        } else if (tool == TOOL_VIDEO) {
            // Passes the wanted state: if video is muted now, this sends false, meaning turn it
            // back on.
            mListener.onActionSheetVideoClicked(!mConfig.isVideoMuted());
        } else {
            mListener.onActionSheetSpeakerClicked(!mConfig.isAudioMuted());
        }
        // Rebinds all tools so every label reflects ConfigAgora after the listener has run.
        mAdapter.notifyDataSetChanged();
    }

    private static class ToolHolder extends RecyclerView.ViewHolder {
        final ActionToolItemBinding binding;

        ToolHolder(ActionToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ToolAdapter extends RecyclerView.Adapter<ToolHolder> {
        @NonNull
        @Override
        public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ToolHolder(ActionToolItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
            int tool = mTools.get(position);
            int icon;
            int name;
            if (tool == TOOL_ROTATE) {
                icon = android.R.drawable.ic_menu_rotate;
                name = R.string.live_tool_rotate_camera;
            } else if (tool == TOOL_VIDEO) {
                icon = android.R.drawable.ic_menu_camera;
                // The label names what a tap would do, so a muted video shows the "on" label.
                name = mConfig.isVideoMuted() ? R.string.live_tool_video_on : R.string.live_tool_video_off;
            } else {
                icon = mConfig.isAudioMuted() ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_btn_speak_now;
                name = mConfig.isAudioMuted() ? R.string.live_tool_microphone_on : R.string.live_tool_microphone_off;
            }
            holder.binding.liveRoomActionSheetToolItemIcon.setImageResource(icon);
            holder.binding.liveRoomActionSheetToolItemName.setText(name);
            // Set again on every bind because holders are reused for other positions.
            holder.itemView.setOnClickListener(v -> onToolClicked(tool));
        }

        @Override
        public int getItemCount() {
            return mTools.size();
        }
    }
}
