/*
 * Lets a user arrange a store floor plan on a grid by dragging table, entrance and counter
 * markers, then saving their positions. onCreate loads the floor list into a spinner. Choosing a
 * floor fetches that floor's table layout, clears the canvas, redraws a 20-pixel grid with
 * makeGrid, and places each marker with addButton, addEntrance and addCounter at its stored
 * coordinates, or in rows through setDftLayout when the layout has no saved data. Each drag snaps
 * its marker to the grid, clamps it to the screen and writes the coordinates back into
 * listTableLayoutEntity, the shared model that the save button sends to storeRepository.
 */
package com.daldevex.shopchainkiosk.ui.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivitySetTbLotBinding;
import com.daldevex.shopchainkiosk.databinding.ItemSelectableTableBinding;
import com.daldevex.shopchainkiosk.databinding.ItemTblEtcBinding;
import com.daldevex.shopchainkiosk.model.CodeEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.TableLayoutEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;

public class SetTbLotActivity extends AppCompatActivity {

    /**
     * Floor names in the order the server returned them, so spinner position i matches
     * mList.getList().get(i).
     */
    ArrayList arr;
    ActivitySetTbLotBinding bnd = null;

    /**
     * Offset between the dragged view's position and the finger's raw screen point, recorded on
     * ACTION_DOWN. All drag handlers in this class share it.
     */
    private float x, y;
    /**
     * Grid-snapped coordinates computed on release, shared by all drag handlers.
     */
    private int vx, vy;

    private Context context;
    private String posId;
    /**
     * Code of the floor whose layout is shown. It starts at "0", and the floor list uses it to
     * pick the initial spinner entry.
     */
    private String floorNo;

    private ArrayAdapter spinnerFloorAdapter;

    private OrderRepository orderRepository;
    private StoreRepository storeRepository;
    private ListCodeEntity mList;
    /**
     * Real display size in pixels from getRealSize. It sets how far makeGrid draws and the bounds
     * that dragged markers and default rows are clamped to.
     */
    private Point size;

    /**
     * Set to true once the floor list has loaded into the spinner. The selection listener reads it
     * before loading a layout.
     */
    private Boolean mCheck;

    private int tblIdx = 0;
    private int floorIdx = 0;

    /**
     * Layout of the current floor, filled by the floor-selection callback. Drags and setDftLayout
     * edit it, and the save button sends it.
     */
    private ListTableLayoutEntity listTableLayoutEntity;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bnd = DataBindingUtil.setContentView(this, R.layout.activity_set_tb_lot);
        context = this;
        // The pos id passed in the starting Intent identifies the store for both the floor and
        // layout requests.
        posId = getIntent().getStringExtra("posId");

        orderRepository = new OrderRepository();
        storeRepository = new StoreRepository();

        floorNo = "0";

        Display display = getWindowManager().getDefaultDisplay();
        size = new Point();
        // getRealSize reports the full physical display, including areas covered by system bars,
        // so grid lines and clamps use the whole screen in pixels.
        display.getRealSize(size);


        orderRepository.getStoreFloorInfo(posId, new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(context,"Error" +t.toString(), Toast.LENGTH_SHORT).show();
            }


