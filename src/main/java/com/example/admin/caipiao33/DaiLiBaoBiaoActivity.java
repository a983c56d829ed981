/*
 * Shows an agent report screen: twelve text views filled from one DaiLiBaoBiaoBean that a
 * DaiLiBaoBiaoPresenter loads for a period code and an optional member id. Both values live in the
 * type and memberId fields, and every load passes their current values to loadData. Loads run on
 * start, on reload, on a search-icon tap and on a period picked from the dialog behind the toolbar
 * title. The presenter answers through update, which writes each figure or "0". ButterKnife.bind
 * runs before the first loadData, so update finds the text views already set.
 */
package com.example.admin.caipiao33;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.bean.DaiLiBaoBiaoBean;
import com.example.admin.caipiao33.contract.IDaiLiBaoBiaoContract;
import com.example.admin.caipiao33.presenter.DaiLiBaoBiaoPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.views.LoadingLayout;

public class DaiLiBaoBiaoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        IDaiLiBaoBiaoContract.View{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.dailibaobiao_et)
    EditText dailibaobiao_et;
    @BindView(R.id.dailibaobiao_iv)
    ImageView dailibaobiao_iv;

    @BindView(R.id.dailibaobiao_touzhurenshu)
    TextView dailibaobiaoTouzhurenshu;
    @BindView(R.id.dailibaobiao_touzhujine)
    TextView dailibaobiaoTouzhujine;
    @BindView(R.id.dailibaobiao_zhongjiangjine)
    TextView dailibaobiaoZhongjiangjine;
    @BindView(R.id.dailibaobiao_zhucerenshu)
    TextView dailibaobiaoZhucerenshu;
    @BindView(R.id.dailibaobiao_tuanduiyingli)
    TextView dailibaobiaoTuanduiyingli;
    @BindView(R.id.dailibaobiao_tuanduiyue)
    TextView dailibaobiaoTuanduiyue;
    @BindView(R.id.dailibaobiao_shouchongrenshu)
    TextView dailibaobiaoShouchongrenshu;
    @BindView(R.id.dailibaobiao_chongzhijine)
    TextView dailibaobiaoChongzhijine;
    @BindView(R.id.dailibaobiao_tixianjine)
    TextView dailibaobiaoTixianjine;
    @BindView(R.id.dailibaobiao_xiajirenshu)
    TextView dailibaobiaoXiajirenshu;
    @BindView(R.id.dailibaobiao_touzhufandian)
    TextView dailibaobiaoTouzhufandian;
    @BindView(R.id.dailibaobiao_peilvfandian)
    TextView dailibaobiaoPeilvfandian;



    /**
     * Period code sent to the presenter; starts at "1" and is replaced by an entry of typenums
     * when the user picks a period.
     */
    private String type = "1";
    /**
     * Member filter, empty when none is given; taken from the input field on search and on period
     * change, and cleared on reload.
     */
    private String memberId = "";
    /**
     * Parallel arrays from resources: typenames holds the labels shown in the dialog and title,
     * typenums the codes at the same indexes.
     */
    private String[] typenames;
    private String[] typenums;
    private IDaiLiBaoBiaoContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailibaobiao_url);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("代理报表");

        // The screen reports a cancelled result unless other code replaces it before finish.
        setResult(Activity.RESULT_CANCELED);
        typenames = getResources().getStringArray(R.array.s_array_dailibaobiao_type);
        typenums = getResources().getStringArray(R.array.s_array_dailibaobiao_num);

        // The reload callback reads mPresenter only when it fires, so creating the presenter on
        // the next line is enough.
        initView();
        mPresenter = new DaiLiBaoBiaoPresenter(this);
        // The first load uses the default period "1" with no member filter.
        mPresenter.loadData(type+"",memberId);
    }

    private void initView(){
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                // A reload drops any member filter, unlike the search icon, which reads the input
                // field.
                memberId = "";
                mPresenter.loadData(type+"",memberId);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.dailibaobiao_iv,R.id.toolbar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dailibaobiao_iv:
                hintKeyboard();
                // The raw input text becomes the filter, so an empty field searches with an empty
                // member id.
                memberId = dailibaobiao_et.getText().toString();
                mPresenter.loadData(type+"",memberId);
                break;
            case R.id.toolbar_title:
                showOptionsDialog();
                break;
        }
    }

    private void showOptionsDialog(){
        // No dialog is shown if either resource array is missing.
        if (typenames == null||typenums == null)return;
        new MaterialDialog.Builder(this)
                .title("时间选择")
                .items(typenames)
                .positiveText(R.string.dialog_ok)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which != -1){
                            type = typenums[which];
                            toolbarTitle.setText(typenames[which]);
                            // The member id currently typed is kept, so a period change also
                            // filters by it.
                            memberId = dailibaobiao_et.getText().toString();
                            mPresenter.loadData(type+"",memberId);
                        }
                        return true; // allow selection
                    }
                })
                .show();
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when no view is
     * focused or it has no window token.
     */
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves toolbar menu clicks unhandled here.
        return false;
    }

    @Override
    public void update( DaiLiBaoBiaoBean beans) {
            dailibaobiaoTouzhurenshu.setText(!StringUtils.isEmpty2(beans.getTzrs())?beans.getTzrs():"0");
            dailibaobiaoTouzhujine.setText(!StringUtils.isEmpty2(beans.getTzje())?beans.getTzje():"0");
            dailibaobiaoZhongjiangjine.setText(!StringUtils.isEmpty2(beans.getZjje())?beans.getZjje():"0");
            dailibaobiaoZhucerenshu.setText(!StringUtils.isEmpty2(beans.getZcrs())?beans.getZcrs():"0");
            dailibaobiaoTuanduiyingli.setText(!StringUtils.isEmpty2(beans.getTdyl())?beans.getTdyl():"0");
            dailibaobiaoTuanduiyue.setText(!StringUtils.isEmpty2(beans.getTdye())?beans.getTdye():"0");
            dailibaobiaoShouchongrenshu.setText(!StringUtils.isEmpty2(beans.getScrs())?beans.getScrs():"0");
            dailibaobiaoChongzhijine.setText(!StringUtils.isEmpty2(beans.getCzje())?beans.getCzje():"0");
            dailibaobiaoTixianjine.setText(!StringUtils.isEmpty2(beans.getTxje())?beans.getTxje():"0");
            dailibaobiaoXiajirenshu.setText(!StringUtils.isEmpty2(beans.getXjrs())?beans.getXjrs():"0");
            dailibaobiaoTouzhufandian.setText(!StringUtils.isEmpty2(beans.getTdfd())?beans.getTdfd():"0");
            dailibaobiaoPeilvfandian.setText(!StringUtils.isEmpty2(beans.getDlfd())?beans.getDlfd():"0");
    }

    @Override
    public void netError() {

    }
}
