// Stand-in for the gallery picker library's GalleryData (com.picker.gallery, not served): one
// media item of the device's MediaStore, handed back by PickerActivity in the "MEDIA" extra.
package com.picker.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryData implements Parcelable {
    private final String name;
    /** The file path of the item (MediaStore's DATA column). */
    private final String photoUri;
    private final boolean video;

    public GalleryData(String name, String photoUri, boolean video) {
        this.name = name;
        this.photoUri = photoUri;
        this.video = video;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public boolean isVideo() {
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(photoUri);
        out.writeInt(video ? 1 : 0);
    }

    public static final Creator<GalleryData> CREATOR = new Creator<GalleryData>() {
        @Override
        public GalleryData createFromParcel(Parcel in) {
            return new GalleryData(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public GalleryData[] newArray(int size) {
            return new GalleryData[size];
        }
    };
}
