/*
 * Binds the item_dialog__navigation tree: four text views and three plain Views found by id under
 * a ConstraintLayout root, which is also exposed as con. inflate builds the tree and can add it to
 * a parent, then calls bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root needs no lookup, so con and
 * getRoot return the same view.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;

/**
 * The type Item dialog navigation binding.
 */
public final class ItemDialogNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView baiduBt;
    @NonNull
    public final TextView cancleBt;
    /**
     * Not looked up by id; bind assigns the root itself here.
     */
    @NonNull
    public final ConstraintLayout con;
    @NonNull
    public final TextView gotheBt;
    @NonNull
    public final TextView tencentBt;
    /**
     * Typed as plain View, so the layout can use any view class under this id and only View
     * methods are available here.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * Private; bind is the only caller, after all seven lookups succeed.
     */
    private ItemDialogNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baiduBt,
                                        @NonNull TextView cancleBt, @NonNull ConstraintLayout con,
                                        @NonNull TextView gotheBt, @NonNull TextView tencentBt, @NonNull View view1,
                                        @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.baiduBt = baiduBt;
        this.cancleBt = cancleBt;
        this.con = con;
        this.gotheBt = gotheBt;
        this.tencentBt = tencentBt;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only contributes layout params; attaching is done below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog__navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogNavigationBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path knows which id returned null.
        int id;
        missingId:
        {
            id = R.id.baidu_bt;
            TextView baiduBt = rootView.findViewById(id);
            if (baiduBt == null) {
                break missingId;
            }

            id = R.id.cancle_bt;
            TextView cancleBt = rootView.findViewById(id);
            if (cancleBt == null) {
                break missingId;
            }

            // Cast rather than looked up, so there is no null check; a root that is not a
            // ConstraintLayout throws ClassCastException here, before gothe_bt is tried.
            ConstraintLayout con = (ConstraintLayout) rootView;

            id = R.id.gothe_bt;
            TextView gotheBt = rootView.findViewById(id);
            if (gotheBt == null) {
                break missingId;
            }

            id = R.id.tencent_bt;
            TextView tencentBt = rootView.findViewById(id);
            if (tencentBt == null) {
                break missingId;
            }

            // view1, view2 and view3 are checked like the text views; a null here still aborts the
            // bind.
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            return new ItemDialogNavigationBinding((ConstraintLayout) rootView, baiduBt, cancleBt, con, gotheBt,
                    tencentBt, view1, view2, view3);
        }
        // Example: if baidu_bt and cancle_bt exist but gothe_bt does not, the root cast succeeds
        // first and the message then names gothe_bt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
