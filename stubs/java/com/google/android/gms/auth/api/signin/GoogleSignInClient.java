// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin), which
// needs Google Play services. Its sign-in intent names the account picker, which is not here: the
// screen starts it for result, and the result goes to GoogleSignIn.getSignedInAccountFromIntent.
// Signing out and revoking access complete at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private static final String SIGN_IN_ACTION = "com.google.android.gms.auth.stand_in.SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
