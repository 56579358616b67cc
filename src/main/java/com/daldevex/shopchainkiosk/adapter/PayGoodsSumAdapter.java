/*
 * Renders the same order rows and layout as the payment goods list, but reads from the order's
 * getVlist() instead of getList(). It has only a PayActivity constructor. Each row shows name,
 * trimmed-empty-aware option text, count, formatted price and a discount that is negated and shown
 * only when it is nonzero.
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
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;

import java.text.NumberFormat;
import java.util.Locale;

public class PayGoodsSumAdapter extends RecyclerView.Adapter<PayGoodsSumAdapter.ViewHolder> {

    private final String LOG = PayGoodsAdapter.class.getSimpleName();
    /**
     * Public and replaced by the constructor's argument. Both the item count and binding read
     * getVlist() from this object.
     */
    public ListOrderAskGoodsEntity mListOrderAskGoodsEntity = new ListOrderAskGoodsEntity(); // 상품 목록
    private Context mContext;
    private PayActivity mPayActivity;

    public PayGoodsSumAdapter(ListOrderAskGoodsEntity items, Context context, PayActivity payActivity) {
        mListOrderAskGoodsEntity = items;
        mContext = context;
        mPayActivity = payActivity;
    }


    @Override
    public int getItemCount() {
        // The count and onBindViewHolder both use getVlist(), so the number of rows and the
        // indexes used to bind them come from the same list.
        return mListOrderAskGoodsEntity.getVlist().size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.orderAskGoodsEntity = mListOrderAskGoodsEntity.getVlist().get(position);
        holder.orderItemNameTv.setText(holder.orderAskGoodsEntity.getGoodsNm());
        // Whitespace-only bigo counts as empty and hides the options line. The text is still
        // assigned below.
        if(holder.orderAskGoodsEntity.getBigo() == null || holder.orderAskGoodsEntity.getBigo().trim().equals("")) {
            holder.orderItemOptionsTv.setVisibility(View.GONE);
        }else {
            holder.orderItemOptionsTv.setVisibility(View.VISIBLE);
        }
        holder.orderItemOptionsTv.setText(holder.orderAskGoodsEntity.getBigo());
        holder.itemCntTv.setText(String.valueOf(holder.orderAskGoodsEntity.getGoodsCnt()));
        // A non-numeric amount string would throw here. For example, 3000 becomes "3000", then
        // 3000L, which df formats.
        holder.priceTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(holder.orderAskGoodsEntity.getGoodsAmt()))));

        // Negated for display. For example, a dcAmt of 2000 shows as -2,000 with Korean grouping.
        holder.dcAmtTv.setText(NumberFormat.getNumberInstance(Locale.KOREA).format(holder.orderAskGoodsEntity.getDcAmt()*-1));
        // The label and the amount share one nonzero test, so a zero discount hides both.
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
        // Not attached to the parent; RecyclerView attaches the row.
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
            orderItemNameTv = (TextView) view.findViewById(R.id.orderItemNameTv);
            orderItemOptionsTv = (TextView) view.findViewById(R.id.orderItemOptionsTv);
            priceTv = (TextView) view.findViewById(R.id.priceTv);
            itemCntTv = (TextView)view.findViewById(R.id.itemCntTv);
            dcLblTv = (TextView)view.findViewById(R.id.dcLblTv);
            dcAmtTv = (TextView)view.findViewById(R.id.dcAmtTv);
        }
    }
}
