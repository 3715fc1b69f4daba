/*
 * Robolectric tests of the host application form, each run against the test server with a newly
 * created, signed-in account. The first test reaches the form from the go-live prepare screen,
 * fills it in, reads the SMS code back from the server and expects MainActivity and a confirmation
 * toast. The second sends invalid field combinations and checks each field's error. The third
 * enters a wrong code and expects the form to stay open. Two shared helpers type into fields and
 * drive the OTP dialog, and the After step logs out of RTM.
 */
package com.briveren.profile

import android.Manifest
import android.widget.EditText
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.official.ApplyHostActivity
import com.briveren.utilsAgora.live.LivePrepareActivity
import com.briveren.waitUntil
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ApplyHostActivityTest {

    /** The main and go-live screens log the user in to RTM. */
    @After
    fun logOut() = GlamProjectApp.getInstance().rtmClient().logout(null)
    /**
     * Sets the text of one of the form's EditTexts; the !! makes the test fail at once if the
     * layout has no view with that id.
     */
    private fun ApplyHostActivity.type(field: Int, text: String) = findViewById<EditText>(field)!!.setText(text)

    /** Types the code into the OTP dialog, once the server has sent it, and taps Verify. */
    private fun verify(otp: () -> String) {
        // The dialog only appears after the server answers the SMS request, so this polls for its
        // code field first; reading the latest dialog earlier could give null or an older dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.etotp) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // otp is called only here, after the dialog is showing, so a lambda that asks the server
        // gets the code that was already sent.
        dialog.findViewById<EditText>(R.id.etotp)!!.setText(otp())
        dialog.findViewById<android.view.View>(R.id.btnVerify)!!.performClick()
    }

    @Test
    fun applyingWithTheSmsCodeSendsTheRequestAndLandsOnMain() {
        TestServer.use()
        signIn(RuntimeEnvironment.getApplication(), newAccount("Hopeful"))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val prepare = open(LivePrepareActivity::class.java)
        prepare.click(R.id.tvApplyOfficial)
        // Opens the form with the exact intent the prepare screen started, so any extras it passes
        // reach the form.
        val form = open(ApplyHostActivity::class.java, prepare.nextScreen())
        // The name field starts out filled with the signed-in account's name.
        assertEquals("Hopeful", form.textOf(R.id.etName))
        // 9000000000 plus a value in [0, 999999999) gives a 10-digit number between 9000000000 and
        // 9999999998, so each run is unlikely to reuse an earlier number.
        val mobile = (9000000000L + Random.nextLong(999999999L)).toString()
        form.type(R.id.etEmail, "hope@example.com")
        form.type(R.id.etMobile, mobile)
        form.click(R.id.btnDone)

        // Reads the country code from the picker's current selection, so the server lookup below
        // uses whatever default the picker chose.
        val code = form.findViewById<CountryCodePicker>(R.id.spinnerCountryCode)!!.selectedCountryCode
        // %2B is the URL-encoded plus sign. With code 91 and mobile 9123456789, the query asks for
        // +919123456789. The reply's object holds the otp that was sent.
        verify { TestServer.call("GET", "auth/sms?mobile=%2B$code$mobile").getJSONObject("object").getString("otp") }
        // The next screen starts only after the server accepts the code, so this waits for it
        // rather than checking at once.
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, form.nextScreen().component!!.className)
        assertEquals("Your host application has been sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFormChecksNameEmailAndMobileInTurn() {
        TestServer.use()
        signIn(RuntimeEnvironment.getApplication(), newAccount("Formal"))
        val form = open(ApplyHostActivity::class.java)
        // Each row holds a name, an email, a mobile, the field that should carry the error, and
        // the message. The rows follow the order of the checks: empty name, 3-letter name, bad
        // email, missing mobile, short mobile. The fourth row leaves the email empty and still
        // expects the error on mobile, so an empty email passes.
        listOf(
            listOf("", "", "", R.id.etName, "Please enter your name"),
            listOf("Abc", "", "", R.id.etName, "Name should be minimum 3 digit"),
            listOf("Abcd", "abcd@", "", R.id.etEmail, "Please enter valid email"),
            listOf("Abcd", "", "", R.id.etMobile, "Please enter mobile number"),
            listOf("Abcd", "abcd@example.com", "1234567", R.id.etMobile, "Please enter valid mobile number"),
        ).forEach { (name, email, mobile, field, message) ->
            form.type(R.id.etName, name as String)
            // All three fields are overwritten in every round, so text from an earlier row never
            // carries into the next one.
            form.type(R.id.etEmail, email as String)
            form.type(R.id.etMobile, mobile as String)
            form.click(R.id.btnDone)
            // Only the field named in the row is checked; an error left on another field is not.
            assertEquals(message, form.findViewById<EditText>(field as Int)!!.error?.toString())
        }
        // No OTP dialog ever opened, because every row was stopped by validation.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aWrongCodeIsRefusedAndTheFormStays() {
        TestServer.use()
        signIn(RuntimeEnvironment.getApplication(), newAccount("Guesser"))
        val form = open(ApplyHostActivity::class.java)
        // Only the mobile is filled in. The name comes from the account, and the email stays
        // empty, which the validation test shows is accepted.
        form.type(R.id.etMobile, (9000000000L + Random.nextLong(999999999L)).toString())
        form.click(R.id.btnDone)
        // A fixed code that the test expects the server to reject.
        verify { "000000" }
        // The toast comes after the server's answer, so this polls for it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertNull(shadowOf(form).peekNextStartedActivity())
        // The form was not finished, and no screen was started, so the user can try again.
        assertFalse(form.isFinishing)
    }
}
