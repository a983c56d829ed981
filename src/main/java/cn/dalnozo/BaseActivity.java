package cn.dalnozo;

import android.support.v7.app.AppCompatActivity;

/**
 * 本包界面的基类
 */
public class BaseActivity extends AppCompatActivity {
}
