// Stand-in for the unserved hongyangAndroid FlowLayout library: supplies the tag views of a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wraps a list; each entry becomes one tag view. The list is read again on notifyDataChanged.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    final Set<Integer> selectedList = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Subclasses supply only getView here. The library's adapter also has onSelected, unSelected
     * and setSelected hooks, which this stub lacks and never calls.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the selected positions; a layout showing this adapter takes them at once.
     */
    public void setSelectedList(int... positions) {
        selectedList.clear();
        for (int position : positions) {
            selectedList.add(position);
        }
        if (layout != null) {
            layout.setSelection(selectedList);
        }
    }

    /**
     * Rebuilds the tag views of the layout showing this adapter.
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }
}
