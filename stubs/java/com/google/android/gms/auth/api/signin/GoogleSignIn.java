// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin), which needs
// Google Play services. The account picker is not here: the result the screen receives for the
// sign-in intent stands for the user's choice. getSignedInAccountFromIntent gives the Google
// account that result names (extras "id", "givenName", "familyName", "email"); without one the
// task fails with ApiException 12501 (sign-in cancelled). A test answers the started sign-in
// intent as the account's choice, e.g. with Robolectric's
// shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, Intent().putExtra("id", id)...).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(id, data.getStringExtra("givenName"),
                data.getStringExtra("familyName"), data.getStringExtra("email")));
    }
}
