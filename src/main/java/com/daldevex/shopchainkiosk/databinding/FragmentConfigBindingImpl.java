/*
 * Concrete binding for fragment_config. A static table gives each view that has an id a slot
 * number, and mapBindings walks the root once to fill an array of 93 slots. The private
 * constructor then casts those slots into the superclass's view fields and keeps the root
 * ConstraintLayout from slot 0. The layout has no variables, observable fields or expressions, so
 * the rebind cycle only moves a dirty flag: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under the object's lock. Construction ends with invalidateAll,
 * which requests a first rebind.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class FragmentConfigBindingImpl extends FragmentConfigBinding {

    /**
     * No included layouts carry bindings here, so mapBindings receives null and has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices in the bindings array. Indices run from 1 to
     * 92, with slot 0 left for the root, which is why mapBindings is told to allocate 93 slots.
     * The put order differs from the field order, so each constructor argument's index must be
     * read from this table. For example, R.id.advWtRb maps to 85, and the first view argument is
     * bindings[85].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value must be unique and below 93. A repeated value would make two fields receive
        // the same view, and a value of 93 or more would fall outside the array that mapBindings
        // allocates.
        sViewsWithIds.put(R.id.delTidImgBtn, 1);
        sViewsWithIds.put(R.id.selTidBtn, 2);
        sViewsWithIds.put(R.id.printConfigBtn, 3);
        sViewsWithIds.put(R.id.ipSaveBtn, 4);
        sViewsWithIds.put(R.id.prnTestBtn, 5);
        sViewsWithIds.put(R.id.rcpAutoPrintCbx, 6);
        sViewsWithIds.put(R.id.orderNoMemoPrintCbx, 7);
        sViewsWithIds.put(R.id.mealTicketCbx, 8);
        sViewsWithIds.put(R.id.wifiPrintIpEt, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.textView25, 11);
        sViewsWithIds.put(R.id.textView24, 12);
        sViewsWithIds.put(R.id.textView21, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.textView29, 16);
        sViewsWithIds.put(R.id.textView32, 17);
        sViewsWithIds.put(R.id.textView34, 18);
        sViewsWithIds.put(R.id.textView57, 19);
        sViewsWithIds.put(R.id.textView28, 20);
        sViewsWithIds.put(R.id.textView37, 21);
        sViewsWithIds.put(R.id.textView39, 22);
        sViewsWithIds.put(R.id.textView54, 23);
        sViewsWithIds.put(R.id.textView13, 24);
        sViewsWithIds.put(R.id.textView6, 25);
        sViewsWithIds.put(R.id.divider3, 26);
        sViewsWithIds.put(R.id.divider20, 27);
        sViewsWithIds.put(R.id.divider6, 28);
        sViewsWithIds.put(R.id.divider7, 29);
        sViewsWithIds.put(R.id.divider10, 30);
        sViewsWithIds.put(R.id.divider35, 31);
        sViewsWithIds.put(R.id.portEt, 32);
        sViewsWithIds.put(R.id.radioGroup2, 33);
        sViewsWithIds.put(R.id.allRb, 34);
        sViewsWithIds.put(R.id.firstRb, 35);
        sViewsWithIds.put(R.id.divider11, 36);
        sViewsWithIds.put(R.id.divider16, 37);
        sViewsWithIds.put(R.id.mtRadioGroup, 38);
        sViewsWithIds.put(R.id.byCntRb, 39);
        sViewsWithIds.put(R.id.byGoodsRb, 40);
        sViewsWithIds.put(R.id.radioGroup3, 41);
        sViewsWithIds.put(R.id.landscapeRb, 42);
        sViewsWithIds.put(R.id.portraitRb, 43);
        sViewsWithIds.put(R.id.radioGroup4, 44);
        sViewsWithIds.put(R.id.posRb, 45);
        sViewsWithIds.put(R.id.kdsRb, 46);
        sViewsWithIds.put(R.id.autoRcvRb, 47);
        sViewsWithIds.put(R.id.orderPrnCslt, 48);
        sViewsWithIds.put(R.id.textView23, 49);
        sViewsWithIds.put(R.id.divider21, 50);
        sViewsWithIds.put(R.id.fstOpBtn, 51);
        sViewsWithIds.put(R.id.sndOpBtn, 52);
        sViewsWithIds.put(R.id.trdOpBtn, 53);
        sViewsWithIds.put(R.id.fthOpBtn, 54);
        sViewsWithIds.put(R.id.fstDelOpImgBtn, 55);
        sViewsWithIds.put(R.id.sndDelOpImgBtn, 56);
        sViewsWithIds.put(R.id.trdDelOpImgBtn, 57);
        sViewsWithIds.put(R.id.fthDelOpImgBtn, 58);
        sViewsWithIds.put(R.id.radioGroup5, 59);
        sViewsWithIds.put(R.id.menuAtypeRb, 60);
        sViewsWithIds.put(R.id.menuBtypeRb, 61);
        sViewsWithIds.put(R.id.divider22, 62);
        sViewsWithIds.put(R.id.tableLayoutCslt, 63);
        sViewsWithIds.put(R.id.setTbloBtn, 64);
        sViewsWithIds.put(R.id.divider27, 65);
        sViewsWithIds.put(R.id.textView26, 66);
        sViewsWithIds.put(R.id.mngAdvtImgBtn, 67);
        sViewsWithIds.put(R.id.divider30, 68);
        sViewsWithIds.put(R.id.divider33, 69);
        sViewsWithIds.put(R.id.divider34, 70);
        sViewsWithIds.put(R.id.divider37, 71);
        sViewsWithIds.put(R.id.divider4, 72);
        sViewsWithIds.put(R.id.divider53, 73);
        sViewsWithIds.put(R.id.divider54, 74);
        sViewsWithIds.put(R.id.divider36, 75);
        sViewsWithIds.put(R.id.dutchPayUseCbx, 76);
        sViewsWithIds.put(R.id.packedOrderUseCbx, 77);
        sViewsWithIds.put(R.id.inStoreOrderUseCbx, 78);
        sViewsWithIds.put(R.id.multiLangUseCbx, 79);
        sViewsWithIds.put(R.id.mustInputMobileNoCbx, 80);
        sViewsWithIds.put(R.id.dreamUseYnCbx, 81);
        sViewsWithIds.put(R.id.dreamGiveYnCbx, 82);
        sViewsWithIds.put(R.id.catSelUseCbx, 83);
        sViewsWithIds.put(R.id.radioGroup6, 84);
        sViewsWithIds.put(R.id.advWtRb, 85);
        sViewsWithIds.put(R.id.avacastWtRb, 86);
        sViewsWithIds.put(R.id.prePayYnRb, 87);
        sViewsWithIds.put(R.id.prePayRb, 88);
        sViewsWithIds.put(R.id.notPayRb, 89);
        sViewsWithIds.put(R.id.textView73, 90);
        sViewsWithIds.put(R.id.textView74, 91);
        sViewsWithIds.put(R.id.divider56, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings puts the root in slot 0 and each view whose id appears in sViewsWithIds at that
     * id's slot. The filled array then goes to the private constructor. If the layout lacks a
     * listed id, that slot stays null, and so does the matching field.
     */
    public FragmentConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed, then passes the views in the
     * superclass's name order. Each cast must match the view class the layout actually creates, or
     * construction fails with ClassCastException.
     */
    private FragmentConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.CheckBox) bindings[83]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.CheckBox) bindings[82]
            , (android.widget.CheckBox) bindings[81]
            , (android.widget.CheckBox) bindings[76]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.Button) bindings[51]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.Button) bindings[54]
            , (android.widget.CheckBox) bindings[78]
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.Button) bindings[67]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.CheckBox) bindings[79]
            , (android.widget.CheckBox) bindings[80]
            , (android.widget.RadioButton) bindings[89]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[88]
            , (android.widget.RadioGroup) bindings[87]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioGroup) bindings[59]
            , (android.widget.RadioGroup) bindings[84]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[64]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.Button) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.Button) bindings[53]
            , (android.widget.EditText) bindings[9]
            );
        // Slot 0 holds the root. It is kept privately here and is not one of the public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the mapping step read to recognise this layout. From
        // here on, getTag() on the root returns null.
        this.mboundView0.setTag(null);
        // Stores this binding on root under the binding's own tag key, so that
        // DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // The field initializer ran just after super returned and set mDirtyFlags to all ones.
        // This call replaces that value with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses. requestRebind is called after the synchronized block,
     * so the lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while a rebind requested by invalidateAll has not yet run executeBindings. With
     * no included bindings there are no children to query, so the flag alone decides the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and any variableId with any value
     * yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are registered for observation (the local field count is 0). Returning false means
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during the rebind pass. With no expressions to evaluate, it only resets mDirtyFlags to
     * 0 under the lock, after which hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
