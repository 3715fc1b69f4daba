// Stand-in for the image slider library (com.smarteist.autoimageslider), which no registry here
// serves: the base of an adapter that gives a SliderView its pages, one view per page.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter {
    private Runnable onChanged;

    /** The number of pages. */
    public abstract int getCount();

    /** A new view showing the page at the given position, not yet added to the parent. */
    public abstract View createPageView(ViewGroup parent, int position);

    /** Tells the SliderView that shows this adapter to show its pages anew. */
    public void notifyDataSetChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
