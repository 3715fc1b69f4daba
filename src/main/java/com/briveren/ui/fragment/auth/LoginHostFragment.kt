/*
 * Signs a host in. The login button reaches onClick through the presenter, which checks the form,
 * shows the progress dialog and calls hostLoginAPI. The answer arrives through userDetailResponse,
 * observed for the view's lifetime. On success it stores the token, user id, user detail and the
 * host flag, then replaces the activity with MainActivity marked isHost; on failure it shows a
 * toast. hideDialog runs first on every answer, so the dialog opened in onClick is closed either
 * way.
 */
package com.briveren.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentLoginHostBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.ui.activity.MainActivity
import com.briveren.viewModels.AuthViewModel

/** The fragment form of HostLoginActivity: a host signs in by user id and password. */
class LoginHostFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentLoginHostBinding
    private lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_host, container, false)
        binding.presenter = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the observer below and onClick use one and the same view
        // model.
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        authViewModel.userDetailResponse.observe(viewLifecycleOwner, Observer { response ->
            hideDialog()
            if (response == null) {
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (response.status) {
                // All three stored values come from the one response object. The isHost flag set
                // just after is what SettingActivity's log-out resets to false.
                preference.userToken = response.getObject()!!.authToken
                preference.userId = response.getObject()!!.user.userId
                preference.userDetail = response.getObject()!!.user
                preference.isHost = true
                startActivity(Intent(lifecycleActivity, MainActivity::class.java).putExtra("isHost", true))
                // Finishing the hosting activity keeps Back from returning to this login form.
                lifecycleActivity?.finish()
            } else {
                toast(response.message)
            }
        })
    }

    override fun onClick(v: View?) {
        // Both the button id and the form check must pass; a failed check only marks a field and
        // sends nothing.
        if (v?.id == R.id.btnLogin && isValidForm()) {
            showDialog()
            authViewModel.hostLoginAPI(AuthRequestModel(
                userId = binding.etUserId.text.toString().trim(),
                password = binding.etPassword.text.toString()))
        }
    }

    private fun isValidForm(): Boolean {
        // Fields are checked in order and only the first empty one gets an error. A user id of
        // only spaces counts as empty; a password of spaces does not.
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
