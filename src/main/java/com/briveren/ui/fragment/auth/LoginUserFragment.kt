/*
 * Runs the sign-in screen. It checks the typed mobile number and signs the user in through Google
 * or Facebook, then sends the result to the backend through AuthViewModel. onActivityCreated loads
 * the country list from an asset JSON, sets up the Google client and registers the Facebook
 * callback. Both sign-in results come back through onActivityResult, split by request code. Each
 * path fills the shared social* fields and then calls apiCall, which posts the social id and
 * device details. If the returned user has no country, defaultDataSet signs up with default values
 * before MainActivity opens.
 */
package com.briveren.ui.fragment.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentLoginUserBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.modelClasses.responseModel.UserDetailModel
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
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the TextWatcher for the mobile field and as the click listener for the Google and
 * Facebook icons.
 */
class LoginUserFragment : BaseFragment(), TextWatcher, View.OnClickListener {

    private lateinit var binding: FragmentLoginUserBinding
    private lateinit var authViewModel: AuthViewModel
    private var age: Long = 0
    /**
     * Filled in step with countryDialCodeList, so the same index in both lists refers to the same
     * asset entry.
     */
    private var countryShortList: ArrayList<String> = ArrayList<String>()
    private var countryDialCodeList: ArrayList<String> = ArrayList<String>()
    private var callBackManager: CallbackManager? = null
    /**
     * The social* fields are written by the Facebook and Google handlers and read later by apiCall
     * and defaultDataSet, so they keep values from an earlier attempt until overwritten.
     */
    private var socialType: String? = null
    private var socialId: String? = null
    private var socialName: String? = null
    private var socialEmail: String? = null
    private var socialDob: String? = null
    /**
     * Marks the Google result in onActivityResult; any other request code is handed to the
     * Facebook CallbackManager.
     */
    private val RC_SIGN_IN = 9001
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Stays empty if the device country code matches no asset entry; defaultDataSet sends it as
     * the country.
     */
    private var socialCountry: String = ""

