// Stand-in for the Facebook SDK's LoginManager (com.facebook.login), which signs in through the
// Facebook app or Facebook's web login; neither can be had here. As in the SDK, a login starts an
// activity for result (the stand-in's LoginActivity), and the screen's onActivityResult hands the
// result to its CallbackManager, which calls the callback registered here: onSuccess with a token
// of the Facebook account that signed in, when the result is RESULT_OK and names one (extras "id"
// and "name"), else onCancel.
// A test answers the started login activity as the account's login, e.g. with Robolectric's
// shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK,
//         Intent().putExtra("id", id).putExtra("name", name)).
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
    private static final int LOGIN_REQUEST_CODE = 0x0FB0;

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Registry) callbackManager).register(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String id = data == null ? null : data.getStringExtra("id");
            if (resultCode == Activity.RESULT_OK && id != null) {
                AccessToken token = new AccessToken(id, data.getStringExtra("name"));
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
