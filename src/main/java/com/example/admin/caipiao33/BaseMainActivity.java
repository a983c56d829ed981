package com.example.admin.caipiao33;

/**
 * Base of the main screen, the host that IBaseMainView's fragments hand to their presenters.
 */
public class BaseMainActivity extends BaseActivity {

    @Override
    public BaseMainActivity getBaseActivity() {
        return this;
    }
}
