/*
 * Builds its screen in code, an account field above a login button, and leaves on every path
 * through finishWith, so the caller always gets a result code together with a msg extra.
 */
package com.drateno.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drateno.android.sdk.kit.RR;

/**
 * The Drateno channel's login screen, started by AccountAdapterDrateno. Every result carries a
 * "msg" extra: 1 with the account name, 0 when the name is empty, 2 when the player goes back.
 */
public class Yodo1AccountActivity extends Activity {
    /**
     * Public so that a driver such as ChannelExample can type into the field and click the button
     * directly.
     */
    public EditText accountField;
    public Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host's orientation: landscape stays landscape, anything else is portrait.
        int orientation = getIntent().getIntExtra("orientation", Configuration.ORIENTATION_PORTRAIT);
        setRequestedOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        accountField = new EditText(this);
        accountField.setHint(RR.stringTo(this, "drateno_account_hint"));
        loginButton = new Button(this);
        loginButton.setText(RR.stringTo(this, "drateno_login"));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a name of only spaces counts as empty: "  " gives result 0
                // with the drateno_account_empty text, while " ab " gives result 1 with "ab".
                String name = accountField.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    finishWith(0, RR.stringTo(Yodo1AccountActivity.this, "drateno_account_empty"));
                } else {
                    finishWith(1, name);
                }
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(accountField);
        layout.addView(loginButton);
        setContentView(layout);
    }

    /**
     * Overrides the default back behaviour, which would end with RESULT_CANCELED; here the screen
     * ends with result 2 and the drateno_login_cancel text.
     */
    @Override
    public void onBackPressed() {
        finishWith(2, RR.stringTo(this, "drateno_login_cancel"));
    }

    /**
     * The result is set before finish so that it is the one handed back to the caller.
     */
    private void finishWith(int resultCode, String msg) {
        setResult(resultCode, new Intent().putExtra("msg", msg));
        finish();
    }
}
