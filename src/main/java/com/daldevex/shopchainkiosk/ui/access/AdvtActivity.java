/*
 * Runs the kiosk's full-screen idle screen, which rotates advertisement images until a customer
 * taps and then moves on to ordering. onCreate reads the stored preferences for orientation,
 * posId, rotation seconds and the two Y/N flags, then calls initAdSlot. initAdSlot asks
 * StoreRepository for the slot list, blanks the stored image entries of slots it did not return,
 * and hands off to initAdSlider. initAdSlider builds the pager from the stored images and starts a
 * Timer that advances it. onStop cancels the timer and sets isRsm, so onPostResume fetches and
 * starts rotation again on return.
 */
package com.daldevex.shopchainkiosk.ui.access;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.AdImgAdapter;
import com.daldevex.shopchainkiosk.databinding.ActivityAdvtBinding;
import com.daldevex.shopchainkiosk.model.AdvSlotEntity;
import com.daldevex.shopchainkiosk.model.ListAdvSlotEntity;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.dialog.SelectLangDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class AdvtActivity extends AppCompatActivity {

    /**
     * Snapshot of the stored preferences; initAdSlot reloads it after blanking slots so
     * initAdSlider sees the cleared entries.
     */
    private HashMap<String, String> loginData;

    private LoginPrefManager mLoginPref;

    private String chgImgSec;

    ActivityAdvtBinding bnd = null;

    private ListAdvSlotEntity listAdvSlotEntity;
    StoreRepository storeRepository;

    private AdImgAdapter adImgAdapter;

    /**
     * Holds the non-blank image URI strings from stored slots 1 to 10; initAdSlider clears and
     * refills it on every call.
     */
    private ArrayList<String> storeAdImgStrings = new ArrayList<String>();
    private int numPages;
    private int currentPage = 0;
    private String catSelectYn;
    private String posId;
    private String language_code;
    /**
     * Replaced in onCreate by the stored cycle, which falls back to 5 when missing or empty.
     */
    int changeBrandImgSec = 12; // 12초 지나면 새 브랜드 광고 이미지 보여줌

    /**
     * A null value means no rotation is running; initAdSlider only creates a timer when this is
     * null, so every cancel must also null it.
     */
    Timer swipeTimer;
    private String multiLangUseYn;

    Animation anim;

    /**
     * Stays false until the first onStop, so onPostResume does not repeat the fetch that onCreate
     * already started.
     */
    private boolean isRsm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // preference 저장된 값 불러오기
        mLoginPref = new LoginPrefManager(getApplicationContext());
        String ori = mLoginPref.getScrOrientation();
        if (ori.equals("landscape")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 언어 설정
        KioskApplication.set_language_code(this);

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_advt);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 화면 계속 켜는 옵션

        setFullscreen(true);

        storeRepository = new StoreRepository();

        loginData = mLoginPref.getStoredData();
        posId = loginData.get("posId");
        chgImgSec = loginData.get("chgImgCycle");
        // A missing or empty cycle becomes 5 seconds; any other non-numeric stored text makes
        // parseInt throw here.
        if (chgImgSec == null || chgImgSec.equals("")) chgImgSec = "5";
        changeBrandImgSec = Integer.parseInt(chgImgSec);

        catSelectYn = loginData.get("catSelectYn");
        multiLangUseYn = loginData.get("multiLangYn");

        // 광고 이미지 불러오기
        initAdSlot();

        // This image is visible only when no ad images are stored, so it is the tap target that
        // leaves the idle screen.
        bnd.adImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multiLangUseYn.equals("Y")) {
                    show_dialog_select_lang();
                } else {
                    gotoOrderPage();
                }
            }
        });

        // Returning false leaves the touch unconsumed, so the pager still handles swipes after
        // performClick fires.
        bnd.storeAdVp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.performClick();
                return false;
            }
        });

        // Fades the info text from opaque to transparent over 1000 ms after a 4000 ms offset,
        // repeating without end; the animation is cleared in onStop and onDestroy and restarted in
        // onPostResume.
        anim = new AlphaAnimation(1f,0f);
        anim.setDuration(1000);
        anim.setStartOffset(4000);
        anim.setRepeatCount(Animation.INFINITE);

        bnd.infoTv.startAnimation(anim);
    }

    /**
     * Sets the fullscreen flag with a bitwise OR, or clears it by ANDing with its complement, and
     * leaves the other window flags as they were.
     */
    private void setFullscreen(boolean act){
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (act) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (isRsm) {
            initAdSlot();
            bnd.infoTv.startAnimation(anim);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (swipeTimer != null) {
            swipeTimer.cancel(); //If the activity is onDestroy, it will dismiss the's timer task
            swipeTimer = null;
        }
        bnd.infoTv.clearAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRsm = true;
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        bnd.infoTv.clearAnimation();
    }

    // 다음단계로 넘어가기(카테고리 선택 페이지 or 메인페이지)
    public void gotoOrderPage () {
        Intent intent;
        if (catSelectYn.equals("Y")) {
            intent = new Intent(this, CatSelectActivity.class);
            intent.putExtra("posId",posId);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Applies the same branch as the ad image click: the language dialog when multi-language is
     * on, otherwise straight to ordering.
     */
    public void chkIntlSet () {
        if (multiLangUseYn.equals("Y")) {
            show_dialog_select_lang();
        } else {
            gotoOrderPage();
        }
    }

    private void initAdSlot() {
        storeRepository.getAdvSlotInfo(posId, "K", new RetroCallback<ListAdvSlotEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(AdvtActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, ListAdvSlotEntity list) {

                listAdvSlotEntity = list;

                // Probe entity for indexOf; whether a slot counts as present depends on
                // AdvSlotEntity's equals matching a probe that has only slotNo set.
                AdvSlotEntity demoEntity = new AdvSlotEntity();
                List<AdvSlotEntity> dataList = listAdvSlotEntity.getList();
                if (dataList != null) {
                    // Only slots 3 to 10 are cleared, and adImage1 and adImage2 are never touched;
                    // for example, a list holding slots 3 and 5 blanks adImage4 and adImage6
                    // through adImage10.
                    for (int i = 3; i < 11; i++) {
                        demoEntity.setSlotNo(i);
                        if (listAdvSlotEntity.getList().indexOf(demoEntity) == -1) {
                            mLoginPref.editAdImgUriStrings("adImage"+i, "");
                        }
                    }
                } else {
                    // With no list at all, every slot from 3 to 10 is blanked.
                    for (int i = 3; i < 11; i++) {
                        mLoginPref.editAdImgUriStrings("adImage"+i, "");
                    }
                }

                loginData = mLoginPref.getStoredData();
                initAdSlider();
            }
            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(AdvtActivity.this, "onFailure"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initAdSlider() {
        storeAdImgStrings.clear();
        // Scans slots 1 to 10 in order and skips null or whitespace-only entries, so the page
        // order follows the slot numbers.
        for (int i = 1 ; i<11; i++) {
            String adr = loginData.get("adImage"+String.valueOf(i));
            if (adr != null && !adr.trim().equals("")) {
                storeAdImgStrings.add(adr);
            }
        }

        numPages = storeAdImgStrings.size();

        // With zero images the static image is shown and the pager hidden; with one or more it is
        // the reverse.
        bnd.adImgView.setVisibility(numPages == 0 ? View.VISIBLE : View.GONE);
        bnd.storeAdVp.setVisibility(numPages == 0 ? View.GONE : View.VISIBLE);

        if (numPages > 0) {
            adImgAdapter = new AdImgAdapter(this, storeAdImgStrings, this);
            bnd.storeAdVp.setAdapter(adImgAdapter);
            adImgAdapter.notifyDataSetChanged();
        }

        if (numPages > 1) {
            // Rotation needs at least two pages, and an existing timer is kept; Update reads the
            // numPages field each time, so a later reload with a different count is still
            // honoured.
            if ( swipeTimer == null ) {
                final Handler handler = new Handler();
                final Runnable Update = new Runnable() {
                    public void run() {
                        // Wraps past the last page: with numPages 3 and item 2 showing, 3 >= 3
                        // jumps back to 0 without animation; any other step scrolls smoothly.
                        currentPage = bnd.storeAdVp.getCurrentItem() + 1;
                        if(currentPage >= numPages){
                            currentPage = 0;
                            bnd.storeAdVp.setCurrentItem(currentPage, false);
                        } else {
                            bnd.storeAdVp.setCurrentItem(currentPage, true);
                        }
                    }
                };

                // The TimerTask runs on the timer's background thread, so it posts Update to the
                // Handler, which runs it on the Looper thread the Handler was created on; the
                // first delay and the period are both changeBrandImgSec * 1000 ms, e.g. 5000 ms
                // for 5.
                swipeTimer = new Timer();
                swipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(Update);
                    }
                }, changeBrandImgSec * 1000, changeBrandImgSec * 1000);
            }
        }
    }

    /**
     * The empty body never calls super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void show_dialog_select_lang() {
        FragmentManager fm = getSupportFragmentManager();
        SelectLangDialogFragment sLangDiaFg = new SelectLangDialogFragment();
        sLangDiaFg.show(fm, "selectLangDialog");
    }

    public void set_language_code() {
        Locale locale = new Locale (language_code);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
