/*
 * Lists the parts of a payment split by amount, one row per part, with the amount on a button and
 * either a pay button or a done label depending on payYn. Tapping the amount button marks that row
 * as selected, redraws every row so only that one is highlighted, and passes its index to
 * DivByAmtPayActivity.modDivAmt. Tapping pay sends the part's index, amount and tax-free amount to
 * divideNoPayment, unless the amount is zero.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.databinding.ItemPayListDivByAmtBinding;
import com.daldevex.shopchainkiosk.model.DivPayCntEntity;
import com.daldevex.shopchainkiosk.model.ListDivPayCntEntity;
import com.daldevex.shopchainkiosk.ui.pay.DivByAmtPayActivity;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

import java.util.ArrayList;

public class DivByAmtPayCntAdapter extends RecyclerView.Adapter<DivByAmtPayCntAdapter.ViewHolder> {
    private Context mContext;
    private DivByAmtPayActivity mDivByAmtPayActivity;

    /**
     * -1 means no row is selected. Each bind compares its position with this value to set the
     * amount button's selected state.
     */
    public int selectedPosition = -1;
    private int mSelectAmt = 0;
    private int mBeforeAmt = 0;
    private String mChk = "N";
    int iPosition = 0;

    public ArrayList<String> mString = new ArrayList<String>();

    public ListDivPayCntEntity mListDivPayCntEntity = new ListDivPayCntEntity();

    public DivByAmtPayCntAdapter(ListDivPayCntEntity list, Context mContext, DivByAmtPayActivity mDivByAmtPayActivity){
        mListDivPayCntEntity = list;
        this.mContext = mContext;
        this.mDivByAmtPayActivity = mDivByAmtPayActivity;

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemPayListDivByAmtBinding rcvBnd;
        public DivPayCntEntity divPayCntEntity;

        public ViewHolder(ItemPayListDivByAmtBinding rcvBnd) {
            super(rcvBnd.getRoot());
            this.rcvBnd = rcvBnd;
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the entity's list must be non-null before the adapter is
        // attached.
        return mListDivPayCntEntity.getList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.divPayCntEntity = mListDivPayCntEntity.getList().get(position);

        holder.rcvBnd.divAmtBtn.setText(KioskApplication.dfString(holder.divPayCntEntity.getPayAmt()));

        // A part whose payYn is exactly "Y" counts as paid: it hides the pay button, shows the
        // done label and disables the amount button. Any other value, including "N", keeps the row
        // payable.
        if(holder.divPayCntEntity.getPayYn().equals("Y")){
            holder.rcvBnd.payBtn.setVisibility(View.GONE);
            holder.rcvBnd.doneTv.setVisibility(View.VISIBLE);
            holder.rcvBnd.divAmtBtn.setEnabled(false);
        }else{
            holder.rcvBnd.payBtn.setVisibility(View.VISIBLE);
            holder.rcvBnd.doneTv.setVisibility(View.GONE);
            holder.rcvBnd.divAmtBtn.setEnabled(true);
        }

        // This listener is reattached on every bind so it uses the entity just bound to this
        // holder. A zero amount shows a toast instead of starting a payment.
        holder.rcvBnd.payBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(holder.divPayCntEntity.getPayAmt() == 0){
                    Toast.makeText(mContext, "결제할 금액이 없습니다.",Toast.LENGTH_SHORT).show();
                }else{
                    mDivByAmtPayActivity.divideNoPayment(holder.divPayCntEntity.getmIdx(),holder.divPayCntEntity.getPayAmt(),holder.divPayCntEntity.getTaxfreeAmt());
                }
            }
        });

        // Both branches set the state explicitly, because a recycled holder may still carry the
        // highlight from its previous row.
        if (position == selectedPosition) {
            holder.rcvBnd.divAmtBtn.setSelected(true);
        } else {
            holder.rcvBnd.divAmtBtn.setSelected(false);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final ItemPayListDivByAmtBinding rcvBnd = ItemPayListDivByAmtBinding.inflate(LayoutInflater.from(mContext),parent,false);
        final ViewHolder holder = new ViewHolder(rcvBnd);

        holder.rcvBnd.divAmtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int nPosition = holder.getAdapterPosition();

                // notifyDataSetChanged rebinds every row, so the previously selected one is
                // cleared. For example, choosing row 2 after row 0 removes the highlight from row
                // 0 and adds it to row 2.
                selectedPosition = nPosition;
                notifyDataSetChanged();

                mDivByAmtPayActivity.modDivAmt(nPosition);

            }
        });

        return holder;
    }

}
