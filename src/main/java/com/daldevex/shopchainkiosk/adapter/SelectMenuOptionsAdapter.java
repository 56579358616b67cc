/*
 * Renders one row per option group of a menu item, each row holding its own nested RecyclerView of
 * that group's choices. A group whose getOptionYn is "Y" is labelled mandatory and gets a
 * single-choice SelectMenuUnitRadioAdapter. Any other group is labelled optional and gets a
 * SelectMenuUnitCheckAdapter. Both child adapters are given the row's adapter position and the
 * dialog fragment, so they locate their group in the fragment's data rather than in this adapter.
 */
package com.daldevex.shopchainkiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.databinding.ItemOptionsListBinding;
import com.daldevex.shopchainkiosk.model.GoodsSetEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.ui.dialog.SelectMenuOptionsDialogFragment;

public class SelectMenuOptionsAdapter  extends RecyclerView.Adapter<SelectMenuOptionsAdapter.ViewHolder> {


    private final  String LOG = "SelectMenuOptionsAdapter";

    /**
     * Source of the rows; getItemCount reports 0 while its list is null, so binding never runs on
     * an unset list.
     */
    private ListGoodsSetEntity mListGoodsSetEntity = new ListGoodsSetEntity();

    OrderRepository orderRepository;

    private Context mContext;






    /**
     * Scratch holder that is overwritten on every bind with the group being bound; because it is
     * shared by all rows, it only ever reflects the most recently bound group.
     */
    ListGoodsSetUnitEntity mListGoodsSetUnit  = new ListGoodsSetUnitEntity();

    private SelectMenuOptionsDialogFragment mSelectMenuOptionsDialogFragment;

    private SelectMenuOptionsAdapter mSelectMenuOptionsAdapter;

    /**
     * These three fields are reassigned on every bind, so they hold only the last bound row's
     * instances, not one per row.
     */
    private RecyclerView.LayoutManager mSelectMenuUnitLayoutManager;
    private SelectMenuUnitRadioAdapter mSelectMenuUnitRadioAdapter;
    private SelectMenuUnitCheckAdapter mSelectMenuUnitCheckAdapter;

    public SelectMenuOptionsAdapter(ListGoodsSetEntity listGoodsSetEntity,  Context context,  SelectMenuOptionsDialogFragment selectMenuOptionsDialogFragment){

        mListGoodsSetEntity = listGoodsSetEntity;

        mContext = context;

        mSelectMenuOptionsDialogFragment = selectMenuOptionsDialogFragment;

        orderRepository = new OrderRepository();

        mSelectMenuOptionsAdapter = this;

    }

    @Override
    public int getItemCount() {


        if(mListGoodsSetEntity.getList() == null){

            return 0;

        }else {

            return mListGoodsSetEntity.getList().size();

        }





    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The index is read from the holder and is also the index the child adapter uses to find
        // its group in the dialog fragment's list.
        final  int currentPosition = holder.getAdapterPosition();

        holder.goodsSetEntity = mListGoodsSetEntity.getList().get(currentPosition);

        holder.bnd.optionNameTv.setText(holder.goodsSetEntity.getSetgoodsNm());

        //필수 옵션
        holder.bnd.mustSelTv.setVisibility( holder.goodsSetEntity.getOptionYn().equals("Y")== true ?  View.VISIBLE : View.GONE);

        //선택 옵션
        holder.bnd.optSelTv.setVisibility( !holder.goodsSetEntity.getOptionYn().equals("Y")== true ?  View.VISIBLE : View.GONE);


        // A fresh manager per row is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        mSelectMenuUnitLayoutManager = new LinearLayoutManager(mContext);

        holder.bnd.optionItemList.setLayoutManager(mSelectMenuUnitLayoutManager);


        //메뉴 옵션 유닛
        mListGoodsSetUnit.setList(holder.goodsSetEntity.getOlist());


        // A new child adapter is created on every bind; any selection it shows is restored from
        // state kept by the dialog, not by the adapter instance.
        if(holder.goodsSetEntity.getOptionYn().equals("Y") == true ){

            mSelectMenuUnitRadioAdapter = new SelectMenuUnitRadioAdapter(currentPosition , mContext, mSelectMenuOptionsDialogFragment);

            holder.bnd.optionItemList.setAdapter(mSelectMenuUnitRadioAdapter);



            // The size check only chooses between refreshing the child list and showing a toast
            // for an empty group.
            if(mListGoodsSetUnit.getList().size() > 0){


                mSelectMenuUnitRadioAdapter.notifyDataSetChanged();

            }else{

                Toast.makeText(mContext, "no search data", Toast.LENGTH_SHORT).show();
            }





        }else{

            mSelectMenuUnitCheckAdapter = new SelectMenuUnitCheckAdapter(currentPosition , mContext, mSelectMenuOptionsDialogFragment);

            holder.bnd.optionItemList.setAdapter(mSelectMenuUnitCheckAdapter);

            if(mListGoodsSetUnit.getList().size() > 0){

                mSelectMenuUnitCheckAdapter.notifyDataSetChanged();

            }else{

                Toast.makeText(mContext, "no search data", Toast.LENGTH_SHORT).show();
            }


        }




    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ItemOptionsListBinding binding = ItemOptionsListBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new ViewHolder(binding);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {



        public GoodsSetEntity goodsSetEntity;

        ItemOptionsListBinding bnd;


        public ViewHolder(ItemOptionsListBinding bnd) {
            super(bnd.getRoot());
            this.bnd = bnd;
        }
    }
}