    /**
     * Read once when the fragment is constructed, and used only to derive the default birth year.
     */
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_user, container, false)
        // Hands this fragment to the layout binding as its presenter.
        binding.setPresenter(this)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.etMobileNo.addTextChangedListener(this)
        // Clears the hint while the field has focus and restores the placeholder when focus
        // leaves.
        binding.etMobileNo.onFocusChangeListener =
            View.OnFocusChangeListener { _, focused -> binding.etMobileNo.hint = if (focused) "" else getString(R.string._000_000_000) }
        Constant.getDeviceCountryCode(requireContext())
        // Keeps an existing ViewModel if this runs again on the same fragment instance.
        if (!::authViewModel.isInitialized) {
            authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        }
        try {
            // The !! requires a non-null asset string; only JSONException is caught below.
            val obj = JSONObject(Constant.readJSONFromAsset(requireActivity())!!)
            val userArray = obj.getJSONArray("country")
            val n = userArray.length()
            // Each entry appends its code and dial_code at the same index. If the entry's code
            // equals the device country code, its name becomes socialCountry; when several entries
            // match, the last one wins.
            for (i in 0 until n) {
                countryShortList.add(userArray.getJSONObject(i).getString("code"))
                countryDialCodeList.add(userArray.getJSONObject(i).getString("dial_code"))
                val code = Constant.getDeviceCountryCode(requireContext())
                if (code == userArray.getJSONObject(i).getString("code")) {
                    socialCountry = userArray.getJSONObject(i).getString("name")
                }
            }
        } catch (e: JSONException) {
            // A malformed entry ends the loop here, and the lists keep only the entries read
            // before it.
            e.printStackTrace()
        }
        binding.spinnerCountryCode.registerCarrierNumberEditText(binding.etMobileNo)
        binding.spinnerCountryCode.showFlag(false)
        // Validates the mobile number; errors are shown on the field
        binding.btnNext.setOnClickListener { isValidMobile() }

        // Must exist before registerCallback below and before onActivityResult forwards results to
        // it, which it does through !!.
        callBackManager = CallbackManager.Factory.create()
        //Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.web_client_id)).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Only logs whether a valid Facebook token is present; sign-in does not depend on it.
        if (isLoggedIn) {
            Log.d("LoggedIn? :", "YES")
        } else {
            Log.d("LoggedIn? :", "NO")
        }
        // The callback is registered on the LoginManager singleton; on success, the token and user
        // id go to getUserProfile.
        LoginManager.getInstance().registerCallback(callBackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d("TAG", "Success Login")
                val mAccessToken = loginResult.accessToken
                getUserProfile(mAccessToken, loginResult.accessToken.userId)
            }

            override fun onCancel() {
                toast("Login Cancelled")
            }

            override fun onError(error: FacebookException) {
                toast(error.message)
            }
        })
    }

    override fun beforeTextChanged(str: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * The button turns white once the trimmed text reaches 8 characters: "1234567" leaves it pink,
     * "12345678" makes it white. This is the same limit isValidMobile uses.
     */
    override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
        val mobile = binding.etMobileNo.text.toString()
        if (mobile.trim().length >= 8) {
            binding.btnNext.setBackgroundResource(R.drawable.btn_round_whitebg)
        } else {
            binding.btnNext.setBackgroundResource(R.drawable.btn_round_pinkbg)
        }
    }

    override fun afterTextChanged(str: Editable) {
    }

    /**
     * Blank-only input such as "   " is not empty, so it gets the second message because it trims
     * to length 0.
     */
    fun isValidMobile(): Boolean {

        if (binding.etMobileNo.text.isEmpty()) {
            binding.etMobileNo.error = "Please enter mobile number"
            return false
        } else if (binding.etMobileNo.text.toString().trim().length < 8) {
            binding.etMobileNo.error = "Please enter valid mobile number"
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; ids other than the two icons are ignored.
        when (v!!.id) {
            R.id.ivGoogle -> {
                signInGoogle()
            }
            R.id.ivfb -> {
                // The result returns through onActivityResult to callBackManager, which then calls
                // the callback registered in onActivityCreated.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, listOf("public_profile", "email"))
            }
        }
    }

    //Get User's Facebook Profile
    private fun getUserProfile(currentAccessToken: AccessToken?, userId: String) {
        val parameters = Bundle()
        // Only id and name are requested, so the Facebook path never sets socialEmail.
        parameters.putString("fields", "id,name")
        GraphRequest(
            currentAccessToken,
            "/$userId/",
            parameters,
            HttpMethod.GET,
            GraphRequest.Callback { response ->
                val jsonObject = response.jsonObject
                // A missing JSON body shows a toast and stops here, so no backend call is made.
                if (jsonObject == null) {
                    toast(R.string.something_went_wrong)
                    return@Callback
                }
                // If "id" is absent, socialId keeps its previous value (null on a first attempt),
                // and apiCall still runs with it.
                if (jsonObject.has("id")) {
                    try {
                        socialId = jsonObject.getString("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    Log.i("Facebook Id: ", socialId.toString())
                } else
                    Log.i("Facebook Id: ", "Not exists")

                // The name falls back to "MitUser" both when the field is missing and when reading
                // it fails.
                if (jsonObject.has("name")) {
                    try {
                        socialName = jsonObject.getString("name")
                    } catch (e: JSONException) {
                        socialName = "MitUser"
                        e.printStackTrace()
                    }
                    Log.i("Facebook Name: ", socialName!!)
                } else {
                    socialName = "MitUser"
                    Log.i("Facebook Name: ", "Not exists")
                }
                socialType = "facebook"
                // Without a network connection only a toast is shown and the sign-in result is not
                // sent.
                if (NetworkUtility.isNetworkConnected(requireContext())) {
                    apiCall()
                } else {
                    toast(R.string.net_check)
                }
            }).executeAsync()
    }

    // Routes Google or Facebook sign-in results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {

            callBackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        // The superclass is called after the result has been routed.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private val isLoggedIn: Boolean
        get() {
            val accessToken = AccessToken.getCurrentAccessToken()
            // Valid only when a current Facebook token exists and has not expired.
            return accessToken != null && !accessToken.isExpired
        }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        // The result arrives in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Throws ApiException when sign-in failed; the catch below only logs the status code,
            // so the user sees no message.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken: String
            socialId = account?.id ?: ""
            Log.i("Google ID", socialId!!)

            val personName: String = account?.givenName ?: ""
            Log.i("Google First Name", personName)

            val personSurName: String = account?.familyName ?: ""
            Log.i("Google Last Name", personSurName)

            if (personName.isNotEmpty())
                // Both parts are trimmed and joined with a space: " Ann " and "Lee" give "Ann
                // Lee", while an empty surname leaves a trailing space, "Ann ". An empty given
                // name yields "MitUser" even if a surname exists.
                socialName = personName.trim { it <= ' ' } + " " + personSurName.trim { it <= ' ' }
            else
                socialName = "MitUser"

            socialEmail = account?.email ?: ""
            Log.i("Google Email", socialEmail!!)

            val personPhoto = account?.photoUrl
            Log.i("Google Profile Pic URL", personPhoto.toString())

            // The ID token is only logged as received or none; it is not added to the request.
            idToken = account?.idToken ?: ""
            Log.i("Google ID Token", if (idToken.isEmpty()) "none" else "received")
            socialType = "google"
            if (NetworkUtility.isNetworkConnected(requireContext())) {
                apiCall()
            } else {
                toast(R.string.net_check)
            }

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("ContentValues", "signInResult:failed code=" + e.statusCode)
        }
    }

    fun signOut() {
        // The completion listener is empty, so neither success nor failure is reported.
        mGoogleSignInClient!!.signOut().addOnCompleteListener(requireActivity(), OnCompleteListener<Void> { })
    }

    fun revokeAccess() {
        mGoogleSignInClient!!.revokeAccess().addOnCompleteListener(requireActivity(), OnCompleteListener<Void> { })
    }

    fun fbSignOut() {
        LoginManager.getInstance().logOut()

    }

    private fun apiCall() {
        // The progress dialog is hidden only in the observer below.
        showDialog()
        var authRequestModel = AuthRequestModel()
        var device = AuthRequestModel.Device()
        var social = AuthRequestModel.Social()
        // ANDROID_ID is sent as the device id. Locale.ROOT below keeps uppercasing independent of
        // the device language.
        device.id = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        device.name = Build.DEVICE.uppercase(Locale.ROOT)
        device.model = Build.MODEL.uppercase(Locale.ROOT)
        device.manufacture = Build.MANUFACTURER.uppercase(Locale.ROOT)
        device.version = Build.VERSION.RELEASE.uppercase(Locale.ROOT)
        device.os = "Android"
        device.token = preference.firebaseToken
        social.id = socialId
        social.socialType = socialType
        authRequestModel.device = device
        authRequestModel.social = social
        authViewModel.socialAPI(authRequestModel)

        // The guard prevents stacking a second observer when apiCall runs again. Because the
        // observer is tied to viewLifecycleOwner, it is removed when the view is destroyed, and
        // the guard then allows a new one.
        if (!authViewModel.socialDetailResponse.hasActiveObservers()) {
            authViewModel.socialDetailResponse.observe(viewLifecycleOwner, object : Observer<JsonObjectResponse<UserDetailModel?>?> {
                override fun onChanged(response: JsonObjectResponse<UserDetailModel?>?) {
                    hideDialog()
                    if (response != null) {
                        if (response.status) {
                            // The token and user id are stored before the country check, so they
                            // are saved on both branches. The !! throws if status is true but
                            // object is null.
                            preference.userToken = (response.`object`!!.authToken)
                            preference.userId = (response.`object`?.user?.userId)
                            // A user with a country is saved and MainActivity replaces the host
                            // activity. An empty country leads to the default sign-up in
                            // defaultDataSet.
                            if (response.`object`!!.user.country.isNotEmpty()) {
                                preference.userDetail = (response.`object`?.user)
                                startActivity(Intent(lifecycleActivity, MainActivity::class.java))
                                lifecycleActivity?.finish()
                            } else {
                                defaultDataSet()
                            }
                        } else {
                            toast(response.message)
                        }
                    } else {
                        toast(R.string.something_went_wrong)
                    }
                }

            })
        }
    }

    private fun defaultDataSet() {
        // The age is fixed at 18 and the birth year is derived as thisYear minus 18, so the two
        // always agree.
        val yearDiff = 18
        val userBirthYear = thisYear - yearDiff
        val userRequestDataModel = AuthRequestModel(
            name = socialName,
            country = socialCountry,
            birthYear = userBirthYear.toString(),
            age = yearDiff.toLong(),
            gender = "",
            profileImage = "user/default.png"
        )
        // The request carries socialName and socialCountry, an empty gender and a fixed default
        // image path.
        authViewModel.signUpAPI(userRequestDataModel)
        // Uses the same single-observer guard as apiCall, tied to the view lifecycle.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers()) {
            authViewModel.userDetailSignUPResponse.observe(viewLifecycleOwner, object : Observer<JsonObjectResponse<UserDetailModel?>?> {
                override fun onChanged(response: JsonObjectResponse<UserDetailModel?>?) {
                    if (response != null) {
                        if (response.status) {
                            preference.userDetail = (response.`object`?.user)
                            // Opens MainActivity with isHost set to false and finishes the host
                            // activity.
                            startActivity(Intent(lifecycleActivity, MainActivity::class.java).putExtra("isHost", false))
                            lifecycleActivity?.finish()
                        } else {
                            toast(response.message)
                        }
                    } else {
                        toast(R.string.something_went_wrong)
                    }
                }

            })
        }
    }

}
