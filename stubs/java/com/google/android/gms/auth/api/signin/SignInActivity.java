// Part of the Google sign-in stand-in (see GoogleSignIn): the account picker that the sign-in intent
// starts, declared in the app's manifest. Google Play services can't be had here, so it picks no
// account: it finishes at once, cancelled, and GoogleSignIn.getSignedInAccountFromIntent fails as
// cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
