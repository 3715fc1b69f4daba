/*
 * Lists a room's viewers in a one-column list and turns a tap on a row's invite button into a
 * listener call carrying the seat from setSeatNo and that row's user id and name. append merges
 * users in by userId, keeping their arrival order, and redraws the whole list. The adapter reads
 * mUsers, mSeatNo and mListener directly when it binds or when a button is tapped. Because the
 * seat is read at tap time, setSeatNo may be called after the list is filled. The listener must be
 * an InviteUserActionSheetListener.
 */
package com.briveren.utilsAgora.actionsheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveren.base.TempUser;
import com.briveren.databinding.ActionInviteAudienceListItemBinding;
import com.briveren.databinding.ActionRoomHostInAudienceListBinding;

import java.util.ArrayList;
import java.util.List;

/** The viewers of a room whom the owner can invite to the seat setSeatNo names. */
public class InviteUserActionSheet extends AbstractActionSheet {

    public interface InviteUserActionSheetListener extends AbsActionSheetListener {
        /**
         * seatNo is the value mSeatNo holds when the button is tapped, not when the row was bound.
         */
        void onActionSheetAudienceInvited(int seatNo, String userId, String userName);
    }

    /**
     * Users in arrival order with no userId repeated; only append changes it, and nothing ever
     * removes a user.
     */
    private final List<TempUser> mUsers = new ArrayList<>();
    private final RecyclerView.Adapter<UserHolder> mAdapter;
    private InviteUserActionSheetListener mListener;
    /**
     * Stays 0 until setSeatNo is called, so a tap before that reports seat 0.
     */
    private int mSeatNo;

    public InviteUserActionSheet(Context context) {
        super(context);
        ActionRoomHostInAudienceListBinding binding =
                ActionRoomHostInAudienceListBinding.inflate(LayoutInflater.from(context), this, true);
        mAdapter = new UserAdapter();
        binding.liveRoomActionSheetHostInAudienceListRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.liveRoomActionSheetHostInAudienceListRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setActionSheetListener(AbsActionSheetListener listener) {
        // The cast throws ClassCastException for another sheet's listener type; null is accepted
        // and makes taps do nothing.
        mListener = (InviteUserActionSheetListener) listener;
    }

    /** The seat (from 1) the invitation is for. */
    public void setSeatNo(int seatNo) {
        mSeatNo = seatNo;
    }

    /** Adds the users not listed yet. */
    public void append(List<TempUser> users) {
        // Each incoming user is checked against every listed user, including those added earlier
        // in this same loop, so repeats inside one batch are dropped too: mUsers [A] plus users
        // [B, A, B] gives [A, B].
        for (TempUser user : users) {
            boolean listed = false;
            for (TempUser shown : mUsers) {
                listed |= shown.getUserId().equals(user.getUserId());
            }
            if (!listed) {
                mUsers.add(user);
            }
        }
        // Rebinds every row even when nothing new was added.
        mAdapter.notifyDataSetChanged();
    }

    private static class UserHolder extends RecyclerView.ViewHolder {
        final ActionInviteAudienceListItemBinding binding;

        UserHolder(ActionInviteAudienceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class UserAdapter extends RecyclerView.Adapter<UserHolder> {
        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(ActionInviteAudienceListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            TempUser user = mUsers.get(position);
            holder.binding.liveRoomActionSheetUserListItemName.setText(user.getName());
            // The listener is looked up at click time, so one set after the rows were bound still
            // receives taps.
            holder.binding.liveRoomActionSheetUserListItemInviteBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionSheetAudienceInvited(mSeatNo, user.getUserId(), user.getName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mUsers.size();
        }
    }
}
