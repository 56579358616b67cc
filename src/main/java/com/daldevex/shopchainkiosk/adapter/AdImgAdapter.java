/*
 * Shows a list of advertisement image URI strings as RecyclerView items, loading each one with
 * Glide into the item's image view. Tapping any item calls chkIntlSet on the AdvtActivity given at
 * construction, whatever its position.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldevex.shopchainkiosk.databinding.SlidingStoreAdImageBinding;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;

import java.util.ArrayList;

public class AdImgAdapter extends RecyclerView.Adapter<AdImgAdapter.AdImgViewHolder> {

    /**
     * One options object is shared by every bind; the constructor sets it to fit-center, so each
     * image is scaled to fit inside the view with its aspect ratio kept.
     */
    RequestOptions options = new RequestOptions();
    private ArrayList<String> ImgUriStrings;
    private Context context;
    private ContentResolver contentResolver;
    AdvtActivity advtActivity;

    public AdImgAdapter(Context context, ArrayList<String> ImgUriStrings, AdvtActivity advtActivity){
        this.context = context;
        this.ImgUriStrings = ImgUriStrings;
        this.advtActivity = advtActivity;
        options.fitCenter();
        contentResolver = context.getContentResolver();
    }

    public class AdImgViewHolder extends RecyclerView.ViewHolder {

        SlidingStoreAdImageBinding bnd;

        public AdImgViewHolder(SlidingStoreAdImageBinding bnd) {
            super(bnd.getRoot());
            this.bnd = bnd;

            // Set once per holder rather than on each bind, because the action does not depend on
            // which image was tapped.
            bnd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    advtActivity.chkIntlSet();
                }
            });
        }
    }
    @NonNull
    @Override
    public AdImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SlidingStoreAdImageBinding bnd = SlidingStoreAdImageBinding.inflate(LayoutInflater.from(context), parent, false);

        return new AdImgViewHolder(bnd);
    }
    @Override
    public void onBindViewHolder(@NonNull AdImgViewHolder holder, final int position) {
        // The position indexes straight into the list, so the list must not change size unless the
        // adapter is notified.
        Uri uri = Uri.parse(ImgUriStrings.get(position));
        Glide.with(context).load(uri).apply(options).into(holder.bnd.adImgView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return (ImgUriStrings == null) ? 0 : ImgUriStrings.size();
    }
}
