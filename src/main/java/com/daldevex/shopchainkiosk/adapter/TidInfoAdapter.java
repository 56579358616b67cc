package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.databinding.ItemTidBinding;
import com.daldevex.shopchainkiosk.model.ListTidInfoEntity;
import com.daldevex.shopchainkiosk.model.TidInfoEntity;
import com.daldevex.shopchainkiosk.ui.dialog.SelTidDialogFragment;

/**
 * SelTidDialogFragment > 점포 TID 목록 아답터. Each row shows the entry number, the TID and its van
 * code; tapping a row hands that entry (tid and banCd) to SelTidDialogFragment.selectTid.
 */
public class TidInfoAdapter extends RecyclerView.Adapter<TidInfoAdapter.ViewHolder> {
    private Context mContext;
    private SelTidDialogFragment mSelTidDialogFragment;

    public ListTidInfoEntity mListTidInfoEntity = new ListTidInfoEntity();

    public TidInfoAdapter(Context context, SelTidDialogFragment selTidDialogFragment, ListTidInfoEntity list) {
        mContext = context;
        mSelTidDialogFragment = selTidDialogFragment;
        mListTidInfoEntity = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTidBinding rcvBnd;
        public TidInfoEntity tidInfoEntity;

        public ViewHolder(ItemTidBinding rcvBnd) {
            super(rcvBnd.getRoot());
            this.rcvBnd = rcvBnd;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemTidBinding rcvBnd = ItemTidBinding.inflate(LayoutInflater.from(mContext), parent, false);
        final ViewHolder holder = new ViewHolder(rcvBnd);

        holder.rcvBnd.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, so the entry matches the row's current index.
                int nPosition = holder.getAdapterPosition();

                mSelTidDialogFragment.selectTid(mListTidInfoEntity.getList().get(nPosition));
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tidInfoEntity = mListTidInfoEntity.getList().get(position);
        holder.rcvBnd.tidNoTv.setText("[" + holder.tidInfoEntity.getNo() + "]");
        holder.rcvBnd.tidTv.setText(holder.tidInfoEntity.getTid());
        holder.rcvBnd.banCdTv.setText(holder.tidInfoEntity.getBanCd());
    }

    @Override
    public int getItemCount() {
        // SelTidDialogFragment only builds the adapter for a non-empty list.
        return mListTidInfoEntity.getList().size();
    }
}
