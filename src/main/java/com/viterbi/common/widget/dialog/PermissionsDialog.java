/*
 * Builds the first-use consent dialog in code: a notice, two link texts for the user agreement and
 * privacy policy, and 同意/不同意 buttons. Each control only forwards to a Callback method; what
 * follows, such as saving the choice or opening a page, is up to the callback, and the links by
 * themselves do not close the dialog.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consent dialog shown before first use: the user agreement and privacy policy can be opened
 * from it; 同意 or 不同意 closes it and tells the callback.
 */
public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        /** The user agreement link. */
        void onXieyi();

        /** The privacy policy link. */
        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("用户协议和隐私政策");
        // Back presses and outside taps do nothing, leaving the two buttons as the user's way out.
        setCancelable(false);
        // 20 dp in pixels; the same value pads the content and, halved, the links.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad / 2, pad, 0);
        TextView message = new TextView(context);
        message.setText("欢迎使用本应用。我们依据用户协议和隐私政策保护您的个人信息，请您阅读并同意后开始使用。");
        content.addView(message);
        LinearLayout links = new LinearLayout(context);
        links.addView(link(context, "《用户协议》", pad, v -> callback.onXieyi()));
        links.addView(link(context, "《隐私政策》", pad, v -> callback.onYinsi()));
        content.addView(links);
        setView(content);
        setButton(BUTTON_POSITIVE, "同意", (d, w) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (d, w) -> callback.onNo());
    }

    private static TextView link(Context context, String text, int pad, android.view.View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#3F7CF6"));
        // No left padding so the first link lines up with the message; the right padding keeps the
        // two links apart.
        tv.setPadding(0, pad / 2, pad, pad / 2);
        tv.setOnClickListener(l);
        return tv;
    }
}
