package com.briveren.ui.activity.pk

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briveren.R
import com.briveren.base.BaseActivity
import com.briveren.databinding.DialogPkRequestBinding
import com.briveren.modelClasses.requestModel.PkRequestModel
import com.briveren.viewModels.PkViewModel

/**
 * A PK request that reaches the challenged user: the extras of the "pk" push that open the screen
 * (action "pk", actionId, senderName, startTime, as NotificationService puts them), or its
 * "broadCast" local broadcast while the screen lives, show dialog_pk_request; accept and decline
 * answer the request actionId (pkAnswerAPI) and show the server's reply.
 */
class PkRequestDialog private constructor(private val activity: BaseActivity) : BroadcastReceiver(),
    LifecycleEventObserver {
    private val pkViewModel = ViewModelProvider(activity).get(PkViewModel::class.java)

    companion object {
        /** Shows the request of the screen's intent, and those broadcast until the screen is destroyed. */
        fun listen(activity: BaseActivity) {
            val requests = PkRequestDialog(activity)
            LocalBroadcastManager.getInstance(activity).registerReceiver(requests, IntentFilter("broadCast"))
            activity.lifecycle.addObserver(requests)
            val staleAnswer = requests.pkViewModel.pkAnswerResponse.value
            requests.pkViewModel.pkAnswerResponse.observe(activity) {
                if (staleAnswer != null && it === staleAnswer) return@observe
                if (it == null) activity.toast(R.string.something_went_wrong) else activity.toast(it.message)
            }
            if (activity.intent.getStringExtra("pkAnswered") != activity.intent.getStringExtra("actionId")) {
                requests.onReceive(activity, activity.intent)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra("actionId")
        if (intent.getStringExtra("action") != "pk" || id == null) return
        val binding = DialogPkRequestBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.tvPK.text = "${intent.getStringExtra("senderName")} challenges you to a PK at ${intent.getStringExtra("startTime")}"
        binding.btnAccept.setOnClickListener { answer(dialog, id, true) }
        binding.btnDecline.setOnClickListener { answer(dialog, id, false) }
        dialog.show()
    }

    private fun answer(dialog: Dialog, id: String, accepted: Boolean) {
        dialog.dismiss()
        activity.intent.putExtra("pkAnswered", id)
        pkViewModel.pkAnswerAPI(PkRequestModel(_id = id, accepted = accepted))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
    }
}
