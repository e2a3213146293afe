/*
 * Base RecyclerView adapter that inflates every row from one layout and leaves filling it to the
 * subclass's bindData. It keeps the caller's list itself rather than a copy, so getItemCount and
 * taps read whatever that list holds now. Each bound row gets a click handler that forwards its
 * item and position to the listener, if one is set.
 */
package com.hazz.kotlinmvp.view.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import renreza.maku.kehu.life.view.recyclerview.ViewHolder;
import renreza.maku.kehu.life.view.recyclerview.adapter.OnItemClickListener;

/** A list adapter over one row layout; rows report taps to the OnItemClickListener. */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected ArrayList<T> mData;
    private final int mLayoutId;
    private OnItemClickListener mItemClickListener;

    public CommonAdapter(Context context, ArrayList<T> data, int layoutId) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
    }

    public abstract void bindData(ViewHolder holder, T data, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, while the parent still supplies
        // its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lambda reads the listener at tap time, so one set after binding still gets the taps.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onItemClick(mData.get(position), position);
        });
        bindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getMContext() {
        return mContext;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
