package com.briveren.apiservices;

import android.content.Context;

import com.briveren.broadcast.activities.LiveAgoraActivity;
import com.briveren.duocall.activities.DuoVideoActivity;
import com.briveren.modelClasses.responseModel.SocketChatResponse;
import com.briveren.modelClasses.responseModel.SocketGiftResponse;
import com.briveren.ui.activity.call.IncomingCallActivity;
import com.briveren.ui.activity.chat.ChatDetailActivity;
import com.briveren.ui.activity.pk.PKActivity;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utils.Constant;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.Collections;
import java.util.Objects;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's socket.io connection to its server at Constant.socketURL, signed in with the stored
 * user token (handshake auth "token"); it connects again when the URL or the token changes.
 * Sends chat messages ("chat"), listens to a room's gifts ("giftListener") and sends gifts
 * ("giftInfo"). Each chat message the server sends ("chat", a SocketChatResponse) is posted as
 * ChatDetailActivity.ChatEvent, each gift of the room ("gift", a SocketGiftResponse) as the
 * screens' GiftExchange events, on EventBus.
 */
public class SocketService {
    private final Context context;
    private final Gson gson = new Gson();
    private Socket socket;
    private String socketUrl;
    private String token;
    /** The room whose gifts this user receives, joined again after a reconnection. */
    private String giftRoom;

    public SocketService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Connects, if not yet connected with the current URL and token, to receive what is sent to this user. */
    public void connect() {
        socket();
    }

    /** Sends a chat message: {message, to, from, authToken, offset, lottieFile, parent?, messageType?}. */
    public void chat(JSONObject message) {
        socket().emit("chat", message);
    }

    /** From now on receives the gifts sent to the room roomId, in place of the previous room's. */
    public void giftListener(String roomId) {
        giftRoom = roomId;
        socket().emit("giftListener", room(roomId));
    }

    /** Sends a gift to its room: {roomType, roomId, giftId, authToken, giftUrl, to: [{userId}]}. */
    public void giftInfo(JSONObject gift) {
        socket().emit("giftInfo", gift);
    }

    private synchronized Socket socket() {
        String url = Constant.Companion.getSocketURL();
        String userToken = new BriveRenPreferences(context).getUserToken();
        if (socket == null || !url.equals(socketUrl) || !Objects.equals(userToken, token)) {
            if (socket != null) {
                socket.off();
                socket.disconnect();
            }
            IO.Options options = new IO.Options();
            options.forceNew = true;
            options.auth = Collections.singletonMap("token", userToken == null ? "" : userToken);
            Socket created = IO.socket(URI.create(url), options);
            created.on(Socket.EVENT_CONNECT, args -> {
                if (giftRoom != null) created.emit("giftListener", room(giftRoom));
            });
            created.on("chat", args -> EventBus.getDefault().post(new ChatDetailActivity.ChatEvent(
                    gson.fromJson(args[0].toString(), SocketChatResponse.class))));
            created.on("gift", args -> {
                String file = gson.fromJson(args[0].toString(), SocketGiftResponse.class).getGiftUrl();
                EventBus.getDefault().post(new DuoVideoActivity.GiftExchange(file));
                EventBus.getDefault().post(new IncomingCallActivity.GiftExchange(file));
                EventBus.getDefault().post(new LiveAgoraActivity.GiftExchange(file));
                EventBus.getDefault().post(new PKActivity.GiftExchange(file));
            });
            created.connect();
            socket = created;
            socketUrl = url;
            token = userToken;
        }
        return socket;
    }

    private static JSONObject room(String roomId) {
        JSONObject room = new JSONObject();
        try {
            room.put("roomId", roomId);
        } catch (JSONException ignored) {
        }
        return room;
    }
}
