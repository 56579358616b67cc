/*
 * Shows goods groups as category buttons and marks as selected only the button at the stored
 * position. A click stores the new position, tells the activity to switch to that category, then
 * refreshes the whole list so every button re-checks its selected state. The starting selection
 * comes from the constructor.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.databinding.ItemOrderMenuCategoryListBinding;
import com.daldevex.shopchainkiosk.model.GoodsGroupEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsGroupEntity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;

public class OrderMenuCategoryAdapter  extends RecyclerView.Adapter<OrderMenuCategoryAdapter.MenuCategoryViewHolder> {
    private ListGoodsGroupEntity mListGoodsGroupEntity = new ListGoodsGroupEntity(); // 상품 그룹 목록
    private Context mContext;

    /**
     * An index into the group list compared during binding. A value outside the list's range
     * leaves no button selected.
     */
    private int isSelectedPosition; //선택된 메뉴 그룹 position
    private MainActivity mOrderRstActivity;

    public OrderMenuCategoryAdapter(ListGoodsGroupEntity items, Context context, int isSelectedPosition, MainActivity ordRstActivity) {
        mListGoodsGroupEntity = items;
        mContext = context;
        this.isSelectedPosition = isSelectedPosition;
        mOrderRstActivity = ordRstActivity;
    }

    @Override
    public MenuCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderMenuCategoryListBinding bnd = ItemOrderMenuCategoryListBinding.inflate(LayoutInflater.from(mContext), parent, false);

        MenuCategoryViewHolder holder = new MenuCategoryViewHolder(bnd);

        // The listener is attached once per holder. It reads the position at click time, so it
        // stays correct after recycling.
        bnd.categoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // Must be stored before the refresh below, because onBindViewHolder reads it to
                // decide which button is selected.
                isSelectedPosition = position;
                mOrderRstActivity.changeMenuCategory(position);
                // A full refresh is used because the previously selected button must also be
                // cleared. Rebinding only the clicked row would leave two buttons selected.
                notifyDataSetChanged();
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final MenuCategoryViewHolder holder, final int position) {
        holder.goodsGroupEntity = mListGoodsGroupEntity.getList().get(position);
        holder.rcvBnd.categoryBtn.setText(holder.goodsGroupEntity.getGroupNm());

        // Both branches are needed because a recycled button keeps the selected state from its
        // earlier row.
        if (isSelectedPosition == position) {
            holder.rcvBnd.categoryBtn.setSelected(true);
        } else {
            holder.rcvBnd.categoryBtn.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mListGoodsGroupEntity.getList().size();
    }

    public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
        ItemOrderMenuCategoryListBinding rcvBnd;
        public GoodsGroupEntity goodsGroupEntity;

        public MenuCategoryViewHolder(ItemOrderMenuCategoryListBinding bnd_) {
            super(bnd_.getRoot());
            this.rcvBnd = bnd_;
        }
    }
}
