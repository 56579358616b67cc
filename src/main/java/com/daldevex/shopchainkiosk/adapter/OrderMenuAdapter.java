/*
 * Shows a list of goods as menu tiles, each with a name, a formatted price, markers, an info
 * button and an image loaded through Glide. A tap first checks the activity's payment flag. On an
 * unpaid order it rejects sold-out goods with a toast, opens the option dialog for set goods, or
 * passes any other goods straight to the activity's order setup. The info button finds its goods
 * by the holder's current adapter position and asks the activity to show the details. The list
 * passed to the constructor is kept by reference, so the caller and this adapter share one object.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ItemMenuListAltBinding;
import com.daldevex.shopchainkiosk.model.GoodsEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsEntity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.util.Global;

public class OrderMenuAdapter extends RecyclerView.Adapter<OrderMenuAdapter.ViewHolder> {
    private final String LOG = "OrderGoodsAdapter";
    /**
     * Replaced by the constructor's argument. getItemCount and both click paths read from whatever
     * list object is held here.
     */
    private ListGoodsEntity mListGoodsEntity = new ListGoodsEntity(); // 상품 목록
    private Context mContext;
    private String mPayYn = ""; // 결제 완료 여부: 결제완료 = Y, 미결제 = N
    private MainActivity mOrderRstActivity;
    private String menuViewType;

    public OrderMenuAdapter(ListGoodsEntity items, Context context, MainActivity orderRstActivity, String menuViewType) {
        mListGoodsEntity = items;
        mContext = context;
        mOrderRstActivity = orderRstActivity;
        this.menuViewType = menuViewType;
    }

    @Override
    public int getItemCount() {
        return mListGoodsEntity.getList().size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.goodsEntity = mListGoodsEntity.getList().get(position);
        holder.bnd.itemNameTv.setText(holder.goodsEntity.getGoodsNm());
        holder.bnd.itemNameTv.setSelected(true);
        // The amount is a string parsed with Long.parseLong, so a null or non-numeric amount
        // throws NumberFormatException during binding. For example, "12000" becomes 12000L, which
        // the shared KioskApplication.df formatter then renders.
        holder.bnd.priceTv.setText(KioskApplication.df.format(Long.parseLong(holder.goodsEntity.getGoodsAmt())));
        // 성인 상품 표시
        if(holder.goodsEntity.getAdultYn().equals("Y")){
            holder.bnd.adultIv.setVisibility(View.VISIBLE);
        }else{
            holder.bnd.adultIv.setVisibility(View.GONE);
        }
        if(holder.goodsEntity.getSoldoutYn().equals("Y")){
            holder.bnd.tmpOfsTv.setVisibility(View.VISIBLE);
        }else{
            holder.bnd.tmpOfsTv.setVisibility(View.GONE);
        }
        // "00" hides the accent text and icon. Any other code shows both and fills the text from
        // getAddInfoNm.
        if(holder.goodsEntity.getAddInfoGb().equals("00")){

            holder.bnd.accentTv.setVisibility(View.GONE);
            holder.bnd.cmtgIv.setVisibility(View.GONE);
        }else{
            holder.bnd.accentTv.setVisibility(View.VISIBLE);
            holder.bnd.cmtgIv.setVisibility(View.VISIBLE);
            holder.bnd.accentTv.setText(holder.goodsEntity.getAddInfoNm());
        }
        // 원산지 및 추가정보 상세보기 버튼: 비고가 있을 때만 표시
        holder.bnd.menuInfoImgBtn.setVisibility( (holder.goodsEntity.getBigo()==null || holder.goodsEntity.getBigo().equals(""))? View.GONE: View.VISIBLE );
        // The URL is built only when both path and file name are present, so Glide never gets a
        // string with "null" in it. For example, path "/img/" and name "a.png" load Global.BaseUrl
        // + "/img/a.png".
        final String imgUrl = (holder.goodsEntity.getImgUrl()==null || holder.goodsEntity.getImgNm()==null)? null
                : Global.BaseUrl+holder.goodsEntity.getImgUrl()+holder.goodsEntity.getImgNm();
        Glide.with(mContext).load(imgUrl).placeholder(R.color.greyd).into(holder.bnd.goodsImgView);

        // A new listener is set on every bind. It reads holder.goodsEntity when clicked, so it
        // acts on whatever item the holder holds at that moment.
        holder.bnd.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "N" allows ordering. "Y", an empty string or any other value falls through
                // to the already-paid toast.
                if(mOrderRstActivity.getmPayYn().equals("N")) {
                    if(holder.goodsEntity.getSoldoutYn().equals("Y")){
                        Toast.makeText(mContext, "일시품절입니다. 다른 상품을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    }else{
                        // Set goods hand over code, name, amount, VAT and cook flag separately to
                        // the option dialog. Other goods pass the whole entity to setOrderSetting.
                        if(holder.goodsEntity.getSetgoodsYn().equals("Y")){
                            //세트 상품 구성 옵션 가져와서 선택
                            mOrderRstActivity.showSelectMenuOptionsDialog(
                                    holder.goodsEntity.getGoodsCd(),
                                    holder.goodsEntity.getGoodsNm(),
                                    holder.goodsEntity.getGoodsAmt(),
                                    holder.goodsEntity.getVatAmt(),
                                    holder.goodsEntity.getCookYn());
                        }else{
                            //세트 상품 구성 불필요 옵션만 선택
                            mOrderRstActivity.setOrderSetting(holder.goodsEntity);
                        }
                    }
                }else{
                    Toast.makeText(mContext, "결제가 완료된 주문입니다. 추가 주문을 할 수 없습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemMenuListAltBinding bnd = ItemMenuListAltBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(bnd);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMenuListAltBinding bnd;
        public GoodsEntity goodsEntity; // 상품 정보

        public ViewHolder(ItemMenuListAltBinding bnd_) {
            super(bnd_.getRoot());
            this.bnd = bnd_;

            // 원산지 및 추가정보 상세보기
            bnd.menuInfoImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is read at the current adapter position rather than the last bound
                    // entity, and the result overwrites holder.goodsEntity before it is passed to
                    // viewMenuInfo.
                    int position_ = ViewHolder.this.getAdapterPosition();
                    goodsEntity = mListGoodsEntity.getList().get(position_);
                    mOrderRstActivity.viewMenuInfo(goodsEntity);
                }
            });
            // Clips the image to the view's outline, so the picture follows the shape defined for
            // that view.
            bnd.goodsImgView.setClipToOutline(true);
        }
    }



}
