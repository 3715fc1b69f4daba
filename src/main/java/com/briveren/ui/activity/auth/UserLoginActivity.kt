/*
 * Drives the login screen, which offers three sign-in paths: a mobile number sent for an OTP,
 * Facebook login, and Google Sign-In. The mobile path validates the number, calls the view model's
 * OTP API and opens the OTP screen with the number. Both social paths fill the shared socialId,
 * socialName and socialType fields and then call apiCall, which sends device and social data. When
 * the returned user has no country, defaultDataSet signs them up with fixed defaults. Each
 * view-model LiveData gets one observer, added on first use, which hides the progress dialog,
 * shows errors and moves on to MainActivity.
 */
package com.briveren.ui.activity.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.briveren.R
import com.briveren.apiservices.NetworkUtility
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityUserLoginBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.ui.activity.MainActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.AuthViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import es.dmoral.toasty.Toasty
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class UserLoginActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityUserLoginBinding
    lateinit var authViewModel: AuthViewModel
    private lateinit var callBackManager: CallbackManager
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Filled in parallel from the country asset, so index i in both lists refers to the same
     * country entry.
     */
    private val countryShortList = ArrayList<String>()
    private val countryDialCodeList = ArrayList<String>()
    /**
     * Request code for the Google sign-in intent; onActivityResult uses it to tell Google results
     * apart from Facebook ones.
     */
    private val RC_SIGN_IN = 9001
    private var socialName: String = ""
    /**
     * socialType, socialEmail and socialId are set by the Facebook or Google handler before
     * apiCall reads them; only the Google path sets socialEmail.
     */
    private var socialType: String? = null
    private var socialEmail: String? = null
    private var socialId: String? = null
    /**
     * Holds the name of the country whose code matches the device's country code; it stays "" if
     * nothing matches or parsing fails, and defaultDataSet later sends it as the signup country.
     */
    private var socialCountry: String = ""
    /**
     * Read once when the activity is constructed; defaultDataSet subtracts 18 from it to get the
     * default birth year.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_login)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivfb.setOnClickListener(this)
        binding.ivGoogle.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        // Clears the placeholder while the field has focus and restores it when focus leaves.
        binding.etMobileNo.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.etMobileNo.hint = ""
            } else {
                binding.etMobileNo.hint = getString(R.string._000_000_000)
            }
        }

        // The field is public lateinit, so a view model is only created here when nothing has
        // assigned one yet.
        if (!::authViewModel.isInitialized) {
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }

        // Each entry of the asset's "country" array adds its code and dial_code to the lists. If
        // several entries match the device code, the last match wins. A JSONException stops the
        // loop, leaving the lists and socialCountry with whatever was read before it.
        try {
            val obj = JSONObject(Constant.readJSONFromAsset(this)!!)
            val contacts = obj.getJSONArray("country")
            for (i in 0 until contacts.length()) {
                countryShortList.add(contacts.getJSONObject(i).getString("code"))
                countryDialCodeList.add(contacts.getJSONObject(i).getString("dial_code"))
                if (Constant.getDeviceCountryCode(this) == contacts.getJSONObject(i).getString("code")) {
                    socialCountry = contacts.getJSONObject(i).getString("name")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Links the phone field to the country code picker, whose selectedCountryCode later
        // prefixes the number with "+".
        binding.spinnerCountryCode.registerCarrierNumberEditText(binding.etMobileNo)
        binding.spinnerCountryCode.showFlag(false)

        // Must exist before the Facebook callback is registered and before onActivityResult
        // forwards results to it.
        callBackManager = CallbackManager.Factory.create()

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .build()

        // The client asks for an ID token for the web client id and for the email; signInGoogle
        // uses it to build the sign-in intent.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // Only logs whether a valid Facebook token already exists; neither branch changes the
        // flow.
        if (isLoggedIn()) {
            Log.d("LoggedIn? :", "YES")
        } else {
            Log.d("LoggedIn? :", "NO")
        }

        // Facebook results reach this callback through callBackManager in onActivityResult. On
        // success it fetches the profile for the token's user id; cancel and error only show a
        // toast.
        LoginManager.getInstance().registerCallback(
            callBackManager, object : FacebookCallback<LoginResult> {
                @SuppressLint("LogNotTimber")
                override fun onSuccess(loginResult: LoginResult) {
                    Log.d("TAG", "Success Login")
                    getUserProfile(
                        loginResult.accessToken,
                        loginResult.accessToken.userId
                    )
                }

                override fun onCancel() {
                    toast("Login Cancelled")
                }

                override fun onError(exception: FacebookException) {
                    toast(exception.message)
                }
            })

        binding.etMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Uses the same trimmed length of 8 as isValidMobile, so a white button means the Next
            // tap will pass validation; for example " 1234567 " trims to 7 characters and stays
            // pink.
            override fun afterTextChanged(et: Editable?) {
                val s = et.toString()
                if (s.trim().length >= 8) {
                    binding.btnNext.setBackgroundResource(R.drawable.btn_round_whitebg)
                } else {
                    binding.btnNext.setBackgroundResource(R.drawable.btn_round_pinkbg)
                }
            }
        })
    }

    /**
     * Counts characters, not digits: "123-4567" has length 8 and passes, even though only 7 digits
     * are sent later.
     */
    private fun isValidMobile(): Boolean {
        if (binding.etMobileNo.text.isEmpty()) {
            binding.etMobileNo.error = "Please enter mobile number"
            return false
        } else if (binding.etMobileNo.text.toString().trim().length < 8) {
            binding.etMobileNo.error = "Please enter valid mobile number"
            return false
        }
        return true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> if (isValidMobile()) {
                showDialog()
                // The mobile keeps only digits before parsing, so "98 765-4321" becomes
                // 9876543210L, and the country code becomes "+" plus the picker's code.
                authViewModel.otpGenerateAPI(
                    AuthRequestModel(
                        countryCode = "+" + binding.spinnerCountryCode.selectedCountryCode.toString(),
                        mobile = binding.etMobileNo.text.trim().toString().filter { it.isDigit() }.toLong()
                    )
                )
                // The observer is added only on the first tap, so later taps reuse it instead of
                // stacking duplicates; it stays bound to this activity's lifecycle.
                if (!authViewModel.baseResponse.hasActiveObservers()) {
                    authViewModel.baseResponse.observe(this, Observer { response ->
                        hideDialog()
                        if (response == null) {
                            toast(R.string.something_went_wrong)
                            return@Observer
                        }
                        if (response.status) {
                            Constant.hideKeyboard(this@UserLoginActivity)
                            // Passes the code, the digits as a Long, and both joined as text, for
                            // example "+91" and "9876543210" giving "+919876543210".
                            startActivity(
                                Intent(
                                    this@UserLoginActivity,
                                    OTPVerifyActivity::class.java
                                ).putExtra(
                                    "countryCode",
                                    "+" + binding.spinnerCountryCode.selectedCountryCode.toString()
                                ).putExtra(
                                    "mobile",
                                    binding.etMobileNo.text.trim().toString().filter { it.isDigit() }.toLong()
                                ).putExtra(
                                    "mobileWithCode",
                                    "+" + binding.spinnerCountryCode.selectedCountryCode.toString() +
                                            binding.etMobileNo.text.trim().toString().filter { it.isDigit() }
                                )
                            )
                        } else toast(response.message)
                    })
                }
            }

            // Requests public_profile and email; the outcome comes back through onActivityResult
            // to the callback registered in onCreate.
            R.id.ivfb -> LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))

            R.id.ivGoogle -> signInGoogle()
        }
    }

    /**
     * Sends a Graph GET to "/<userId>/" asking only for id and name, so socialEmail is never set
     * on this path. The callback fills the social fields and calls apiCall when the network is up.
     */
    private fun getUserProfile(currentAccessToken: AccessToken, currentUserId: String) {
        val parameters = Bundle()
        parameters.putString("fields", "id,name")

        GraphRequest(
            currentAccessToken, "/" + currentUserId + "/", parameters, HttpMethod.GET,
            GraphRequest.Callback { response ->

                val profile = response.jsonObject ?: run {
                    // A response without a JSON body stops here and leaves the social fields
                    // unchanged.
                    toast(R.string.something_went_wrong)
                    return@Callback
                }

                // When "id" is absent, socialId keeps its previous value, which starts as null.
                if (profile.has("id")) {
                    try {
                        socialId = profile.getString("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    Log.i("Facebook Id: ", socialId.toString())
                } else {
                    Log.i("Facebook Id: ", "Not exists")
                }
                // Both a missing name and a failed read fall back to "MitUser", so defaultDataSet
                // sees an empty name only if Facebook returns "".
                if (profile.has("name")) {
                    try {
                        socialName = profile.getString("name")
                    } catch (e: JSONException) {
                        socialName = "MitUser"
                        e.printStackTrace()
                    }
                    Log.i("Facebook Name: ", socialName)
                } else {
                    socialName = "MitUser"
                    Log.i("Facebook Name: ", "Not exists")
                }
                socialType = "facebook"

                if (NetworkUtility.isNetworkConnected(this@UserLoginActivity)) {
                    apiCall()
                } else {
                    toast(R.string.net_check)
                }
            }
        ).executeAsync()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else
            callBackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * True only when a current Facebook token exists and has not expired.
     */
    private fun isLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        return accessToken != null && !accessToken.isExpired
    }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * getResult throws ApiException when sign-in fails, and that case is only logged. The name is
     * built from first and last names trimmed of whitespace and control characters, so " Ana "
     * with an empty last name becomes "Ana ". An empty first name gives "MitUser" even when a last
     * name exists. Missing id or email become "".
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            socialId = account?.id ?: ""
            Log.i("Google ID", socialId.toString())
            val firstName = account?.givenName ?: ""
            Log.i("Google First Name", firstName)
            val lastName = account?.familyName ?: ""
            Log.i("Google Last Name", lastName)
            if (firstName.isNotEmpty()) socialName =
                firstName.trim { it <= ' ' } + " " + lastName.trim { it <= ' ' } else socialName =
                "MitUser"
            socialEmail = account?.email ?: ""
            Log.i("Google Email", socialEmail.toString())
            Log.i("Google Profile Pic URL", account?.photoUrl.toString())
            socialType = "google"
            if (NetworkUtility.isNetworkConnected(this)) {
                apiCall()
            } else {
                toast(R.string.net_check)
            }
        } catch (e: ApiException) {
            Log.w("ContentValues", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * signOut, revokeAccess and fbSignOut end the Google or Facebook session; the Google
     * completion listeners do nothing.
     */
    fun signOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this, OnCompleteListener<Void?> { })
    }

    fun revokeAccess() {
        mGoogleSignInClient.revokeAccess()
            .addOnCompleteListener(this, OnCompleteListener<Void?> { })
    }

    fun fbSignOut() {
        LoginManager.getInstance().logOut()
    }

    @SuppressLint("HardwareIds")
    private fun apiCall() {
        showDialog()
        val model = AuthRequestModel()
        val device = AuthRequestModel.Device()
        val social = AuthRequestModel.Social()
        device.id = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        device.name = android.os.Build.DEVICE.uppercase(Locale.ROOT)
        device.model = android.os.Build.MODEL.uppercase(Locale.ROOT)
        device.manufacture = android.os.Build.MANUFACTURER.uppercase(Locale.ROOT)
        device.version = android.os.Build.VERSION.RELEASE.uppercase(Locale.ROOT)
        device.os = "android"
        device.token = preference.firebaseToken
        social.id = socialId
        social.socialType = socialType
        model.device = device
        model.social = social
        model.login = preference.locationDetail
        authViewModel.socialAPI(model)
        Toasty.info(this, "Please Wait").show()
        // The observer is added once. On success it stores the auth token and user id before
        // checking the profile.
        if (!authViewModel.socialDetailResponse.hasActiveObservers()) {
            authViewModel.socialDetailResponse.observe(this, Observer { response ->
                hideDialog()
                if (response == null) {
                    toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (response.status) {
                    preference.userToken = response.getObject()!!.authToken
                    preference.userId = response.getObject()?.user?.userId
                    println("user111111Id  " + preference.userId)
                    // A user with a country is stored and sent to MainActivity, and finishAffinity
                    // clears this task's activities so Back cannot return here; an empty country
                    // leads to defaultDataSet.
                    if (response.getObject()!!.user.country.isNotEmpty()) {
                        preference.userDetail = response.getObject()?.user
                        startActivity(
                            Intent(
                                this@UserLoginActivity,
                                MainActivity::class.java
                            )
                        )
                        finishAffinity()
                    } else {
                        defaultDataSet()
                    }
                } else {
                    toast(response.message)
                }
            })
        }
    }

    /**
     * Signs the user up with fixed defaults: age 18, birth year thisYear minus 18, empty gender, a
     * default image path and the device-matched country. An empty socialName becomes "MitUser"
     * plus the id, for example "MitUser123" for id "123".
     */
    private fun defaultDataSet() {
        val year = thisYear - 18
        val nickname = if (socialName.isEmpty()) "MitUser$socialId" else socialName
        authViewModel.signUpAPI(
            AuthRequestModel(
                country = socialCountry,
                age = 18L,
                gender = "",
                name = nickname,
                birthYear = year.toString(),
                profileImage = "user/default.png"
            )
        )
        // Added once like the other observers. On success it stores the returned user and goes to
        // MainActivity, clearing the task with finishAffinity.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers()) {
            authViewModel.userDetailSignUPResponse.observe(this, Observer { response ->
                if (response == null) {
                    toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (response.status) {
                    preference.userDetail = response.getObject()?.user
                    println("user111111Id2  " + preference.userId)
                    startActivity(Intent(this@UserLoginActivity, MainActivity::class.java))
                    finishAffinity()
                } else {
                    toast(response.message)
                }
            })
        }
    }

}
