/*
 * Verifies a phone number through Firebase phone authentication, then talks to the backend through
 * AuthViewModel. onCreate must build the callbacks in startFirebaseLogin before the first
 * sendVerificationCode, because sending force-unwraps mCallback. When Firebase reports that the
 * code was sent, the callback stores the verification id and sets isOTPSent. The confirm button
 * combines that id with the typed code into a credential and signs in, and
 * OnSigninCompleteListener receives the result. The country name, worked out once in onCreate, is
 * sent along in the defaultDataSet sign-up request.
 */
package com.briveren.ui.activity.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityOTPVerifyBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.ui.activity.MainActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.AuthViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class OTPVerifyActivity : BaseActivity() {
    private lateinit var binding: ActivityOTPVerifyBinding
    lateinit var auth: FirebaseAuth
    private lateinit var mobile:String
    /**
     * Holds the verification id from onCodeSent, not the digits the user types, and stays empty
     * until a code has been sent.
     */
    var verificationCode: String = ""
    var mCallback: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

    val TIME_OUT = 50
    private lateinit var authViewModel: AuthViewModel
    /**
     * Confirm checks this flag, so tapping it before onCodeSent shows a toast instead of building
     * a credential with an empty id.
     */
    var isOTPSent = false
    var country = ""
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]
    private var age: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_o_t_p_verify)
        binding.ivBack.setOnClickListener {
            finish()
        }
        auth = FirebaseAuth.getInstance()

        // If the extra is absent, toString turns the null into the text "null", and that text is
        // what gets sent for verification.
        mobile = intent.getStringExtra("mobileWithCode").toString()
        // Must run before sendVerificationCode on the later line, since that method unwraps
        // mCallback with !!.
        startFirebaseLogin()
        if (!::authViewModel.isInitialized) {
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }
        try {
            // Only JSONException is caught, so a null asset read fails at the !! instead.
            val obj = JSONObject(Constant.readJSONFromAsset(this)!!)
            val userDetail = obj.getJSONArray("country")

            // The loop keeps scanning after a match, so the last entry with the device's code
            // wins, and no match leaves country empty.
            for (i in 0 until userDetail.length()) {
                if (Constant.getDeviceCountryCode(this) == userDetail.getJSONObject(i).getString("code")) {
                    country = userDetail.getJSONObject(i).getString("name")
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The display uses the separate countryCode and mobile extras, so a missing mobile extra
        // shows as 0.
        binding.tvNumber.text = "Mobile No:"+ intent.getStringExtra("countryCode") +" " + intent.getLongExtra("mobile", 0).toString()

        binding.etCode.setOnFocusChangeListener { view, b ->
            binding.etCode.apply {
                if (b) hint = "" else hint = getString(R.string.verification_code)

            }

        }
        binding.btnotpConfirm.setOnClickListener {
            if (isValidOTP()) {
                if(isOTPSent){
                    val credential =
                        PhoneAuthProvider.getCredential(
                            verificationCode,
                            binding.etCode.text.toString().trim()
                        )
                    SigninWithPhone(credential)
                }else{
                    toast("InCorrect OTP")
                }

            }
        }

        // Counts down 60000 ms in 1000 ms ticks, which is longer than the 50-second Firebase
        // timeout.
        val otpCountDownTimer = OtpCountDownTimer(this, 60000, 1000)
        otpCountDownTimer.start()
        binding.tvResend.setOnClickListener {
            // Taps during the countdown do nothing. The flag is cleared before restarting so that
            // the next tap waits for the new countdown.
            if (otpCountDownTimer.finished) {
                otpCountDownTimer.finished = false
                otpCountDownTimer.start()
                sendVerificationCode(mobile)
            }
        }

        sendVerificationCode(mobile)

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(str: Editable) {
                // Uses the same six-character trimmed threshold as isValidOTP, so the white
                // background appears exactly when validation would pass.
                if (str.toString().trim().length >= 6) {
                    binding.btnotpConfirm.setBackgroundResource(R.drawable.btn_round_whitebg)
                } else {
                    binding.btnotpConfirm.setBackgroundResource(R.drawable.btn_round_pinkbg)
                }

            }
        })
    }

    private fun isValidOTP(): Boolean {
        // The empty check runs on the untrimmed text. For example, three spaces pass it, then trim
        // to length 0 and get the "valid OTP" error instead.
        if (binding.etCode.text.isEmpty()) {
            binding.etCode.error = "Please enter OTP"
            return false
        } else if (binding.etCode.text.toString().trim().length < 6) {
            binding.etCode.error = "Please enter valid OTP"
            return false
        }
        return true
    }

    fun apiRequestParamsAndApiCall() {
        val requestBody = AuthRequestModel()
        requestBody.mobile = intent.getLongExtra("mobile", 0)
        // toLong drops leading zeros, so "012345" is sent as 12345, and non-digit input throws
        // NumberFormatException.
        requestBody.otp = binding.etCode.text.toString().trim().toLong()
        requestBody.countryCode = intent.getStringExtra("countryCode")
        val device = AuthRequestModel.Device()
        device.id = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        device.name = Build.DEVICE.uppercase()
        device.model = Build.MODEL.uppercase()
        device.manufacture = Build.MANUFACTURER.uppercase()
        device.version = Build.VERSION.RELEASE.uppercase()
        device.os = "android"
        device.token = preference.firebaseToken
        requestBody.device = device
        requestBody.login = preference.locationDetail
        authViewModel.otpVerifyAPI(requestBody)
    }

    /**
     * Passing this activity ties the callbacks to it, and the timeout is TIME_OUT seconds.
     */
    fun sendVerificationCode(mobile: String) {
        PhoneAuthProvider.getInstance()
            .verifyPhoneNumber(
                mobile,
                TIME_OUT.toLong(),
                TimeUnit.SECONDS,
                this,
                mCallback!!
            )
    }

    private fun SigninWithPhone(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(OnSigninCompleteListener(this))
    }

    private fun startFirebaseLogin() {
        auth = FirebaseAuth.getInstance()

        // callbacks for the phone number verification request
        mCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationFailed(e: FirebaseException) {
                Log.d("FirebaseException", e.toString())
                toast(e.message ?: getString(R.string.something_went_wrong))
            }

            override fun onCodeSent(s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {

                // on verification code sent we are setting
                // code to our verification id.
                super.onCodeSent(s, forceResendingToken)
                verificationCode = s
                Log.d("verificationCode", verificationCode)
                toast("Code Sent")
                isOTPSent = true
            }

            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // automatically retrieved credentials are not used
            }
        }
    }

     fun defaultDataSet(){
        // The birth year is always eighteen years before the current year, which matches the fixed
        // age of 18L below.
        val birthYear = thisYear - 18
        var firstName = ""
        if (!preference.userId.isNullOrEmpty()){
            firstName = preference.userId!!
            // Keeps only the first three characters. For example, userId "98765" becomes "987",
            // giving the name "MitUser987".
            if (firstName.length>3){
                firstName = firstName.substring(0,3)
            }
        }
        val lastName = "MitUser$firstName"
       // This local shadows the age field and holds the birth year as text, which is passed as
       // birthYear.
       val age = birthYear.toString()

        authViewModel.signUpAPI(AuthRequestModel(country = country, age = 18L, name =lastName, birthYear = age, gender="", profileImage="user/default.png"))
        // Attaches an observer only when none is active, so repeated calls do not stack duplicate
        // handlers.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers()) {
            authViewModel.userDetailSignUPResponse.observe(this) { value ->

                if (value == null) {
                    toast(R.string.something_went_wrong)
                    return@observe
                }

                if (value.status) {
                    preference.userDetail = value.`object`?.user
                    System.out.println("user111111Id2  " + preference.userId)
                    startActivity(Intent(this, MainActivity::class.java))
                    // finishAffinity closes the whole authentication task, so Back from
                    // MainActivity does not return here.
                    finishAffinity()

                } else {
                    toast(value.message)
                }
            }
        }
    }
}
