/*
 * Binds each customer entry in a ListCustInfoEntity to a row of item_cust_list, showing name, nick
 * name and mobile number, and reports a tapped row back to the AddCustToOrderDialogFragment given
 * to the constructor. Each bind reads the entity at its position, stores it on the holder and
 * attaches a click listener. That listener sends the entity's mobile number to the fragment's
 * onButtonPressed.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ListCustInfoEntity;
import com.daldevex.shopchainkiosk.model.OrderCustInfoEntity;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustToOrderDialogFragment;

/**
 * AddCustToOrderDialogFragment > 고객(연락처기준) 리스트 맵핑 아답터
 */
public class OrderCustAdapter extends RecyclerView.Adapter<OrderCustAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument. getItemCount calls getList() on it with no null check,
     * so the object passed in must return a non-null list.
     */
    public ListCustInfoEntity mListCustInfoEntity = new ListCustInfoEntity();
    private AddCustToOrderDialogFragment mAddCustToOrderDialogFragment;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView orderCustNameTv, orderItemNameTv, telNoTv;
        /**
         * Set on every bind, so the click listener reads the entity this holder currently shows
         * rather than one from an earlier position.
         */
        public OrderCustInfoEntity orderCustInfoEntity;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            orderCustNameTv = (TextView) mView.findViewById(R.id.orderCustNameTv);
            orderItemNameTv = (TextView) mView.findViewById(R.id.orderItemNameTv);
            telNoTv = (TextView) mView.findViewById(R.id.telNoTv);
        }
    }

    public OrderCustAdapter(ListCustInfoEntity listCustInfoEntity, Context context, AddCustToOrderDialogFragment addCustToOrderDialogFragment) {
        mListCustInfoEntity = listCustInfoEntity;
        mContext = context;
        mAddCustToOrderDialogFragment = addCustToOrderDialogFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cust_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mListCustInfoEntity.getList().size();
    }

    @Override
    public void onBindViewHolder(final OrderCustAdapter.ViewHolder holder, int position) {
        holder.orderCustInfoEntity = mListCustInfoEntity.getList().get(position);
        holder.orderCustNameTv.setText(holder.orderCustInfoEntity.getCustNm());
        // orderItemNameTv shows getCustNickNm, so this column holds the customer's nick name.
        holder.orderItemNameTv.setText(holder.orderCustInfoEntity.getCustNickNm());
        holder.telNoTv.setText(holder.orderCustInfoEntity.getMobileNo());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mobile number goes back to the fragment, matching the adapter's
                // per-contact customer list.
                mAddCustToOrderDialogFragment.onButtonPressed(holder.orderCustInfoEntity.getMobileNo());

            }
        });
    }

}
