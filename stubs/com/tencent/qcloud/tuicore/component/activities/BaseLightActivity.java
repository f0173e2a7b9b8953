// Stands in for the chat UI kit's BaseLightActivity: the kit's pages run in the kit's theme (TUIKitTheme).
package com.tencent.qcloud.tuicore.component.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.R;

public class BaseLightActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.TUIKitTheme);
        super.onCreate(savedInstanceState);
    }
}
