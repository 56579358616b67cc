/*
 * Holds references to six views of the fragment_sel_tid_dialog layout, among them a RecyclerView
 * and two ConstraintLayouts, and supplies static factories that inflate that layout or wrap a view
 * already inflated from it. Every factory resolves through ViewDataBinding with
 * R.layout.fragment_sel_tid_dialog and casts the result to this type. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. The protected constructor sets the final fields once, in the order of
 * its parameters.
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
 * Abstract, so only a subclass that finds the views by id can build an instance.
 */
public abstract class FragmentSelTidDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton closeImgBtn;
    @NonNull
    public final android.view.View divider30;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout outterCslt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout popupCslt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tidRcv;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * outterCslt and popupCslt are both ConstraintLayouts and sit next to each other, so swapping
     * them in a call would compile but assign the wrong views.
     */
    protected FragmentSelTidDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton closeImgBtn
            , android.view.View divider30
            , androidx.constraintlayout.widget.ConstraintLayout outterCslt
            , androidx.constraintlayout.widget.ConstraintLayout popupCslt
            , androidx.recyclerview.widget.RecyclerView tidRcv
            , android.widget.TextView titleTv
    ) {
        // The local field count is passed to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImgBtn = closeImgBtn;
        this.divider30 = divider30;
        this.outterCslt = outterCslt;
        this.popupCslt = popupCslt;
        this.tidRcv = tidRcv;
        this.titleTv = titleTv;
    }

    /**
     * When attachToRoot is true, the inflated root joins the given parent; when it is false, the
     * parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentSelTidDialogBinding inflate
            (
                    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelTidDialogBinding inflate
            (
                    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelTidDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sel_tid_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root layout parameters wait until the view is added to a
     * container.
     */
    @NonNull
    public static FragmentSelTidDialogBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelTidDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSelTidDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sel_tid_dialog, null, false, component);
    }

    /**
     * Binds an existing view from this layout rather than inflating a new tree.
     */
    public static FragmentSelTidDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelTidDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding for fragment_sel_tid_dialog, which is cast to this type.
        return (FragmentSelTidDialogBinding) bind(component, view, R.layout.fragment_sel_tid_dialog);
    }
}
