/*
 * A full-screen dialog for choosing the options of a set menu item. onCreateView reads the goods
 * code, name, POS id, price, VAT and cook flag from the arguments, then loads the goods set list
 * for the current language from OrderRepository. It counts the entries flagged optionYn "Y" and
 * passes the list to SelectMenuOptionsAdapter along with this fragment. The public setters, the
 * two public list fields and setAddTotal let other code record the option choices and totals. Save
 * builds a GoodsEntity only when chkCnt equals that count and the load has succeeded, then passes
 * it to the host's selectMenuOptionSet. The host must implement OnFragmentInteractionListener.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.SelectMenuOptionsAdapter;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectMenuOptionsDialogBinding;
import com.daldevex.shopchainkiosk.model.GoodsEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.text.DecimalFormat;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SelectMenuOptionsDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelectMenuOptionsDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context context;

    /**
     * Host callback, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private RecyclerView.LayoutManager mSelectMenuOptionsLayoutManager;
    private SelectMenuOptionsAdapter mSelectMenuOptionsAdapter;

    /**
     * Base price and VAT parsed from the argument strings; the option amounts are added to them on
     * save.
     */
    private int mGoodAmt = 0;
    private int mVatAmt = 0;
    /**
     * mBigo and mBigoOne start as empty strings and are placed in front of the option text on
     * save.
     */
    private String mGoodCd, mGoodNm , mPosId, mBigo ="", mBigoOne="", mCookYn="";
    /**
     * True only after a successful load; save is refused while it is false.
     */
    private boolean mCheck;

    /**
     * Replaced by the server response in onSuccess and given to the adapter.
     */
    public ListGoodsSetEntity mListGooodsSet = new ListGoodsSetEntity();
    /**
     * Recreated in onCreateView; its list becomes the saved entity's Slist.
     */
    public ListGoodsSetUnitEntity mListSetUnit = new ListGoodsSetUnitEntity();

    FragmentSelectMenuOptionsDialogBinding bnd = null;
    /**
     * Groups thousands with no decimals, for example 12500 becomes "12,500" and 0 becomes "0".
     */
    private DecimalFormat df = new DecimalFormat("#,##0");

    /**
     * Option totals kept apart from the base values and written through the setters; save appends
     * or adds them, for example mGoodAmt 5000 plus mSetGoodAmt 1000 gives goodsAmt "6000".
     */
    private String mSetBigo = "";
    private String mSetBigoOne = "";
    private int mSetGoodAmt = 0;
    private int mSetVatAmt = 0;

    /**
     * optCnt counts the entries with optionYn "Y"; chkCnt is whatever setChkCnt last stored, and
     * save requires the two to be equal.
     */
    private int optCnt = 0, chkCnt = 0;

    public int getChkCnt() {
        return chkCnt;
    }

    public void setChkCnt(int chkCnt) {
        this.chkCnt = chkCnt;
    }

    public String getmSetBigo() {
        return mSetBigo;
    }

    public void setmSetBigo(String mSetBigo) {
        this.mSetBigo = mSetBigo;
    }

    public String getmSetBigoOne() {
        return mSetBigoOne;
    }

    public void setmSetBigoOne(String mSetBigoOne) {
        this.mSetBigoOne = mSetBigoOne;
    }

    public int getmSetGoodAmt() {
        return mSetGoodAmt;
    }

    public void setmSetGoodAmt(int mSetGoodAmt) {
        this.mSetGoodAmt = mSetGoodAmt;
    }

    public int getmSetVatAmt() {
        return mSetVatAmt;
    }

    public void setmSetVatAmt(int mSetVatAmt) {
        this.mSetVatAmt = mSetVatAmt;
    }

    OrderRepository orderRepository = new OrderRepository();

    public SelectMenuOptionsDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SelectMenuOptionsDialogFragment.
     */
    public static SelectMenuOptionsDialogFragment newInstance(String param1, String param2) {
        SelectMenuOptionsDialogFragment fragment = new SelectMenuOptionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if ( dialog != null) {
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }

        context = getContext();
        setStyle(STYLE_NORMAL,R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        KioskApplication.set_language_code(context);

        bnd = DataBindingUtil.inflate(inflater,R.layout.fragment_select_menu_options_dialog,container,false);
        View view = bnd.getRoot();

        // A fresh unit list each time the view is built, so units from an earlier view are not
        // carried into the save.
        mListSetUnit = new ListGoodsSetUnitEntity();

        // These arguments must be present: getArguments() is assumed non-null here, and goodsAmt
        // and vatAmt must be integer strings ("5000" gives 5000), otherwise parseInt throws
        // NumberFormatException.
        mGoodCd = getArguments().getString("goodsCd");
        mGoodNm = getArguments().getString("goodsNm");
        mPosId = getArguments().getString("posId");
        mGoodAmt = Integer.parseInt(getArguments().getString("goodsAmt"));
        mVatAmt = Integer.parseInt(getArguments().getString("vatAmt"));
        mCookYn = getArguments().getString("cookYn");

        bnd.menuNmTv.setText(mGoodNm);
        // The button label starts at the base price; setAddTotal changes it later.
        bnd.saveBtn.setText(String.format(getString(R.string.tr_txt_add_amt),df.format(mGoodAmt)));

        mSelectMenuOptionsLayoutManager = new LinearLayoutManager(context);
        bnd.optionListRcv.setLayoutManager(mSelectMenuOptionsLayoutManager);


        // Reset so that save stays blocked until the load finishes.
        mCheck = false;

        // Passes the static KioskApplication.langCd along with the POS id and goods code.
        orderRepository.getGoodsSetLang(mPosId, mGoodCd, KioskApplication.langCd, new RetroCallback<ListGoodsSetEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                mCheck = false;
            }

            @Override
            public void onSuccess(int code, ListGoodsSetEntity receivedData) {
                mListGooodsSet = receivedData;

                // Example: entries flagged Y, N, Y give optCnt 2; a null flag would throw on
                // equals.
                optCnt = 0;
                for(int i=0; i<receivedData.getList().size(); i++) {
                    if (receivedData.getList().get(i).getOptionYn().equals("Y")) {
                        optCnt++;
                    }
                }

                mSelectMenuOptionsAdapter = new SelectMenuOptionsAdapter(mListGooodsSet, context, SelectMenuOptionsDialogFragment.this);
                bnd.optionListRcv.setAdapter(mSelectMenuOptionsAdapter);

                // An empty list still sets mCheck to true, so with optCnt 0 a save goes through
                // when chkCnt is also 0.
                if (mListGooodsSet.getList().size() > 0 ) {
                    mSelectMenuOptionsAdapter.notifyDataSetChanged();
                }
                mCheck = true;
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(context,  "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                mCheck = false;
            }
        });

        bnd.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with optCnt 2 and chkCnt 1, the notice is shown; once chkCnt reaches 2
                // after a successful load, the entity is built.
                if (optCnt == chkCnt && mCheck) {
                    GoodsEntity mGoodsEntity = new GoodsEntity();

                    mGoodsEntity.setGoodsCd(mGoodCd);
                    mGoodsEntity.setGoodsNm(mGoodNm);
                    mGoodsEntity.setSetgoodsYn("Y");
                    // Text fields are concatenated; amounts are summed as ints and stored as
                    // strings.
                    mGoodsEntity.setBigo(mBigo + mSetBigo);
                    mGoodsEntity.setBigoOne(mBigoOne + mSetBigoOne);
                    mGoodsEntity.setGoodsAmt(String.valueOf(mGoodAmt + mSetGoodAmt));
                    mGoodsEntity.setVatAmt(String.valueOf(mVatAmt + mSetVatAmt));
                    mGoodsEntity.setCookYn(mCookYn);
                    mGoodsEntity.setSlist(mListSetUnit.getList());

                    // mListener is non-null while attached, because onAttach throws otherwise.
                    mListener.selectMenuOptionSet(mGoodsEntity);
                    dismiss();
                } else {
                    // Shows the notice; nothing in this class hides it again.
                    bnd.catNotiTv.setVisibility(View.VISIBLE);
                }

            }
        });

        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return view;
    }

    /**
     * Forwards the uri to the host only while one is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejects a host that lacks the interface at attach time.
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
     * Updates only the label: mGoodAmt 5000 with addOptionAmt 1500 shows "6,500". The saved amount
     * still comes from mSetGoodAmt. It needs bnd, so it works only after onCreateView.
     */
    public void setAddTotal(int addOptionAmt) {
        bnd.saveBtn.setText(String.format(getString(R.string.tr_txt_add_amt),df.format(mGoodAmt + addOptionAmt)));
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        void selectMenuOptionSet(GoodsEntity mGoodsEntity);
    }
}
