/*
 * Collects a new user's profile and sends it through signUpAPI. The birth-year spinner offers
 * years from eighteen to a hundred years back, and its selection drives the age label. The gender
 * buttons store "m" or "f" in gender and restyle themselves. onClick validates the nickname and
 * gender, then sends the name, gender, country, birth year and the age derived from it. The
 * observed userDetailSignUPResponse stores the returned user and moves on to MainActivity as a
 * non-host.
 */
package com.briveren.ui.fragment.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briveren.R
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentRegisterUserBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.ui.activity.MainActivity
import com.briveren.viewModels.AuthViewModel
import java.util.Calendar

/**
 * A new user's profile: nickname, gender, country and birth year (the age follows from it) go to
 * the server (signUpAPI), then the user lands on MainActivity.
 */
class RegisterUserFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentRegisterUserBinding
    private lateinit var authViewModel: AuthViewModel
    /**
     * Read once when the fragment is created; the year list and every age computed here use this
     * same value.
     */
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Newest year first: with thisYear Y the entries run Y-18, Y-19 … Y-100, which is 83 entries,
     * so position 0 is the youngest age allowed.
     */
    private val years = (thisYear - 18 downTo thisYear - 100).map { it.toString() }
    /**
     * Empty until a gender button is tapped; isValidForm treats empty as not yet chosen.
     */
    private var gender = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, container, false)
        binding.presenter = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        // Shows the user id already held in preferences; this fragment reads it but never sets it.
        binding.tvID.text = "ID: " + preference.userId
        binding.spinnerYear.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years)
        binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Age is thisYear minus the chosen year. Position 0 gives 18 and the last position
                // gives 100.
                binding.tvAge.text = (thisYear - years[position].toInt()).toString()
            }

            // Nothing to reset; the label keeps the last age shown.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        authViewModel.userDetailSignUPResponse.observe(viewLifecycleOwner, Observer { response ->
            hideDialog()
            if (response == null) {
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (response.status) {
                // Only the user detail is stored here; the token, id and host flag in preferences
                // are not touched by this fragment.
                preference.userDetail = response.getObject()?.user
                startActivity(Intent(lifecycleActivity, MainActivity::class.java).putExtra("isHost", false))
                lifecycleActivity?.finish()
            } else {
                toast(response.message)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnMale -> selectGender("m")
            R.id.btnFemale -> selectGender("f")
            R.id.btnLogin -> if (isValidForm()) {
                // The selected entry is one of the years strings, so toInt parses it. The same
                // number is sent as birthYear text and used for the Long age, e.g. Y-25 gives age
                // 25.
                val birthYear = binding.spinnerYear.selectedItem.toString().toInt()
                showDialog()
                authViewModel.signUpAPI(AuthRequestModel(
                    name = binding.etNickName.text.toString().trim(),
                    gender = gender,
                    country = binding.ccpCountryName.selectedCountryName,
                    birthYear = birthYear.toString(),
                    age = (thisYear - birthYear).toLong()))
            }
        }
    }

    private fun selectGender(selected: String) {
        gender = selected
        // Both buttons are restyled on every tap, so afterwards exactly one shows the pink
        // selected look and the other the white one.
        for ((button, value) in listOf(binding.btnMale to "m", binding.btnFemale to "f")) {
            button.setBackgroundResource(if (value == selected) R.drawable.btn_round_pinkbg else R.drawable.btn_round_whitebg)
            button.setTextColor(if (value == selected) Color.WHITE else Color.parseColor("#7500B1"))
        }
    }

    private fun isValidForm(): Boolean {
        // The nickname is checked first, and the gender only once the nickname is filled. A
        // nickname of only spaces counts as empty.
        if (binding.etNickName.text.trim().isEmpty()) {
            binding.etNickName.error = "Please enter your nickname"
            return false
        } else if (gender.isEmpty()) {
            toast("Please select your gender")
            return false
        }
        return true
    }
}
