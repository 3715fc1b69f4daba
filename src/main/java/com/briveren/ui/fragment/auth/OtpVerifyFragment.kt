/*
 * Signs a user in by phone number: Firebase sends an SMS code to the number in the arguments, and
 * the typed code is checked against Firebase before the same code and device details go to the
 * app's server through AuthViewModel. onActivityCreated sets everything up in order.
 * startFirebaseLogin must build mCallback before sendVerificationCode dereferences it. onCodeSent
 * stores verificationCode and sets isOTPSent, and the confirm button needs both before it can
 * build a credential. After Firebase accepts the code, the server reply either opens MainActivity
 * or, for a user whose profile has no country, first registers a default profile through
 * defaultDataSet.
 */
package com.briveren.ui.fragment.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentOtpVerifyBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.modelClasses.responseModel.UserDetailModel
import com.briveren.ui.activity.MainActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.AuthViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements TextWatcher only so the confirm button's background can follow the length of the
 * typed code.
 */
class OtpVerifyFragment : BaseFragment(), TextWatcher {

    private lateinit var binding: FragmentOtpVerifyBinding
    /**
     * Stays null until startFirebaseLogin runs, and sendVerificationCode uses it with a non-null
     * assertion.
     */
    var mCallback: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
    lateinit var auth: FirebaseAuth


    private lateinit var authViewModel: AuthViewModel

    private var age: Long = 0
    /**
     * Set to true only in onCodeSent; until then the confirm button only shows an error toast.
     */
    var isOTPSent: Boolean = false
    /**
     * Holds the verification ID from onCodeSent, not the digits the user types; getCredential
     * pairs the two.
     */
    var verificationCode: String = ""
    private lateinit var mobile: String
    /**
     * Seconds passed to verifyPhoneNumber as its timeout.
     */
    val TIME_OUT = 50
    var country: String = ""

    /**
     * Read once when the fragment is constructed; defaultDataSet subtracts 18 from it to get a
     * birth year.
     */
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verify, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        auth = FirebaseAuth.getInstance()
        // If the argument is missing, toString on the null result yields the text "null", which
        // would then be sent to Firebase.
        mobile = arguments?.getString("mobileWithCode").toString()
        // Must come before sendVerificationCode below, or mCallback is still null.
        startFirebaseLogin()

        // The guard keeps an existing ViewModel if this method runs again for the same fragment.
        if (!::authViewModel.isInitialized) {
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }

        // Resolve the device's country name from the bundled country list
        try {
            // Only JSONException is caught, so a null asset read fails here through the non-null
            // assertion.
            val obj = JSONObject(Constant.readJSONFromAsset(requireActivity())!!)
            val ja = obj.getJSONArray("country")
            // The loop does not stop on a match, so the last entry with the device's code wins;
            // with no match, country stays empty.
            for (i in 0 until ja.length()) {
                if (Constant.getDeviceCountryCode(requireContext()) == ja.getJSONObject(i).getString("code")) {
                    (ja.getJSONObject(i).getString("name").also { country = it })
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Built from the separate countryCode and mobile arguments; a missing mobile shows as 0
        // because getLong defaults to 0.
        binding.tvNumber.text =
            "Mobile No:" + arguments?.getString("countryCode") + " " + arguments?.getLong("mobile")
                .toString()


        binding.etCode.addTextChangedListener(this)
        // Hides the hint while the field has focus and restores it when focus leaves.
        binding.etCode.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.etCode.hint = ""
                } else {
                    binding.etCode.hint = getString(R.string.verification_code)
                }
            }
        }

