/*
 * Holds typed references to eight views of the fragment_qr_pay_dialog layout and offers static
 * factories that either inflate that layout or bind an existing view to it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_qr_pay_dialog and casts the
 * result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The final fields are set only by the
 * protected constructor, in the order of its parameters.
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
 * Abstract, so only a subclass that has located the views can build an instance.
 */
public abstract class FragmentQrPayDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countDownTv;
    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.widget.TextView payTimeTv;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView qrPayIv;
    @NonNull
    public final android.widget.TextView qrPayNoticeTv;
    @NonNull
    public final android.widget.TextView textView86;
    @NonNull
    public final android.widget.TextView textView88;

    /**
     * Parameters follow field-name order; countDownTv, payTimeTv and the other TextViews share a
     * type, so passing two of them swapped would compile but point the fields at the wrong views.
     */
    protected FragmentQrPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView countDownTv
            , android.widget.ImageView imageView11
            , android.widget.TextView payTimeTv
            , android.widget.ProgressBar progressBar
            , android.widget.ImageView qrPayIv
            , android.widget.TextView qrPayNoticeTv
            , android.widget.TextView textView86
            , android.widget.TextView textView88
    ) {
        // The local field count is handed to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTv = countDownTv;
        this.imageView11 = imageView11;
        this.payTimeTv = payTimeTv;
        this.progressBar = progressBar;
        this.qrPayIv = qrPayIv;
        this.qrPayNoticeTv = qrPayNoticeTv;
        this.textView86 = textView86;
        this.textView88 = textView88;
    }

    /**
     * When attachToRoot is true, the inflated root is added to the given parent; when it is false,
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentQrPayDialogBinding inflate
            (
                    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrPayDialogBinding inflate
            (
                    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout and returns its binding, cast here to this
        // type.
        return (FragmentQrPayDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_pay_dialog, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the root's layout parameters stay unresolved until the view is placed in
     * a container.
     */
    @NonNull
    public static FragmentQrPayDialogBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrPayDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQrPayDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_pay_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than creating a new tree.
     */
    public static FragmentQrPayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrPayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQrPayDialogBinding) bind(component, view, R.layout.fragment_qr_pay_dialog);
    }
}
