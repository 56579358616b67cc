/*
 * Lists address search results, showing each entry's road address and lot-number (jibun) address.
 * Rows exist only when the result's common block is present and its error code is "0"; otherwise
 * the count is zero and binding never runs. A tap shows the road address in a toast and passes
 * that address entry to the dialog fragment's onSelectAddrClick.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.AddrEntity;
import com.daldevex.shopchainkiosk.model.AddrJusoEntity;
import com.daldevex.shopchainkiosk.ui.dialog.AddrSearchDialogFragment;

public class SearchAddrAdapter extends RecyclerView.Adapter<SearchAddrAdapter.ViewHolder> {
    private final String LOG = SearchAddrAdapter.class.getSimpleName();
    private AddrEntity mAddrEntity = new AddrEntity(); // 주소 검색 결과
    private Context mContext;
    private AddrSearchDialogFragment mAddrSearchDialogFragment;
    public SearchAddrAdapter(AddrEntity items, Context context, AddrSearchDialogFragment addrSearchDialogFragment) {
        mAddrEntity = items;
        mContext = context;
        mAddrSearchDialogFragment = addrSearchDialogFragment;
    }

    /**
     * A missing common block or any error code other than "0" gives zero rows. Only "0" exposes
     * the size of the juso list.
     */
    @Override
    public int getItemCount() {
        if(mAddrEntity.getCommon() != null) {
            if(mAddrEntity.getCommon().getErrorCode().equals("0")) {
                return mAddrEntity.getJuso().size();
            }else {
                return 0;
            }
        }else{
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reached only when getItemCount returned a positive size, which requires error code "0".
        holder.jusoEntity = mAddrEntity.getJuso().get(position);

        holder.streetAddrTv.setText(holder.jusoEntity.getRoadAddr());
        holder.numAddrTv.setText(holder.jusoEntity.getJibunAddr());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addr_list, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // The listener is set once per holder when it is created. The position is read at click
        // time so it follows recycling.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                Toast.makeText(mContext, mAddrEntity.getJuso().get(position).getRoadAddr(), Toast.LENGTH_SHORT).show();
                // Hands over the entry taken from the adapter's list at that position, the same
                // entry whose road address the toast just showed.
                mAddrSearchDialogFragment.onSelectAddrClick(mAddrEntity.getJuso().get(position));
            }
        });

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView streetAddrTv, numAddrTv;
        public AddrJusoEntity jusoEntity; // 주소 정보

        public ViewHolder(View view) {
            super(view);
            mView = view;
            streetAddrTv = (TextView) view.findViewById(R.id.streetAddrTv);
            numAddrTv = (TextView) view.findViewById(R.id.numAddrTv);

        }
    }
}