        binding.btnotpConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Length is checked first, then whether Firebase has sent a code; only both
                // together lead to sign-in.
                if (isValidOTP()) {
                    if (isOTPSent) {
                        val credential =
                            PhoneAuthProvider.getCredential(verificationCode, binding.etCode.text.toString().trim())
                        SigninWithPhone(credential)
                    } else {
                        toast("InCorrect OTP")
                    }
                }
            }
        })
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()

        // Starts the SMS request; its outcome arrives later through mCallback.
        sendVerificationCode(mobile)
    }

    /**
     * Two checks: an empty field, then fewer than 6 characters after trimming. Longer codes pass,
     * and inner spaces count, so "12 34" has length 5 and is rejected.
     */
    private fun isValidOTP(): Boolean {
        if (binding.etCode.text.isEmpty()) {
            binding.etCode.error = "Please enter OTP"
            return false
        } else if (binding.etCode.text.toString().trim().length < 6) {
            binding.etCode.error = "Please enter valid OTP"
            return false
        }
        return true
    }

    override fun afterTextChanged(str: Editable) {
    }

    override fun beforeTextChanged(str: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Six or more trimmed characters switch the button to the white background; anything shorter
     * keeps the pink one.
     */
    override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
        if (binding.etCode.text.trim().length >= 6) {
            binding.btnotpConfirm.setBackgroundResource(R.drawable.btn_round_whitebg)
        } else {
            binding.btnotpConfirm.setBackgroundResource(R.drawable.btn_round_pinkbg)
        }
    }

    /**
     * Sends the typed code, the phone details and this device's identity to the server; the answer
     * arrives on userDetailResponse.
     */
    internal fun apiRequestParamsAndApiCall() {
        val authRequestModel = AuthRequestModel().apply {
            mobile = arguments?.getLong("mobile")
            // The trimmed text must parse as a Long here.
            otp = binding.etCode.text.toString().trim().toLong()
            countryCode = arguments?.getString("countryCode")
            device = AuthRequestModel.Device().apply {
                id = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // Locale.ROOT makes the upper-casing independent of the device language, so
                // locale-specific rules such as the Turkish dotless i do not change the values.
                name = Build.DEVICE.uppercase(Locale.ROOT)
                model = Build.MODEL.uppercase(Locale.ROOT)
                manufacture = Build.MANUFACTURER.uppercase(Locale.ROOT)
                version = Build.VERSION.RELEASE.uppercase(Locale.ROOT)
                os = "android"
                token = preference.firebaseToken
            }
            login = preference.locationDetail
        }
        authViewModel.otpVerifyAPI(authRequestModel)
    }

    /**
     * Passing the activity ties Firebase's callbacks to that activity's lifecycle.
     */
    internal fun sendVerificationCode(mobile: String) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                mobile,
                TIME_OUT.toLong(),
                TimeUnit.SECONDS,
                requireActivity(),
                mCallback!!
            )
    }

    private fun SigninWithPhone(credential: PhoneAuthCredential) {

        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (!isAdded) return@addOnCompleteListener
                if (task.isSuccessful) {
                    // The call starts before the observer is attached; LiveData still hands the
                    // latest value to an observer added later.
                    apiRequestParamsAndApiCall()
                    // The server's answer to the code: a user with a profile goes on to the app,
                    // a new one gets the default profile first.
                    if (!authViewModel.userDetailResponse.hasActiveObservers()) {
                        authViewModel.userDetailResponse.observe(viewLifecycleOwner, Observer { response ->
                            if (response == null) {
                                toast(R.string.something_went_wrong)
                                return@Observer
                            }
                            if (response.status) {
                                // A true status is taken to carry a non-null object with token and
                                // user.
                                preference.userToken = response.`object`!!.authToken
                                preference.userId = response.`object`!!.user.userId
                                // An empty country marks a profile that is not set up yet, which
                                // gets the default sign-up instead.
                                if (response.`object`!!.user.country.isNotEmpty()) {
                                    preference.userDetail = response.`object`?.user
                                    startActivity(Intent(lifecycleActivity, MainActivity::class.java).putExtra("isHost", false))
                                    lifecycleActivity?.finish()
                                } else defaultDataSet()
                            } else toast(response.message)
                        })
                    }
                } else {
                    toast("InCorrect OTP")
                }
            }
    }

    private fun startFirebaseLogin() {
        auth = FirebaseAuth.getInstance()
        mCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // A failure is only logged; isOTPSent stays false, so confirming shows "InCorrect
                // OTP".
                Log.d("FirebaseException", e.toString())
            }

            override fun onCodeSent(
                s: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken
            ) {
                super.onCodeSent(s, forceResendingToken)
                // s is the verification ID that SigninWithPhone later needs for getCredential.
                verificationCode = s
                Log.d("verificationCode", verificationCode)
                toast("Code Sent")
                isOTPSent = true
            }
        }
    }

    /**
     * Registers a placeholder profile for a new user, then opens MainActivity once the server
     * accepts it.
     */
    internal fun defaultDataSet(){
        // A thisYear of 2040 gives the birth year "2022", which matches the fixed age of 18 sent
        // alongside it.
        var age = (thisYear - 18).toLong()

        authViewModel.signUpAPI(AuthRequestModel(country= country, age = 18, bio = "", name = "MitUser", birthYear = age.toString(), profileImage = "user/default.png"))

        // The same guard as in SigninWithPhone keeps one observer even if this runs more than
        // once.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers()) {
            authViewModel.userDetailSignUPResponse.observe(viewLifecycleOwner, object : Observer<JsonObjectResponse<UserDetailModel>> {
                override fun onChanged(response: JsonObjectResponse<UserDetailModel>?) {
                    // A null response gets the generic error, while a false status shows the
                    // server's message.
                    if (response != null) {
                        if (response.status) {
                            preference.userDetail = response.`object`?.user
                            startActivity(Intent(lifecycleActivity, MainActivity::class.java).putExtra("isHost", false))
                            lifecycleActivity?.finish()

                        } else toast(response.message)
                    } else toast(R.string.something_went_wrong)
                }

            })
        }

    }
}
