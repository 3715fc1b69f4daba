// Part of the Google sign-in stand-in (see GoogleSignIn): the account picker that the sign-in intent
// starts, declared in the app's manifest. It picks the Google account of this device at once: it
// finishes with RESULT_OK and data, and GoogleSignIn.getSignedInAccountFromIntent then gives that
// account, or fails as cancelled when the device has none.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
