package com.bririlin.warship;

import android.app.Activity;
import android.os.Bundle;

import com.brasafen.plugin.jingqi_tw_android.JQHelper;
import com.brasafen.plugins.dataeye.DCHelper;

/**
 * The game's start Activity: hands the plug-ins their Activity and Context and keeps DataEye
 * told of resume and pause.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JQHelper.init(this, this);
        DCHelper.init(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCHelper.onPause();
    }
}
