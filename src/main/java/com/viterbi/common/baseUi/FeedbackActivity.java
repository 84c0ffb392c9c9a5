/*
 * Feedback screen: a multi-line input and a 提交 button on the CommonPage layout. Submitting trims
 * the text, warns with a toast and stays open if nothing is left, and otherwise offers the text to
 * any app that accepts plain-text shares and closes.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 意见反馈: the typed text is handed on with a share intent and the screen closes; empty text is
 * refused.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = CommonPage.create(this, "意见反馈");
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setGravity(Gravity.TOP);
        input.setMinLines(6);
        content.addView(input);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            // Trimming first means input of only spaces counts as empty.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
            // A chooser lets the user pick the receiving app; finish runs right after starting it,
            // so this screen is gone when the user returns.
            startActivity(Intent.createChooser(send, "反馈"));
            finish();
        });
        content.addView(submit);
    }
}
