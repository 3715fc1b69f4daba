/*
 * Builds the menu once in the constructor, from the role and the seat state read from the anchor's
 * tag. It then places the window at x and y, counted from the screen's top-left corner. Each
 * option's click dismisses the dialog and reports the position and operation to the listener; the
 * dialog itself changes no seat.
 */
package com.briveren.utilsAgora;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.briveren.R;
import com.briveren.databinding.SeatItemPopupMultiBinding;
import com.briveren.databinding.SeatItemPopupSingleBinding;
import com.briveren.utilsAgora.protocol.model.model.SeatInfo;

/**
 * The menu of a seat, below its menu button. The owner's (role 1): on a taken seat mute or unmute,
 * remove the user and close the seat; on an open seat close it; on a closed seat open it. A host's
 * (role 2), on their own seat: leave it. The chosen operation goes to the listener.
 */
public class SeatItemDialog extends Dialog {
    public static final int ROLE_OWNER = 1;
    public static final int ROLE_HOST = 2;

    public enum Operation {
        mute, unmute, leave, open, close
    }

    public interface OnSeatDialogItemClickedListener {
        void onSeatDialogItemClicked(int position, Operation operation);
    }

    private final int mPosition;
    private final OnSeatDialogItemClickedListener mListener;

    /** anchor is the seat's view, which holds its LiveMultiHostSeatLayout.SeatItem as tag. */
    public SeatItemDialog(Context context, int x, int y, int role, View anchor, int position,
                          OnSeatDialogItemClickedListener listener) {
        super(context);
        mPosition = position;
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // When the tag is missing or of another type, the seat is treated as open, so the owner
        // gets only close and any other role gets leave.
        LiveMultiHostSeatLayout.SeatItem seat = anchor.getTag() instanceof LiveMultiHostSeatLayout.SeatItem
                ? (LiveMultiHostSeatLayout.SeatItem) anchor.getTag() : null;
        int state = seat != null ? seat.seatState : SeatInfo.OPEN;
        // The three-option layout is only for the owner on a taken seat; seat is never null here,
        // because a null seat gives state OPEN.
        if (role == ROLE_OWNER && state == SeatInfo.TAKEN) {
            SeatItemPopupMultiBinding menu = SeatItemPopupMultiBinding.inflate(getLayoutInflater());
            // The first option offers the opposite of the current microphone state: an
            // audioMuteState equal to USER_AUDIO_ENABLE offers mute, and any other value offers
            // unmute.
            boolean audioOn = seat.audioMuteState == SeatInfo.User.USER_AUDIO_ENABLE;
            setOperation(menu.seatItemDialogOp1, audioOn ? Operation.mute : Operation.unmute,
                    audioOn ? R.string.seat_operation_mute : R.string.seat_operation_unmute);
            // Removing the user sends Operation.leave, the same value as a host's own leave; only
            // the label differs.
            setOperation(menu.seatItemDialogOp2, Operation.leave, R.string.seat_operation_remove);
            setOperation(menu.seatItemDialogOp3, Operation.close, R.string.seat_operation_close);
            setContentView(menu.getRoot());
        } else {
            SeatItemPopupSingleBinding menu = SeatItemPopupSingleBinding.inflate(getLayoutInflater());
            // Any role other than ROLE_OWNER gets leave, whatever the seat's state.
            if (role != ROLE_OWNER) {
                setOperation(menu.seatItemDialogOp1, Operation.leave, R.string.seat_operation_leave);
            } else if (state == SeatInfo.CLOSED) {
                setOperation(menu.seatItemDialogOp1, Operation.open, R.string.seat_operation_open);
            } else {
                setOperation(menu.seatItemDialogOp1, Operation.close, R.string.seat_operation_close);
            }
            setContentView(menu.getRoot());
        }

        Window window = getWindow();
        if (window != null) {
            // The transparent background lets only the menu layout's own shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With TOP|START gravity, params.x and params.y are offsets from the screen's top-left
            // corner, so a button at (100, 400) that is 40 tall gives a menu at (100, 440).
            window.setGravity(Gravity.TOP | Gravity.START);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        }
    }

    private void setOperation(TextView view, Operation operation, int text) {
        view.setText(text);
        view.setOnClickListener(v -> {
            // Dismisses first, so the menu is gone before the listener acts.
            dismiss();
            mListener.onSeatDialogItemClicked(mPosition, operation);
        });
    }
}
