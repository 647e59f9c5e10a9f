/*
 * Feedback screen: the toolbar's back icon closes it, and submit trims the typed text, stores it
 * under one key in the common preferences file, toasts a thanks and closes. Nothing is sent
 * anywhere.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;
import com.lgzkmmax.xmbz.R;

/**
 * Takes the user's feedback text and keeps it in SharedPreferences.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.common_feedback);
        ImageView back = findViewById(R.id.iv_title_back);
        back.setImageResource(R.mipmap.ic_back_black);
        back.setOnClickListener(v -> finish());
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.bt_feedback_submit).setOnClickListener(v -> {
            // Only leading and trailing spaces are trimmed; empty text is still saved.
            String text = etFeedback.getText().toString().trim();
            // Each submit overwrites the single key_feedback entry, so only the latest text is
            // kept.
            SharedPreferencesUtil.putString(this, "key_feedback", text);
            ToastUtils.showShort(getString(R.string.common_feedback_thanks));
            finish();
        });
    }
}
