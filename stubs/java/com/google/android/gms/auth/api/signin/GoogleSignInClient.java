// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin), which
// needs Google Play services. Its sign-in intent names the account picker (the stand-in's
// SignInActivity): the screen starts it for result, and the result goes to
// GoogleSignIn.getSignedInAccountFromIntent.
// Signing out and revoking access complete at once.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
