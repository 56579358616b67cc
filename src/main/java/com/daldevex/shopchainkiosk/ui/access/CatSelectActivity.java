/*
 * Shows a grid of goods categories for the posId passed in the intent and opens the main screen
 * with the chosen category. onCreate sets the column count from the stored orientation, then
 * requests the categories from GoodsRepository in KioskApplication.langCd. It binds the result to
 * a CategoryInfoAdapter that holds a reference to this activity. setCatAndGoMain stores the chosen
 * index and replaces this screen with MainActivity.
 */
package com.daldevex.shopchainkiosk.ui.access;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.CategoryInfoAdapter;
import com.daldevex.shopchainkiosk.databinding.ActivityCatSelectBinding;
import com.daldevex.shopchainkiosk.model.ListCategoryInfoEntity;
import com.daldevex.shopchainkiosk.service.impl.GoodsRepository;
import com.daldevex.shopchainkiosk.util.GridSpacingItemDecoration;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

public class CatSelectActivity extends AppCompatActivity {

    private LoginPrefManager mLoginPref;

    /**
     * Sent as a broadcast Intent action from onCreate.
     */
    public String HideStatusBar = "hide_systemStatubar";

    private GoodsRepository goodsRepository;

    ActivityCatSelectBinding bnd = null;

    private RecyclerView.LayoutManager layoutManager;

    private CategoryInfoAdapter categoryInfoAdapter;

    private int spCnt;

    private String posId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_cat_select);

        sendBroadcast(new Intent(HideStatusBar));

        // preference 저장된 값 불러오기
        mLoginPref = new LoginPrefManager(getApplicationContext());
        // Six columns in landscape and four otherwise; the same count goes to the layout manager
        // and the spacing decoration so the two stay aligned.
        if (mLoginPref.getScrOrientation().equals("landscape")) {
            spCnt = 6;
        } else {
            spCnt = 4;
        }
        Intent intent = getIntent();
        posId = intent.getStringExtra("posId");

        goodsRepository = new GoodsRepository();
        layoutManager = new GridLayoutManager(this, spCnt);

        bnd.categoryRcv.setLayoutManager(layoutManager);
        bnd.categoryRcv.addItemDecoration(new GridSpacingItemDecoration(spCnt, 2, true));


        // posId comes only from the intent extra, so it is null if the activity was started
        // without it.
        goodsRepository.getGoodsCategoryInfoKioskLang(posId, KioskApplication.langCd, new RetroCallback<ListCategoryInfoEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(CatSelectActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, ListCategoryInfoEntity list) {

                    categoryInfoAdapter = new CategoryInfoAdapter(CatSelectActivity.this, list, CatSelectActivity.this);
                    bnd.categoryRcv.setAdapter(categoryInfoAdapter);

                    // The adapter is attached even for an empty list; the refresh is only
                    // requested when there is at least one category.
                    if (list.getList().size() > 0) {
                        categoryInfoAdapter.notifyDataSetChanged();
                    }
            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(CatSelectActivity.this, "onFailure"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stores the position plus one as a string, e.g. position 0 is saved as "1"; finish removes
     * this screen, so back from MainActivity does not return to it.
     */
    public void setCatAndGoMain (int sublistinx) {
        mLoginPref.editPrefStr("initCategoryIndex", String.valueOf(sublistinx + 1));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
