package com.smart.community.owner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that build their own views (no top bar, no view model template).
 */
public class BaseActivity extends AppCompatActivity {
}
