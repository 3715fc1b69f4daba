// Stand-in for GifImageView of the android-gif-drawable library (pl.droidsonroids.gif): the served
// library fails to load its native code on these hosts. Here it is a plain ImageView that shows
// its image without animating it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
