package com.briveren.ui.activity.official

import android.Manifest
import android.view.View
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * The picture button of the host form: asks for the camera and storage permissions, then offers
 * camera or gallery; a permanent denial offers the app's settings instead.
 */
class PickerClickListener(private val activity: ApplyHostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) activity.showImagePickerOptions()
                    if (report.isAnyPermissionPermanentlyDenied) activity.showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }
}
