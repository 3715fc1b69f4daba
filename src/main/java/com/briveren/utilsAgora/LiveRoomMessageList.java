/*
 * Keeps each added line as formatted text in mLines, with its type at the same index in mTypes,
 * and the adapter reads both lists by position. addMessage formats the text from string resources,
 * appends it, notifies the adapter of the one new row and scrolls to it. The adapter uses the gift
 * layout for gift lines and the plain layout for all others. init must run first, because it sets
 * the layout manager and the adapter.
 */
package com.briveren.utilsAgora;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.R;
import com.briveren.agora.rtm.model.NotificationMessage;
import com.briveren.databinding.MessageItemGiftLayoutBinding;
import com.briveren.databinding.MessageItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/** The lines of a live room: chat, notices of users entering or leaving, and gifts, the newest last. */
public class LiveRoomMessageList extends RecyclerView {
    public static final int MSG_TYPE_NOTIFICATION = 0;
    public static final int MSG_TYPE_CHAT = 1;
    public static final int MSG_TYPE_GIFT = 2;

    /**
     * mLines and mTypes grow together, one entry each per line, so one index names the same line
     * in both; getItemViewType and onBindViewHolder rely on this.
     */
    private final List<String> mLines = new ArrayList<>();
    private final List<Integer> mTypes = new ArrayList<>();
    private final MessageAdapter mAdapter = new MessageAdapter();

    public LiveRoomMessageList(@NonNull Context context) {
        super(context);
    }

    public LiveRoomMessageList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomMessageList(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Without this call the list has no layout manager or adapter and shows nothing, although
     * addMessage still records lines.
     */
    public void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(mAdapter);
    }

    /** A chat line (MSG_TYPE_CHAT) of name, with the sender's level when there is one. */
    public void addMessage(int type, String level, String name, String text) {
        // Forwards with extra 0; only the notice branch reads extra.
        addMessage(type, level, name, text, 0);
    }

    /**
     * A line of the type: for a notice, extra is NotificationMessage's state; for a gift, the
     * gift's id.
     */
    public void addMessage(int type, String level, String name, String text, int extra) {
        String line;
        // Notices use only name and extra, and gift lines only name; chat lines add text, and add
        // the level only when it is non-empty, so a null or "" level gives live_message_chat with
        // name and text.
        if (type == MSG_TYPE_NOTIFICATION) {
            line = getContext().getString(extra == NotificationMessage.STATE_ENTER
                    ? R.string.live_message_user_entered : R.string.live_message_user_left, name);
        } else if (type == MSG_TYPE_GIFT) {
            line = getContext().getString(R.string.live_message_gift, name);
        } else if (TextUtils.isEmpty(level)) {
            line = getContext().getString(R.string.live_message_chat, name, text);
        } else {
            line = getContext().getString(R.string.live_message_chat_level, level, name, text);
        }
        // Appending and then notifying only the new index lets the RecyclerView insert one row
        // instead of rebinding all of them. For example, with three lines stored, the new line
        // lands at index 3, and scrolling there keeps the newest line in view.
        mLines.add(line);
        mTypes.add(type);
        mAdapter.notifyItemInserted(mLines.size() - 1);
        scrollToPosition(mLines.size() - 1);
    }

    /**
     * Keeps the row's text view, so binding only has to set the text.
     */
    private static class LineHolder extends ViewHolder {
        final TextView text;

        LineHolder(View view, TextView text) {
            super(view);
            this.text = text;
        }
    }

    private class MessageAdapter extends Adapter<LineHolder> {
        @Override
        public int getItemViewType(int position) {
            // The stored message type is the view type, so gift rows and other rows get separate
            // recycled holders.
            return mTypes.get(position);
        }

        @NonNull
        @Override
        public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // MSG_TYPE_GIFT gets the gift layout; notices, chat and any other type share the plain
            // item layout.
            if (viewType == MSG_TYPE_GIFT) {
                MessageItemGiftLayoutBinding gift = MessageItemGiftLayoutBinding.inflate(inflater, parent, false);
                return new LineHolder(gift.getRoot(), gift.liveMessageItemText);
            }
            MessageItemLayoutBinding item = MessageItemLayoutBinding.inflate(inflater, parent, false);
            return new LineHolder(item.getRoot(), item.liveMessageItemText);
        }

        @Override
        public void onBindViewHolder(@NonNull LineHolder holder, int position) {
            holder.text.setText(mLines.get(position));
        }

        @Override
        public int getItemCount() {
            return mLines.size();
        }
    }
}
