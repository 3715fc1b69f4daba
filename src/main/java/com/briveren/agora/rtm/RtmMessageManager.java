/*
 * Holds at most one RTM channel, for the current room. It sends JSON room messages over that
 * channel and turns each received message into RtmMessageListener calls. init must run before
 * joinChannel or any send, because both use the stored client. The channel is created with
 * mChannelListener, which passes each text message to onChannelMessage. Every parsed result is
 * re-posted to all listeners through mCallbackHandler. While no channel is held, sends fail
 * through their callback instead of throwing.
 */
package com.briveren.agora.rtm;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.briveren.GlamProjectApp;
import com.briveren.agora.rtm.model.ChatMessage;
import com.briveren.agora.rtm.model.NotificationMessage;
import com.briveren.agora.rtm.model.SeatStateMessage;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The messages of the room the user is in, over the RTM channel of that room. One instance for the
 * app: a live screen hands it the RTM client (init), registers itself for the room's messages and
 * joins the channel; the messages arrive on the handler given to setCallbackThread.
 *
 * Every channel message is a JSON object {"cmd": ..., "data": ...}:
 * - "chat" (ChatMessage): a chat line, onRtmChannelMessageReceived(userId, name, text);
 * - "notification" (NotificationMessage): users entering or leaving, onRtmChannelNotification;
 * - "gift" {fromUserId, fromUserName, userName, avatar, giftId}: a gift line, onRtmGiftMessage;
 * - "seat_state" (SeatStateMessage): the seats, onRtmSeatStateChanged;
 * - "owner_state" {userId, userName, uid, enableAudio, enableVideo}: onRtmOwnerStateChanged;
 * - the seat requests of SeatServiceManager ("seat_apply", "seat_invite", "application_accepted",
 *   "application_rejected", "invitation_accepted", "invitation_rejected"), with "to": the user id
 *   they are meant for and data {userId, userName, seatNo} of the sender; the other users of the
 *   channel pass them over.
 */
public class RtmMessageManager {
    private static final String TAG = RtmMessageManager.class.getSimpleName();

    /**
     * These are values of the "cmd" field. The chat, notification and seat_state values are the
     * CMD constants of the model classes.
     */
    public static final String CMD_GIFT = "gift";
    public static final String CMD_OWNER_STATE = "owner_state";
    public static final String CMD_SEAT_APPLY = "seat_apply";
    public static final String CMD_SEAT_INVITE = "seat_invite";
    public static final String CMD_APPLICATION_ACCEPTED = "application_accepted";
    public static final String CMD_APPLICATION_REJECTED = "application_rejected";
    public static final String CMD_INVITATION_ACCEPTED = "invitation_accepted";
    public static final String CMD_INVITATION_REJECTED = "invitation_rejected";

    /**
     * Created lazily by instance(), which is synchronized so concurrent first calls share one
     * object.
     */
    private static RtmMessageManager sInstance;

    private final Gson mGson = new Gson();
    /**
     * A copy-on-write list, so post's loop on the callback thread walks a snapshot while screens
     * register or remove listeners from other threads.
     */
    private final List<RtmMessageListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * The main thread until setCallbackThread replaces it.
     */
    private Handler mCallbackHandler = new Handler(Looper.getMainLooper());
    private RtmClient mRtmClient;
    /**
     * Null while not in a channel. send and leaveChannel test it.
     */
    private RtmChannel mRtmChannel;

    public static synchronized RtmMessageManager instance() {
        if (sInstance == null) {
            sInstance = new RtmMessageManager();
        }
        return sInstance;
    }

    public void init(RtmClient client) {
        mRtmClient = client;
    }

    public void registerMessageHandler(RtmMessageListener listener) {
        // The contains check stops a screen that registers twice from getting each message twice.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeMessageHandler(RtmMessageListener listener) {
        mListeners.remove(listener);
    }

    /** The thread the listeners are called on. */
    public void setCallbackThread(Handler handler) {
        // post reads this field each time it is called, so the new handler applies only to
        // messages posted after this call.
        mCallbackHandler = handler;
    }

    /** Enters the channel of a room, leaving the one the user was in. */
    public void joinChannel(String channelId, ResultCallback<Void> callback) {
        // The previous channel is released before the new one is made, so only one channel object
        // is ever held here.
        if (mRtmChannel != null) {
            mRtmChannel.release();
        }
        mRtmChannel = mRtmClient.createChannel(channelId, mChannelListener);
        // A null channel is reported to the callback with code -1. The field then stays null, so
        // later sends fail until a join succeeds.
        if (mRtmChannel == null) {
            callback.onFailure(new ErrorInfo(-1, "no channel " + channelId));
            return;
        }
        mRtmChannel.join(callback);
    }