            @SuppressLint("SetTextI18n")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(int code, Object receivedData) {

                mList = (ListCodeEntity) receivedData;
                arr = new ArrayList();
                // If the response is null, arr stays empty and the spinner gets an empty adapter.
                if(receivedData != null) {
                    floorIdx = 0;
                    for(int i=0; i< mList.getList().size(); i++) {
                        arr.add(mList.getList().get(i).getCodeNm());
                        // Picks the spinner entry whose code equals floorNo. With floorNo "0" and
                        // codes "1","0","2", floorIdx becomes 1. With no match, floorIdx stays 0.
                        if (floorNo.equals(mList.getList().get(i).getCodeCd())){
                            floorIdx = i;
                        }
                    }
                }

                spinnerFloorAdapter = new ArrayAdapter(
                        context, R.layout.custom_spinner_item_sub, arr);
                spinnerFloorAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item_sub);
                bnd.floorSp.setAdapter(spinnerFloorAdapter);
                bnd.floorSp.setSelection(floorIdx);
                // Set only after the adapter and selection are in place, so the listener below
                // indexes into a populated mList.
                mCheck = true;

            }

            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(context,"onFailure" +String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });

        bnd.floorSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               // Position i indexes mList directly because arr was built from mList in the same
               // order.
               if (mCheck) {
                   floorNo = mList.getList().get(i).getCodeCd();

                   storeRepository.getStoreTableLayoutInfoInFloor(posId, floorNo, new RetroCallback<ListTableLayoutEntity>() {
                       @Override
                       public void onError(Throwable t) {
                           Toast.makeText(context,"Error" +t.toString(), Toast.LENGTH_SHORT).show();
                       }


                       @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
                       @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                       @Override
                       public void onSuccess(int code, ListTableLayoutEntity receivedData) {

                           if(receivedData != null) {
                               // Clears every marker and grid line from the previous floor before
                               // redrawing. makeGrid runs first, so the markers are added later
                               // and sit above the lines in drawing order.
                               bnd.ltCslt.removeAllViews();
                               makeGrid();

                               listTableLayoutEntity = receivedData;

                               if(listTableLayoutEntity.isSetDataExist()) {
                                   // A stored entrance position is replaced by (0,0) only when
                                   // both coordinates equal -999. If just one of them equals -999,
                                   // the stored pair is used as it is.
                                   if(receivedData.getAdrInfo().getEntxPos() == -999 && receivedData.getAdrInfo().getEntyPos() == -999) {
                                       addEntrance(8050, 0, 0);
                                   } else {
                                       addEntrance(8050, receivedData.getAdrInfo().getEntxPos(), receivedData.getAdrInfo().getEntyPos());
                                   }

                                   // Same rule for the counter, whose default spot is (0,140).
                                   if(receivedData.getAdrInfo().getCntrxPos() == -999 && receivedData.getAdrInfo().getCntryPos() == -999) {
                                       addCounter(8100, 0, 140);
                                   } else {
                                       addCounter(8100, receivedData.getAdrInfo().getCntrxPos(), receivedData.getAdrInfo().getCntryPos());
                                   }

                                   for (TableLayoutEntity tle : listTableLayoutEntity.getList()) {
                                       // indexOf(tle) gives the list index that addButton turns
                                       // into the view's tag and drag id. A null coordinate places
                                       // the table at 0.
                                       addButton(listTableLayoutEntity.getList().indexOf(tle),
                                               tle.getTableNo(),
                                               tle.getSeatCnt(),
                                               (tle.getxPos() != null)? Integer.parseInt(tle.getxPos()) : 0,
                                               (tle.getyPos() != null)? Integer.parseInt(tle.getyPos()) : 0);
                                       // Writes "0" back into a null coordinate so the model
                                       // matches where the view was placed and the saved layout
                                       // carries a value.
                                       if( tle.getxPos() == null) {
                                           listTableLayoutEntity.getList().get(listTableLayoutEntity.getList().indexOf(tle)).setxPos(String.valueOf(0));
                                       }

                                       if( tle.getyPos() == null) {
                                           listTableLayoutEntity.getList().get(listTableLayoutEntity.getList().indexOf(tle)).setyPos(String.valueOf(0));
                                       }
                                   }
                               } else {
                                   // The floor has no saved layout data, so tables, entrance and
                                   // counter are arranged in rows, and those positions are written
                                   // into the model.
                                   setDftLayout(listTableLayoutEntity);
                               }
                           }
                       }

                       @Override
                       public void onFailure(int statusCode) {
                           Toast.makeText(context,"onFailure" +String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                       }
                   });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        bnd.autoAlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing until a floor layout has been loaded.
                if (listTableLayoutEntity == null) {
                    return;
                }
                // Rebuilds the canvas and rearranges every marker in default rows. This overwrites
                // any dragged positions stored in listTableLayoutEntity.
                bnd.ltCslt.removeAllViews();
                makeGrid();

                setDftLayout(listTableLayoutEntity);
            }
        });

        bnd.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        bnd.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole model, including table positions and the entrance and counter
                // coordinates, as most recently updated by loading, dragging or default
                // arrangement.
                storeRepository.updateTableLayoutAddEntCnt(listTableLayoutEntity, new RetroCallback<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(context,"Error" +t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @SuppressLint("SetTextI18n")
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(int code, Boolean receivedData) {

                        // The Boolean result chooses the toast: true shows a saved message, false
                        // asks the user to retry later.
                        if(receivedData){
                            Toast.makeText(context,"레이아웃 정보가 저장되었습니다.", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context,"레이아웃 정보가 저장되지 않았습니다. 잠시 후 다시 시도해 보세요.", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode) {
                        Toast.makeText(context,"onFailure" +String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Lays tables out left to right in 140-pixel steps from (20,20), wrapping to a new row 140
     * pixels lower when the next left edge would pass size.x - 140. For size.x = 1000, tables go
     * at left edges 20, 160, ..., 860, which makes seven per row. Every top is capped at size.y -
     * 260, so with size.y = 600 the rows sit at 20, 160, 300, and any later rows stay at 340. The
     * entrance and counter take the next two slots.
     */
    private void setDftLayout(ListTableLayoutEntity receivedData){
        int initWidth = size.x;
        int indexT = 20;

        int indexL = 20;
        int addW = 140;
        int addH = 140;
        int startLeft = 20;

        for (TableLayoutEntity tle : receivedData.getList()) {
            // receivedData is the same object as listTableLayoutEntity at both call sites, so
            // indexOf yields the index written to just below.
            addButton(receivedData.getList().indexOf(tle), tle.getTableNo(), tle.getSeatCnt(), indexL, Math.min(indexT, size.y - 140 - 120));

            listTableLayoutEntity.getList().get(receivedData.getList().indexOf(tle)).setxPos(String.valueOf(indexL));
            listTableLayoutEntity.getList().get(receivedData.getList().indexOf(tle)).setyPos(String.valueOf(Math.min(indexT, size.y - 140 - 120)));

            indexL += addW;

            // Wraps after advancing, so the row check decides where the next marker goes, not the
            // one just placed.
            if (indexL > (initWidth - addW)) {
                indexT += addH;
                indexL = startLeft;
            }
        }

        // The entrance and counter coordinates in getAdrInfo() are set to where their views are
        // placed here.
        addEntrance(8050, indexL, Math.min(indexT, size.y - 140 - 120));
        listTableLayoutEntity.getAdrInfo().setEntxPos(indexL);
        listTableLayoutEntity.getAdrInfo().setEntyPos(Math.min(indexT, size.y - 140 - 120));
        indexL +=addW;
        // Same wrap rule as the table loop, applied before the counter takes the following slot.
        if (indexL > (initWidth - addW)) {
            indexT += addH;
            indexL = startLeft;
        }
        addCounter(8100, indexL, Math.min(indexT, size.y - 140 - 120));
        listTableLayoutEntity.getAdrInfo().setCntrxPos(indexL);
        listTableLayoutEntity.getAdrInfo().setCntryPos(Math.min(indexT, size.y - 140 - 120));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ClickableViewAccessibility")
    private void addButton(int ctNo, String tableNo, String SeatCnt, int posLeft, int posTop) {
        // The index is offset by 2000 here, and the touch handler subtracts 2000 again. For
        // example, index 3 becomes 2003 and is read back as 3.
        int seqNo = ctNo + 2000;
        View view;
        ConstraintSet cslt = new ConstraintSet();
        // The ConstraintSet copies the current children's constraints, so applying it later keeps
        // markers and grid lines already placed.
        cslt.clone(bnd.ltCslt);

        ItemSelectableTableBinding tbl;

        tbl = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_selectable_table, null, false);
        tbl.tblNoTv.setText(tableNo);
        tbl.seatCntTv.setText(SeatCnt + getString(R.string.tr_txt_label_for_person));

        view = tbl.tblCslt;
        // A generated id lets ConstraintSet address this view.
        view.setId(View.generateViewId());


        tbl.getRoot().setTag(String.valueOf(ctNo));
        tbl.tblCslt.setOnTouchListener(onTouchListener(seqNo));

        // Add the button to the layout
        bnd.ltCslt.addView(tbl.getRoot());
        int sizeW = 120;
        int sizeH = 120;

        cslt.constrainWidth(tbl.getRoot().getId(), sizeW);
        cslt.constrainHeight(tbl.getRoot().getId(), sizeH);

        // The margins place the view's top-left corner at (posLeft, posTop) inside ltCslt.
        cslt.connect(tbl.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, posLeft);
        cslt.connect(tbl.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, posTop);

        cslt.applyTo(bnd.ltCslt);

    }

    // Drag handler for a table; seqNo is the table's list index offset by 2000
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener onTouchListener(final int seqNo) {
        return new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On ACTION_DOWN, the view's offset from the finger is stored. Each ACTION_MOVE
                // puts the view at the finger plus that offset, so the view keeps the same
                // distance from the finger. On release, the view snaps to the 20-pixel grid, gets
                // clamped, and its coordinates are written to the table's entry. Every event
                // returns true, so the view keeps receiving the whole gesture.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("**", "ACTION_DOWN");
                        x = view.getX() - motionEvent.getRawX();
                        y = view.getY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.d("**", "ACTION_MOVE");
                        // A zero-duration animation moves the view straight to the target x and y.
                        view.animate()
                                .x(motionEvent.getRawX() + x)
                                .y(motionEvent.getRawY() + y)
                                .setDuration(0)
                                .start();
                        break;

                    case MotionEvent.ACTION_UP:
                        Log.d("**", "ACTION_UP");
                        // falls through to the release handling
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        Log.d("**", "ACTION_BUTTON_RELEASE");

                        // Turns the 2000-offset id back into the table's list index.
                        int idNo = seqNo - 2000;

                        // getX() is a float, so dividing by 20 keeps the fraction before rounding.
                        // For example, 153.7 / 20 = 7.685, which rounds to 8, giving 160.
                        vx = ((int) Math.round(view.getX() / 20) * 20);
                        vy = ((int) Math.round(view.getY() / 20) * 20);

                        // Clamps to the range 0 to size.x - 140 horizontally and 0 to size.y - 260
                        // vertically. With size.x = 1000, a snapped 980 becomes 860.
                        view.setX(Math.min(Math.max(vx, 0), size.x - 140));
                        view.setY(Math.min(Math.max(vy, 0), size.y - 140 - 120));

                        Log.d("***", "ACTION_BUTTON_RELEASE :::: " + String.valueOf(view.getX()) + "," + String.valueOf(view.getY()));

                        // Stores the snapped position as the decimal text of a float, for example
                        // "160.0", in the entry that save sends.
                        listTableLayoutEntity.getList().get(idNo).setxPos(String.valueOf(view.getX()));
                        listTableLayoutEntity.getList().get(idNo).setyPos(String.valueOf(view.getY()));
                        break;

                    default:
                        return true;
                }
                return true;
            }
        };
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ClickableViewAccessibility")
    private void addCounter(int orderNo, int posLeft, int posTop) {
        ConstraintSet cslt = new ConstraintSet();
        cslt.clone(bnd.ltCslt);

        View view;
        ItemTblEtcBinding ct;

        ct = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tbl_etc, null, false);

        view = ct.getRoot();
        view.setId(View.generateViewId());

        ct.iconIv.setImageResource(R.drawable.ic_icon_cart);
        ct.nmTv.setText(getString(R.string.tr_txt_label_cnter));

        ct.etcCslt.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("**", "ACTION_DOWN");
                        x = view.getX() - motionEvent.getRawX();
                        y = view.getY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.d("**", "ACTION_MOVE");
                        // The move targets ct.etcCslt while release reads the view passed to
                        // onTouch. Both are the view this listener was set on.
                        ct.etcCslt.animate()
                                .x(motionEvent.getRawX() + x)
                                .y(motionEvent.getRawY() + y)
                                .setDuration(0)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d("**", "ACTION_UP");
                        // falls through to the release handling
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        Log.d("**", "ACTION_BUTTON_RELEASE");


                        vx = ((int) Math.round(view.getX() / 20) * 20);
                        vy = ((int) Math.round(view.getY() / 20) * 20);

                        view.setX(Math.min(Math.max(vx, 0), size.x - 140));
                        view.setY(Math.min(Math.max(vy, 0), size.y - 140 - 120));

                        Log.d("***", "ACTION_BUTTON_RELEASE :::: " + String.valueOf(view.getX()) + "," + String.valueOf(view.getY()));

                        // The float position is truncated to an int. It is already a multiple of
                        // 20 after snapping and clamping, unless a clamp bound itself is not.
                        listTableLayoutEntity.getAdrInfo().setCntrxPos((int) view.getX());
                        listTableLayoutEntity.getAdrInfo().setCntryPos((int) view.getY());

                        break;
                    default:
                        return true;
                }
                return true;
            }
        });


        bnd.ltCslt.addView(ct.getRoot());

        int sizeW = 120;
        int sizeH = 120;

        cslt.constrainWidth(ct.getRoot().getId(), sizeW);
        cslt.constrainHeight(ct.getRoot().getId(), sizeH);

        cslt.connect(ct.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, posLeft);
        cslt.connect(ct.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, posTop);

        cslt.applyTo(bnd.ltCslt);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addEntrance(int orderNo, int posLeft, int posTop) {
        ConstraintSet cslt = new ConstraintSet();
        cslt.clone(bnd.ltCslt);

        View view;

        ItemTblEtcBinding dr;

        dr = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tbl_etc, null, false);

        view = dr.getRoot();
        view.setId(View.generateViewId());

        dr.iconIv.setImageResource(R.drawable.ic_icon_open);
        dr.nmTv.setText(getString(R.string.tr_txt_label_ent));

        dr.etcCslt.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("**", "ACTION_DOWN");
                        x = view.getX() - motionEvent.getRawX();
                        y = view.getY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.d("**", "ACTION_MOVE");
                        dr.etcCslt.animate()
                                .x(motionEvent.getRawX() + x)
                                .y(motionEvent.getRawY() + y)
                                .setDuration(0)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.d("**", "ACTION_UP");
                        // falls through to the release handling
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        Log.d("**", "ACTION_BUTTON_RELEASE");


                        vx = ((int) Math.round(view.getX() / 20) * 20);
                        vy = ((int) Math.round(view.getY() / 20) * 20);

                        view.setX(Math.min(Math.max(vx, 0), size.x - 140));
                        view.setY(Math.min(Math.max(vy, 0), size.y - 140 - 120));

                        Log.d("***", "ACTION_BUTTON_RELEASE :::: " + String.valueOf(view.getX()) + "," + String.valueOf(view.getY()));

                        // Stores the entrance position as integers, the same way the counter
                        // handler stores its position.
                        listTableLayoutEntity.getAdrInfo().setEntxPos((int) view.getX());
                        listTableLayoutEntity.getAdrInfo().setEntyPos((int) view.getY());


                        break;

                    default:
                        return true;

                }

                return true;

            }
        });


        bnd.ltCslt.addView(dr.getRoot());

        int sizeW = 120;
        int sizeH = 120;

        cslt.constrainWidth(dr.getRoot().getId(), sizeW);
        cslt.constrainHeight(dr.getRoot().getId(), sizeH);

        cslt.connect(dr.getRoot().getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, posLeft);
        cslt.connect(dr.getRoot().getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, posTop);

        cslt.applyTo(bnd.ltCslt);

    }


    /**
     * Draws the background grid as 1-pixel lines every 20 pixels, starting at 20, while the offset
     * stays below the display size. With size.y = 600, horizontal lines go at 20 through 580,
     * which makes 29 lines. cnt keeps counting across both loops, so each line gets a distinct
     * orderNo.
     */
    private void makeGrid() {
        int idxT = 20, idxL = 20,cnt = 0;
        int firstNo = 9876;

        while(idxT < size.y){
            addGridHd(firstNo + cnt, idxT);
            cnt++;
            idxT+=20;
        }

        while(idxL < size.x){
            addGridVd(firstNo + cnt, idxL);
            cnt++;
            idxL+=20;
        }
    }

    private void addGridHd(int orderNo, int posTop) {

        ConstraintSet cslt = new ConstraintSet();
        cslt.clone(bnd.ltCslt);

        View view = new View(context);
        view.setId(View.generateViewId());
        // getColor with a Theme argument needs API level 23 or higher.
        view.setBackgroundColor(context.getResources().getColor(R.color.normalBorderColor, null));

        bnd.ltCslt.addView(view);

        // A width of 0 in ConstraintSet means match constraint. Together with the start and end
        // connections, the line spans the parent's full width at a height of 1 pixel.
        int sizeW = 0;
        int sizeH = 1;

        cslt.constrainWidth(view.getId(), sizeW);
        cslt.constrainHeight(view.getId(), sizeH);

        cslt.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        cslt.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        cslt.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, posTop);

        cslt.applyTo(bnd.ltCslt);
    }

    private void addGridVd(int orderNo, int posLeft) {

        ConstraintSet cslt = new ConstraintSet();
        cslt.clone(bnd.ltCslt);

        View view = new View(context);
        view.setId(View.generateViewId());
        view.setBackgroundColor(context.getResources().getColor(R.color.normalBorderColor, null));
        bnd.ltCslt.addView(view);

        // The vertical counterpart: 1 pixel wide, with a height of 0 that stretches between the
        // parent's top and bottom.
        int sizeW = 1;
        int sizeH = 0;

        cslt.constrainWidth(view.getId(), sizeW);
        cslt.constrainHeight(view.getId(), sizeH);

        cslt.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        cslt.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        cslt.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, posLeft);

        cslt.applyTo(bnd.ltCslt);

    }

}
