/*
 * Drives the sign-in screens against the local server started by TestServer: location gating on
 * AuthActivity, Facebook and Google results fed back as activity results, phone number plus code
 * with its resend countdown, input checks, and host sign-in by id and password. Each test builds
 * real activities, clicks their views, and reads the started intents through started(), which
 * waits for and consumes the next one. Outcomes are checked in BriveRenPreferences and in toasts.
 * authScreenWithLocation and reportLocation supply the granted permission and the stored location
 * that AuthActivity's buttons need first.
 */
package com.briveren.auth

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.auth.AuthActivity
import com.briveren.ui.activity.auth.HostLoginActivity
import com.briveren.ui.activity.auth.OTPVerifyActivity
import com.briveren.ui.activity.auth.UserLoginActivity
import com.briveren.utils.BriveRenPreferences
import com.briveren.waitUntil
import com.karumi.dexter.DexterActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.time.Duration
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The application Robolectric creates for each test; every screen and the preferences share
     * it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each read builds a new BriveRenPreferences, so assertions see
     * whatever the app has stored by then.
     */
    private val prefs get() = BriveRenPreferences(app)

    @Before
    fun setUp() {
        // Runs before every test so the app's REST, socket and lookup addresses point at the local
        // server on its current port.
        TestServer.use()
        // an activity the manifest doesn't declare can't be started, as on a device
        shadowOf(app).checkActivities(true)
        // the device is in India: countries.json names its country
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("in")
    }

    /**
     * Runs the real permission flow instead of pre-granting, so the screen has no location until
     * reportLocation.
     */
    @Test
    fun signInScreenAsksForTheLocationAndBlocksItsButtonsUntilItIsStored() {
        // the device's permission dialog, which Robolectric doesn't install
        val dialog = ComponentName(app.packageManager.permissionControllerPackageName, "GrantPermissionsActivity")
        // With checkActivities(true), the permission request intent would fail to resolve unless
        // this activity and filter are registered.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialog)
        // The filter matches ACTION_REQUEST_PERMISSIONS with the default category, which implicit
        // startActivity calls require.
        shadowOf(app.packageManager).addIntentFilterForActivity(dialog,
            IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // AuthActivity starts Dexter's screen, and started(auth) below consumes that intent.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // Dexter asks on its own screen, and the user allows
        val ask = Robolectric.buildActivity(DexterActivity::class.java, started(auth)).setup().get()
        // The request Dexter made; its permissions and request code are echoed back as the user's
        // answer.
        val request = shadowOf(ask).lastRequestedPermission
        // Granting in the shadow first keeps later checkSelfPermission calls consistent with the
        // result delivered below.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // A zero-filled array means PERMISSION_GRANTED (0) for every requested permission.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // the push token: the served firebase-messaging can't reach Firebase here; the failure is logged
        waitUntil { ShadowLog.getLogsForTag("ContentValues").any { it.msg == "Fetching FCM registration token failed" } }
        // All four sign-in routes share the same guard: without a stored location, each shows the
        // same toast and starts nothing.
        for (button in listOf(R.id.tvFacebook, R.id.tvGoogle, R.id.ivMobile, R.id.ivUser)) {
            auth.findViewById<View>(button)!!.performClick()
            assertEquals("Please try again, We are getting your location", ShadowToast.getTextOfLatestToast())
        }
        // Once a location is simulated, the screen stores coordinates and an IP, which unblocks
        // the buttons.
        reportLocation()
        // Coordinates are stored latitude first, then longitude, exactly as simulated.
        assertEquals(listOf(19.07, 72.87), prefs.locationDetail!!.location!!.coordinates)
        // Expected to be the loopback address, since TestServer.use sends the app's address lookup
        // to the local server.
        assertEquals("127.0.0.1", prefs.locationDetail!!.ip)
        // The same button that was blocked before now opens the phone-number screen.
        auth.findViewById<View>(R.id.ivMobile)!!.performClick()
        // started consumes the intent, so the screen has started nothing else before this one.
        assertEquals(UserLoginActivity::class.java.name, started(auth).component!!.className)
    }

    /**
     * Both entry points must produce the same signed-up user.
     */
    @Test
    fun aNewUserSignsUpByFacebookFromEitherScreen() {
        // Every pass stores into the same preferences, so each pass's assertions read what that
        // pass wrote.
        for (screen in listOf(authScreenWithLocation(), Robolectric.buildActivity(UserLoginActivity::class.java).setup().get())) {
            // The two layouts give the Facebook button different ids.
            screen.findViewById<View>(if (screen is AuthActivity) R.id.tvFacebook else R.id.ivfb)!!.performClick()
            // Returns the login screen's result as if Facebook answered; a random id makes the
            // server treat each run as a new user.
            shadowOf(screen).receiveResult(started(screen), Activity.RESULT_OK,
                Intent().putExtra("id", "fb" + Random.nextLong(1L shl 40)).putExtra("name", "Asha Rao"))
            // This second started() call returns the next intent after the consumed login one,
            // here MainActivity.
            assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
            val user = prefs.userDetail!!
            // A new Facebook user takes the name from the result, India from the SIM country set
            // in setUp, and age 18; prefs.userId must match the profile's id.
            assertEquals(listOf("Asha Rao", "India", 18, user.userId), listOf(user.name, user.country, user.age, prefs.userId))
        }
    }

    /**
     * The server already knows this Google id, so its stored profile must win over the names in
     * the result.
     */
    @Test
    fun aKnownUserSignsInByGoogleFromEitherScreen() {
        // a second user, known to the server by a Google account with a profile
        val googleId = "g" + Random.nextLong(1L shl 40)
        // Creates the known account through the social route; its token is then used to fill the
        // profile.
        val known = TestServer.call("POST", "auth/social",
            JSONObject().put("social", JSONObject().put("id", googleId).put("socialType", "google")))
        // Gives the account the profile name and country that the assertions below expect.
        TestServer.call("POST", "auth/signup", JSONObject().put("name", "Known Kim").put("country", "Chile"),
            known.getJSONObject("object").getString("authToken"))
        for (screen in listOf(authScreenWithLocation(), Robolectric.buildActivity(UserLoginActivity::class.java).setup().get())) {
            // Cleared on each pass, so the second screen's check can't pass on the first screen's
            // stored profile.
            prefs.userDetail = null
            screen.findViewById<View>(if (screen is AuthActivity) R.id.tvGoogle else R.id.ivGoogle)!!.performClick()
            // The result's names and email differ from the server profile on purpose.
            shadowOf(screen).receiveResult(started(screen), Activity.RESULT_OK, Intent().putExtra("id", googleId)
                .putExtra("givenName", "Other").putExtra("familyName", "Name").putExtra("email", "known@example.org"))
            assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
            // The name and country must come from the server, not from the Google result.
            assertEquals(listOf("Known Kim", "Chile"), listOf(prefs.userDetail!!.name, prefs.userDetail!!.country))
        }
    }

    /**
     * Covers both server branches: an unknown number is signed up and a known one is signed in.
     */
    @Test
    fun newAndKnownUsersSignInByMobileNumberAndCode() {
        // a second user, known to the server by a mobile number, with a profile
        val known = newAccount("Mobile Mo").getJSONObject("user")
        // Stored as a Long so it can be compared with the loop value and typed back as text.
        val knownMobile = known.getString("mobile").toLong()
        // The new number comes first, then the known one; both go through the same screens.
        for (mobile in listOf(9000000000L + Random.nextLong(999999999L), knownMobile)) {
            val login = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
            // the new user's number is typed as the country picker groups it
            val typed = if (mobile == knownMobile) mobile.toString() else mobile.toString().chunked(5).joinToString(" ")
            login.findViewById<EditText>(R.id.etMobileNo)!!.setText(typed)
            login.findViewById<View>(R.id.btnNext)!!.performClick()
            // The intent carries countryCode, which is reused below to look up the issued code.
            val next = started(login)
            assertEquals(OTPVerifyActivity::class.java.name, next.component!!.className)

            // The verification screen is built from the exact intent the login screen sent.
            val verify = Robolectric.buildActivity(OTPVerifyActivity::class.java, next).setup().get()
            // Ten simulated seconds into a countdown that starts at about one minute.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val countDown = verify.findViewById<TextView>(R.id.tvCountDown)!!
            // Two readings are allowed because the tick may land either side of the ten-second
            // mark.
            assertTrue(countDown.text.toString() in setOf("00:49", "00:50"))
            // Resend does nothing during the countdown; after it, it sends the code again and counts down anew
            val toasts = ShadowToast.shownToastCount()
            val resend = verify.findViewById<View>(R.id.tvResend)!!
            resend.performClick()
            // Drains anything the click posted before counting toasts.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(toasts, ShadowToast.shownToastCount())
            // Fifty more seconds, sixty in all, runs the countdown out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
            assertEquals("00:00", countDown.text.toString())
            resend.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one new toast, and it is the confirmation.
            assertEquals(listOf(toasts + 1, "Code Sent"), listOf(ShadowToast.shownToastCount(), ShadowToast.getTextOfLatestToast()))
            // The countdown restarts at about one minute; the set allows for one tick.
            assertTrue(countDown.text.toString() in setOf("00:59", "01:00"))
            // The number with its country code, URL-encoded, so "+91..." is sent as "%2B91...".
            val phone = URLEncoder.encode(next.getStringExtra("countryCode") + mobile, "UTF-8")
            // The server records each code it issues; reading it here plays the part of the SMS.
            val code = TestServer.call("GET", "auth/sms?mobile=$phone").getJSONObject("object").getString("otp")
            verify.findViewById<EditText>(R.id.etCode)!!.setText(code)
            verify.findViewById<View>(R.id.btnotpConfirm)!!.performClick()
            // A correct code signs in and opens MainActivity.
            assertEquals(MainActivity::class.java.name, started(verify).component!!.className)
            val user = prefs.userDetail!!
            // A known number keeps its server id and name; a new one gets "MitUser" plus the first
            // three characters of its id, e.g. id "123456" gives "MitUser123".
            val expected = if (mobile == knownMobile) listOf(known.getString("userId"), "Mobile Mo")
                else listOf(user.userId, "MitUser" + user.userId.take(3)) // a new user is signed up
            // Both cases must also store the typed number without spaces and the country India.
            assertEquals(expected + mobile.toString() + "India", listOf(user.userId, user.name, user.mobile, user.country))
        }
    }

    /**
     * Client-side checks that stop the requests, and the server's refusal of a code it never
     * issued.
     */
    @Test
    fun mobileNumberAndCodeAreCheckedBeforeTheyAreSent() {
        val login = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
        val number = login.findViewById<EditText>(R.id.etMobileNo)!!
        // An empty field and a seven-digit number each set their own error on the field.
        for ((typed, message) in listOf("" to "Please enter mobile number", "1234567" to "Please enter valid mobile number")) {
            number.setText(typed)
            login.findViewById<View>(R.id.btnNext)!!.performClick()
            assertEquals(message, number.error)
        }
        // Built directly from a hand-made intent with the extras the login screen would send, so
        // no code is requested for this number.
        val verify = Robolectric.buildActivity(OTPVerifyActivity::class.java, Intent(app, OTPVerifyActivity::class.java)
            .putExtra("countryCode", "+91").putExtra("mobile", 9000000001L).putExtra("mobileWithCode", "+919000000001"))
            .setup().get()
        // Runs whatever the screen posts at start before typing.
        shadowOf(Looper.getMainLooper()).idle()
        val code = verify.findViewById<EditText>(R.id.etCode)!!
        // Empty and five-digit codes are rejected locally with different errors.
        for ((typed, message) in listOf("" to "Please enter OTP", "12345" to "Please enter valid OTP")) {
            code.setText(typed)
            verify.findViewById<View>(R.id.btnotpConfirm)!!.performClick()
            assertEquals(message, code.error)
        }
        // no code was issued to this number: the phone sign-in refuses any
        code.setText("123456")
        // Six digits pass the local check, so this attempt goes to the server.
        verify.findViewById<View>(R.id.btnotpConfirm)!!.performClick()
        // The refusal arrives from another thread, hence waitUntil.
        waitUntil { ShadowToast.getTextOfLatestToast() == "InCorrect OTP" }
        // peek, not next, so nothing is consumed: neither screen may have moved on after a refused
        // code.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
        assertEquals(null, shadowOf(verify).peekNextStartedActivity())
    }

    /**
     * A host account comes from the agency route, whose password newAccount sets to "secret".
     */
    @Test
    fun aHostSignsInByUserIdAndPassword() {
        val host = newAccount("Host " + Random.nextInt(100000), host = true).getJSONObject("user")
        val auth = authScreenWithLocation()
        // On a granted-and-located AuthActivity, ivUser opens the host sign-in screen.
        auth.findViewById<View>(R.id.ivUser)!!.performClick()
        val screen = Robolectric.buildActivity(HostLoginActivity::class.java, started(auth)).setup().get()
        screen.findViewById<EditText>(R.id.etUserId)!!.setText(host.getString("userId"))
        // The wrong password comes first, so the test shows a failed try leaves the screen usable.
        for (password in listOf("wrong", "secret")) {
            screen.findViewById<EditText>(R.id.etPassword)!!.setText(password)
            screen.findViewById<View>(R.id.btnLogin)!!.performClick()
            // Waiting for the error before retrying keeps the two replies from racing.
            if (password == "wrong") waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid user id or password" }
        }
        assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
        // A host sign-in stores the host's id and sets isHost.
        assertEquals(listOf(host.getString("userId"), true), listOf(prefs.userId, prefs.isHost))
    }

    /** AuthActivity once the location permission is granted and the device has reported a location. */
    private fun authScreenWithLocation(): AuthActivity {
        // Granted before the screen exists, so AuthActivity needs no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // Returns only after the location is stored, so callers can click the sign-in buttons at
        // once.
        reportLocation()
        return auth
    }

    /** The device reports where it is; the screen stores it. */
    private fun reportLocation() {
        // A GPS fix at the coordinates the first test asserts.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.07; longitude = 72.87 })
        // The screen stores the location asynchronously; the waitUntil loop runs the main looper
        // until it appears.
        waitUntil { prefs.locationDetail != null }
    }

    /** The next activity the screen starts, once it has. */
    private fun started(screen: Activity): Intent {
        // peek waits without consuming; the following call then consumes, so repeated calls return
        // each started intent in turn.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }
}
