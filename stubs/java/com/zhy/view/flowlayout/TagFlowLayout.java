// Stand-in for the com.zhy FlowLayout library: a FlowLayout of tags from a TagAdapter; a tap toggles a tag's selection (Checkable tags are checked), at most app:max_select tags when that attr is set.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private final TreeSet<Integer> selected = new TreeSet<>();
    private int maxSelect = -1;
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            maxSelect = a.getInt(0, -1);
            a.recycle();
        }
    }

    public TagAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(TagAdapter<?> tagAdapter) {
        adapter = tagAdapter;
        selected.clear();
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View v = tagView(tagAdapter, i);
            int pos = i;
            v.setOnClickListener(x -> toggle(pos));
            mark(v, false);
            addView(v);
        }
    }

    private <T> View tagView(TagAdapter<T> a, int i) { return a.getView(this, i, a.getItem(i)); }

    private void toggle(int pos) {
        if (!selected.remove(pos)) {
            if (maxSelect == 1 && !selected.isEmpty()) mark(getChildAt(selected.pollFirst()), false);
            else if (maxSelect > 0 && selected.size() >= maxSelect) return;
            selected.add(pos);
        }
        mark(getChildAt(pos), selected.contains(pos));
    }

    private static void mark(View v, boolean on) {
        if (v instanceof Checkable) ((Checkable) v).setChecked(on);
        v.setSelected(on);
    }

    public Set<Integer> getSelectedList() { return new TreeSet<>(selected); }
}
