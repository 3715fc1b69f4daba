package com.briveren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over one data-binding row layout. Each row gets its item as the
 * variable "model", its position as "index" and the click listener as "itemClickListener".
 */
public class GenericAdapter<T> extends RecyclerView.Adapter<GenericAdapter.ViewHolder> {

    /** Variable ids of the binding classes. */
    private static final int INDEX = 1;
    private static final int ITEM_CLICK_LISTENER = 2;
    private static final int MODEL = 3;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    private List<T> list;
    private final OnItemClickListener<T> listener;
    private final int layoutId;

    public GenericAdapter(List<T> list, OnItemClickListener<T> listener, int layoutId) {
        this.list = list;
        this.listener = listener;
        this.layoutId = layoutId;
    }

    /** Shows the given list in place of the current one. */
    public void notifyAdapter(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(MODEL, list.get(position));
        holder.binding.setVariable(INDEX, position);
        holder.binding.setVariable(ITEM_CLICK_LISTENER, listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
