// Stand-in for the Facebook SDK's LoginManager (com.facebook.login), which signs in through the
// Facebook app or Facebook's web login; neither can be had here. As in the SDK, a login starts an
// activity for result (the stand-in's LoginActivity), and the screen's onActivityResult hands the
// result to its CallbackManager, which calls the callback registered here: onSuccess with a token
// of the Facebook account of this device when the result is RESULT_OK and there is such an
// account, else onCancel.
// Test knob: LoginManager.setAccount(id, name) sets the Facebook account of this device (null id:
// none, the default). A test then answers the started login activity, e.g. with Robolectric's
// shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, Intent()).
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    /** The request code of the login activity (lower 16 bits, as fragments require). */
    public static final int LOGIN_REQUEST_CODE = 0x0FB0;

    private static final LoginManager instance = new LoginManager();
    private static String accountId;
    private static String accountName;

    public static LoginManager getInstance() {
        return instance;
    }

    /** The Facebook account signed in on this device; a null id means none. */
    public static void setAccount(String id, String name) {
        accountId = id;
        accountName = name;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Registry) callbackManager).register(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && accountId != null) {
                AccessToken token = new AccessToken(accountId, accountName);
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } else {
                callback.onCancel();
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), permissions), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private static Intent loginIntent(Context context, Collection<String> permissions) {
        return new Intent(context, LoginActivity.class).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
    }
}
