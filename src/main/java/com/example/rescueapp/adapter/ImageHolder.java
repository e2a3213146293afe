/*
 * Looks up the banner page's ImageView once, by R.id.image, when the holder is built, so binding
 * can set the image without searching again.
 */
package com.example.rescueapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rescueapp.R;

/** A banner page of banner_image. */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
    }
}
