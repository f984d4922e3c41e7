/*
 * Connects IntroduceActivity's annotated fields and click methods to views inside the given
 * source. The constructor looks up each id and assigns the four fields. It also attaches debounced
 * listeners that call xieyiAction, yinsiAction, emailAction, phoneAction and wechatAction, keeping
 * each clicked view so unbind can detach it later. unbind clears everything once; a second call
 * throws.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvera.solnodor.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private IntroduceActivity target;

    /**
     * The clickable views are kept only so that unbind can remove the listeners set on them.
     */
    private View viewXieyi;

    private View viewYinsi;

    private View viewEmail;

    private View viewPhone;

    private View viewWechat;

    public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the Utils lookup throw, with the quoted
        // field or method description in its message.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyiView' and method 'xieyiAction'");
        target.xieyiView = Utils.castView(view, R.id.xieyi, "field 'xieyiView'", TextView.class);
        viewXieyi = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a double tap triggers an action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xieyiAction();

            }
        });
        view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsiView' and method 'yinsiAction'");
        target.yinsiView = Utils.castView(view, R.id.yinsi, "field 'yinsiView'", TextView.class);
        viewYinsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yinsiAction();

            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        // email and qq carry only click methods, no fields, so only the view reference is stored.
        view = Utils.findRequiredView(source, R.id.email, "method 'emailAction'");
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'phoneAction'");
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat, "method 'wechatAction'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wechatAction();
            }
        });
    }

    @Override
    public void unbind() {
        IntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and clearing the listeners together drop the references that the
        // views and this binding held to the activity.
        target.checkBox = null;
        target.xieyiView = null;
        target.yinsiView = null;
        target.progressBar = null;

        viewXieyi.setOnClickListener(null);
        viewXieyi = null;
        viewYinsi.setOnClickListener(null);
        viewYinsi = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
    }
}
