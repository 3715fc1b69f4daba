/*
 * Shows the chat party layout and does nothing else: it has no binding, no listeners and no data.
 */
package com.briveren.ui.activity.live

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.briveren.R

class ChatPartyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_party)
    }
}
