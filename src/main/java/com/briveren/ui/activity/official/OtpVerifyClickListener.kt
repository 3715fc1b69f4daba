/*
 * Sends the host request only after the picture, if there is one, has finished uploading to
 * storage, so a request with a picture key follows a completed upload.
 */
package com.briveren.ui.activity.official

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.briveren.R
import com.briveren.utils.Constant

/**
 * The Verify button of the OTP dialog: uploads the picked picture, if any, to the media store
 * with the given access, then sends the host request with the picture's key and the OTP.
 */
class OtpVerifyClickListener(
    private val activity: ApplyHostActivity,
    private val dialog: Dialog,
    private val acl: CannedAccessControlList,
    private val etOtp: EditText
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val otp = etOtp.text.toString().trim()
        dialog.dismiss()
        val file = activity.bitmaps?.let { activity.bitmapToFile(it) }
        // No picture, or one that bitmapToFile could not write, sends the request at once with an
        // empty key.
        if (file == null) {
            activity.apiCall("", otp)
            return
        }
        activity.showDialog()
        // The user id and the time are joined with no separator: user u12 at 1000 ms gives the
        // prefix, then user/u121000.jpg.
        val key = Constant.devS3Prefix + "user/" + activity.preference.userId + System.currentTimeMillis() + ".jpg"
        activity.transferUtility.upload(Constant.BucketName, key, file, acl)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    // Only COMPLETED sends the request; every other state is ignored here.
                    if (state == TransferState.COMPLETED) activity.apiCall(key, otp)
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                override fun onError(id: Int, ex: Exception) {
                    // Hides the progress shown before the upload, as no request follows.
                    activity.hideDialog()
                    activity.toast(R.string.something_went_wrong)
                }
            })
    }
}
