// Stand-in for the com.zhy FlowLayout library: a FlowLayout of tags from a TagAdapter; a tap toggles a tag's selection (Checkable tags are checked).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private final TreeSet<Integer> selected = new TreeSet<>();
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public TagAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(TagAdapter<?> tagAdapter) {
        adapter = tagAdapter;
        selected.clear();
        removeAllViews();
        for (int i = 0; i < tagAdapter.data.size(); i++) {
            View v = tagView(tagAdapter, i);
            int pos = i;
            v.setOnClickListener(x -> {
                // Taps toggle without limit here; the library's max_select attribute, which can
                // cap the selected count, is never read.
                if (!selected.remove(pos)) selected.add(pos);
                if (x instanceof Checkable) ((Checkable) x).setChecked(selected.contains(pos));
            });
            addView(v);
        }
    }

    private <T> View tagView(TagAdapter<T> a, int i) { return a.getView(this, i, a.data.get(i)); }

    public Set<Integer> getSelectedList() { return selected; }
}
