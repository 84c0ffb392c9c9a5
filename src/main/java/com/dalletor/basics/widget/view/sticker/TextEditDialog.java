/*
 * Shows a full-screen dialog anchored at the bottom for editing a string: each edit is copied into
 * a preview text view, and tapping commit hands the final text to the listener and dismisses. The
 * constructor that takes text sets it, configures the window, inflates the views and shows the
 * dialog before returning, so a listener can only be attached while the dialog is already visible.
 */
package com.dalletor.basics.widget.view.sticker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lxd.zsdeflerzxcvbnh.R;

public class TextEditDialog extends Dialog {

    private String initialText;
    private OnTextConfirmListener listener;
    private EditText editText;

    public interface OnTextConfirmListener {
        void onConfirm(String text);
    }

    /**
     * text must not be null and is stored before setupWindow runs, since initViews reads it and
     * takes its length.
     */
    @SuppressLint({"PrivateResource"})
    public TextEditDialog(Context context, String text) {
        // 使用AppCompat对话框主题
        this(context, R.style.Base_Theme_AppCompat_Dialog);
        this.initialText = text;
        setupWindow();
    }

    public TextEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setupWindow() {
        Window window = getWindow();
        // Window features must be requested before setContentView, which initViews calls later.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        initViews();
        show();
    }

    private void initViews() {
        setContentView(R.layout.dialog_edit_text);
        
        TextView tvText = findViewById(R.id.tvText);
        editText = findViewById(R.id.etText);
        TextView tvCommit = findViewById(R.id.tvCommit);

        focusInput(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                tvText.setText(s.toString());
            }
        });

        // Without a listener the tap does nothing and the dialog stays open.
        tvCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(editText.getText().toString());
                dismiss();
            }
        });
        
        // 设置初始文本
        editText.setText(initialText);
        // Puts the cursor after the initial text.
        editText.setSelection(initialText.length());
    }

    public void setListener(OnTextConfirmListener listener) {
        this.listener = listener;
    }

    public void focusInput(EditText editView){
        editView.setFocusable(true);//设置输入框可聚集
        editView.setFocusableInTouchMode(true);//设置触摸聚焦
        editView.requestFocus();//请求焦点
        // Asks for the soft keyboard to appear whenever this window gains input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
