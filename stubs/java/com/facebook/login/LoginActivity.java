// Part of the Facebook login stand-in (see LoginManager): the login screen that a login starts,
// declared in the app's manifest. It signs in with the Facebook account of this device at once: it
// finishes with RESULT_OK, and LoginManager's callback then reports that account, or a cancel when
// the device has none.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
