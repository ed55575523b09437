// Stand-in for AutoLayout (com.zhy.autolayout.AutoLayoutActivity), written from this app's callers:
// the AppCompatActivity that BaseActivity extends. The library scaled layouts to a design size; the
// app's layouts are laid out as written here.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
