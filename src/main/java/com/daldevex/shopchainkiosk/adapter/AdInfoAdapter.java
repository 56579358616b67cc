/*
 * Renders advertisement slots for the ad configuration screen and passes each button press back to
 * AdConfigFragment with the slot number. Slots numbered 2 or less are labelled as the free default
 * image. Higher slots count as active only when their end date is non-empty, and then show that
 * date followed by "까지". Click listeners are attached once in onCreateViewHolder and look up the
 * row by the holder's adapter position at click time, while onBindViewHolder only sets visibility,
 * text and the image.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ItemAdvBinding;
import com.daldevex.shopchainkiosk.model.AdvSlotEntity;
import com.daldevex.shopchainkiosk.model.ListAdvSlotEntity;
import com.daldevex.shopchainkiosk.ui.config.AdConfigFragment;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

public class AdInfoAdapter extends RecyclerView.Adapter<AdInfoAdapter.AiViewHolder>{
    private Context context;
    RequestOptions options = new RequestOptions();

    private ListAdvSlotEntity listAdvSlotEntity;
    private AdConfigFragment adConfigFragment;


    public class AiViewHolder extends RecyclerView.ViewHolder{

        public final ItemAdvBinding bnd;
        public AdvSlotEntity advSlotEntity;

        public AiViewHolder(final ItemAdvBinding bnd) {
            super(bnd.getRoot());
            this.bnd = bnd;

        }
    }
    public AdInfoAdapter(Context context, ListAdvSlotEntity listAdvSlotEntity, final AdConfigFragment adConfigFragment){
        this.context = context;
        this.listAdvSlotEntity = listAdvSlotEntity;
        this.adConfigFragment = adConfigFragment;
        options.fitCenter();
    }

    @NonNull
    @Override
    public AiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemAdvBinding bnd = ItemAdvBinding.inflate(LayoutInflater.from(context),parent,false);
        final AiViewHolder holder = new AiViewHolder(bnd);

        bnd.addImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read when the click happens rather than captured here, because
                // the same holder is rebound to different rows.
                final int nPosition2 = holder.getAdapterPosition();
                // A slot above 2 with an empty end date has no active period, so the press goes to
                // addSlot instead of addImg. For example, slot 3 with end date "" calls
                // addSlot(3), while slot 1 always calls addImg(1).
                if(listAdvSlotEntity.getList().get(nPosition2).getSlotNo()>2 && listAdvSlotEntity.getList().get(nPosition2).getEndDt().equals("")){
                    adConfigFragment.addSlot(listAdvSlotEntity.getList().get(nPosition2).getSlotNo());
                }else {
                    adConfigFragment.addImg(listAdvSlotEntity.getList().get(nPosition2).getSlotNo());
                }
            }
        });


        bnd.delAigImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                final int nPosition2 = holder.getAdapterPosition();
                adConfigFragment.delAdImg(listAdvSlotEntity.getList().get(nPosition2).getSlotNo(), nPosition2);
            }
        });

        bnd.addOmApBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                final int nPosition3 = holder.getAdapterPosition();
                // The current end date is passed along with the slot and position. The button is
                // only visible when that date is non-empty.
                adConfigFragment.advPrdExt(listAdvSlotEntity.getList().get(nPosition3).getSlotNo(), nPosition3, listAdvSlotEntity.getList().get(nPosition3).getEndDt());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AiViewHolder holder, int position) {
        holder.advSlotEntity = listAdvSlotEntity.getList().get(position);

        // bField decides whether an image is shown: the slot must have an ad URI and must not be
        // an inactive slot above 2. For example, slot 4 with a URI but end date "" gets false, so
        // only the add button appears.
        boolean bField = !holder.advSlotEntity.getAdUri().equals("");
        if(holder.advSlotEntity.getSlotNo() > 2 && holder.advSlotEntity.getEndDt().equals("")) bField = false;

        // The add button is shown exactly when the image is not.
        holder.bnd.addImgBtn.setVisibility(bField ? View.GONE : View.VISIBLE);

        if(bField){
            // Glide is only called when the image will be visible; a failed load shows the close
            // icon instead.
            Glide.with(context)
                    .load(Uri.parse(holder.advSlotEntity.getAdUri()))
                    .error(R.drawable.ic_close_black_24dp)
                    .apply(options)
                    .into(holder.bnd.advIv);
        }

        holder.bnd.advIv.setVisibility(bField ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the delete button's space in the layout when there is
        // no image.
        holder.bnd.delAigImgBtn.setVisibility(bField ? View.VISIBLE : View.INVISIBLE);
        // The extend button appears only for active slots above 2, the same rows that get a date
        // label below.
        holder.bnd.addOmApBtn.setVisibility(holder.advSlotEntity.getSlotNo() > 2 && !holder.advSlotEntity.getEndDt().equals("") ? View.VISIBLE : View.GONE);
        if(holder.advSlotEntity.getSlotNo() > 2){
            holder.bnd.advInfoTV.setText((!holder.advSlotEntity.getEndDt().equals("")) ? holder.advSlotEntity.getEndDt()  +"까지" : "");
        }else{
            holder.bnd.advInfoTV.setText("(무료)기본 광고 이미지");
        }
    }

    @Override
    public int getItemCount() {
        // A null inner list counts as empty, but the ListAdvSlotEntity itself must be non-null.
        return (listAdvSlotEntity.getList() != null) ? listAdvSlotEntity.getList().size() : 0;
    }

}
