/*
 * Shows the top-up layout with plain setContentView, with no data binding and no listeners.
 */
package com.briveren.ui.activity.profile

import android.os.Bundle

import com.briveren.R
import com.briveren.duocall.activities.BaseDuoCallActivity

class TopUpActivity : BaseDuoCallActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up)
    }
}
