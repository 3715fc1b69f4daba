// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), which needs Firebase's
// servers. Phone sign-in checks the typed code against the code the app's server issued to the
// number (POST auth/otp), read from the server stand-in's SMS inbox, GET auth/sms?mobile=<number>
// at Constant.BASE_URL (stubs/server/routes/auth.js): the same code succeeds, any other fails.
// The check runs off the main thread; listeners get the task's result on the main looper.
// A test makes it answer by typing the code it reads from that inbox.
package com.google.firebase.auth;

import com.briveren.utils.Constant;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                String issued = issuedCode(credential.getVerificationId());
                if (issued != null && issued.equals(credential.getSmsCode())) {
                    result.setResult(new AuthResult() { });
                } else {
                    result.setException(new FirebaseException("The verification code is invalid"));
                }
            } catch (Exception e) {
                result.setException(new FirebaseException("The code could not be checked", e));
            }
        }).start();
        return result.getTask();
    }

    /** The code last sent to the number, or null when none was. */
    private static String issuedCode(String phoneNumber) throws Exception {
        URL url = new URL(Constant.Companion.getBASE_URL() + "auth/sms?mobile="
                + URLEncoder.encode(phoneNumber, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONObject reply = new JSONObject(scanner.useDelimiter("\\A").next());
            JSONObject sms = reply.optJSONObject("object");
            return reply.optBoolean("status") && sms != null ? sms.optString("otp", null) : null;
        } finally {
            connection.disconnect();
        }
    }
}
