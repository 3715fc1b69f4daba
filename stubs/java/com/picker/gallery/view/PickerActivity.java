// Stand-in for the gallery picker library's PickerActivity (com.picker.gallery, not served): a
// plain list of the device's MediaStore images and/or videos to tick, and a Done button.
// Extras: IMAGES_LIMIT, VIDEOS_LIMIT, mode (2 images only, 3 videos only, else both) and
// REQUEST_RESULT_CODE. Done answers with that result code and the ticked items (at most the limit
// of each kind) as an ArrayList<GalleryData> in "MEDIA"; back answers RESULT_CANCELED.
package com.picker.gallery.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.picker.gallery.model.GalleryData;
import com.picker.gallery.model.interactor.GalleryPicker;

import java.util.ArrayList;

public class PickerActivity extends Activity {
    private final ArrayList<GalleryData> media = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra("mode", 1);
        GalleryPicker picker = new GalleryPicker(this);
        if (mode != 3) media.addAll(picker.getImages());
        if (mode != 2) media.addAll(picker.getVideos());

        ArrayList<String> names = new ArrayList<>();
        for (GalleryData item : media) names.add((item.isVideo() ? "Video: " : "Image: ") + item.getName());
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> finishWithSelection());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void finishWithSelection() {
        int imagesLeft = getIntent().getIntExtra("IMAGES_LIMIT", Integer.MAX_VALUE);
        int videosLeft = getIntent().getIntExtra("VIDEOS_LIMIT", Integer.MAX_VALUE);
        ArrayList<GalleryData> selected = new ArrayList<>();
        for (int i = 0; i < media.size(); i++) {
            if (!list.isItemChecked(i)) continue;
            GalleryData item = media.get(i);
            if (item.isVideo() ? videosLeft-- > 0 : imagesLeft-- > 0) selected.add(item);
        }
        setResult(getIntent().getIntExtra("REQUEST_RESULT_CODE", RESULT_OK),
                new Intent().putParcelableArrayListExtra("MEDIA", selected));
        finish();
    }
}
