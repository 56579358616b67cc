/*
 * Shows each option item of one set entry in the dialog fragment as a row with a checkbox, a price
 * label and minus and plus buttons. The adapter keeps no list of its own: every bind and count
 * reads the option list of entry crIdx in the fragment's mListGooodsSet, and the handlers write
 * straight back to that entry. The checkbox and both buttons keep five pieces of fragment state in
 * step: the two semicolon-separated texts mSetBigo and mSetBigoOne, the good and VAT amounts, and
 * the mListSetUnit list of chosen units. They then pass the good amount to setAddTotal. A count
 * change always removes the old "name x count;" text and its amount first, then adds back the text
 * and amount for the new count. Sold-out rows are disabled, and every handler also checks that
 * soldoutYn is "N" before changing anything.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.GoodsSetEntity;
import com.daldevex.shopchainkiosk.model.GoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.ui.dialog.SelectMenuOptionsDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SelectMenuUnitCheckAdapter extends RecyclerView.Adapter<SelectMenuUnitCheckAdapter.ViewHolder> {
    private final String LOG = "SelectMenuUnitCheckAdapter";
    private ListGoodsSetUnitEntity mListGoodsSetUnitEntity = new ListGoodsSetUnitEntity();
    private String mBigo = "";          //세트비고
    /**
     * Used to read string resources for the price and sold-out labels and to show the toast in the
     * minus handler.
     */
    private Context mContext;
    /**
     * Owner of all state this adapter reads and changes: mListGooodsSet, mListSetUnit, the two
     * texts and the two amounts. It must outlive the adapter.
     */
    private SelectMenuOptionsDialogFragment mSelectMenuOptionsDialogFragment;
    /**
     * Must stay a valid index into the fragment's mListGooodsSet for the whole life of the
     * adapter, because binding, clicks and getItemCount all call get(crIdx).
     */
    private int crIdx;                        //현재아이템 인덱스
    private SelectMenuUnitCheckAdapter mSelectMenuUnitCheckAdapter;

    /**
     * Only stores the index and the fragment. The option data is read again on each bind and
     * count, so changes the fragment makes to its lists appear on the next refresh.
     */
    public SelectMenuUnitCheckAdapter( int crIdx, Context mContext, SelectMenuOptionsDialogFragment mSelectMenuOptionsDialogFragment) {
    this.crIdx = crIdx;
    this.mContext = mContext;
    this.mSelectMenuOptionsDialogFragment = mSelectMenuOptionsDialogFragment;
    this.mSelectMenuUnitCheckAdapter = this;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the layout params of the row are resolved.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options_item_list_check, parent, false);

        return new ViewHolder(view);
    }

    //옵션 항목을 표시하고 선택 및 수량 변경에 따라 세트비고와 금액을 갱신한다.
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder keeps a reference to the same entity that sits in the fragment's option list,
        // so setItemCnt and setChecked calls on the holder entity change fragment data directly.
        holder.goodsSetUnitEntity = mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(position);
        String tempString = holder.goodsSetUnitEntity.getAddAmt();
        // A value of exactly "0" shows "-". Any other value is parsed as an integer and formatted:
        // "500" becomes "+" plus df.format(500) plus the won label. Text that is not a number
        // throws NumberFormatException here during binding.
        tempString = tempString.equals("0") ? "-" :  "+" + KioskApplication.df.format(Integer.parseInt(tempString))+ mContext.getResources().getString(R.string.tr_txt_label_won);
        holder.addPriceTv.setText(tempString);
        // Only "Y" counts as checked, so rebinding a recycled row restores the stored selection
        // and its count; an unchecked row shows 0.
        holder.selectOptionCbx.setChecked(holder.goodsSetUnitEntity.getChecked().equals("Y"));
        holder.optionCntAmtTv.setText(holder.selectOptionCbx.isChecked() ? holder.goodsSetUnitEntity.getItemCnt() : "0");
        //품절여부가 Y이면 선택 리스트및 증감버튼 비활성화
        if ( holder.goodsSetUnitEntity.getSoldoutYn().equals("Y") ){
            holder.selectOptionCbx.setText(mContext.getResources().getString(R.string.tr_txt_sold_out_brc) + holder.goodsSetUnitEntity.getItemNm());
            holder.selectOptionCbx.setTextColor(Color.RED);
            holder.selectOptionCbx.setEnabled(false);
            holder.addImgBtn.setEnabled(false);
            holder.removeImgBtn.setEnabled(false);
        }else{
            holder.selectOptionCbx.setText(holder.goodsSetUnitEntity.getItemNm());
            // Restores the colors captured when the holder was created, because a recycled holder
            // may still have the red text of a sold-out row.
            holder.selectOptionCbx.setTextColor(holder.defaultTextColors);
            holder.selectOptionCbx.setEnabled(true);
            holder.addImgBtn.setEnabled(true);
            holder.removeImgBtn.setEnabled(true);
        }
        // A new listener is set on each bind and captures that bind's position and holder. An
        // older listener on a recycled view is replaced, so it cannot act on a stale row.
        holder.selectOptionCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( holder.goodsSetUnitEntity.getSoldoutYn().equals("N") ) {
                    // By the time onClick runs, the checkbox has already toggled, so true means
                    // the row has just been selected and false means it has just been cleared.
                    if (((android.widget.CheckBox) view).isChecked()) {
                        mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(position).setChecked("Y");
                        // A new selection always starts at count 1. The view and the entity are
                        // both set before the texts and amounts are built from getItemCnt.
                        holder.optionCntAmtTv.setText("1");
                        holder.goodsSetUnitEntity.setItemCnt("1");
                        // Appends the entry in the form name, "x", count, ";". For example, an
                        // item named "Cheese" adds "Cheesex1;". The removal code later searches
                        // for this same text, so both must use the same format.
                        mSelectMenuOptionsDialogFragment.setmSetBigo(mSelectMenuOptionsDialogFragment.getmSetBigo() + holder.goodsSetUnitEntity.getItemNm() + "x" + holder.goodsSetUnitEntity.getItemCnt() + ";");
                        mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne() + holder.goodsSetUnitEntity.getItemNmOne() +"x"+ holder.goodsSetUnitEntity.getItemCnt()+";" );

                        // Adds addAmt times count to the good amount. For example, addAmt "500"
                        // with count "1" adds 500. The VAT amount is updated in the same way from
                        // getVatAmt.
                        mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() + (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())));
                        mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() + (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())));
                        
                        // Builds a new list that copies the current entries and appends the new
                        // unit, then installs it with setList instead of adding to the existing
                        // list.
                        List<GoodsSetUnitEntity> olist = new ArrayList<GoodsSetUnitEntity>();
                        GoodsSetUnitEntity ovo = new GoodsSetUnitEntity();
                        // If the unit list is null, a new ListGoodsSetUnitEntity replaces
                        // mListSetUnit. The setList call below then fills it with a list that
                        // holds only the new unit.
                        if( mSelectMenuOptionsDialogFragment.mListSetUnit.getList() == null){
                            Log.d("체크체크","ckeck");
                            mSelectMenuOptionsDialogFragment.mListSetUnit = new ListGoodsSetUnitEntity();
                        } else {
                            for (int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {
                                olist.add(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i));
                            }
                        }
                        // The new unit takes GoodsCd from the parent set entry at crIdx and every
                        // other field from the option. ItemCnt and OneItemCnt both equal the
                        // current count, here "1".
                        ovo.setPosId(holder.goodsSetUnitEntity.getPosId());
                        ovo.setGoodsCd(mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getGoodsCd());
                        ovo.setItemCd(holder.goodsSetUnitEntity.getItemCd());
                        ovo.setItemCnt(holder.goodsSetUnitEntity.getItemCnt());
                        ovo.setItemNm(holder.goodsSetUnitEntity.getItemNm());
                        ovo.setSetgoodsCd(holder.goodsSetUnitEntity.getSetgoodsCd());
                        ovo.setOneItemCnt(holder.goodsSetUnitEntity.getItemCnt());
                        olist.add(ovo);
                        mSelectMenuOptionsDialogFragment.mListSetUnit.setList(olist);
                    } else {
                        mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(position).setChecked("N");
                        // Pattern.quote treats the item name as literal text, so regex characters
                        // in it cannot change the match. replaceAll removes every occurrence of
                        // the "name x count;" text.
                        mSelectMenuOptionsDialogFragment.setmSetBigo(mSelectMenuOptionsDialogFragment.getmSetBigo().replaceAll(Pattern.quote(holder.goodsSetUnitEntity.getItemNm() + "x" + holder.goodsSetUnitEntity.getItemCnt() + ";"), ""));
                        mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne().replaceAll(Pattern.quote(holder.goodsSetUnitEntity.getItemNmOne() + "x" + holder.goodsSetUnitEntity.getItemCnt() + ";"), ""));
                        // The amounts are subtracted while the entity still holds the old count.
                        // Resetting the count to "0" first would subtract 0 and leave the old
                        // amount in the totals.
                        mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())) );
                        mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())) );
                        holder.optionCntAmtTv.setText("0");
                        holder.goodsSetUnitEntity.setItemCnt("0");
                        // Units in mListSetUnit are matched to this option by both SetgoodsCd and
                        // ItemCd, and a matching unit is removed from the list.
                        for (int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {
                            if (holder.goodsSetUnitEntity.getSetgoodsCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getSetgoodsCd())
                                    && holder.goodsSetUnitEntity.getItemCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getItemCd())) {
                                mSelectMenuOptionsDialogFragment.mListSetUnit.getList().remove(i);
                            }
                        }
                    }
                    // Only the good amount is passed to setAddTotal. The VAT amount is kept on the
                    // fragment but is not passed on here.
                    mSelectMenuOptionsDialogFragment.setAddTotal(mSelectMenuOptionsDialogFragment.getmSetGoodAmt());
                }
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        /*****************아이콘버튼*****************/
        holder.removeImgBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (holder.goodsSetUnitEntity.getSoldoutYn().equals("N")) {
                    if (holder.selectOptionCbx.isChecked()) {
                        // cctemp is the count to change, and sctemp keeps the old count as text so
                        // the old "name x count;" entry and its amounts can be found and reversed.
                        int cctemp = Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt());
                        String sctemp = holder.goodsSetUnitEntity.getItemCnt();
                        if (cctemp > 1) {//최소항목수 0로 지정
                            cctemp = cctemp - 1;
                            String setCnt = String.valueOf(cctemp);
                            holder.goodsSetUnitEntity.setItemCnt(setCnt);
                            holder.optionCntAmtTv.setText(setCnt);
                            // Replace step, for example with count 3 and addAmt 500: this removes
                            // "Cheesex3;" and subtracts 1500, and the lines below append
                            // "Cheesex2;" and add 1000, for a net change of -500. The entry moves
                            // to the end of the text.
                            mSelectMenuOptionsDialogFragment.setmSetBigo(mSelectMenuOptionsDialogFragment.getmSetBigo().replaceAll(Pattern.quote(holder.goodsSetUnitEntity.getItemNm() + "x" + sctemp + ";"), ""));
                            mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne().replaceAll(Pattern.quote(holder.goodsSetUnitEntity.getItemNmOne() + "x" + sctemp + ";"), ""));
                            mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(sctemp)) );
                            mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(sctemp)) );
                            mSelectMenuOptionsDialogFragment.setmSetBigo(mSelectMenuOptionsDialogFragment.getmSetBigo() + holder.goodsSetUnitEntity.getItemNm() + "x" + holder.goodsSetUnitEntity.getItemCnt() + ";");
                            mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne() + holder.goodsSetUnitEntity.getItemNmOne() +"x"+ holder.goodsSetUnitEntity.getItemCnt()+";" );
                            mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() +  (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())) );
                            mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() +  (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())) );
                            mSelectMenuOptionsDialogFragment.setAddTotal(mSelectMenuOptionsDialogFragment.getmSetGoodAmt());
                            // Keeps the matching unit in mListSetUnit at the new count, writing
                            // both ItemCnt and OneItemCnt.
                            for (int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {
                                    if (holder.goodsSetUnitEntity.getSetgoodsCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getSetgoodsCd())
                                            && holder.goodsSetUnitEntity.getItemCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getItemCd())) {
                                        mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).setItemCnt(String.valueOf(cctemp));
                                        mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).setOneItemCnt(String.valueOf(cctemp));
                                    }
                            }
                        } else {
                            // Count is 1, so pressing minus clears the row. The checkbox is
                            // unchecked in code, the entity is marked "N", and the count is set to
                            // 0 before the old entry is reversed using sctemp.
                            holder.selectOptionCbx.setChecked(false);
                            holder.goodsSetUnitEntity.setChecked("N");
                            holder.goodsSetUnitEntity.setItemCnt(String.valueOf(0));
                            holder.optionCntAmtTv.setText(String.valueOf(0));
                            mSelectMenuOptionsDialogFragment.setmSetBigo(mSelectMenuOptionsDialogFragment.getmSetBigo().replaceAll(Pattern.quote(holder.goodsSetUnitEntity.getItemNm() + "x" + sctemp + ";"), ""));
                            mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne().replaceAll(Pattern.quote(holder.goodsSetUnitEntity.getItemNmOne() + "x" + sctemp + ";"), ""));
                            mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(sctemp)));
                            mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(sctemp)));
                            // The entity count is already 0 here, so these additions add 0. This
                            // keeps the same remove-then-add pattern as the other branch.
                            mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() +  (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())) );
                            mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() +  (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())) );
                            mSelectMenuOptionsDialogFragment.setAddTotal(mSelectMenuOptionsDialogFragment.getmSetGoodAmt());
                            // Removes the unit for this option from mListSetUnit, matched by
                            // SetgoodsCd and ItemCd.
                            for (int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {
                                if (holder.goodsSetUnitEntity.getSetgoodsCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getSetgoodsCd())
                                        && holder.goodsSetUnitEntity.getItemCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getItemCd())) {
                                    mSelectMenuOptionsDialogFragment.mListSetUnit.getList().remove(i);
                                }
                            }
                        }
                    } else {
                        // Pressing minus on an unchecked row changes no state and shows a short
                        // toast.
                        Toast toast = Toast.makeText(mContext, "최소수량은 1개입니다.", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
        // Increase button for an in-stock row. On a checked row it raises the count by 1. On an
        // unchecked row it selects the row at count 1.
        holder.addImgBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (holder.goodsSetUnitEntity.getSoldoutYn().equals("N")) {
                if ( holder.selectOptionCbx.isChecked() ) {
                    int cctemp = Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt());
                    String sctemp = holder.goodsSetUnitEntity.getItemCnt();
                    // No upper limit is checked here, so the count grows by 1 on each press.
                    cctemp = cctemp + 1;
                    String setCnt = String.valueOf(cctemp);
                    holder.goodsSetUnitEntity.setItemCnt(setCnt);
                    holder.optionCntAmtTv.setText(setCnt);
                    // Same reversal as in the minus handler, for example going from 1 to 2 with
                    // addAmt 500: this removes "Cheesex1;" and 500, then the lines below append
                    // "Cheesex2;" and add 1000.
                    mSelectMenuOptionsDialogFragment.setmSetBigo( mSelectMenuOptionsDialogFragment.getmSetBigo().replaceAll( Pattern.quote(holder.goodsSetUnitEntity.getItemNm()+"x"+sctemp+";") , "" ) );
                    mSelectMenuOptionsDialogFragment.setmSetBigoOne( mSelectMenuOptionsDialogFragment.getmSetBigoOne().replaceAll( Pattern.quote(holder.goodsSetUnitEntity.getItemNmOne()+"x"+sctemp+";") , "" ) );
                    mSelectMenuOptionsDialogFragment.setmSetGoodAmt( mSelectMenuOptionsDialogFragment.getmSetGoodAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(sctemp)) );
                    mSelectMenuOptionsDialogFragment.setmSetVatAmt( mSelectMenuOptionsDialogFragment.getmSetVatAmt() -  (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(sctemp)) );
                    mSelectMenuOptionsDialogFragment.setmSetBigo(mSelectMenuOptionsDialogFragment.getmSetBigo() + holder.goodsSetUnitEntity.getItemNm() + "x" + holder.goodsSetUnitEntity.getItemCnt() + ";");
                    mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne() + holder.goodsSetUnitEntity.getItemNmOne() +"x"+ holder.goodsSetUnitEntity.getItemCnt()+";" );
                    mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() + (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())));
                    mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() + (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())));
                    mSelectMenuOptionsDialogFragment.setAddTotal(mSelectMenuOptionsDialogFragment.getmSetGoodAmt());
                    // Writes the new count into the matching unit in mListSetUnit, in both ItemCnt
                    // and OneItemCnt.
                    for ( int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++ ){
                        if ( holder.goodsSetUnitEntity.getSetgoodsCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getSetgoodsCd())
                                && holder.goodsSetUnitEntity.getItemCd().equals(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getItemCd()) ){
                            mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).setItemCnt(String.valueOf(cctemp));
                            mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).setOneItemCnt(String.valueOf(cctemp));
                        }
                    }
                } else {
                    // Selecting from the plus button reproduces the checkbox selection path: the
                    // checkbox is set in code, the entity is marked "Y" with count 1, and the
                    // entry and amounts are appended once.
                    holder.selectOptionCbx.setChecked(true);
                    holder.goodsSetUnitEntity.setChecked("Y");
                    holder.goodsSetUnitEntity.setItemCnt(String.valueOf(1));
                    holder.optionCntAmtTv.setText(String.valueOf(1));
                    mSelectMenuOptionsDialogFragment.setmSetBigo( mSelectMenuOptionsDialogFragment.getmSetBigo() + holder.goodsSetUnitEntity.getItemNm()+"x"+holder.goodsSetUnitEntity.getItemCnt()+";" );
                    mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSelectMenuOptionsDialogFragment.getmSetBigoOne() + holder.goodsSetUnitEntity.getItemNmOne() +"x"+ holder.goodsSetUnitEntity.getItemCnt()+";" );
                    mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSelectMenuOptionsDialogFragment.getmSetGoodAmt() + (Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())));
                    mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSelectMenuOptionsDialogFragment.getmSetVatAmt() + (Integer.parseInt(holder.goodsSetUnitEntity.getVatAmt())*Integer.parseInt(holder.goodsSetUnitEntity.getItemCnt())));
                    mSelectMenuOptionsDialogFragment.setAddTotal(mSelectMenuOptionsDialogFragment.getmSetGoodAmt());
                    
                    List<GoodsSetUnitEntity> olist = new ArrayList<GoodsSetUnitEntity>();
                    GoodsSetUnitEntity ovo = new GoodsSetUnitEntity();
                    if( mSelectMenuOptionsDialogFragment.mListSetUnit.getList() == null){
                        Log.d("체크체크","ckeck");
                        mSelectMenuOptionsDialogFragment.mListSetUnit = new ListGoodsSetUnitEntity();
                    } else {
                        for (int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {
                            olist.add(mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i));
                        }
                    }
                    //강제로 세트재료 추가 처리함
                    ovo.setPosId(holder.goodsSetUnitEntity.getPosId());
                    ovo.setGoodsCd(mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getGoodsCd());
                    ovo.setItemCd(holder.goodsSetUnitEntity.getItemCd());
                    // ItemCnt is set to the literal "1", while OneItemCnt is copied from the
                    // entity, which was set to "1" just above, so both hold the same value.
                    ovo.setItemCnt(String.valueOf(1));
                    ovo.setItemNm(holder.goodsSetUnitEntity.getItemNm());
                    ovo.setSetgoodsCd(holder.goodsSetUnitEntity.getSetgoodsCd());
                    ovo.setOneItemCnt(holder.goodsSetUnitEntity.getItemCnt());
                    olist.add(ovo);
                    mSelectMenuOptionsDialogFragment.mListSetUnit.setList(olist);
                }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null option list gives zero rows instead of throwing. The entry at crIdx itself must
        // still exist.
        if ( mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist() == null){
            return 0;
        }
        return mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().size();
    }


    /**
     * Caches the row views once so binding does not look them up again. goodsSetUnitEntity is the
     * one field that is not final, because each bind points it at a new option.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView addPriceTv;
        public final TextView optionCntAmtTv;
        public final CheckBox selectOptionCbx;
        public final ImageButton removeImgBtn;
        public final ImageButton addImgBtn;
        public GoodsSetUnitEntity goodsSetUnitEntity;
        public final ColorStateList defaultTextColors;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            addPriceTv = (TextView) view.findViewById(R.id.addPriceTv);
            optionCntAmtTv = (TextView) view.findViewById(R.id.optionCntAmtTv);
            selectOptionCbx = (CheckBox) view.findViewById(R.id.selectOptionCbx);
            removeImgBtn = (ImageButton) view.findViewById(R.id.removeImgBtn);
            addImgBtn = (ImageButton) view.findViewById(R.id.addImgBtn);
            // Captured at creation, before any bind can turn the text red, so onBindViewHolder can
            // restore the layout's own colors on rows that are not sold out.
            defaultTextColors = selectOptionCbx.getTextColors();

        }


    }
}