    public void leaveChannel(ResultCallback<Void> callback) {
        RtmChannel channel = mRtmChannel;
        // The field is cleared before leave starts, so a send made while leaving fails at once.
        // With no channel, success is reported so the caller's leave flow still continues.
        mRtmChannel = null;
        if (channel == null) {
            callback.onSuccess(null);
            return;
        }
        channel.leave(callback);
        // The leave is started with the callback, and then the channel object is released.
        channel.release();
    }

    /** Sends a chat line to the room's channel. */
    public void sendChatMessage(String userId, String level, String userName, String message, ResultCallback<Void> callback) {
        // Produces {"cmd":"chat","data":{fromUserId, level, fromUserName, message, messageId}},
        // where the id is "MSG_" plus the current milliseconds.
        send(mGson.toJson(new ChatMessage(userId, level, userName, message, newMessageId())), callback);
    }

    /**
     * Adds a chat line to the room's history, chatType/callId/Message/MSG_<time>, as the JSON text
     * of a ChatMessage; the room's screens list what is added there.
     */
    public void sendFirebaseChatMessage(String userId, String level, String userName, String message, String chatType) {
        // The same id is both the node key and the messageId inside the stored JSON. The room key
        // is whatever Constant.callId holds at call time.
        String messageId = newMessageId();
        GlamProjectApp.database.child(chatType).child(Constant.callId).child("Message").child(messageId)
                .setValue(mGson.toJson(new ChatMessage(userId, level, userName, message, messageId)));
    }

