package com.briveren.utilsAgora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.briveren.databinding.PkVideoLayoutBinding;

/** The PK area of a host's room: the two hosts' videos side by side, the time left and the score bar. */
public class PkLayout extends RelativeLayout {

    public PkLayout(Context context) {
        this(context, null);
    }

    public PkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PkVideoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
