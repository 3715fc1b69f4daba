/*
 * Inflates the VIP layout through data binding and passes itself as presenter with setPresenter.
 * Clicks that reach onClick are ignored because the handler is empty.
 */
package com.briveren.ui.activity.profile

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.briveren.R
import com.briveren.databinding.ActivityVIPBinding
import com.briveren.duocall.activities.BaseDuoCallActivity

class VIPActivity : BaseDuoCallActivity(), View.OnClickListener {
    private lateinit var binding: ActivityVIPBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@VIPActivity, R.layout.activity_v_i_p
        )
        binding.setPresenter(this)
    }

    override fun onClick(v: View?) {
    }
}
