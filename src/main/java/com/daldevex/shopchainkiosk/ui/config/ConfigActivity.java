/*
 * Hosts a kiosk settings screen where one fragment at a time fills the subFlt container. It starts
 * with CertFragment, and the fragments call changeToConfigSc or changeToAdConfigSc to swap in
 * ConfigFragment or AdConfigFragment. Printer, option-printer and TID dialogs report back through
 * the listener methods, which cast whatever is in subFlt to ConfigFragment, so they work only
 * while that fragment is showing. Image picks started by performFileSearch return through
 * onActivityResult to AdConfigFragment. Leaving goes either to the wait screen chosen by the
 * stored wst value or, on logout, to LoginActivity.
 */
package com.daldevex.shopchainkiosk.ui.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityConfigBinding;
import com.daldevex.shopchainkiosk.model.TidInfoEntity;
import com.daldevex.shopchainkiosk.service.LogoutService;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.dialog.SelTidDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SetOpPrinterDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SetPrinterDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;

import java.util.Map;

public class ConfigActivity extends AppCompatActivity
            implements SetPrinterDialogFragment.OnFragmentInteractionListener,
                       SetOpPrinterDialogFragment.OnFragmentInteractionListener,
                       SelTidDialogFragment.OnSelectTidItxListener{

    ActivityConfigBinding binding = null;
    private static final int READ_REQUEST_CODE = 42;
    private Fragment fragment;
    private LoginPrefManager mLoginPref;
    /**
     * Filled from the stored preference map in onCreate, but mainView overwrites it with getWst
     * before it is ever tested.
     */
    private String waitScrType;

    //뒤로가기 버튼은 무시합니다.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_config);

        mLoginPref = new LoginPrefManager(getApplicationContext());
        Map<String, ?> preferenceMap = mLoginPref.getStoredData();
        waitScrType = (String) preferenceMap.get("waitScrType");
        // Any value other than "landscape" falls through to portrait, and a null orientation would
        // throw here.
        if ( mLoginPref.getScrOrientation().equals("landscape")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The first screen is always CertFragment. Back-stack entries pile up with each swap, but
        // back presses never pop them because onBackPressed is empty.
        fragment = new CertFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.subFlt, fragment)
                .addToBackStack(null)
                .commit();

        binding.closeImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mainView();
            }
        });

        binding.logoutBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The service is started and the screen closes at once without waiting for logout
                // to finish.
                Intent serviceIntent = new Intent(ConfigActivity.this, LogoutService.class);
                startService(serviceIntent);
                closeView();
            }
        });
    }

    public void changeToConfigSc(){
        fragment = new ConfigFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.subFlt, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void changeToAdConfigSc(){
        fragment = new AdConfigFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.subFlt, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void mainView(){

        //기기의 wst 변경 확인
        waitScrType = mLoginPref.getWst();
        if (waitScrType.equals("A")){
            Intent intent = new Intent(ConfigActivity.this, AdvtActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("avacast://shop"));
            // With no app registered for the avacast scheme, startActivity throws; the catch shows
            // a notice and falls back to the same AdvtActivity intent as the "A" branch.
            try {
                startActivity(intent);
            } catch (Exception e){
                Toast.makeText(this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();
                Intent newintent = new Intent(ConfigActivity.this, AdvtActivity.class);
                newintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(newintent);
            }
        }
        // Runs on every path, so this screen never stays under the wait screen it launched.
        finish();
    }

    public void closeView(){
        Intent intent = new Intent(ConfigActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    //configFragment - 일반 프린터 설정 결과 반영
    @Override
    public void onFragmentInteraction() {
        // Assumes ConfigFragment is the current fragment in subFlt; if CertFragment or
        // AdConfigFragment is showing, the cast throws ClassCastException.
        ConfigFragment configFragment = (ConfigFragment)getSupportFragmentManager().findFragmentById(R.id.subFlt);
        configFragment.setPrintInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent resultData) {

        super.onActivityResult(requestCode, resultCode, resultData);

        // Cancelled picks are ignored. Every OK result is treated as an AdConfigFragment image
        // pick, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            AdConfigFragment adConfigFragment = (AdConfigFragment)getSupportFragmentManager().findFragmentById(R.id.subFlt);
            // Keeps read access to the picked document after a restart, so a URI saved by the
            // fragment can still be opened later.
            getContentResolver().takePersistableUriPermission(resultData.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
            adConfigFragment.setAddedImg(requestCode, resultData.getData());
        }

    }


    /**
     * div is used as the request code and comes back unchanged as requestCode. For example,
     * performFileSearch(2) ends in setAddedImg(2, uri), which lets the fragment tell its image
     * slots apart.
     */
    public void performFileSearch(int div) {

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        startActivityForResult(intent, div);
    }

    public void showLogoutBtn() {
        // Nothing in this class hides the button again once it is shown.
        binding.logoutBtn.setVisibility(View.VISIBLE);
    }

    //configFragment - 옵션 프린터 설정 결과 반영
    @Override
    public void onSetSubPrintInteraction(int type, String addr, String port, String model, String kind) {
        ConfigFragment configFragment = (ConfigFragment)getSupportFragmentManager().findFragmentById(R.id.subFlt);
        // Forwards the dialog's values unchanged, with a fixed "Y" prepended as the first
        // argument.
        configFragment.setOpPrintInfo("Y", type, addr, port, model, kind);
    }

    //선택된 TID를 ConfigFragment에 전달합니다.
    @Override
    public void onSelectTidItx(TidInfoEntity tidInfo) {
        ConfigFragment configFragment = (ConfigFragment)getSupportFragmentManager().findFragmentById(R.id.subFlt);
        // Uses the same current-fragment cast as the printer callbacks, so the TID dialog must be
        // opened from ConfigFragment.
        configFragment.onSelectTidItx(tidInfo);
    }

}