    /** Sends a seat request (CMD_SEAT_* etc.) meant for the user toUserId from the user fromUserId. */
    public void sendSeatMessage(String cmd, String toUserId, String fromUserId, String fromUserName, int seatNo) {
        // Example: sendSeatMessage("seat_apply", "42", "7", "Host", 3) sends
        // {"cmd":"seat_apply","to":"42","data":{"userId":"7","userName":"Host","seatNo":3}}.
        JsonObject data = new JsonObject();
        data.addProperty("userId", fromUserId);
        data.addProperty("userName", fromUserName);
        data.addProperty("seatNo", seatNo);
        JsonObject json = new JsonObject();
        json.addProperty("cmd", cmd);
        json.addProperty("to", toUserId);
        json.add("data", data);
        // The caller gets no result. A failure, such as having no channel, is only logged.
        send(json.toString(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.w(TAG, cmd + " to " + toUserId + " not sent: " + errorInfo);
            }
        });
    }

    private void send(String text, ResultCallback<Void> callback) {
        // Fails synchronously on the calling thread, with code -1, through the callback.
        if (mRtmChannel == null) {
            callback.onFailure(new ErrorInfo(-1, "not in a channel"));
            return;
        }
        mRtmChannel.sendMessage(mRtmClient.createMessage(text), callback);
    }

    private static String newMessageId() {
        // Ids come from the device clock in milliseconds, for example "MSG_1700000000000".
        return "MSG_" + System.currentTimeMillis();
    }

    private void post(ListenerCall call) {
        // One runnable per message that walks the listener list when it runs. A listener removed
        // before then is not called, and one added before then is.
        mCallbackHandler.post(() -> {
            for (RtmMessageListener listener : mListeners) {
                call.on(listener);
            }
        });
    }

    /**
     * Lets each case supply one lambda that is applied to every listener.
     */
    private interface ListenerCall {
        void on(RtmMessageListener listener);
    }

    /** Hands a channel message to the listeners by its "cmd"; a malformed one is dropped. */
    private void onChannelMessage(String text) {
        JsonObject json;
        try {
            // Invalid JSON throws JsonSyntaxException, and a non-object such as an array throws
            // IllegalStateException. Both are caught here and the message is dropped.
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            Log.w(TAG, "not a room message: " + text);
            return;
        }
        // A message without "cmd" gets "" and ends in onSeatMessage's unknown branch, as long as
        // it has data.
        String cmd = json.has("cmd") ? json.get("cmd").getAsString() : "";
        JsonElement data = json.get("data");
        // A message whose data is missing or JSON null is dropped with no log.
        if (data == null || data.isJsonNull()) {
            return;
        }
        // An addressed message is handled only by its recipient. Example: "to":"42" is skipped on
        // the device of user "7". When no user id is stored, every addressed message is skipped.
        if (json.has("to") && !json.get("to").getAsString().equals(myUserId())) {
            return;
        }
        switch (cmd) {
            case ChatMessage.CMD: {
                // Gson maps the data fields onto ChatMessageData by name. Unknown fields are
                // ignored.
                ChatMessage.ChatMessageData chat = mGson.fromJson(data, ChatMessage.ChatMessageData.class);
                post(l -> l.onRtmChannelMessageReceived(chat.fromUserId, chat.fromUserName, chat.message));
                break;
            }
            case NotificationMessage.CMD: {
                NotificationMessage.NotificationMessageData notice = mGson.fromJson(data, NotificationMessage.NotificationMessageData.class);
                // A notice without a list is dropped.
                if (notice.list != null) {
                    post(l -> l.onRtmChannelNotification(notice.total, notice.list));
                }
                break;
            }
            case SeatStateMessage.CMD: {
                // Here data must be a JSON array. An object makes Gson throw, and the catch in
                // onMessageReceived logs it.
                List<SeatStateMessage.SeatStateMessageDataItem> seats = mGson.fromJson(data,
                        new TypeToken<List<SeatStateMessage.SeatStateMessageDataItem>>() { }.getType());
                post(l -> l.onRtmSeatStateChanged(seats));
                break;
            }
            case CMD_GIFT: {
                // Every value is read before post, because the lambda runs later on the callback
                // thread and needs effectively final locals.
                JsonObject gift = data.getAsJsonObject();
                String giftFromUserId = string(gift, "fromUserId");
                String giftFromUserName = string(gift, "fromUserName");
                String giftUserName = string(gift, "userName");
                String giftAvatar = string(gift, "avatar");
                int giftId = number(gift, "giftId");
                post(l -> l.onRtmGiftMessage(giftFromUserId, giftFromUserName,
                        giftUserName, giftAvatar, giftId));
                break;
            }
            case CMD_OWNER_STATE: {
                JsonObject owner = data.getAsJsonObject();
                String ownerUserId = string(owner, "userId");
                String ownerUserName = string(owner, "userName");
                int ownerUid = number(owner, "uid");
                int ownerEnableAudio = number(owner, "enableAudio");
                // enableAudio and enableVideo are passed on as numbers, and absent values become
                // 0.
                int ownerEnableVideo = number(owner, "enableVideo");
                post(l -> l.onRtmOwnerStateChanged(ownerUserId, ownerUserName,
                        ownerUid, ownerEnableAudio, ownerEnableVideo));
                break;
            }
            default:
                // Every other cmd goes to seat handling, including "". If data is not an object
                // here, getAsJsonObject throws and the caller's catch logs it.
                onSeatMessage(cmd, data.getAsJsonObject());
                break;
        }
    }

    private void onSeatMessage(String cmd, JsonObject data) {
        String userId = string(data, "userId");
        String userName = string(data, "userName");
        int seatNo = number(data, "seatNo");
        // One receive time is taken per message, for the answer callbacks.
        long now = System.currentTimeMillis();
        switch (cmd) {
            case CMD_SEAT_APPLY:
                post(l -> l.onRtmSeatApplied(userId, userName, seatNo));
                break;
            case CMD_SEAT_INVITE:
                post(l -> l.onRtmSeatInvited(userId, userName, seatNo));
                break;
            case CMD_APPLICATION_ACCEPTED:
                post(l -> l.onRtmApplicationAccepted(now, userId, userName, seatNo));
                break;
            case CMD_APPLICATION_REJECTED:
                post(l -> l.onRtmApplicationRejected(now, userId, userName, seatNo));
                break;
            case CMD_INVITATION_ACCEPTED:
                post(l -> l.onRtmInvitationAccepted(now, userId, userName, seatNo));
                break;
            case CMD_INVITATION_REJECTED:
                post(l -> l.onRtmInvitationRejected(now, userId, userName, seatNo));
                break;
            default:
                // An unknown cmd calls no listener.
                Log.w(TAG, "unknown room message: " + cmd);
                break;
        }
    }

    /**
     * A missing or JSON-null field gives "". A number is returned as its text, so 3 becomes "3".
     */
    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * A missing or JSON-null field gives 0. A numeric string such as "3" gives 3. A non-numeric
     * value throws NumberFormatException, which onMessageReceived catches.
     */
    private static int number(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** The signed-in user's id, which is also their RTM id. */
    private static String myUserId() {
        // Read fresh from preferences on each message, so a change of signed-in user takes effect
        // at once.
        return new BriveRenPreferences(GlamProjectApp.getInstance()).getUserId();
    }

    /**
     * Each RTM channel event arrives here and is re-posted to mCallbackHandler, so listeners never
     * run on the SDK's callback thread.
     */
    private final RtmChannelListener mChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int memberCount) {
            post(l -> l.onRtmMemberCountUpdated(memberCount));
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) {
            post(l -> l.onRtmAttributesUpdated(attributeList));
        }

        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
            // Catches any failure of parsing or field access, so a malformed message is logged and
            // the next message is still handled.
            try {
                onChannelMessage(message.getText());
            } catch (RuntimeException e) {
                Log.w(TAG, "malformed room message: " + message.getText(), e);
            }
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            post(l -> l.onRtmMemberJoined(member));
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
            post(l -> l.onRtmMemberLeft(member));
        }
    };
}
