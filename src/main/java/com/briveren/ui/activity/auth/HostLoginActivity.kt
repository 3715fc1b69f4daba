/*
 * Signs a host in with a user id and password. The login button validates the form, shows the
 * progress dialog and calls hostLoginAPI. The reply comes back through the view model's
 * userDetailResponse, whose observer hides the dialog. On success it stores the token, user id,
 * user detail and isHost, then opens MainActivity; otherwise it shows the server's message.
 */
package com.briveren.ui.activity.auth

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityHostLoginBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.ui.activity.MainActivity
import com.briveren.viewModels.AuthViewModel

/**
 * Sign-in of a host by user id and password through the server. The host's token, user id and
 * user are stored with isHost, and the host lands on MainActivity.
 */
class HostLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityHostLoginBinding
    private lateinit var authViewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_host_login)
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        binding.ivBack.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener {
            // The dialog is shown only when a request is sent, and the observer hides it on every
            // reply, including null.
            if (isValidForm()) {
                showDialog()
                // The user id is trimmed, but the password is sent exactly as typed, spaces
                // included.
                authViewModel.hostLoginAPI(AuthRequestModel(
                    userId = binding.etUserId.text.toString().trim(),
                    password = binding.etPassword.text.toString()))
            }
        }
        authViewModel.userDetailResponse.observe(this, Observer { response ->
            hideDialog()
            // A null reply gets the generic error toast, and nothing is stored.
            if (response == null) {
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (response.status) {
                preference.userToken = response.getObject()!!.authToken
                preference.userId = response.getObject()!!.user.userId
                preference.userDetail = response.getObject()!!.user
                preference.isHost = true
                startActivity(Intent(this, MainActivity::class.java))
                // finishAffinity also closes the sign-in screens beneath, so Back from
                // MainActivity does not return here.
                finishAffinity()
            } else {
                toast(response.message)
            }
        })
    }

    private fun isValidForm(): Boolean {
        // The fields are checked in order and only the first empty one gets an error. A user id of
        // only spaces counts as empty; the password is not trimmed.
        if (binding.etUserId.text.trim().isEmpty()) {
            binding.etUserId.error = "Please enter user id"
            return false
        } else if (binding.etPassword.text.isEmpty()) {
            binding.etPassword.error = "Please enter password"
            return false
        }
        return true
    }
}
