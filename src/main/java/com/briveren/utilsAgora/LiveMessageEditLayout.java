package com.briveren.utilsAgora;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The chat input of a live room, shown above the keyboard: the layout that uses it gives its
 * children (a text field and a send button).
 */
public class LiveMessageEditLayout extends RelativeLayout {

    public LiveMessageEditLayout(Context context) {
        super(context);
    }

    public LiveMessageEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMessageEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
