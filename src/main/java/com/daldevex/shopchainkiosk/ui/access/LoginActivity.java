/*
 * Runs the kiosk's login screen. A business number, entered or restored from preferences, is sent
 * to the server, and the stores it returns fill a spinner; picking a store sets the POS id used
 * for login. Login sends that POS id with the password. On success it saves the returned store
 * data, together with locally saved printer settings, through LoginPrefManager, then opens the
 * waiting screen unless the store is closed. The store list (mListStore) and the selected POS id
 * (mPosId) are the state that links the lookup, the spinner and the login, so a lookup must finish
 * and select a store before login can pass its checks.
 */
package com.daldevex.shopchainkiosk.ui.access;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityLoginBinding;
import com.daldevex.shopchainkiosk.model.ListStoreEntity;
import com.daldevex.shopchainkiosk.model.StoreEntity;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by every handler and callback below.
     */
    ActivityLoginBinding binding = null;
    private LoginPrefManager mLoginPref;

    private StoreRepository storeRepository;
    /**
     * Store names shown by the spinner, in the same order as mListStore.getList(), so a spinner
     * position is also an index into that list.
     */
    ArrayList storeNameList;
    private ArrayAdapter spinnerStoreAdapter;
    private String waitScrType;
    /**
     * Null until the spinner first reports a selection; the login button refuses to proceed while
     * it is null or empty.
     */
    private String mPosId;
    /**
     * These fields are filled from preferences in onCreate; the printer and pay-order ones are
     * copied into the login data so that saving it writes them back unchanged.
     */
    private String savedSaupNo = "";
    private String savedPosId = "";
    private String modelCd = "";
    private String vendorId = "";
    private String productId = "";
    private String connectType = "";
    private String paperSize = "";
    private String lineNum = "";
    private String printIp = "";
    private String payOrderYn ="";
    /**
     * Replaced as a whole by each store-list response; spinner positions index into its list.
     */
    private ListStoreEntity mListStore = new ListStoreEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);

        storeRepository = new StoreRepository();
        storeNameList = new ArrayList<>();
        spinnerStoreAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, storeNameList);

        // The progress overlay starts hidden; showProgressBar swaps it with the login button.
        binding.ingCslt.setVisibility(View.GONE);

        mLoginPref = new LoginPrefManager(getApplicationContext());
        // Only the exact value "landscape" selects landscape; any other stored value gives
        // portrait.
        setRequestedOrientation(mLoginPref.getScrOrientation().equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        savedSaupNo = mLoginPref.getSavedSaupNo();
        modelCd = mLoginPref.getModelCd();
        vendorId = mLoginPref.getVendorId();
        productId = mLoginPref.getProductId();
        connectType = mLoginPref.getConnectType();
        paperSize = mLoginPref.getPaperSize();
        lineNum = mLoginPref.getLineNum();
        printIp = mLoginPref.getPrintIp();
        // savedPosId is read here and used when the store list arrives, to preselect the store
        // saved last time.
        savedPosId= mLoginPref.getSavedPosId();
        payOrderYn = mLoginPref.getPayOrderYn();

        // An empty saved number means nothing was saved; otherwise the field is prefilled and the
        // store list is fetched without a button press.
        if(!savedSaupNo.equals("")){
            binding.idTiet.setText(savedSaupNo);
            getStoreNm(savedSaupNo);
        }

        binding.selectStoreNmSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the spinner position, and because storeNameList was built in list order
                // it picks the matching store entry, e.g. position 1 gives the second store's POS
                // id.
                mPosId = mListStore.getList().get(arg2).getPosId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        binding.bzNoCertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup button only checks that the field is not empty before fetching stores
                // for its text.
                if(binding.idTiet.getText().toString().equals("")){
                    Toast.makeText(LoginActivity.this,"아이디를 입력해주세요.",Toast.LENGTH_SHORT).show();
                }else {
                    getStoreNm(binding.idTiet.getText().toString());
                }
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Touch focus is enabled so that the requestFocus calls below can move the cursor
                // to the empty field.
                binding.idTiet.setFocusableInTouchMode(true);
                binding.pwTiet.setFocusableInTouchMode(true);


                // ID 체크
                if(binding.idTiet.getText().toString().equals("")){
                    Toast.makeText(LoginActivity.this,"아이디를 입력해주세요.",Toast.LENGTH_SHORT).show();
                    binding.idTiet.requestFocus();
                    return;
                }
                // PW 체크
                else if(binding.pwTiet.getText().toString().equals("")){
                    Toast.makeText(LoginActivity.this,"비밀번호를 입력해주세요.",Toast.LENGTH_SHORT).show();
                    binding.pwTiet.requestFocus();
                    return;
                }
                // StoreNm 체크
                else if(mPosId == null || mPosId.equals("")){
                    Toast.makeText(LoginActivity.this,"아이디를 입력하고 멀티스토어 버튼을 클릭 후 상점명을 선택해 주세요.",Toast.LENGTH_SHORT).show();
                    return;
                }
                else{
                    String id = binding.idTiet.getText().toString();
                    String pwd = binding.pwTiet.getText().toString();

                    Log.d("login-id",id);

                    // Hiding the login button while the request runs means it cannot be pressed
                    // again until a callback calls showProgressBar(false).
                    showProgressBar(true);
                    // Authentication uses the selected POS id and the password; the ID field's
                    // text is checked above but not sent.
                    storeRepository.getMultiStoreLoginInfo(mPosId,pwd, new RetroCallback<StoreEntity>() {
                        @Override
                        public void onError(Throwable t) {
                            showProgressBar(false);
                        }

                        @Override
                        public void onSuccess(int code, StoreEntity receivedStoreData) {
                            // A success response with no body is treated as bad credentials and
                            // gets the same message as onFailure.
                            if(receivedStoreData != null){
                                // Each key becomes a stored preference through createLoginPref.
                                // Some keys differ from their getter names (linenum, payYnOrder,
                                // stampUseYn), so renaming a key changes what is stored under it.
                                HashMap<String,String> data = new HashMap<>();
                                data.put("posId",receivedStoreData.getPosId());
                                data.put("storeNm",receivedStoreData.getStoreNm());
                                data.put("pwd",receivedStoreData.getPwd());
                                data.put("openDt",receivedStoreData.getOpenDt());
                                data.put("telNo",receivedStoreData.getTelNo());
                                data.put("saupNo",receivedStoreData.getSaupNo());
                                data.put("ownerNm",receivedStoreData.getOwnerNm());
                                data.put("upjongCd",receivedStoreData.getUpjongCd());
                                data.put("updtlCd",receivedStoreData.getUpdtlCd());
                                data.put("brandNm",receivedStoreData.getBrandNm());
                                data.put("brandCd",receivedStoreData.getBrandCd());
                                data.put("nickNm",receivedStoreData.getNickNm());
                                data.put("approvalYn",receivedStoreData.getApprovalYn());
                                data.put("approvalMonth",receivedStoreData.getApprovalMonth());
                                data.put("mobileNo",receivedStoreData.getMobileNo());
                                data.put("reservationYn",receivedStoreData.getReservationYn());
                                data.put("pointsaveYn",receivedStoreData.getPointsaveYn());
                                // Non-string fields are turned into text with String.valueOf, e.g.
                                // a table count of 12 is stored as "12".
                                data.put("talkGb",String.valueOf(receivedStoreData.getTalkGb()));
                                data.put("flatTp",String.valueOf(receivedStoreData.getFlatTp()));
                                data.put("prepayYn",receivedStoreData.getPrepayYn());
                                data.put("areaCd",receivedStoreData.getAreaCd());
                                data.put("deliveryYn",receivedStoreData.getDeliveryYn());
                                data.put("banCd",receivedStoreData.getBanCd());
                                data.put("banConnId",receivedStoreData.getBanConnId());
                                data.put("receiptYn",receivedStoreData.getReceiptYn());
                                data.put("bankCd",receivedStoreData.getBankCd());
                                data.put("accountNo",receivedStoreData.getAccountNo());
                                data.put("accountNm",receivedStoreData.getAccountNm());
                                data.put("salesDt",receivedStoreData.getSalesDt());
                                data.put("closeYn",receivedStoreData.getCloseYn());
                                data.put("openDtm",receivedStoreData.getOpenDtm());
                                data.put("storeSize",String.valueOf(receivedStoreData.getStoreSize()));
                                data.put("tableCnt",String.valueOf(receivedStoreData.getTableCnt()));
                                data.put("gpsLat",String.valueOf(receivedStoreData.getGpsLat()));
                                data.put("gpsLng",String.valueOf(receivedStoreData.getGpsLng()));
                                data.put("deliveryRadius",String.valueOf(receivedStoreData.getDeliveryRadius()));
                                data.put("stdRate",String.valueOf(receivedStoreData.getStdRate()));
                                data.put("addr",receivedStoreData.getAddr());
                                data.put("addrDtl",receivedStoreData.getAddrDtl());
                                data.put("deliveryAbleMinAmt",receivedStoreData.getDeliveryAbleMinAmt());
                                data.put("dyAppNo",receivedStoreData.getDyAppNo());
                                data.put("dyCallCenNo",receivedStoreData.getDyCallCenNo());
                                data.put("dyStoreNo",receivedStoreData.getDyStoreNo());
                                data.put("deliveryAbleAmt",receivedStoreData.getDeliveryAbleAmt());
                                data.put("stdDistance",receivedStoreData.getStdDistance());
                                data.put("kioskTableYn",receivedStoreData.getKioskTableYn());
                                data.put("kioskRcvTp",receivedStoreData.getKioskRcvTp());
                                data.put("takeoutYn",receivedStoreData.getTakeoutYn());
                                data.put("tableYn",receivedStoreData.getTableYn());
                                data.put("commercialArea",receivedStoreData.getCommercialArea());
                                data.put("agentId",receivedStoreData.getAgentId());
                                // These values come from the device's own saved settings read in
                                // onCreate, not from the server response.
                                data.put("printIp",printIp);
                                data.put("modelCd",modelCd);
                                data.put("vendorId",vendorId);
                                data.put("productId",productId);
                                data.put("connectType",connectType);
                                data.put("paperSize",paperSize);
                                data.put("linenum",lineNum);
                                data.put("subBanCd",receivedStoreData.getSubBanCd());
                                data.put("subBanConnId",receivedStoreData.getSubBanConnId());
                                data.put("cashReceiptAutoYn",receivedStoreData.getCashReceiptAutoYn());
                                data.put("kisAppTid",receivedStoreData.getKisAppTid());
                                data.put("paycoYn",receivedStoreData.getPaycoYn());
                                data.put("kakaoYn",receivedStoreData.getKakaoYn());
                                data.put("zeroYn",receivedStoreData.getZeroYn());
                                data.put("payYnOrder",payOrderYn);
                                data.put("specialYn",receivedStoreData.getSpecialYn());
                                data.put("logoUrl",receivedStoreData.getLogoUrl());
                                data.put("logoNm",receivedStoreData.getLogoNm());
                                data.put("stampUseYn",receivedStoreData.getStampYn());
                                data.put("kisposYn",receivedStoreData.getKisposYn());
                                data.put("kisposIp",receivedStoreData.getKisposIp());
                                data.put("kisposPort",String.valueOf(receivedStoreData.getKisposPort()));

                                // The data is saved before the closed check, so a closed store's
                                // details are stored even though login stops there.
                                mLoginPref.createLoginPref(data);

                                HashMap<String, String> mLoginPrefData = mLoginPref.getStoredData();
                                // waitScrType is not among the keys put above; it is read back
                                // from whatever the stored preferences hold.
                                waitScrType = mLoginPrefData.get("waitScrType");


                                // For a closed store the screen stays open and the login button is
                                // restored so the user can retry.
                                if(receivedStoreData.getCloseYn().equals("Y")){
                                    Toast.makeText(LoginActivity.this, "영업이 종료 되었습니다.",Toast.LENGTH_SHORT).show();
                                    showProgressBar(false);
                                }else{
                                    moveToWaitScr();
                                    // Finishing removes the login screen from the back stack once
                                    // the waiting screen has been started.
                                    finish();
                                }
                            }else{
                                Toast.makeText(LoginActivity.this,"아이디(사업자번호)/비번을 확인하세요",Toast.LENGTH_SHORT).show();
                                showProgressBar(false);
                            }

                        }

                        @Override
                        public void onFailure(int statusCode) {
                            Toast.makeText(LoginActivity.this,"아이디(사업자번호)/비번을 확인하세요",Toast.LENGTH_SHORT).show();
                            showProgressBar(false);
                        }
                    });
                }
            }
        });

    }

    /**
     * Shows either the login button or the progress overlay, never both.
     */
    private void showProgressBar(boolean show){
        if(show){
            binding.loginBtn.setVisibility(View.GONE);
            binding.ingCslt.setVisibility(View.VISIBLE);
        }else{
            binding.loginBtn.setVisibility(View.VISIBLE);
            binding.ingCslt.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the stores for a business number, rebuilds the spinner from them and preselects the
     * one whose POS id matches the saved POS id. If none matches it stays at position 0, and if
     * several match the last one wins.
     */
    private void getStoreNm(String saupNo){
        storeRepository.getPodSaupNm(saupNo, new RetroCallback<ListStoreEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(LoginActivity.this,"Error"+t.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(int code, ListStoreEntity receivedData) {
                mListStore = receivedData;
                // A new list and a new adapter are built instead of clearing the old one, so the
                // spinner only changes when setAdapter is called.
                storeNameList = new ArrayList();
                int mStorePosition = 0;

                for (int i=0; i<mListStore.getList().size(); i++){
                    storeNameList.add(mListStore.getList().get(i).getStoreNm());

                    // Example: for stores [A with POS id 100, B with POS id 200] and a saved POS
                    // id of 200, position 1 is chosen.
                    if(mListStore.getList().get(i).getPosId().equals(savedPosId)){
                        mStorePosition = i;
                    }
                }

                spinnerStoreAdapter = new ArrayAdapter(LoginActivity.this, R.layout.support_simple_spinner_dropdown_item, storeNameList);
                binding.selectStoreNmSp.setAdapter(spinnerStoreAdapter);
                // The selection is reported to onItemSelected, which sets mPosId, so a restored
                // login can proceed without the user touching the spinner.
                binding.selectStoreNmSp.setSelection(mStorePosition);
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(LoginActivity.this,"onFailure"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * "A" opens the in-app AdvtActivity; any other type sends a VIEW intent for a custom-scheme
     * URI to another app. When no installed app handles it, startActivity throws, and the catch
     * shows a message and falls back to AdvtActivity.
     */
    private void moveToWaitScr(){
        if(waitScrType.equals("A")){
            Intent intent = new Intent(this, AdvtActivity.class);
            // With CLEAR_TOP, if AdvtActivity is already in the task, the activities above it are
            // closed and that instance is reused.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("avacast://shop"));
            try{
                startActivity(intent);
            }catch (Exception e){
                Toast.makeText(this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent(this, AdvtActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
            }
        }
    }

    /**
     * Overriding without calling super leaves the user on this screen when Back is pressed.
     */
    @Override
    public void onBackPressed() {
        // Prevent Back Button
    }

}//end of LoginActivity
