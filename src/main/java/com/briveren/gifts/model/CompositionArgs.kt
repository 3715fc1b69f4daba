/*
 * Carries one way of locating a Lottie composition (asset name, URL, file Uri or asset string)
 * between components as a Parcelable. writeToParcel and the private Parcel constructor must keep
 * the same field order. CREATOR rebuilds instances through that constructor.
 */
package com.briveren.gifts.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CompositionArgs(
    val assetName: String? = null,
    val url: String? = null,
    val fileUri: Uri? = null,
    val asset: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetName)
        parcel.writeString(url)
        // A null fileUri is written as a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(asset)
    }

    companion object CREATOR : Parcelable.Creator<CompositionArgs> {
        override fun createFromParcel(parcel: Parcel): CompositionArgs {
            return CompositionArgs(parcel)
        }

        override fun newArray(size: Int): Array<CompositionArgs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the class loader is used to find
     * the Uri's creator.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CompositionArgs::class.java.classLoader),
        parcel.readString()
    )
}
