/*
 * Fills the payment screen's order rows from the order's getList(). Each row shows name, option
 * text (bigo), count, price and a negated discount. There are two constructors, one for each
 * payment activity, and each stores only its own activity, leaving the other field null. Rows use
 * the item_order_list layout, and the holder looks up its text views once when it is created.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.ui.pay.DivByAmtPayActivity;
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class PayGoodsAdapter extends RecyclerView.Adapter<PayGoodsAdapter.ViewHolder> {

    private final String LOG = PayGoodsAdapter.class.getSimpleName();
    /**
     * Public, so outside code can reach or swap the list directly. The constructor's argument
     * replaces this initial empty list.
     */
    public ListOrderAskGoodsEntity mListOrderAskGoodsEntity = new ListOrderAskGoodsEntity(); // 상품 목록
    private Context mContext;
    private PayActivity mPayActivity;
    private DivByAmtPayActivity mDivByAmtPayActivity;

    public PayGoodsAdapter(ListOrderAskGoodsEntity items, Context context, PayActivity payActivity) {
        mListOrderAskGoodsEntity = items;
        mContext = context;
        mPayActivity = payActivity;
    }
    /**
     * Sets only the DivByAmtPayActivity field, so mPayActivity stays null for adapters built this
     * way.
     */
    public PayGoodsAdapter(ListOrderAskGoodsEntity items, Context context, DivByAmtPayActivity divByAmtPayActivity) {
        mListOrderAskGoodsEntity = items;
        mContext = context;
        mDivByAmtPayActivity = divByAmtPayActivity;
    }

    @Override
    public int getItemCount() {
        return mListOrderAskGoodsEntity.getList().size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.orderAskGoodsEntity = mListOrderAskGoodsEntity.getList().get(position);
        holder.orderItemNameTv.setText(holder.orderAskGoodsEntity.getGoodsNm());
        // The text is trimmed first, so a bigo made only of spaces hides the options line. The
        // text is still set below whether it is shown or not.
        if(holder.orderAskGoodsEntity.getBigo() == null || holder.orderAskGoodsEntity.getBigo().trim().equals("")) {
            holder.orderItemOptionsTv.setVisibility(View.GONE);
        }else {
            holder.orderItemOptionsTv.setVisibility(View.VISIBLE);
        }
        holder.orderItemOptionsTv.setText(holder.orderAskGoodsEntity.getBigo());
        holder.itemCntTv.setText(String.valueOf(holder.orderAskGoodsEntity.getGoodsCnt()));
        // The amount goes through String.valueOf and back to long before df formats it. For
        // example, 5000 becomes "5000" and then 5000L.
        holder.priceTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(holder.orderAskGoodsEntity.getGoodsAmt()))));

        // The discount is shown negated with Korean digit grouping. For example, a dcAmt of 1500
        // displays as -1,500, and 0 displays as 0.
        holder.dcAmtTv.setText(NumberFormat.getNumberInstance(Locale.KOREA).format(holder.orderAskGoodsEntity.getDcAmt()*-1));
        // The label and the amount take their visibility from the same nonzero test, so they
        // always appear or disappear together.
        holder.dcLblTv.setVisibility(KioskApplication.viSet(holder.orderAskGoodsEntity.getDcAmt() != 0));
        holder.dcAmtTv.setVisibility(KioskApplication.viSet(holder.orderAskGoodsEntity.getDcAmt() != 0));

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context and not attached, because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView orderItemNameTv, orderItemOptionsTv, priceTv, itemCntTv, dcLblTv, dcAmtTv;
        public OrderAskGoodsEntity orderAskGoodsEntity; // 상품 정보

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // The lookups run once per holder and are reused on every bind.
            orderItemNameTv = (TextView) view.findViewById(R.id.orderItemNameTv);
            orderItemOptionsTv = (TextView) view.findViewById(R.id.orderItemOptionsTv);
            priceTv = (TextView) view.findViewById(R.id.priceTv);
            itemCntTv = (TextView)view.findViewById(R.id.itemCntTv);
            dcLblTv = (TextView)view.findViewById(R.id.dcLblTv);
            dcAmtTv = (TextView)view.findViewById(R.id.dcAmtTv);
        }
    }
}
