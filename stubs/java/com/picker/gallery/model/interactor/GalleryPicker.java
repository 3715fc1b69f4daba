// Stand-in for the gallery picker library's GalleryPicker (com.picker.gallery, not served): reads
// the images and videos that the device's MediaStore holds, newest first.
package com.picker.gallery.model.interactor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.picker.gallery.model.GalleryData;
import com.picker.gallery.utils.MLog;

import java.util.ArrayList;

/**
 * Reads MediaStore images or videos, newest added first, into GalleryData holding the DATA path; a
 * null cursor gives an empty list, and a SecurityException is logged and ends the list there.
 */
public class GalleryPicker {
    private final Context context;

    public GalleryPicker(Context context) {
        this.context = context;
    }

    public ArrayList<GalleryData> getImages() {
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
    }

    public ArrayList<GalleryData> getVideos() {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
    }

    private ArrayList<GalleryData> query(Uri uri, boolean video) {
        ArrayList<GalleryData> media = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                media.add(new GalleryData(cursor.getString(cursor.getColumnIndexOrThrow(columns[0])),
                        cursor.getString(cursor.getColumnIndexOrThrow(columns[1])), video));
            }
        } catch (SecurityException e) {
            MLog.e("GalleryPicker", String.valueOf(e.getMessage()));
        }
        return media;
    }
}
