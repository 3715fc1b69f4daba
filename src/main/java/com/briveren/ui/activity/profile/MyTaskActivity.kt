/*
 * Inflates the task layout through data binding and sets itself as the binding's presenter. Its
 * click handler is empty, so clicks routed to it have no effect.
 */
package com.briveren.ui.activity.profile

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.briveren.R
import com.briveren.databinding.ActivityMyTaskBinding
import com.briveren.duocall.activities.BaseDuoCallActivity

class MyTaskActivity : BaseDuoCallActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMyTaskBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@MyTaskActivity, R.layout.activity_my_task
        )
        binding.presenter = this
    }

    override fun onClick(v: View?) {
    }
}
