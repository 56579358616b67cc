/*
 * Shows the coupons in a ListCouponEntity, each with its discount amount formatted by
 * KioskApplication.df and its end date followed by "까지". Tapping a row hands that coupon to
 * CouponSelectDialogFragment.getSelectCoupon.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.databinding.ItemCouponListBinding;
import com.daldevex.shopchainkiosk.model.CouponEntity;
import com.daldevex.shopchainkiosk.model.ListCouponEntity;
import com.daldevex.shopchainkiosk.ui.dialog.CouponSelectDialogFragment;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListViewHolder>{

    private Context mContext;
    private CouponSelectDialogFragment mCouponSelectDialogFragment;

    /**
     * The initializer is replaced by whatever list the constructor receives, so getItemCount
     * depends on that argument being non-null.
     */
    public ListCouponEntity mListCouponEntity = new ListCouponEntity();

    public CouponListAdapter(ListCouponEntity list, Context mContext, CouponSelectDialogFragment couponSelectDialogFragment){
        mListCouponEntity = list;
        this.mContext = mContext;
        this.mCouponSelectDialogFragment = couponSelectDialogFragment;
    }

    public class CouponListViewHolder extends RecyclerView.ViewHolder{

        ItemCouponListBinding rcvBnd;
        public CouponEntity couponEntity;

        public CouponListViewHolder(ItemCouponListBinding rcvBnd) {
            super(rcvBnd.getRoot());
            this.rcvBnd = rcvBnd;
        }
    }

    @NonNull
    @Override
    public CouponListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemCouponListBinding rcvBnd = ItemCouponListBinding.inflate(LayoutInflater.from(mContext),parent,false);
        final CouponListViewHolder holder = new CouponListViewHolder(rcvBnd);

        holder.rcvBnd.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at click time, so a recycled holder selects the coupon it
                // currently shows.
                int nPosition = holder.getAdapterPosition();

                mCouponSelectDialogFragment.getSelectCoupon(mListCouponEntity.getList().get(nPosition));

            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponListViewHolder holder, int position) {
        holder.couponEntity = mListCouponEntity.getList().get(position);
        // The amount's string form must be a plain integer, because Long.parseLong rejects
        // anything else, such as "3000.0". For example, an amount of 3000 is formatted from 3000L.
        holder.rcvBnd.couponDscAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(holder.couponEntity.getCouponAmt()))));
        holder.rcvBnd.couponDeadLineTv.setText(holder.couponEntity.getEndDt() + " 까지");
    }

    @Override
    public int getItemCount() {
        // A null inner list counts as empty, so nothing is bound.
        if (mListCouponEntity.getList() == null) {
            return 0;
        } else {
            return mListCouponEntity.getList().size();
        }
    }
}
