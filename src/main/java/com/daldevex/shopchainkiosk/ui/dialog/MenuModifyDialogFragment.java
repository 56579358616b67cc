/*
 * Lets the kiosk user change the quantity, discount and memo of one order line, or remove it, and
 * reports the result to the host activity through modifyOrderSet. onCreateView reads the line and
 * the running order totals from the arguments bundle and takes the line's own amount out of the
 * order sum. It then wires the buttons: minus and plus move a working count, and save or delete
 * rebuild the sum from that count and the entered discount. Lines already printed are handled
 * apart: an unchanged count can only mark the line as updated, while a changed count is sent as a
 * difference with status E2.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentMenuModifyDialogBinding;

/**
 * State is filled once per view creation and then changed by the click handlers, so each handler
 * sees whatever earlier clicks left behind.
 */
public class MenuModifyDialogFragment extends DialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach from the host and cleared in onDetach; save and delete call it without a
     * null check, so they rely on the dialog being attached.
     */
    private OnFragmentInteractionListener mListener;

    FragmentMenuModifyDialogBinding bnd = null;

    private String mPrintYn;
    private String mPStatus;
    private String mGoodCd;
    private String mGoodNm;
    /**
     * Original quantity of the line, kept unchanged so that save can compare it with addGoodCnt.
     */
    private int mGoodCnt;
    private int mOneGoodAmt;
    private int mOneVatAmt;
    private String mDcAmt;
    private String mMemo;
    private int mGetCount;
    private int mIdx;
    /**
     * Holds the order total; after onCreateView it holds only the total of the other items, and
     * save or delete turn it back into a full total.
     */
    private int mSumAmt;
    private String mBigo;
    /**
     * Item count across the whole order; it moves with the buttons and serves only as the lower
     * bound check for minus.
     */
    private int mTotalGoodCnt;
    /**
     * Working quantity shown in quantityEt; on a printed line whose count changed, save replaces
     * it with the difference from mGoodCnt.
     */
    private int addGoodCnt;

    private String mCookYn;

    //---------------------------------------------------------------
    private String editDcAmt;
    /**
     * These two, with editDcAmt, hold the discount and memo as opened; save compares them with the
     * fields to decide whether a printed line counts as updated.
     */
    private String editMemo;
    //---------------------------------------------------------------

    public MenuModifyDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only param1 and param2; the order-line keys read in onCreateView are not set here, so
     * callers must put them in the arguments bundle themselves.
     */
    public static MenuModifyDialogFragment newInstance(String param1, String param2) {
        MenuModifyDialogFragment fragment = new MenuModifyDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_modify_dialog, container, false);

        View view = bnd.getRoot();
        // 다이얼로그 화면 생성

        mPrintYn = getArguments().getString("printYn");

        mPStatus = getArguments().getString("pStatus");

        // getArguments is used without a null check, so the dialog must be shown with an arguments
        // bundle; a missing int key reads as 0.
        mGoodCd = getArguments().getString("goodsCd");
        mGoodNm = getArguments().getString("goodsNm");
        mGoodCnt = getArguments().getInt("goodCnt");
        mOneGoodAmt = getArguments().getInt("oneGoodAmt");
        mOneVatAmt = getArguments().getInt("oneVatAmt");
        mDcAmt = getArguments().getString("dcAmt");
        mMemo = getArguments().getString("memo");
        mGetCount = getArguments().getInt("getCount");      // 현재 담겨진 카운트
        mIdx = getArguments().getInt("getIdx");         // 현재 수정하려는 아이템의 인덱스
        mSumAmt = getArguments().getInt("getSum");          // 현재합계금액
        mBigo = getArguments().getString("getBigo");        // 비고

        mTotalGoodCnt = getArguments().getInt("getTotalGoodCnt");        // 모든 상품 총수량 (홈화면 )
        mCookYn = getArguments().getString("getCookYn");


        // An absent or empty discount becomes 0, so parseInt never sees an empty string; other
        // non-integer text still makes it throw. In the step that follows, a total of 10000 with
        // discount 500 on 2 items at 3000 leaves 10000 + 500 - 6000 = 4500 for the other items.
        if(mDcAmt == null || mDcAmt.equals("")){
            mDcAmt = "0";
        }

        /*----------------------------------------------------------*/
        mSumAmt = mSumAmt + Integer.parseInt(mDcAmt) - (mOneGoodAmt * mGoodCnt);    // (현재 합계금액 + 할인금액) - (단품가금액 x 수량) = 그외 상품들 금액
        /*-----------------------------------------------------------*/

        Log.d("mGetCount: " , String.valueOf(mGetCount));
        Log.d("mIdx: " , String.valueOf(mIdx));
        addGoodCnt = mGoodCnt;              // 수정하기 시작하면 수정하려고 하는 아이템 수량 = 기존 수량

        editDcAmt = mDcAmt;                 // 수정하기 시작하면 수정하려고 하는 아이템 할인금액 = 기존 할인급액
        editMemo = mMemo;                   // 수정하기 시작하면 수정하려고 하는 아이템 메모 = 기존 메모

        //-----------------------------------------------------------------------------------------------------
        bnd.discountTiet.setSelectAllOnFocus(true);                     // 포커스 되었을 때 text 전체 선택 기능
        // Fields start from the original values; save reads memo and discount back from these
        // views, but it takes the quantity from addGoodCnt, not from quantityEt.
        bnd.quantityEt.setText(String.valueOf(mGoodCnt));
        bnd.discountTiet.setText(String.valueOf(mDcAmt));
        bnd.menoTiet.setText(mMemo);

        /*기존 선택된 메뉴명 보이도록*/
        bnd.menuNmTv.setText(mGoodNm);

        //-----------------------------------------------------------------------------------------------------

        /*종료*/
        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        /*수량감소 시 -> 총수량이 0 미만이 되면 수정 불가*/
        bnd.minusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order-wide count drops first; if it would go below zero it is set back to 0
                // and the line count is left alone. Otherwise the line count drops but stops at 0,
                // so a line can reach 0 here.
                mTotalGoodCnt--;
                if(mTotalGoodCnt < 0){
                    mTotalGoodCnt = 0;
                    Toast.makeText(getContext(),"더이상 수정할 수 없습니다.",Toast.LENGTH_SHORT).show();
                }else{
                    addGoodCnt--;
                    if(addGoodCnt < 0){
                        addGoodCnt = 0;
                    }
                    bnd.quantityEt.setText(String.valueOf(addGoodCnt));

                }
            }
        });

        /*수량증가*/
        bnd.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound: both counts rise together on every press.
                mTotalGoodCnt++;
                addGoodCnt++;
                bnd.quantityEt.setText(String.valueOf(addGoodCnt));
            }
        });


        bnd.saveBtn.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {

                // Discount and memo are read from the text fields at save time, so anything typed
                // after opening is used.
                mMemo = bnd.menoTiet.getText().toString();
                mDcAmt = bnd.discountTiet.getText().toString();

                if(mDcAmt.equals("") || mDcAmt == null ){
                    mDcAmt = "0";
                }


                // mPrintYn must be non-null; only the exact value Y takes the printed-line path.
                if (mPrintYn.equals("Y")) {

                    if(mGoodCnt == addGoodCnt){
                        // 수량이 같은 경우!!!!
                        if(!mMemo.equals(editMemo) || !mDcAmt.equals(editDcAmt))
                        {

                            // This applies to a printed line with the same quantity and an edited
                            // memo or discount.
                            mPStatus="U";
                        }
                        // The total is rebuilt with the original count, for example 4500 - 500 +
                        // 3000 * 2 = 10000.
                        mSumAmt = (mSumAmt - Integer.parseInt(mDcAmt)) + (mOneGoodAmt * mGoodCnt);    // ((현재 합계금액) - 할인금액) + (단품가금액 x 수량) = 합계 금액(총금액)

                    }else{
                        // 수량이 다른 경우!!!!
                        mPStatus="E2";

                        // From here addGoodCnt is the change in quantity, so going from 2 to 3
                        // gives 1, and that difference is what the listener receives.
                        addGoodCnt = addGoodCnt - mGoodCnt;

                        // The sum adds back the original count and then the difference: other
                        // items 4500, discount 500, 3000 per item going from 2 to 3 gives 4500 -
                        // 500 + 6000 + 3000 = 13000.
                        mSumAmt = (mSumAmt - Integer.parseInt(mDcAmt)) + (mOneGoodAmt * mGoodCnt) + (mOneGoodAmt * addGoodCnt);

                        // Every entry of the shared ListGoodsSetUnit gets the same count string,
                        // which here is the difference; a null list is skipped.
                        if (KioskApplication.ListGoodsSetUnit != null) {
                            for (int i = 0; i < KioskApplication.ListGoodsSetUnit.size(); i++) {
                                KioskApplication.ListGoodsSetUnit.get(i).setItemCnt(String.valueOf(addGoodCnt));
                            }
                        }

                    }

                } else {

                    // Unprinted lines are rebuilt straight from the new count: 4500 - 500 + 3000 *
                    // 3 = 13000, and a count of 0 gives 4000.
                    mSumAmt = (mSumAmt - Integer.parseInt(mDcAmt)) + (mOneGoodAmt * addGoodCnt);    // (현재 합계금액 - 할인금액) + (단품가금액 x 수량) = 합계 금액(총금액)

                    if (KioskApplication.ListGoodsSetUnit != null) {
                        for (int i = 0; i < KioskApplication.ListGoodsSetUnit.size(); i++) {
                            KioskApplication.ListGoodsSetUnit.get(i).setItemCnt(String.valueOf(addGoodCnt));
                        }
                    }
                }

                // mPStatus passes on as received unless the printed branch set it to U or E2; the
                // discount is parsed again here, so it must be an integer.
                mListener.modifyOrderSet(mPStatus, mGoodCd, mGoodNm, addGoodCnt, mOneGoodAmt, mOneVatAmt, Integer.parseInt(mDcAmt),mMemo, mBigo, mGetCount, mIdx, mSumAmt, mCookYn);
                dismiss();

            }
        });

        bnd.delMenuBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Memo and discount are read the same way as on save and passed along, although
                // the sum below does not use the discount.
                mMemo = bnd.menoTiet.getText().toString();
                mDcAmt = bnd.discountTiet.getText().toString();

                if(mDcAmt.equals("") || mDcAmt == null ){
                    mDcAmt = "0";
                }

                // Delete sends quantity 0 and leaves mPStatus as received. The total becomes the
                // other items.
                addGoodCnt = 0;
                mSumAmt = mSumAmt + (mOneGoodAmt * addGoodCnt);    // (현재 합계금액) + (단품가금액 x 수량) = 합계 금액(총금액)

                mListener.modifyOrderSet(mPStatus, mGoodCd, mGoodNm, addGoodCnt, mOneGoodAmt, mOneVatAmt, Integer.parseInt(mDcAmt),mMemo, mBigo, mGetCount, mIdx, mSumAmt, mCookYn);
                dismiss();
            }
        });


        return view;
    }



    /**
     * Forwards a Uri to the host only while a listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, or attaching throws, so only such an
        // activity can show this dialog.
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
     * Host callback; modifyOrderSet receives a count that is the new quantity, 0 for delete, or
     * the difference for a printed line with status E2, together with the rebuilt order sum.
     */
    public interface OnFragmentInteractionListener {
        // 수정완료
        void modifyOrderSet(String pStatus, String mGoodCd, String mGoodNm, int addGoodCnt, int mOneGoodAmt, int mOneVatAmt, int i, String mMemo, String mBigo, int mGetCount, int mIdx, int mSumAmt, String mCookYn);

        void onFragmentInteraction(Uri uri);
    }
}
