package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module activity base (the arch module is not served by any registry).
 * The app's BaseActivity only relies on it being an AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
