/*
 * Lists category groups by name, each with an image fetched from the server. Tapping a row's
 * outline passes its adapter position to CatSelectActivity.setCatAndGoMain.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldevex.shopchainkiosk.databinding.ItemCategoryInfoBinding;
import com.daldevex.shopchainkiosk.model.CategoryInfoEntity;
import com.daldevex.shopchainkiosk.model.ListCategoryInfoEntity;
import com.daldevex.shopchainkiosk.ui.access.CatSelectActivity;
import com.daldevex.shopchainkiosk.util.Global;

public class CategoryInfoAdapter extends RecyclerView.Adapter<CategoryInfoAdapter.CatInfoViewHolder> {

    private Context context;
    private ListCategoryInfoEntity listCategoryInfoEntity;
    CatSelectActivity catSelectActivity;

    public CategoryInfoAdapter(Context context, ListCategoryInfoEntity listCategoryInfoEntity, CatSelectActivity activity){

        this.context = context;
        this.listCategoryInfoEntity = listCategoryInfoEntity;
        catSelectActivity = activity;
    }

    public class CatInfoViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryInfoBinding bnd;

        public CatInfoViewHolder(ItemCategoryInfoBinding bnd) {
            super(bnd.getRoot());
            this.bnd = bnd;

            // Set once in the holder; the position is read at click time so recycled holders
            // report their current row.
            bnd.outlineCslt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int nPosition = getAdapterPosition();
                    catSelectActivity.setCatAndGoMain(nPosition);
                }
            });
        }
    }
    @NonNull
    @Override
    public CatInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryInfoBinding bnd = ItemCategoryInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CatInfoViewHolder(bnd);
    }
    @Override
    public void onBindViewHolder(@NonNull CatInfoViewHolder holder, int position) {
        CategoryInfoEntity adapterItem = listCategoryInfoEntity.getList().get(position);

        holder.bnd.catNmTv.setText(adapterItem.getGroupNm());

        // The URL joins base URL, path and name with no separator. For example, path "img/" and
        // name "a.png" give BaseUrl + "img/a.png". Concatenation turns a null part into the text
        // "null", so the check that follows replaces the whole URL with null when either part is
        // missing.
        String s = Global.BaseUrl + adapterItem.getImgUrl() + adapterItem.getImgNm();
        if(adapterItem.getImgUrl() == null || adapterItem.getImgNm() == null) {
            s = null;
        }

        // The black placeholder shows while loading. Because no fallback or error drawable is set,
        // it also stays when the URL is null.
        Glide.with(context)
                .load(s)
                .placeholder(new ColorDrawable(Color.BLACK))
                .into(holder.bnd.infoImgView);
    }

    @Override
    public int getItemCount() {
        // A null inner list counts as empty; the wrapper itself must be non-null.
        return (listCategoryInfoEntity.getList() != null) ? listCategoryInfoEntity.getList().size() : 0;
    }
}
