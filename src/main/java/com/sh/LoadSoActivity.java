package com.sh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands over from the splash to the game: the Unity player loads the native libraries itself.
 * Finishing keeps Back in the game from returning here.
 */
public class LoadSoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}
