// Part of the Facebook login stand-in (see LoginManager): the login screen that a login starts,
// declared in the app's manifest. Facebook can't be reached here, so it signs no account in: it
// finishes at once, cancelled, and LoginManager's callback reports a cancel.
package com.facebook.login;

import android.app.Activity;
import android.os.Bundle;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
