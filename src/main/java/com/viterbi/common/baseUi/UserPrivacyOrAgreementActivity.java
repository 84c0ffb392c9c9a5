/*
 * Shows the privacy policy or the user agreement as scrollable text on the CommonPage layout.
 * startActivity puts the type, app name and company into the intent; onCreate reads them back,
 * picks the template and title, and fills the template with them.
 */
package com.viterbi.common.baseUi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy or the user agreement (extra "type", a PRIVACY name) for the app and
 * company named in the extras "replayAppName" and "replayCompanyName".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {privacy, agreement}

    /**
     * In both templates %1$s is filled with the app name and %2$s with the company, wherever each
     * occurs.
     */
    private static final String PRIVACY_TEXT = "%1$s隐私政策\n\n"
            + "%2$s（以下简称“我们”）重视您的个人信息保护。本政策说明%1$s如何处理您的信息。\n\n"
            + "一、我们处理的信息\n%1$s只在您的设备上处理您主动选择的图片和视频，处理结果保存在您的设备中，不会上传到我们的服务器。"
            + "使用相机、存储等功能前，%1$s会向您申请相应的系统权限，您可以拒绝或随时在系统设置中关闭。\n\n"
            + "二、个性化推荐\n您可以在“我的”页面关闭个性化推荐，关闭后不再根据您的使用习惯展示内容。\n\n"
            + "三、信息的共享\n未经您的同意，我们不会向任何第三方提供您的个人信息，法律法规另有规定的除外。\n\n"
            + "四、联系我们\n如您对本政策有任何疑问，可通过“意见反馈”与%2$s联系。";

    private static final String AGREEMENT_TEXT = "%1$s用户协议\n\n"
            + "欢迎使用%1$s。本协议是您与%2$s之间关于使用%1$s的约定，请您仔细阅读。\n\n"
            + "一、服务内容\n%1$s为您提供图片和视频的编辑、转换等工具，具体以应用内实际提供的功能为准。\n\n"
            + "二、使用规范\n您应合法使用%1$s，不得利用%1$s制作、传播侵犯他人合法权益或违反法律法规的内容。"
            + "您处理的素材应为您有权使用的内容。\n\n"
            + "三、责任限制\n%2$s将尽力保证%1$s的正常运行，但不对因设备、系统或不可抗力导致的服务中断承担责任。\n\n"
            + "四、协议变更\n%2$s可能适时修订本协议，修订后的协议将在应用内公布。";

    /**
     * type is compared with PRIVACY constant names, so pass for example PRIVACY.agreement.name().
     */
    public static void startActivity(Context context, String type, String channel, String appName, String company) {
        Intent intent = new Intent(context, UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("replayAppName", appName);
        intent.putExtra("replayCompanyName", company);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "agreement" selects the agreement; "privacy", any other value or a
        // missing extra shows the privacy policy.
        boolean privacy = !PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        // A missing extra turns into the text "null" through String.valueOf rather than failing,
        // and that text is then printed in the page.
        String appName = String.valueOf(getIntent().getStringExtra("replayAppName")).trim();
        String company = String.valueOf(getIntent().getStringExtra("replayCompanyName")).trim();
        LinearLayout content = CommonPage.create(this, privacy ? "隐私政策" : "用户协议");
        ScrollView scroll = new ScrollView(this);
        TextView text = new TextView(this);
        text.setLineSpacing(0, 1.3f);
        text.setText(String.format(privacy ? PRIVACY_TEXT : AGREEMENT_TEXT, appName, company));
        scroll.addView(text);
        content.addView(scroll);
    }
}
