/*
 * A generic ListView adapter over one row layout. getView inflates a row only when no recycled
 * view is passed in, and then lets the callback set up the new row once through onBindViews. It
 * calls onBindViewHolder for every position shown. ViewHolder caches child views by id and gives
 * each one a click listener that reports the position the row currently shows.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout whose rows are filled by a CommonItemCallback.
 */
public class CommonAdapter<T> extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    /**
     * The list is read on every call, so after changing it the caller must notify the adapter.
     */
    private final List<T> items;
    private final CommonItemCallback callback;

    public CommonAdapter(Context context, int layoutId, List<T> items, CommonItemCallback callback) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, layoutId, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Runs only for newly inflated rows, so setup done here is not repeated for recycled
            // rows.
            callback.onBindViews(convertView, holder.views, holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This must be updated before binding, because the click listeners read it when they fire.
        // Without it, a recycled row would report its old position.
        holder.position = position;
        callback.onBindViewHolder(holder, position);
        return convertView;
    }

    /** A row: its view, its cached child views and the position it shows. */
    public class ViewHolder {
        final View convertView;
        final SparseArray<View> views = new SparseArray<>();
        /**
         * Rewritten by getView each time the row is reused.
         */
        int position;

        ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        /** The child view with the id, found once; a tap on it goes to onChildClick. */
        public View getView(int id) {
            // A later lookup of the same id returns the cached view without searching again or
            // adding a second listener.
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads position when the click happens, not when the listener was made,
                        // so the report stays correct after recycling.
                        callback.onChildClick(convertView, v, position);
                    }
                });
            }
            return view;
        }
    }
}
