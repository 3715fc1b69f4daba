/*
 * Reads and writes a fixed set of keys in one private preferences file. Strings and the host flag
 * are stored directly, while the location and the user are stored as Gson JSON that the getters
 * turn back into objects. The setters use apply, so the in-memory value changes at once and the
 * disk write follows. The balance has no key of its own: it lives inside the stored user, so
 * setBeans rewrites that user's whole JSON.
 */
package com.briveren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.briveren.modelClasses.requestModel.AuthRequestModel;
import com.briveren.modelClasses.responseModel.UserDetailModel;
import com.google.gson.Gson;

/**
 * The signed-in user's settings, kept in SharedPreferences; objects are stored as JSON.
 * Written in Java so that Kotlin reaches its members both as getX() and as x.
 */
public class BriveRenPreferences {
    /**
     * The file and key names are what locate stored values; renaming one leaves the data stored
     * under the old name unread.
     */
    private static final String FILE = "briveren";
    private static final String FIREBASE_TOKEN = "firebaseToken";
    private static final String LOCATION_DETAIL = "locationDetail";
    private static final String USER_TOKEN = "userToken";
    private static final String USER_ID = "userId";
    private static final String USER_DETAIL = "userDetail";
    private static final String IS_HOST = "isHost";
    private static final String SENDER_IMAGE = "senderImage";

    private static final Gson gson = new Gson();
    private final SharedPreferences preferences;

    public BriveRenPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getFirebaseToken() {
        // Null until a value has been set.
        return preferences.getString(FIREBASE_TOKEN, null);
    }

    public void setFirebaseToken(String token) {
        preferences.edit().putString(FIREBASE_TOKEN, token).apply();
    }

    public AuthRequestModel.Login getLocationDetail() {
        // A missing key gives a null string, and Gson turns a null string into null.
        return gson.fromJson(preferences.getString(LOCATION_DETAIL, null), AuthRequestModel.Login.class);
    }

    public void setLocationDetail(AuthRequestModel.Login login) {
        // A null user or login is written as null, which SharedPreferences treats as removing the
        // key.
        preferences.edit().putString(LOCATION_DETAIL, login == null ? null : gson.toJson(login)).apply();
    }

    public String getUserToken() {
        return preferences.getString(USER_TOKEN, null);
    }

    public void setUserToken(String token) {
        preferences.edit().putString(USER_TOKEN, token).apply();
    }

    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    public UserDetailModel.User getUserDetail() {
        return gson.fromJson(preferences.getString(USER_DETAIL, null), UserDetailModel.User.class);
    }

    public void setUserDetail(UserDetailModel.User user) {
        preferences.edit().putString(USER_DETAIL, user == null ? null : gson.toJson(user)).apply();
    }

    public boolean getIsHost() {
        // False until a value has been set.
        return preferences.getBoolean(IS_HOST, false);
    }

    public void setIsHost(boolean isHost) {
        preferences.edit().putBoolean(IS_HOST, isHost).apply();
    }

    /** The stored user's balance. */
    public String getBeans() {
        UserDetailModel.User user = getUserDetail();
        // "0" when no user is stored.
        return user == null ? "0" : user.getBeans();
    }

    public void setBeans(String beans) {
        // A read-modify-write cycle: when no user is stored, the new balance is dropped.
        UserDetailModel.User user = getUserDetail();
        if (user != null) {
            user.setBeans(beans);
            setUserDetail(user);
        }
    }

    public String getSenderImage() {
        return preferences.getString(SENDER_IMAGE, null);
    }

    public void setSenderImage(String image) {
        preferences.edit().putString(SENDER_IMAGE, image).apply();
    }

    /** The live rooms' video size: an index into ConstantsAgora.VIDEO_DIMENSIONS. */
    public int getVideoDimenIndex() {
        // Read through a literal key rather than one of the constants above; it falls back to
        // DEFAULT_PROFILE_IDX when the key is absent.
        return preferences.getInt("videoDimenIndex", com.briveren.broadcast.ConstantsAgora.DEFAULT_PROFILE_IDX);
    }
}
