// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served here): a
// RecyclerView adapter over groups, each a header (if hasHeader), its children, then a footer (if
// hasFooter). With showEmptyView(true) and no rows, it shows the single view from getEmptyView.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Splits positions into groups in order, each group giving its header row if any, its children,
 * then its footer row if any; locate walks the groups subtracting their sizes, so with group 0
 * holding a header and two children and group 1 only a header, position 3 gives {1, 0}, a header
 * row. Child binding drops the header row from the index.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;
    public static final int TYPE_EMPTY = 4;

    protected Context mContext;
    private boolean showEmptyView;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The view shown when there are no rows and showEmptyView(true) was called. */
    public View getEmptyView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    public void showEmptyView(boolean show) {
        showEmptyView = show;
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int rowCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    private boolean isEmpty() {
        return showEmptyView && rowCount() == 0;
    }

    /** {group, index in group} for an adapter position. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < size) {
                return new int[]{group, position};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : rowCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return TYPE_EMPTY;
        }
        int[] at = locate(position);
        if (hasHeader(at[0]) && at[1] == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(at[0]) && at[1] == groupSize(at[0]) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY) {
            return;
        }
        int[] at = locate(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[0]);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[0]);
        } else {
            onBindChildViewHolder(holder, at[0], at[1] - (hasHeader(at[0]) ? 1 : 0));
        }
    }
}
