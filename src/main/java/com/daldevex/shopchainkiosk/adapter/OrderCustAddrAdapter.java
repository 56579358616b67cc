/*
 * Binds each address in a ListCustInfoAddrEntity to a row of item_cust_addr_list, showing the
 * street address, the detail and the getgAddr value. A tapped address goes back to whichever
 * dialog created the adapter. There are two constructors, one per dialog type, and each sets only
 * its own fragment field, leaving the other null. The click listener tries the
 * AddCustConfirmDialogFragment first, then the OrderCustInfoDIalogFragment. It passes the same
 * five values (address, detail, latitude, longitude, getgAddr) to setAddrSet or setAddrChngSet.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.CustAddrEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoAddrEntity;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustConfirmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCustInfoDIalogFragment;

/**
 * AddCustConfirmDialogFragment 또는 OrderCustInfoDIalogFragment > 고객 주소 리스트 맵핑 아답터
 */
public class OrderCustAddrAdapter extends RecyclerView.Adapter<OrderCustAddrAdapter.ViewHolder> {
    private final String LOG = "OrderCustAddrAdapter";

    private Context mContext;
    public ListCustInfoAddrEntity mListCustInfoAddrEntity = new ListCustInfoAddrEntity();
    /**
     * Only one of these two fragment fields is set, depending on which constructor ran, and the
     * click handler picks its target by checking them for null.
     */
    private AddCustConfirmDialogFragment mAddCustConfirmDialogFragment;
    private OrderCustInfoDIalogFragment mOrderCustInfoDIalogFragment;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView streetAddrTv;
        public final TextView addrDtlTv;
        public final TextView numAddrTv;
        /**
         * Refreshed on each bind so that a click on a recycled holder sends the address it
         * currently shows.
         */
        public CustAddrEntity custAddrEntity;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            streetAddrTv = (TextView) mView.findViewById(R.id.streetAddrTv);
            addrDtlTv = (TextView) mView.findViewById(R.id.addrDtlTv);
            numAddrTv = (TextView) mView.findViewById(R.id.numAddrTv);
        }
    }

    /**
     * Constructor for the customer-confirm dialog. mOrderCustInfoDIalogFragment stays null, so
     * clicks go to setAddrSet.
     */
    public OrderCustAddrAdapter(ListCustInfoAddrEntity listCustInfoAddrEntity, Context context, AddCustConfirmDialogFragment addCustConfirmDialogFragment) {
        mListCustInfoAddrEntity = listCustInfoAddrEntity;
        mContext = context;
        mAddCustConfirmDialogFragment = addCustConfirmDialogFragment;
    }

    /**
     * Constructor for the order customer info dialog. mAddCustConfirmDialogFragment stays null, so
     * clicks fall through to setAddrChngSet.
     */
    public OrderCustAddrAdapter(ListCustInfoAddrEntity listCustInfoAddrEntity, Context context, OrderCustInfoDIalogFragment orderCustInfoDIalogFragment) {
        mListCustInfoAddrEntity = listCustInfoAddrEntity;
        mContext = context;
        mOrderCustInfoDIalogFragment = orderCustInfoDIalogFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cust_addr_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null inner list counts as zero rows instead of throwing, so an address list that has
        // not been filled shows nothing.
        if (mListCustInfoAddrEntity.getList() == null) return 0;
        return mListCustInfoAddrEntity.getList().size();
    }

    @Override
    public void onBindViewHolder(final OrderCustAddrAdapter.ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the inner list is non-null
        // whenever this runs.
        holder.custAddrEntity = mListCustInfoAddrEntity.getList().get(position);
        holder.streetAddrTv.setText(holder.custAddrEntity.getAddr());
        holder.addrDtlTv.setText(holder.custAddrEntity.getAddrDtl());
        // numAddrTv shows getgAddr, the same value the click handler passes last to the dialog
        // setters.
        holder.numAddrTv.setText(holder.custAddrEntity.getgAddr());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 선택한 주소를 열려 있는 다이얼로그에 전달
                if (mAddCustConfirmDialogFragment != null)
                    mAddCustConfirmDialogFragment.setAddrSet(holder.custAddrEntity.getAddr()
                            , holder.custAddrEntity.getAddrDtl(), holder.custAddrEntity.getGpsLat(), holder.custAddrEntity.getGpsLng()
                            , holder.custAddrEntity.getgAddr());
                else if (mOrderCustInfoDIalogFragment != null)
                    mOrderCustInfoDIalogFragment.setAddrChngSet(holder.custAddrEntity.getAddr()
                            , holder.custAddrEntity.getAddrDtl(), holder.custAddrEntity.getGpsLat(), holder.custAddrEntity.getGpsLng()
                            , holder.custAddrEntity.getgAddr());
            }
        });
    }

}
