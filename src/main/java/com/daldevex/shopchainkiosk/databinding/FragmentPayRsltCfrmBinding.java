/*
 * Declares typed references to 23 views of the fragment_pay_rslt_cfrm layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * goes through ViewDataBinding with R.layout.fragment_pay_rslt_cfrm and casts the binding it gets
 * back to this type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly. The protected constructor is the only place the final fields are set, in the order
 * of its parameters.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Abstract, so instances come only from a subclass that finds the views by id and passes them into
 * the protected constructor.
 */
public abstract class FragmentPayRsltCfrmBinding extends ViewDataBinding {

    /**
     * Every field is public, final and assigned once in the constructor, so each keeps pointing at
     * the same view for the whole life of the binding.
     */
    @NonNull
    public final android.widget.Button button3;
    @NonNull
    public final android.widget.Button cashRcpBtn;
    @NonNull
    public final android.widget.TextView cashRcpMustRuleInfoTv;
    @NonNull
    public final android.widget.TextView changeAmtLblTv;
    @NonNull
    public final android.widget.TextView changeAmtTv;
    @NonNull
    public final android.widget.RadioButton coRadioBtn;
    @NonNull
    public final android.widget.Button completeBtn;
    @NonNull
    public final android.view.View divider103;
    @NonNull
    public final android.view.View divider158;
    @NonNull
    public final android.view.View divider31;
    @NonNull
    public final android.widget.Button elecRcpBtn;
    @NonNull
    public final android.widget.TextView paymentAmt;
    @NonNull
    public final android.widget.TextView pointAmtTv;
    @NonNull
    public final android.widget.RadioButton prRadioBtn;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView rcvCashAmtTv;
    @NonNull
    public final android.widget.TextView rcvCashLblTv;
    @NonNull
    public final android.widget.CheckBox subPayDeviceCbx;
    @NonNull
    public final android.widget.TextView textView64;
    @NonNull
    public final android.widget.TextView textView68;
    @NonNull
    public final android.widget.TextView textView76;
    @NonNull
    public final android.widget.TextView textView80;
    @NonNull
    public final android.widget.CheckBox withOrderDtCbx;

    /**
     * Parameters come in field-name order, not layout order; "divider31" sorts after "divider158"
     * because names are compared character by character. A subclass must pass views in exactly
     * this order, and since neighbours such as changeAmtLblTv and changeAmtTv share a type,
     * swapping two of them would still compile.
     */
    protected FragmentPayRsltCfrmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button button3
            , android.widget.Button cashRcpBtn
            , android.widget.TextView cashRcpMustRuleInfoTv
            , android.widget.TextView changeAmtLblTv
            , android.widget.TextView changeAmtTv
            , android.widget.RadioButton coRadioBtn
            , android.widget.Button completeBtn
            , android.view.View divider103
            , android.view.View divider158
            , android.view.View divider31
            , android.widget.Button elecRcpBtn
            , android.widget.TextView paymentAmt
            , android.widget.TextView pointAmtTv
            , android.widget.RadioButton prRadioBtn
            , android.widget.RadioGroup radioGroup
            , android.widget.TextView rcvCashAmtTv
            , android.widget.TextView rcvCashLblTv
            , android.widget.CheckBox subPayDeviceCbx
            , android.widget.TextView textView64
            , android.widget.TextView textView68
            , android.widget.TextView textView76
            , android.widget.TextView textView80
            , android.widget.CheckBox withOrderDtCbx
    ) {
        // _localFieldCount tells the base class how many observable fields it may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.cashRcpBtn = cashRcpBtn;
        this.cashRcpMustRuleInfoTv = cashRcpMustRuleInfoTv;
        this.changeAmtLblTv = changeAmtLblTv;
        this.changeAmtTv = changeAmtTv;
        this.coRadioBtn = coRadioBtn;
        this.completeBtn = completeBtn;
        this.divider103 = divider103;
        this.divider158 = divider158;
        this.divider31 = divider31;
        this.elecRcpBtn = elecRcpBtn;
        this.paymentAmt = paymentAmt;
        this.pointAmtTv = pointAmtTv;
        this.prRadioBtn = prRadioBtn;
        this.radioGroup = radioGroup;
        this.rcvCashAmtTv = rcvCashAmtTv;
        this.rcvCashLblTv = rcvCashLblTv;
        this.subPayDeviceCbx = subPayDeviceCbx;
        this.textView64 = textView64;
        this.textView68 = textView68;
        this.textView76 = textView76;
        this.textView80 = textView80;
        this.withOrderDtCbx = withOrderDtCbx;
    }

    /**
     * Inflates under an optional parent; when attachToRoot is true, the inflated root is added to
     * that parent.
     */
    @NonNull
    public static FragmentPayRsltCfrmBinding inflate
            (
                    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component straight to inflateInternal, which inflates
     * R.layout.fragment_pay_rslt_cfrm and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentPayRsltCfrmBinding inflate
            (
                    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPayRsltCfrmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_rslt_cfrm, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved until the caller adds the view to a container.
     */
    @NonNull
    public static FragmentPayRsltCfrmBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayRsltCfrmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPayRsltCfrmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_rslt_cfrm, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentPayRsltCfrmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base lookup which layout's binding to produce for this view.
     */
    @Deprecated
    public static FragmentPayRsltCfrmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPayRsltCfrmBinding) bind(component, view, R.layout.fragment_pay_rslt_cfrm);
    }
}
