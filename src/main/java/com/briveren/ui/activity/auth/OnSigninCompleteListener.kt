package com.briveren.ui.activity.auth

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.ui.activity.MainActivity
import com.briveren.viewModels.AuthViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * Carries the phone sign-in on: once the number is verified, the code goes to the server
 * (apiRequestParamsAndApiCall), and its reply is read as the social sign-in reads its own: token,
 * user id and user are stored, and a new user (empty country) is signed up first.
 */
class OnSigninCompleteListener(private val activity: OTPVerifyActivity) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            activity.toast("InCorrect OTP")
            return
        }
        val authViewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        activity.apiRequestParamsAndApiCall()
        if (!authViewModel.userDetailResponse.hasActiveObservers()) {
            authViewModel.userDetailResponse.observe(activity, Observer { response ->
                if (response == null) {
                    activity.toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (response.status) {
                    activity.preference.userToken = response.getObject()!!.authToken
                    activity.preference.userId = response.getObject()!!.user.userId
                    if (response.getObject()!!.user.country.isNotEmpty()) {
                        activity.preference.userDetail = response.getObject()!!.user
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finishAffinity()
                    } else {
                        activity.defaultDataSet()
                    }
                } else {
                    activity.toast(response.message)
                }
            })
        }
    }
}
