/*
 * Shows the choices of one mandatory option group as single-select radio rows and keeps the dialog
 * fragment's running order state in step with the selection. The group is located by crIdx in the
 * fragment's mListGooodsSet, and the items, the count and the remembered selection all come from
 * that shared list, so it must hold an entry at crIdx before construction. Choosing a choice first
 * undoes the previous one: it decrements chkCnt, subtracts its amounts, cuts its name out of the
 * ';'-joined bigo strings and drops matching units from mListSetUnit. It then applies the new
 * choice the opposite way. A group with exactly one choice is selected automatically during bind.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.GoodsSetEntity;
import com.daldevex.shopchainkiosk.model.GoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.ui.dialog.SelectMenuOptionsDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectMenuUnitRadioAdapter extends RecyclerView.Adapter<SelectMenuUnitRadioAdapter.ViewHolder> {

    private final  String LOG = "SelectMenuUnitRadioAdapter";

    private ListGoodsSetUnitEntity mListGoodsSetUnitEntity = new ListGoodsSetUnitEntity();
    /**
     * Index of this group in the fragment's mListGooodsSet; every read and write goes through it.
     */
    private int crIdx =  0;

    /**
     * -1 means nothing is selected yet.
     */
    private int  lastSelectedPosition = -1;

    private Context mContext;

    private SelectMenuUnitRadioAdapter mSelectMenuUnitAdapter;

    private SelectMenuOptionsDialogFragment mSelectMenuOptionsDialogFragment;

    public SelectMenuUnitRadioAdapter(int currentPosition, Context context,  SelectMenuOptionsDialogFragment  selectMenuOptionsDialogFragment ){

        crIdx = currentPosition;

        mContext = context;

        mSelectMenuOptionsDialogFragment = selectMenuOptionsDialogFragment;

        mSelectMenuUnitAdapter = this;

        // Seeding from the group's stored index lets a selection survive the outer adapter
        // creating a new instance of this adapter each time the row is rebound.
        lastSelectedPosition = mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getLastIdx();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_options_item_list_radio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {


        // A null choice list counts as zero rows.
        if(mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist() == null)
        {
            return 0;

        }else{

            return mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().size();

        }
    }

    @Override
   public void onBindViewHolder(final ViewHolder holder, final int position) {



        holder.goodsSetUnitEntity =  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(position);



        String itemPrice = "";

        // Only the exact string "0" shows "-". Any other value is parsed as an int, so a
        // non-numeric amount throws; for example "500" becomes "+" plus KioskApplication.df's
        // format of 500 plus the won label.
        if(holder.goodsSetUnitEntity.getAddAmt().equals("0") ){

            itemPrice = "-";
        }else {
            itemPrice = "+" + KioskApplication.df.format( Integer.parseInt(holder.goodsSetUnitEntity.getAddAmt()) )+ mContext.getResources().getString(R.string.tr_txt_label_won);
        }

        holder.addPriceTv.setText( itemPrice );

        // Recomputed on every bind because recycled holders still carry the checked state of
        // whatever row they showed before.
        holder.selectOptionRadioBtn.setChecked(lastSelectedPosition == position);



        // Sold-out choices are prefixed, disabled and shown in red. The else branch restores the
        // colours captured when the holder was created, since a recycled holder may still be red.
        if( holder.goodsSetUnitEntity.getSoldoutYn().equals("Y") ){

            holder.selectOptionRadioBtn.setText(   mContext.getResources().getString(R.string.tr_txt_sold_out_brc) +  holder.goodsSetUnitEntity.getItemNm() );
            holder.selectOptionRadioBtn.setEnabled(false);

            holder.selectOptionRadioBtn.setTextColor(Color.RED);
        }else{

            holder.selectOptionRadioBtn.setText(  holder.goodsSetUnitEntity.getItemNm() );
            holder.selectOptionRadioBtn.setEnabled(true);
            holder.selectOptionRadioBtn.setTextColor(holder.defaultTextColors);
        }


        // With a single choice, the radio is forced on and cannot be toggled.
        if(  getItemCount() == 1){

            holder.selectOptionRadioBtn.setEnabled(false);
            holder.selectOptionRadioBtn.setChecked(true);
        }

        // The position guard makes this auto-selection apply only once. After the first bind,
        // lastSelectedPosition and the stored index both equal 0, so later binds and later adapter
        // instances for the same group skip it. For example, with a stored index of -1, the first
        // bind raises chkCnt by one and adds the choice's amounts.
        if(  getItemCount() == 1 && lastSelectedPosition != position){

            lastSelectedPosition = position;

            mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).setLastIdx(lastSelectedPosition);



            int chkCnt = mSelectMenuOptionsDialogFragment.getChkCnt();

            mSelectMenuOptionsDialogFragment.setChkCnt(chkCnt+1);

            int  mSetGoodAmt = mSelectMenuOptionsDialogFragment.getmSetGoodAmt();

            // addAmt and vatAmt are parsed as ints here, so both must be numeric strings.
            mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSetGoodAmt + Integer.parseInt(  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getAddAmt() ) );


            //부가세
            int  mSetVatAmt = mSelectMenuOptionsDialogFragment.getmSetVatAmt();

            mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSetVatAmt+ Integer.parseInt(  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getVatAmt() ) );



            String  mSetBigo = mSelectMenuOptionsDialogFragment.getmSetBigo();

            // Names are kept as a ';'-terminated list, so a total of "A;" becomes "A;B;".
            mSelectMenuOptionsDialogFragment.setmSetBigo(mSetBigo + holder.goodsSetUnitEntity.getItemNm() +";");


            String  mSetBigoOne = mSelectMenuOptionsDialogFragment.getmSetBigoOne();
            mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSetBigoOne + holder.goodsSetUnitEntity.getItemNmOne() +";");



            // Pushes the updated amount to the fragment after the amounts have been changed.
            mSelectMenuOptionsDialogFragment.setAddTotal(  mSelectMenuOptionsDialogFragment.getmSetGoodAmt());


            // A new list is built by copying the current units and appending one, and is then set
            // back on the holder, rather than being added to in place.
            List<GoodsSetUnitEntity> goodsSetUnitEntityList = new ArrayList<GoodsSetUnitEntity>();

            GoodsSetUnitEntity goodsSetUnitEntity = new GoodsSetUnitEntity();


            // When the holder has no list yet, it is replaced; the setList call below then fills
            // the new holder.
            if(  mSelectMenuOptionsDialogFragment.mListSetUnit.getList() == null ){
                Log.d("체크체크", "ckeck");

                mSelectMenuOptionsDialogFragment.mListSetUnit= new ListGoodsSetUnitEntity();

            }else {

                for (int i = 0; i <  mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {

                    goodsSetUnitEntityList.add( mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i));

                }

            }

            // The recorded unit copies the choice's fields but takes goodsCd from the group, and
            // oneItemCnt mirrors itemCnt.
            goodsSetUnitEntity.setPosId(holder.goodsSetUnitEntity.getPosId());
            goodsSetUnitEntity.setGoodsCd( mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getGoodsCd());
            goodsSetUnitEntity.setItemCd(holder.goodsSetUnitEntity.getItemCd());
            goodsSetUnitEntity.setItemCnt(holder.goodsSetUnitEntity.getItemCnt());
            goodsSetUnitEntity.setItemNm(holder.goodsSetUnitEntity.getItemNm());
            goodsSetUnitEntity.setSetgoodsCd(holder.goodsSetUnitEntity.getSetgoodsCd());


            goodsSetUnitEntity.setOneItemCnt(holder.goodsSetUnitEntity.getItemCnt());


            goodsSetUnitEntityList.add(goodsSetUnitEntity);

            mSelectMenuOptionsDialogFragment.mListSetUnit.setList(goodsSetUnitEntityList);



        }




        holder.selectOptionRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only choices marked "N" react; any other sold-out value ignores the click.
                if(holder.goodsSetUnitEntity.getSoldoutYn().equals("N")){


                    // The undo must run before lastSelectedPosition is reassigned below, because
                    // every lookup here uses it to find the previous choice.
                    if(lastSelectedPosition != -1){


                        int chkCnt = mSelectMenuOptionsDialogFragment.getChkCnt();

                        mSelectMenuOptionsDialogFragment.setChkCnt(chkCnt-1);

                        int  mSetGoodAmt = mSelectMenuOptionsDialogFragment.getmSetGoodAmt();

                        mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSetGoodAmt - Integer.parseInt(  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getAddAmt() ) );

                        //부가세
                        int  mSetVatAmt = mSelectMenuOptionsDialogFragment.getmSetVatAmt();

                        mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSetVatAmt- Integer.parseInt(  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getVatAmt() ) );




                        String  mSetBigo = mSelectMenuOptionsDialogFragment.getmSetBigo();

                        String  mSetBigoNew ="";


                        // Example: "Cola;Fries;Cola;" with the previous name "Cola" splits into
                        // three parts and rebuilds as "Fries;Cola;". Only the stored name is
                        // trimmed before comparing.
                        String[] mSetDataArr = mSetBigo.split(";");

                        boolean bNext = true;


                        // drop only the first occurrence of the previously selected item name
                        for(int k = 0 ;  k < mSetDataArr.length; k++ ){

                            if(bNext){

                                if( !mSetDataArr[k].equals(mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getItemNm().trim() )){
                                    mSetBigoNew = mSetBigoNew +  mSetDataArr[k] +";";
                                }else
                                    bNext = false;

                            }else  mSetBigoNew = mSetBigoNew +  mSetDataArr[k] +";";



                        }

                        mSelectMenuOptionsDialogFragment.setmSetBigo(mSetBigoNew);





                        // Same single-removal pass for the second name list, matched against
                        // getItemNmOne.
                        String  mSetBigoOne = mSelectMenuOptionsDialogFragment.getmSetBigoOne();

                        String mSetBigoOneNew ="";

                        String[] mSetDataArrOne= mSetBigoOne.split(";");



                        boolean bNextOne = true;


                        for(int k = 0 ;  k < mSetDataArrOne.length; k++ ){

                            if(bNextOne){

                                if( !mSetDataArrOne[k].equals(mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getItemNmOne().trim() )){

                                    mSetBigoOneNew = mSetBigoOneNew +  mSetDataArrOne[k] +";";

                                }else
                                    bNextOne = false;

                            }else  mSetBigoOneNew = mSetBigoOneNew +  mSetDataArrOne[k] +";";



                        }

                        mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSetBigoOneNew);


                        // Removes recorded units whose setgoodsCd equals the clicked choice's,
                        // comparing codes rather than positions.
                        for(int i = 0; i < mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++  ){

                            if(   holder.goodsSetUnitEntity.getSetgoodsCd().equals(    mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i).getSetgoodsCd() )  ){

                                mSelectMenuOptionsDialogFragment.mListSetUnit.getList().remove(i);

                            }

                        }


                    }



                    // Storing the index on the group keeps the selection across new adapter
                    // instances. notifyDataSetChanged rebinds every row, so only this position
                    // stays checked.
                    lastSelectedPosition = position;

                    mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).setLastIdx(lastSelectedPosition);

                    notifyDataSetChanged();




                    // On a switch the net chkCnt change is zero; it rises by one only when nothing
                    // was selected before. For example, a total of 7000 with the old addAmt 500
                    // and the new 1000 goes to 6500 and then to 7500.
                    int chkCnt = mSelectMenuOptionsDialogFragment.getChkCnt();

                    mSelectMenuOptionsDialogFragment.setChkCnt(chkCnt+1);

                    int  mSetGoodAmt = mSelectMenuOptionsDialogFragment.getmSetGoodAmt();

                    mSelectMenuOptionsDialogFragment.setmSetGoodAmt(mSetGoodAmt + Integer.parseInt(  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getAddAmt() ) );

                    //부가세
                    int  mSetVatAmt = mSelectMenuOptionsDialogFragment.getmSetVatAmt();

                    mSelectMenuOptionsDialogFragment.setmSetVatAmt(mSetVatAmt+ Integer.parseInt(  mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getOlist().get(lastSelectedPosition).getVatAmt() ) );



                    String  mSetBigo = mSelectMenuOptionsDialogFragment.getmSetBigo();

                    // Appends the new choice's name so that a later switch can cut it out again
                    // with the split above.
                    mSelectMenuOptionsDialogFragment.setmSetBigo(mSetBigo + holder.goodsSetUnitEntity.getItemNm() +";");


                    String  mSetBigoOne = mSelectMenuOptionsDialogFragment.getmSetBigoOne();
                    mSelectMenuOptionsDialogFragment.setmSetBigoOne(mSetBigoOne + holder.goodsSetUnitEntity.getItemNmOne() +";");


                    mSelectMenuOptionsDialogFragment.setAddTotal(  mSelectMenuOptionsDialogFragment.getmSetGoodAmt() );


                    // Rebuilds the unit list the same way as the auto-selection path, ending with
                    // a copy of the newly chosen unit.
                    List<GoodsSetUnitEntity> goodsSetUnitEntityList = new ArrayList<GoodsSetUnitEntity>();

                    GoodsSetUnitEntity goodsSetUnitEntity = new GoodsSetUnitEntity();



                    if(  mSelectMenuOptionsDialogFragment.mListSetUnit.getList() == null ){
                        Log.d("체크체크", "ckeck");

                        mSelectMenuOptionsDialogFragment.mListSetUnit= new ListGoodsSetUnitEntity();

                    }else {

                        for (int i = 0; i <  mSelectMenuOptionsDialogFragment.mListSetUnit.getList().size(); i++) {

                            goodsSetUnitEntityList.add( mSelectMenuOptionsDialogFragment.mListSetUnit.getList().get(i));

                        }

                    }








                    goodsSetUnitEntity.setPosId(holder.goodsSetUnitEntity.getPosId());

                    goodsSetUnitEntity.setGoodsCd( mSelectMenuOptionsDialogFragment.mListGooodsSet.getList().get(crIdx).getGoodsCd());

                    goodsSetUnitEntity.setItemCd(holder.goodsSetUnitEntity.getItemCd());
                    goodsSetUnitEntity.setItemCnt(holder.goodsSetUnitEntity.getItemCnt());
                    goodsSetUnitEntity.setItemNm(holder.goodsSetUnitEntity.getItemNm());
                    goodsSetUnitEntity.setSetgoodsCd(holder.goodsSetUnitEntity.getSetgoodsCd());

                    goodsSetUnitEntity.setOneItemCnt(holder.goodsSetUnitEntity.getItemCnt());



                    goodsSetUnitEntityList.add(goodsSetUnitEntity);


                    mSelectMenuOptionsDialogFragment.mListSetUnit.setList(goodsSetUnitEntityList);



                }

            }
        });




        // The row's own click does nothing; selection happens only through the radio button.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView addPriceTv;
        public final RadioButton selectOptionRadioBtn;
        public GoodsSetUnitEntity goodsSetUnitEntity;
        /**
         * Captured at creation, before any bind can turn the text red, so it holds the layout's
         * original colours.
         */
        public final ColorStateList defaultTextColors;




        public ViewHolder(View view) {
            super(view);
            mView = view;


            addPriceTv = (TextView) view.findViewById(R.id.addPriceTv);
            selectOptionRadioBtn = (RadioButton) view.findViewById(R.id.selectOptionRadioBtn);
            defaultTextColors = selectOptionRadioBtn.getTextColors();




        }
    }
}
