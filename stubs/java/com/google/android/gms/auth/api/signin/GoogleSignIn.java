// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin), which needs
// Google Play services. The account picker is not here: the result the screen receives for the
// sign-in intent stands for the user's choice. getSignedInAccountFromIntent gives the Google
// account of this device when that result carries data and there is such an account; otherwise
// the task fails with ApiException 12501 (sign-in cancelled).
// Test knob: GoogleSignIn.setAccount(id, givenName, familyName, email) sets the Google account of
// this device (null id: none, the default). A test then answers the started sign-in intent, e.g.
// with Robolectric's shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, Intent()).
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
    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** The Google account signed in on this device; a null id means none. */
    public static void setAccount(String id, String givenName, String familyName, String email) {
        account = id == null ? null : new GoogleSignInAccount(id, givenName, familyName, email);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        if (data == null || account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(account);
    }
}
