/*
 * Shows a full-screen dialog where a kiosk user picks a floor and then a table. On view creation
 * it requests the floor codes for the POS id, fills the floor spinner and only then sets a flag
 * that lets spinner selections request the table layout for the chosen floor. Each layout response
 * clears the drawing area and places 120-pixel table tiles, an entrance marker and a counter
 * marker, either at positions from the response or in a generated grid. Tapping a free table, or
 * confirming on an in-use one, records its number and passes floor and table to the host activity
 * through the listener that onAttach requires.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectTableDialogBinding;
import com.daldevex.shopchainkiosk.databinding.ItemCustomViewTestBinding;
import com.daldevex.shopchainkiosk.databinding.ItemSelectableTableBinding;
import com.daldevex.shopchainkiosk.databinding.ItemTblEtcBinding;
import com.daldevex.shopchainkiosk.model.CodeEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.TableLayoutEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;

/**
 * Holds the current floor and table choice in fields that the network callbacks and the tile click
 * handlers share, so every reported pair reflects the most recent floor request.
 */
public class SelectTableDialogFragment extends DialogFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Floor and table codes of the current choice; onCreateView resets both to "0", floorNo is
     * sent with each layout request, and both go to the listener.
     */
    private String floorNo, tableNo;
    /**
     * floorIdx is the spinner position whose code equals floorNo, recomputed on each floor
     * response and 0 when no code matches.
     */
    private int floorIdx = 0, tableIdx= 1;
    FragmentSelectTableDialogBinding bnd = null;
    /**
     * Backing lists for the spinners; the floor list is replaced by a new list when floor codes
     * arrive.
     */
    ArrayList arr;
    ArrayList arr2;
    private Context mContext;
    private OrderRepository orderRepository;
    /**
     * Created empty in onCreate; the floor adapter is swapped for one built from the server list
     * once it arrives.
     */
    private ArrayAdapter spinnerFloorAdapter;
    private ArrayAdapter spinnerTableAdapter;
    private String posId, kioskRcvTp;
    /**
     * mList keeps the floor codes in the same order as the spinner entries, so a spinner position
     * indexes straight into it.
     */
    private ListCodeEntity mList, mListTable;
    /**
     * Latest table layout; tile click handlers look up the table number in it by list index.
     */
    private ListTableLayoutEntity listTableLayoutEntity;
    /**
     * Set in onAttach and cleared in onDetach, so results reported after detach are dropped.
     */
    private OnFragmentInteractionListener mListener;
    private UtilRepository utilRepository;

    /**
     * Stays false until the floor list has been loaded into the spinner; selection events before
     * that are ignored, since mList would still be unset.
     */
    private Boolean mCheck;


    private Button tblButton;

    public SelectTableDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SelectTableDialogFragment.
     */
    public static SelectTableDialogFragment newInstance(String param1, String param2) {
        // onCreateView also reads "posId" and "kioskRcvTp" from the arguments, keys this factory
        // does not add, so callers must put them into the bundle as well.
        SelectTableDialogFragment fragment = new SelectTableDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart(){
        super.onStart();
        // The dialog window exists only once the dialog has started, so sizing it to match the
        // parent in both directions has to happen here, after super.onStart.
        Dialog dialog = getDialog();

        // getDialog returns null when the fragment is shown as an ordinary embedded fragment, in
        // which case there is no window to size.
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The context is captured here and reused by adapters, toasts and the popup for the
        // fragment's lifetime.
        mContext = getContext();
        utilRepository = new UtilRepository();
        orderRepository = new OrderRepository();
        arr = new ArrayList<String>();
        arr2 = new ArrayList<String>();
        spinnerFloorAdapter = new ArrayAdapter(mContext, R.layout.custom_spinner_item, arr);
        spinnerTableAdapter = new ArrayAdapter(mContext, R.layout.custom_spinner_item, arr2);

        mCheck = false;

        // The style has to be set before the dialog is built, which happens after onCreate, so the
        // full-screen theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before the layout is inflated, so every text resolved from here on uses the kiosk's
        // language setting.
        KioskApplication.set_language_code(mContext);

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_select_table_dialog, container, false);

        // Arguments are not null-checked here; showing the dialog without a bundle throws at this
        // line.
        posId = getArguments().getString("posId");
        kioskRcvTp = getArguments().getString("kioskRcvTp");

        floorNo = "0";
        tableNo = "0";

        // Asynchronous request; the floor spinner stays empty and selections stay ignored until
        // onSuccess runs.
        orderRepository.getStoreFloorInfo(posId, new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                // mList is assigned before the null check, so a null response leaves it null and
                // mCheck false, and no floor can then be selected.
                mList = (ListCodeEntity) receivedData;
                arr = new ArrayList<String>();
                if(receivedData != null) {
                    floorIdx = 0;
                    // Collects display names in order and remembers the index whose code equals
                    // floorNo, the last match winning; with codes "1","0","2" and floorNo "0",
                    // floorIdx becomes 1.
                    for(int i = 0; i < mList.getList().size(); i++) {
                        arr.add(mList.getList().get(i).getCodeNm());

                        if(floorNo.equals(mList.getList().get(i).getCodeCd())) {
                            floorIdx = i;
                        }
                    }

                    // Replaces the adapter from onCreate with one using the sub item and dropdown
                    // layouts.
                    spinnerFloorAdapter = new ArrayAdapter<String>(mContext, R.layout.custom_spinner_item_sub, arr);
                    spinnerFloorAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item_sub);
                    bnd.floorSp.setAdapter(spinnerFloorAdapter);
                    bnd.floorSp.setSelection(floorIdx);

                    // Opens the gate only after the adapter and selection are in place.
                    mCheck = true;

                }

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });

        bnd.floorSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(mCheck) {
                    // The position maps into mList because the spinner entries were built from it
                    // in the same order.
                    floorNo = mList.getList().get(position).getCodeCd();
                    // Each floor selection triggers a fresh layout request; responses are drawn in
                    // the order they arrive.
                    orderRepository.getTableUseInfoWithLinfo(posId, floorNo, new RetroCallback<ListTableLayoutEntity>() {
                        @Override
                        public void onError(Throwable t) {
                            Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int code, ListTableLayoutEntity receivedData) {
                        // A layout that arrives after the dialog was closed is not drawn.
                        if(receivedData != null && isAdded()) {
                            // Clears the previous floor's tiles so they do not stack with the new
                            // ones, and clears the table choice to match.
                            bnd.tableLayoutCslt.removeAllViews();
                            tableNo = "0";
                            listTableLayoutEntity = receivedData;
                            // When the response carries saved positions they are used as is;
                            // otherwise setDftLayout flows the tables across the screen.
                            if(listTableLayoutEntity.isSetDataExist()) {
                                // -999 marks a missing coordinate; a marker is drawn when at least
                                // one of its two coordinates is present.
                                if(receivedData.getAdrInfo().getEntxPos() != -999 || receivedData.getAdrInfo().getEntyPos() != -999){
                                    addEntrance(8050, receivedData.getAdrInfo().getEntxPos(), receivedData.getAdrInfo().getEntyPos());
                                }

                                if(receivedData.getAdrInfo().getCntrxPos() != -999 || receivedData.getAdrInfo().getCntryPos() != -999){
                                    addCounter(8100, receivedData.getAdrInfo().getCntrxPos(), receivedData.getAdrInfo().getCntryPos());
                                }

                                for(TableLayoutEntity item : listTableLayoutEntity.getList()){
                                    // The list index becomes the tile's id for the click lookup;
                                    // since indexOf returns the first equal element, equal items
                                    // share one index. Null positions fall back to 0, and a
                                    // non-numeric position string makes parseInt throw.
                                    addButton(listTableLayoutEntity.getList().indexOf(item), item.getTableNo(), item.getSeatCnt(), item.getxPos() != null ? Integer.parseInt(item.getxPos()) : 0, item.getyPos() != null ? Integer.parseInt(item.getyPos()) : 0, item.getSelectYn());
                                }
                            }
                            else{
                                setDftLayout(listTableLayoutEntity);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

                @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });

        // Closing this way reports nothing to the listener.
        bnd.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return bnd.getRoot();
    }

    /**
     * Reports the current pair to the host without dismissing the dialog; does nothing once
     * detached.
     */
    public void onButtonPressed() {
        if (mListener != null) {
            mListener.selectFloorTableNo(floorNo, tableNo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails as soon as the fragment attaches, not
        // later when a table is chosen.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Must be implemented by activities that contain this fragment
     * to receive the selected floor and table.
     */
    public interface OnFragmentInteractionListener {
        void selectFloorTableNo(String floorNo, String tableNo);
    }

    /**
     * Flows all tables left to right in 140-pixel steps, wrapping to a new row before the next
     * step would pass the screen width, then adds the entrance and counter in the next free slots.
     */
    private void setDftLayout(ListTableLayoutEntity listTableLayoutEntity){
        Display disp = getActivity().getWindowManager().getDefaultDisplay();
        Point outP = new Point();
        disp.getRealSize(outP);
        // getRealSize gives the full display in pixels, system bars included; all positions below
        // are pixels as well.
        int maxWidth = outP.x;

        // On a 1080-pixel-wide screen the row limit is 1080 - 140 = 940, so tiles sit at x 20,
        // 160, 300, 440, 580, 720 and 860; the next step, 1000, exceeds 940 and wraps to x 20 one
        // row lower.
        int posX = 20;
        int posY = 20;
        int interval = 120 + 20/*테이블아이콘 사이즈 + selectableTableBackground 의 layout_margin 총 합*/;

        for(TableLayoutEntity item : listTableLayoutEntity.getList()){
            // y is clamped to the screen height minus 360, so rows past that limit are drawn over
            // the lowest allowed row instead of off-screen.
            addButton(listTableLayoutEntity.getList().indexOf(item), item.getTableNo(), item.getSeatCnt(), posX, Math.min(posY, outP.y - 360), item.getSelectYn());
            posX = posX + interval;
            if (posX > maxWidth - interval) {//X축 최대값을 넘을경우
                posY = posY + interval;
                posX = 20;
            }
        }

        // The entrance takes the slot after the last table, and the same wrap check then advances
        // the position for the counter.
        addEntrance(8050, posX, Math.min(posY, outP.y-360));
        posX += interval;
        if(posX > maxWidth - interval){
            posY += interval;
            posX = 20;
        }

        addCounter(8100, posX, Math.min(posY, outP.y-360));
    }

    /**
     * id is the index of the table in listTableLayoutEntity; selectYn "0" means free, and any
     * other value gets the in-use look, text and popup. A null selectYn makes equals throw.
     */
    private void addButton(int id, String tblNo, String seatCnt, int xPos, int yPos, String selectYn){
        ConstraintSet set = new ConstraintSet();
        // Cloning the current constraints keeps the positions of tiles added earlier when this set
        // is applied.
        set.clone(bnd.tableLayoutCslt);

        ItemSelectableTableBinding selectableTableBinding_1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_selectable_table,null,false);
        selectableTableBinding_1.tblCslt.setBackground(selectYn.equals("0")? mContext.getDrawable(R.drawable.selectable_table_background) : mContext.getDrawable(R.drawable.selectable_table_background_in_use));
        selectableTableBinding_1.tblNoTv.setTextColor(selectYn.equals("0")? mContext.getColor(R.color.white) : mContext.getColor(R.color.black24));
        selectableTableBinding_1.seatCntTv.setTextColor(selectYn.equals("0")? mContext.getColor(R.color.white) : mContext.getColor(R.color.black24));
        selectableTableBinding_1.inUseTv.setVisibility(selectYn.equals("0")? View.GONE : View.VISIBLE);
        selectableTableBinding_1.tblNoTv.setText(tblNo);
        selectableTableBinding_1.seatCntTv.setText(seatCnt + mContext.getString(R.string.tr_txt_label_for_person));
        // ConstraintSet addresses views by id, so each inflated tile needs a unique one before
        // constraints are set.
        int idString = View.generateViewId();
        selectableTableBinding_1.tblCslt.setId(idString);

        selectableTableBinding_1.tblCslt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectYn.equals("0")){//사용가능한 테이블인경우
                    // The number is read from the layout stored at click time by index; tiles are
                    // cleared on every new layout, so the index matches the list they were built
                    // from.
                    tableNo = listTableLayoutEntity.getList().get(id).getTableNo();
                    onButtonPressed();
                } else{//사용중인경우 별도 팝업처리
                    // In-use tables ask for confirmation first; the popup cannot be cancelled by
                    // back or outside taps, so only its close, cancel and confirm buttons dismiss
                    // it.
                    final Dialog customDialog = new Dialog(mContext);
                    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    CustomDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog,null,false);
                    customDialog.setContentView(dialogBinding.getRoot());
                    customDialog.setCancelable(false);

                    dialogBinding.titleTv.setText(getString(R.string.tr_txt_label_stl_table_in_order));
                    dialogBinding.mainMsgTv.setText(getString(R.string.tr_txt_info_stl_table_in_order));
                    dialogBinding.subMsgTv.setVisibility(View.GONE);
                    dialogBinding.cancelBtn.setText(getString(R.string.tr_btn_label_cancel));
                    dialogBinding.confirmBtn.setText(getString(R.string.tr_btn_label_select));

                    dialogBinding.closeImgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });

                    dialogBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });

                    // Confirming dismisses the popup first, then records the table and reports the
                    // pair just as a free table does.
                    dialogBinding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            customDialog.dismiss();
                            tableNo = listTableLayoutEntity.getList().get(id).getTableNo();
                            onButtonPressed();
                        }
                    });

                    customDialog.show();
                }
            }
        });
        selectableTableBinding_1.tblCslt.setTag("테이블 버튼");

        // The tile must already be a child of the layout when applyTo runs, because applyTo only
        // updates children it finds there.
        bnd.tableLayoutCslt.addView(selectableTableBinding_1.getRoot());


        // Fixed 120 by 120 pixels; together with the 20-pixel margin this gives the 140-pixel step
        // used by setDftLayout.
        set.constrainWidth(selectableTableBinding_1.getRoot().getId(), 120);
        set.constrainHeight(selectableTableBinding_1.getRoot().getId(), 120);

        // xPos and yPos become margins from the parent's start and top edges, which fixes the tile
        // at that absolute point.
        set.connect(selectableTableBinding_1.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, xPos);
        set.connect(selectableTableBinding_1.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, yPos);
        set.applyTo(bnd.tableLayoutCslt);
    }

    /**
     * Draws the entrance marker the same way as a table tile, but with an icon and label and no
     * click handler.
     */
    private void addEntrance(int id, int xPos, int yPos){
        ConstraintSet set = new ConstraintSet();
        set.clone(bnd.tableLayoutCslt);

        ItemTblEtcBinding itemTblEtcBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tbl_etc,null,false);
        int idString = View.generateViewId();
        itemTblEtcBinding.getRoot().setId(idString);
        itemTblEtcBinding.iconIv.setImageResource(R.drawable.ic_icon_open);
        itemTblEtcBinding.nmTv.setText(getString(R.string.tr_txt_label_ent));

        bnd.tableLayoutCslt.addView(itemTblEtcBinding.getRoot());


        set.constrainWidth(itemTblEtcBinding.getRoot().getId(), 120);
        set.constrainHeight(itemTblEtcBinding.getRoot().getId(), 120);

        set.connect(itemTblEtcBinding.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, xPos);
        set.connect(itemTblEtcBinding.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, yPos);
        set.applyTo(bnd.tableLayoutCslt);
    }

    /**
     * Draws the counter marker like addEntrance, with the cart icon and counter label.
     */
    private void addCounter(int id, int xPos, int yPos){
        ConstraintSet set = new ConstraintSet();
        set.clone(bnd.tableLayoutCslt);

        ItemTblEtcBinding itemTblEtcBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tbl_etc,null,false);
        int idString = View.generateViewId();
        itemTblEtcBinding.getRoot().setId(idString);
        itemTblEtcBinding.iconIv.setImageResource(R.drawable.ic_icon_cart);
        itemTblEtcBinding.nmTv.setText(getString(R.string.tr_txt_label_cnter));

        bnd.tableLayoutCslt.addView(itemTblEtcBinding.getRoot());


        set.constrainWidth(itemTblEtcBinding.getRoot().getId(), 120);
        set.constrainHeight(itemTblEtcBinding.getRoot().getId(), 120);

        set.connect(itemTblEtcBinding.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, xPos);
        set.connect(itemTblEtcBinding.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, yPos);
        set.applyTo(bnd.tableLayoutCslt);
    }

    //testcode. << exam:addCustomView >>
    private void addCustomView(int id, String nm, String seatCnt, int xPos, int yPos, String selectYn){
        // Places a generic 120-pixel tile showing a name and seat count at the given position;
        // tapping it shows its id in a toast.
        ConstraintSet set = new ConstraintSet();
        set.clone(bnd.tableLayoutCslt);

        ItemCustomViewTestBinding itemCustomViewTestBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_custom_view_test,null,false);
        itemCustomViewTestBinding.titleTv.setText(nm);
        itemCustomViewTestBinding.subTv.setText(seatCnt);
        itemCustomViewTestBinding.getRoot().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Toast.makeText(mContext, String.valueOf(id), Toast.LENGTH_LONG).show();
            }
        });

        int idString = View.generateViewId();
        itemCustomViewTestBinding.getRoot().setId(idString);
        bnd.tableLayoutCslt.addView(itemCustomViewTestBinding.getRoot());

        set.constrainWidth(itemCustomViewTestBinding.getRoot().getId(), 120);
        set.constrainHeight(itemCustomViewTestBinding.getRoot().getId(), 120);
        set.connect(itemCustomViewTestBinding.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, xPos);
        set.connect(itemCustomViewTestBinding.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, yPos);
        set.applyTo(bnd.tableLayoutCslt);
    }
}
