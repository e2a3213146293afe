/*
 * Shows banner slides as images, one per Pos_InfoBean.DataBean item. Every position reports view
 * type 1, so each holder is an ImageHolder inflated from banner_image, and binding loads the
 * item's ad_code into it with Glide. Bound holders are also kept by position in a map that callers
 * can read through getVHMap.
 */
package com.example.rescueapp.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.rescueapp.R;
import com.example.rescueapp.bean.Pos_InfoBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import renreza.maku.kehu.life.http.ApiService;

public class MultipleTypesAdapter extends BannerAdapter<Pos_InfoBean.DataBean, RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Keyed by the position passed to onBindView; binding the same position again replaces the
     * earlier holder, because SparseArray.append falls back to put for an existing key.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public MultipleTypesAdapter(Context context, List<Pos_InfoBean.DataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // onBindView only loads images for type 1, so changing this value without matching it
        // there leaves slides empty.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Pos_InfoBean.DataBean data, int position, int size) {
        if(holder.getItemViewType()==1){
            ImageHolder imageHolder = (ImageHolder) holder;
            mVHMap.append(position, imageHolder);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300, 300);
            String autoImg = data.getAd_code();
            if (autoImg.contains("https")|| autoImg.contains("http")) {
                Glide.with(holder.itemView.getContext())
                        .load(data.getAd_code())
                        .apply(requestOptions).into(imageHolder.imageView);
            } else {
                // Relative image paths are resolved against the API base URL
                Glide.with(holder.itemView.getContext())
                        .load(ApiService.Companion.getBASE_URL() + data.getAd_code())
                        .apply(requestOptions).into(imageHolder.imageView);

            }
        }
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }


}
