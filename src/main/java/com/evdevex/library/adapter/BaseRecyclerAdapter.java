package com.evdevex.library.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list it owns. getData returns that live list, so callers may change it and then
 * notify. The item click listener is called by subclasses that bind rows (see
 * BaseDataBindingRecyclerAdapter).
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    private final List<T> data = new ArrayList<>();

    protected OnItemClickListener<T> onItemClickListener;

    public List<T> getData() {
        return data;
    }

    /**
     * Returns the item at position, or null when the position is outside the data (adapters with
     * a fixed item count bind more rows than they hold).
     */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * Replaces the contents; null empties the list.
     */
    public void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * refresh true replaces the contents (the first page), false appends (a later page).
     */
    public void setData(boolean refresh, List<? extends T> list) {
        if (refresh) {
            setData(list);
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }
}
