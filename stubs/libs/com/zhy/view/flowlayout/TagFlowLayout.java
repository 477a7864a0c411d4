// Stand-in for the unserved hongyangAndroid FlowLayout library: a FlowLayout of selectable tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds one tag per adapter entry. A tap toggles the tag's selection within the max select count
 * (negative: no limit, 1: the tap moves the selection); selected tags are in the selected and
 * checked states. The count can also come from a "max_select" attribute in the layout.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                maxSelectCount = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    /**
     * This only stores the count. The library's setMaxSelectCount also clears the current
     * selection, with a log warning, when more tags are selected than the new count allows.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = createTag(adapter, i);
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams margins = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                margins.setMargins(((MarginLayoutParams) lp).leftMargin, ((MarginLayoutParams) lp).topMargin,
                        ((MarginLayoutParams) lp).rightMargin, ((MarginLayoutParams) lp).bottomMargin);
                tagView.setLayoutParams(margins);
            }
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, lp == null ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(lp.width, lp.height));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(tag, position);
                }
            });
            addView(tagView);
        }
        setSelection(adapter.selectedList);
    }

    private <T> View createTag(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    void setSelection(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(selected.contains(i));
        }
    }

    private void onTagTapped(View tag, int position) {
        Set<Integer> next = new TreeSet<>(selected);
        if (next.contains(position)) {
            next.remove(position);
        } else if (maxSelectCount == 1) {
            next.clear();
            next.add(position);
        } else if (maxSelectCount < 0 || next.size() < maxSelectCount) {
            // This is reached only below the limit or with no limit, so a count of 0 lets no tag
            // be selected here. The library instead treats 0 like no limit and selects the tag.
            next.add(position);
        }
        if (!next.equals(selected)) {
            setSelection(next);
            if (onSelectListener != null) {
                onSelectListener.onSelected(new HashSet<>(selected));
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    // Holds one tag view, which shows this holder's checked and selected states.
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED_STATE) : state;
        }
    }
}
