package com.daldevex.shopchainkiosk.ui.pay;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.util.jtnet.ApprovalCode;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;

public class KioskPayInfoFragment extends Fragment  {

    private String mKisCatId = "";
    private String mSubCatId = "";
    private String mBizNo = "";
    /**
     * This selects the payment path in payCardLogic. The initial empty value, like any unlisted
     * code, goes to the KiccMobile branch.
     */
    private String mBanCd = "";
    private int mOrderNo;
    private String mMobileNo;
    private String mUniqueKey;
    /**
     * This stays 0 unless it is set elsewhere. Only the KCP, FirstData, Daou, KovanVPOS and Nice
     * requests pass it on.
     */
    private int mAfterTaxfreeAmt = 0;
    private String dauPayCd;

    public PayActivity mPayActivity;
    FragmentKioskPayInfoBinding bnd=null;

    /**
     * This is set to "N" when a Daou card payment starts.
     */
    public String mCardPayIng; //카드결제진행여부

    // Starts a card payment through the payment app or service that matches the VAN code (mBanCd)
    private void payCardLogic(final int payMoney, int tAxFreeAmt) {
        // This runs before the branch on mBanCd, so it has already run if an app launch fails.
        // Each failure path below then calls stopCountDown.
        responsePayTimeLimit();
        Log.d("tag", "111111111111111111111111111111111");
        if (mBanCd.equals("02")) { // KiccUsb
            // Both buttons are disabled before handing off, so a second tap cannot start another
            // payment while one is pending. Every launch failure below re-enables them.
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Request code 11002 is also used by the KiccMobile branch, so a result with this code
            // does not say which Kicc app answered.
            Intent airIntent = KioskApplication.setUsbKiccTranData("D1", payMoney, tAxFreeAmt, "0", "", "", mOrderNo, mMobileNo, "00");
            try {
                startActivityForResult(airIntent, 11002);
            } catch (ActivityNotFoundException e) {
                // The payment app is not installed. Undo the button lock and the label change,
                // then show the install dialog; no payment has started.
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlertKiccUsb();
            }

        } else if (mBanCd.equals("03") || mBanCd.equals("04")) { // KCP
            Log.d("mUniqueKey:", mUniqueKey);
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
            Log.d("tag", "44444444444444444444444444444");
            Intent airIntent = KioskApplication.setKCPDataTran(mBizNo, mKisCatId, "1", payMoney, tAxFreeAmt, mAfterTaxfreeAmt, 0, "00", "", "", "0", "1", mUniqueKey);
            try {
                Log.d("getDataString", airIntent.getDataString());
                // This is started without a request code, so no activity result comes back for
                // KCP. The FirstData branch works the same way.
                startActivity(airIntent);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                stopCountDown();
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                AlertKcpMobile();
            }
        } else if (mBanCd.equals("05")) { // Smartro
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // The two Smartro codes send the same request except for the terminal id: 05 uses
            // mKisCatId and 15 uses mSubCatId.
            mPayActivity.doSmartroService(mKisCatId, mBizNo, "credit", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
        } else if (mBanCd.equals("15")) { // Smartro (sub cat id)
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            mPayActivity.doSmartroService(mSubCatId, mBizNo, "credit", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
        } else if (mBanCd.equals("06") || mBanCd.equals("13")) { // 키스밴 또는 키스밴(멀티밴사용)
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Codes 06 and 13 send the same request, and the result comes back under request code
            // 11101.
            Intent airIntent = KioskApplication.setWelbeniaTranData(mKisCatId, "D1", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "00", "", "", "", "", "", String.valueOf(mOrderNo), true, "");
            try {
                startActivityForResult(airIntent, 11101);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlertKisUsb();
            }
        } else if (mBanCd.equals("07")) { // FirstData
            // Unlike most branches, this one does not switch the label of button2, so its failure
            // path has no label to restore. The KiccMobile branch is the same.
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);

            Intent airIntent = KioskApplication.setFirstDataTran("CARD", "1", payMoney, tAxFreeAmt, String.valueOf(mAfterTaxfreeAmt), "0", "", "", "");
            try {
                startActivity(airIntent);
            } catch (ActivityNotFoundException e) {
                AlertFirstData();
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                stopCountDown();
            }
        } else if (mBanCd.equals("09") || mBanCd.equals("08")) { // 결제 데몬 요청
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // The order number is sent as a 12-character string padded with leading zeros. For
            // example, order 345 is sent as 000000000345.
            requestTaskDaemon(ApprovalCode.CREDIT_START, payMoney, tAxFreeAmt, StringUtil.getLPadZero(12, String.valueOf(mOrderNo)), "N");

        } else if (mBanCd.equals("10") || mBanCd.equals("16")) { // Daou
            // This is reset before the Daou request. This branch has no try/catch and no install
            // dialog, and it leaves the label of button2 unchanged.
            mCardPayIng = "N";
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            daouCardPay("CC", dauPayCd, "00", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), String.valueOf(mAfterTaxfreeAmt), String.valueOf(mOrderNo));
        } else if (mBanCd.equals("11")) {  //KovanVPOS
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // The request code 11141 is specific to KovanVPOS, so its result can be matched to
            // this branch.
            Intent airIntent = KioskApplication.setKoVanDataTran("S0", mKisCatId, "00", payMoney, tAxFreeAmt, 0, mAfterTaxfreeAmt, "", "", "", "");
            try {
                startActivityForResult(airIntent, 11141);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlerKovanUsb();
            }
        } else if(mBanCd.equals("12")){ //NiceAndNVCAT
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // The request code 11201 is specific to the Nice app.
            Intent airIntent = KioskApplication.setNiceDataTran("S0", mKisCatId, String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "0", "00",String.valueOf(mAfterTaxfreeAmt), "", "", "", "", "", "", "");
            try {
                startActivityForResult(airIntent, 11201);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlertNiceUsb();
            }
        } else {  // KiccMobile
            // This default branch handles any code not matched above, including an empty code such
            // as the field's initial "".
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);

            Intent airIntent = KioskApplication.setKiccTranData("credit", payMoney, tAxFreeAmt, "0", "", "", mOrderNo, mMobileNo);
            try {
                startActivityForResult(airIntent, 11002);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                stopCountDown();
                AlertKiccMobile();
            }
        }
    }

    private void AlertKiccUsb() {
        // This dialog is shown after a failed launch. Because setCancelable(false) is set, only a
        // button closes it, and both buttons just dismiss it. The other install dialogs follow the
        // same pattern.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("EasyCard 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("EasyCard설치필요");
        alert11.show();
    }

    private void AlertKiccMobile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("Easy Check 결제앱을 설치해주세요. ").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("경고");
        alert11.show();
    }

    private void AlertKisUsb() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("KIS_ANDAGT 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("KIS_ANDAGT 설치필요");
        alert11.show();
    }

    private void AlerKovanUsb(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("KOVAN VPOS 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("KOVAN VPOS 설치필요");
        alert11.show();
    }
    private void AlertNiceUsb(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("NICE ANDNVCAT 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("ANDNVCAT 설치필요");
        alert11.show();
    }

    private void AlertKcpMobile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("KCP 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("KCP 연동앱 설치필요");
        alert11.show();
    }

    private void AlertFirstData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("퍼스트데이터 FinPay 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("FinPay 설치필요");
        alert11.show();
    }

    private void AlertDoublePaid() {
        // Unlike the install alerts, this uses the androidx dialog and has a single confirm
        // button. The message says the completion result of a pending payment was lost and the
        // payment is being sent again, so staff should check with the VAN for a double charge.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setMessage("카드사 결제 앱 오류로 진행중인 결제건의 완료 정보를 받지 못했습니다.\n 결제완료를 위해 다시 카드사로 전송합니다. \n 이중결제 여부를 밴사에 확인하세요.").setCancelable(false).setPositiveButton("확인", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alert11 = builder.create();
        alert11.setTitle("카드사 결제앱 오류");
        alert11.show();
    }

}
