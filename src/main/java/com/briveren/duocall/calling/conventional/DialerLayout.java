/*
 * A four-digit dial pad view. Digit keys append to a shared buffer, backspace removes its last
 * digit, and each change redraws the four boxes from that buffer. The call key starts a
 * caller-side call to the dialed number through the hosting call screen.
 */
package com.briveren.duocall.calling.conventional;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briveren.databinding.DialerLayoutBinding;
import com.briveren.duocall.activities.BaseDuoCallActivity;
import com.briveren.duocall.utils.RtcUtils;
import com.briveren.utils.Constant;

/**
 * The dial pad (laid out as dialer_layout): the digit keys fill the four number boxes, backspace
 * clears the last one, and the call key calls the dialed four-digit user from the hosting call
 * screen.
 */
public class DialerLayout extends RelativeLayout {
    private static final int NUMBER_LENGTH = 4;

    /**
     * Holds the typed digits, zero to four of them; every key listener reads and edits it.
     */
    private final StringBuilder number = new StringBuilder();
    private final DialerLayoutBinding binding;
    private final TextView[] boxes;

    public DialerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DialerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.callNumberText1, binding.callNumberText2,
                binding.callNumberText3, binding.callNumberText4};
        View[] keys = {binding.dialNumber0, binding.dialNumber1, binding.dialNumber2,
                binding.dialNumber3, binding.dialNumber4, binding.dialNumber5, binding.dialNumber6,
                binding.dialNumber7, binding.dialNumber8, binding.dialNumber9};
        for (int digit = 0; digit < keys.length; digit++) {
            // Key i types digit i, so index 3 gives '0' + 3 = '3'. Presses after the fourth digit
            // are ignored.
            final char key = (char) ('0' + digit);
            keys[digit].setOnClickListener(v -> {
                if (number.length() < NUMBER_LENGTH) {
                    number.append(key);
                    showNumber();
                }
            });
        }
        binding.dialerBackspace.setOnClickListener(v -> {
            if (number.length() > 0) {
                number.deleteCharAt(number.length() - 1);
                showNumber();
            }
        });
        binding.dialerStartCall.setOnClickListener(v -> {
            // Calls only with all four digits and only when the view's context is a
            // BaseDuoCallActivity; otherwise the click does nothing. The dialed digits serve as
            // the peer id and as the input for the channel name.
            if (number.length() == NUMBER_LENGTH && getContext() instanceof BaseDuoCallActivity) {
                String peer = number.toString();
                ((BaseDuoCallActivity) getContext()).gotoCallingInterface(peer, RtcUtils.channelName(peer), Constant.ROLE_CALLER);
            }
        });
    }

    private void showNumber() {
        for (int i = 0; i < boxes.length; i++) {
            // Boxes past the typed length are cleared, so a backspace from "123" to "12" leaves
            // box three empty.
            boxes[i].setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
    }
}
