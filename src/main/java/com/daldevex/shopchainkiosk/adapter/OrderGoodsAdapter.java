/*
 * Shows the lines of an order from a ListOrderAskGoodsEntity in item_order_done_list rows: name,
 * option text, quantity and amount. The user can raise, lower or clear each quantity. Button
 * listeners are attached once per holder in onCreateViewHolder and look up the holder's adapter
 * position when clicked, while onBindViewHolder refreshes the holder's entity and texts. Each
 * change recomputes amount and VAT as the one-unit value times the count and updates the list
 * entry and the holder's entity. It then passes the old and new amounts to
 * MainActivity.setSumPayAmt. When a count reaches zero, or a line is deleted,
 * MainActivity.minusOrderSet also receives the line's details.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.databinding.ItemOrderDoneListBinding;
import com.daldevex.shopchainkiosk.model.GoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {
    private final String LOG = "OrderGoodsAdapter";

    /**
     * Replaced by the constructor. The buttons edit this list's entries in place, so whoever holds
     * the list sees the changed counts and amounts.
     */
    public ListOrderAskGoodsEntity mListOrderAskGoodsEntity = new ListOrderAskGoodsEntity();
    private OrderGoodsAdapter mOrderGoodsAdapter;
    private Context mContext;

    /**
     * Receives amount changes through setSumPayAmt and line removals through minusOrderSet.
     */
    private MainActivity mOrderRstActivity;


    public class ViewHolder extends RecyclerView.ViewHolder {
        public OrderAskGoodsEntity orderAskGoodsEntity;
        ItemOrderDoneListBinding bnd;

        public ViewHolder(ItemOrderDoneListBinding view) {
            super(view.getRoot());
            bnd = view;
        }
    }

    public OrderGoodsAdapter(ListOrderAskGoodsEntity listOrderAskGoodsEntity, Context context, MainActivity orderRstActivity) {
        mListOrderAskGoodsEntity = listOrderAskGoodsEntity;
        mContext = context;
        mOrderRstActivity = orderRstActivity;
        mOrderGoodsAdapter = this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the adapter's stored context. Listeners are attached only here
        // and reused across every later bind of this holder.
        ViewHolder viewHolder = new ViewHolder(ItemOrderDoneListBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));

        // 주문정보 상세내역 수량 감소 버튼
        viewHolder.bnd.itmRemvImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at creation, because the same
                // holder is rebound to different rows.
                final int pos = viewHolder.getAdapterPosition();
                // Captured before the setters below overwrite it, so setSumPayAmt receives this
                // old amount together with the new one.
                int goodsAmt = viewHolder.orderAskGoodsEntity.getGoodsAmt();
                int goodsCnt = mListOrderAskGoodsEntity.getList().get(pos).getGoodsCnt();

                // The count never goes below zero: a count of 0 stays 0, otherwise it drops by
                // one, e.g. 3 becomes 2.
                if (goodsCnt <= 0) goodsCnt = 0; else goodsCnt --;
                // The list entry and the holder's entity are both updated, because position and
                // holder are looked up separately. Example: one-unit amount 4500 and new count 2
                // give amount 9000, and VAT is derived the same way from getOneVatAmt.
                mListOrderAskGoodsEntity.getList().get(pos).setGoodsCnt(goodsCnt);
                mListOrderAskGoodsEntity.getList().get(pos).setGoodsAmt(viewHolder.orderAskGoodsEntity.getOneGoodsAmt() * goodsCnt);
                mListOrderAskGoodsEntity.getList().get(pos).setVatAmt(viewHolder.orderAskGoodsEntity.getOneVatAmt() * goodsCnt);
                viewHolder.orderAskGoodsEntity.setGoodsCnt(goodsCnt);
                viewHolder.orderAskGoodsEntity.setGoodsAmt(viewHolder.orderAskGoodsEntity.getOneGoodsAmt() * goodsCnt);
                viewHolder.orderAskGoodsEntity.setVatAmt(viewHolder.orderAskGoodsEntity.getOneVatAmt() * goodsCnt);
                viewHolder.bnd.itemCntTv.setText(String.valueOf(viewHolder.orderAskGoodsEntity.getGoodsCnt()));
                // 가격 x 수량 표시
                viewHolder.bnd.amtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(viewHolder.orderAskGoodsEntity.getGoodsAmt()))));
                // 주문 합산 금액 정보 구성
                mOrderRstActivity.setSumPayAmt(goodsAmt, viewHolder.orderAskGoodsEntity.getGoodsAmt());

                // Each getSlist entry has its count rescaled from its one-unit count, which is
                // stored as a string: getOneItemCnt "2" with goodsCnt 3 becomes "6".
                if (viewHolder.orderAskGoodsEntity.getSlist() != null) {
                    for (int si=0; si < viewHolder.orderAskGoodsEntity.getSlist().size(); si++) {
                        viewHolder.orderAskGoodsEntity.getSlist().get(si).setItemCnt(
                                String.valueOf(Integer.parseInt(viewHolder.orderAskGoodsEntity.getSlist().get(si).getOneItemCnt()) * goodsCnt));
                    }
                }

                // At zero the line goes to minusOrderSet with count 0, the current row count and
                // its position.
                if (goodsCnt == 0) {
                    // 수량이 0이 되면 영수증 상품 선택 내역에서 제거
                    mOrderRstActivity.minusOrderSet(viewHolder.orderAskGoodsEntity.getpStatus(),
                            viewHolder.orderAskGoodsEntity.getGoodsCd(), viewHolder.orderAskGoodsEntity.getGoodsNm(), viewHolder.orderAskGoodsEntity.getGoodsCnt()
                            , viewHolder.orderAskGoodsEntity.getOneGoodsAmt(), viewHolder.orderAskGoodsEntity.getOneVatAmt()
                            , 0, viewHolder.orderAskGoodsEntity.getMemo(), viewHolder.orderAskGoodsEntity.getBigo(), getItemCount(), pos, goodsCnt
                            , viewHolder.orderAskGoodsEntity.getCookYn());
                }
                // Rebinding refreshes the enabled state of the decrease button, which
                // onBindViewHolder enables only for counts above 1.
                notifyItemChanged(pos);

            }
        });

        // 주문정보 상세내역 수량 증가 버튼
        viewHolder.bnd.itmAddImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int pos = viewHolder.getAdapterPosition();
                int goodsAmt = viewHolder.orderAskGoodsEntity.getGoodsAmt();
                // The increase has no upper bound: the count goes up by one, e.g. 1 becomes 2, and
                // amount and VAT are recomputed as in the decrease handler.
                int goodsCnt = mListOrderAskGoodsEntity.getList().get(pos).getGoodsCnt() + 1;
                mListOrderAskGoodsEntity.getList().get(pos).setGoodsCnt(goodsCnt);
                mListOrderAskGoodsEntity.getList().get(pos).setGoodsAmt(viewHolder.orderAskGoodsEntity.getOneGoodsAmt() * goodsCnt);
                mListOrderAskGoodsEntity.getList().get(pos).setVatAmt(viewHolder.orderAskGoodsEntity.getOneVatAmt() * goodsCnt);
                viewHolder.orderAskGoodsEntity.setGoodsCnt(goodsCnt);
                viewHolder.orderAskGoodsEntity.setGoodsAmt(viewHolder.orderAskGoodsEntity.getOneGoodsAmt() * goodsCnt);
                viewHolder.orderAskGoodsEntity.setVatAmt(viewHolder.orderAskGoodsEntity.getOneVatAmt() * goodsCnt);
                viewHolder.bnd.itemCntTv.setText(String.valueOf(viewHolder.orderAskGoodsEntity.getGoodsCnt()));
                // 가격 x 수량 표시
                viewHolder.bnd.amtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(viewHolder.orderAskGoodsEntity.getGoodsAmt()))));
                // 주문 합산 금액 정보 구성
                mOrderRstActivity.setSumPayAmt(goodsAmt, viewHolder.orderAskGoodsEntity.getGoodsAmt());

                if (viewHolder.orderAskGoodsEntity.getSlist() != null) {
                    for (int si=0; si < viewHolder.orderAskGoodsEntity.getSlist().size(); si++) {
                        viewHolder.orderAskGoodsEntity.getSlist().get(si).setItemCnt(
                                String.valueOf(Integer.parseInt(viewHolder.orderAskGoodsEntity.getSlist().get(si).getOneItemCnt()) * goodsCnt));
                    }
                }

                // Rebinding re-enables the decrease button once the count passes 1.
                notifyItemChanged(pos);
            }
        });

        // 주문정보 - 상세내역 상품 선택 삭제
        viewHolder.bnd.delItemImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                final int pos = viewHolder.getAdapterPosition();

                // Read from the list entry before it is zeroed, so setSumPayAmt gets the amount
                // before deletion and 0 after it.
                int goodsAmt = mListOrderAskGoodsEntity.getList().get(pos).getGoodsAmt();
                // Deleting zeros the count, amount and VAT but does not remove the entry from this
                // list.
                mListOrderAskGoodsEntity.getList().get(pos).setGoodsCnt(0);
                mListOrderAskGoodsEntity.getList().get(pos).setGoodsAmt(0);
                mListOrderAskGoodsEntity.getList().get(pos).setVatAmt(0);

                viewHolder.orderAskGoodsEntity.setGoodsCnt(0);
                viewHolder.orderAskGoodsEntity.setGoodsAmt(0);
                viewHolder.orderAskGoodsEntity.setVatAmt(0);
                viewHolder.bnd.itemCntTv.setText(String.valueOf(viewHolder.orderAskGoodsEntity.getGoodsCnt()));
                // 삭제된 금액 표시
                viewHolder.bnd.amtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(viewHolder.orderAskGoodsEntity.getGoodsAmt()))));
                // 주문 합산 금액 정보 구성
                mOrderRstActivity.setSumPayAmt(goodsAmt, viewHolder.orderAskGoodsEntity.getGoodsAmt());

                // 영수증 상품 선택 내역에서 제거
                mOrderRstActivity.minusOrderSet(viewHolder.orderAskGoodsEntity.getpStatus(),
                        viewHolder.orderAskGoodsEntity.getGoodsCd(), viewHolder.orderAskGoodsEntity.getGoodsNm(), viewHolder.orderAskGoodsEntity.getGoodsCnt()
                        , viewHolder.orderAskGoodsEntity.getOneGoodsAmt(), viewHolder.orderAskGoodsEntity.getOneVatAmt()
                        , 0, viewHolder.orderAskGoodsEntity.getMemo(), viewHolder.orderAskGoodsEntity.getBigo(), getItemCount(), pos, 0
                        , viewHolder.orderAskGoodsEntity.getCookYn());
            }
        });


        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list given to the constructor must return a non-null
        // inner list.
        return mListOrderAskGoodsEntity.getList().size();
    }

    @Override
    public void onBindViewHolder(final OrderGoodsAdapter.ViewHolder holder, int position) {

        // The holder keeps the list's own entity object, which the button listeners then read and
        // change.
        holder.orderAskGoodsEntity = mListOrderAskGoodsEntity.getList().get(position);
        holder.bnd.itemNameTv.setText(holder.orderAskGoodsEntity.getGoodsNm());
        // 비고(옵션)가 없으면 옵션 표시 숨김
        if (holder.orderAskGoodsEntity.getBigo() == null || holder.orderAskGoodsEntity.getBigo().trim().equals("")) {
            holder.bnd.itemOptionTv.setVisibility(View.GONE);
        } else {
            holder.bnd.itemOptionTv.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a recycled row never keeps an earlier
        // row's option text.
        holder.bnd.itemOptionTv.setText(holder.orderAskGoodsEntity.getBigo());
        holder.bnd.itemCntTv.setText(String.valueOf(holder.orderAskGoodsEntity.getGoodsCnt()));
        // The int amount is converted to long through its string form and then formatted with
        // KioskApplication.df.
        holder.bnd.amtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(holder.orderAskGoodsEntity.getGoodsAmt()))));

        // Decrease is disabled at a count of 1 or less. From the screen, the decrease button stops
        // a line at 1, and the delete button takes it to zero.
        holder.bnd.itmRemvImgBtn.setEnabled(holder.orderAskGoodsEntity.getGoodsCnt() > 1);
    }


}
