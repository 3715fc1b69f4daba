/*
 * Logs a failed write of the Caller node under the tag MakeUserOnlineFirebase1. A successful write
 * is silent, and the one object serves every write.
 */
package com.briveren.ui.activity.profile

import android.util.Log
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

/** The result of writing a call's Caller node (UserDetailActivity.makeUserOnlineFirebase). */
object CallerWriteListener : DatabaseReference.CompletionListener {
    override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
        if (error != null) Log.e("MakeUserOnlineFirebase1", "Caller not written: $error")
    }
}
