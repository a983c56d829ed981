/*
 * A screen with a toolbar and a list of rows, where each row opens another activity. The toolbar's
 * up arrow finishes the screen. Its menu either returns to MainActivity or fetches a "kefu"
 * address over HTTP. That address opens in an outside viewer or in WebUrlActivity, depending on a
 * marker in the response. A loading dialog covers the request from the menu click until the
 * listener's onFinish. The layout must be inflated before ButterKnife binds views, and the toolbar
 * must be bound before initView uses it.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

public class DaiLiZhongXinActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dailizhongxin_huiyuan_rl)
    RelativeLayout dailizhongxinHuiyuanRl;
    @BindView(R.id.dailizhongxin_touzhu_rl)
    RelativeLayout dailizhongxinTouzhuRl;
    @BindView(R.id.dailizhongxin_baobiao_rl)
    RelativeLayout dailizhongxinBaobiaoRl;
    @BindView(R.id.dailizhongxin_jiaoyi_rl)
    RelativeLayout dailizhongxinJiaoyiRl;
    @BindView(R.id.dailizhongxin_shuoming_rl)
    RelativeLayout dailizhongxinShuomingRl;
    @BindView(R.id.dailizhongxin_xiajikaihu_rl)
    RelativeLayout dailizhongxinXiajikaihuRl;
    @BindView(R.id.dailizhongxin_xiajibaobiao_rl)
    RelativeLayout dailizhongxinXiajibaobiaoRl;

    /**
     * The order matters: the layout is inflated, then views are bound, then the toolbar is
     * configured, because each step needs the result of the one before.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dailizhongxin);

        ButterKnife.bind(this);

        initView();
    }

    /**
     * Item clicks on the toolbar reach onMenuItemClick through the listener set here. The up arrow
     * is delivered to onOptionsItemSelected instead.
     */
    private void initView() {
        ButterKnife.bind(this);

         toolbar.setTitle("代理中心");

        setSupportActionBar(toolbar);

        toolbar.setOnMenuItemClickListener(this);

        // getSupportActionBar() returns this toolbar only after setSupportActionBar has run above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in initView arrives as android.R.id.home. Returning true marks it
        // handled, so the superclass does not process it.
        if (item.getItemId() == android.R.id.home) {
            // 返回键的逻辑
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu supplies the action_home and action_kefu items that onMenuItemClick switches
        // on. Returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_daili, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Every item returns true, including ids that match no case, so the toolbar treats each
        // click as consumed.
        int id = item.getItemId();

        switch (id) {
            case R.id.action_home:
                Intent intent = new Intent(this, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP finishes the activities above
                // it, and it receives the "actionhome" extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("actionhome", true);
                this.startActivity(intent);

                break;

            case R.id.action_kefu:
                // 在线客服
                showLoadingDialog();
                HttpUtil.requestFirst("kefu", String.class, this, new MyResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // replaceAll strips every copy of the marker, so a result made of the
                        // marker followed by an address leaves just the address. That address is
                        // handed to whatever app handles ACTION_VIEW.
                        if (result.contains("#_WEBVIEW_#")) {
                            String url = result.replaceAll("#_WEBVIEW_#", "");

                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                        } else {
                            // Without the marker, the whole result is loaded as the page address
                            // inside WebUrlActivity.
                            toWebUrlActivity(result, "在线客服");
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFinish() {
                        // This hide pairs with the showLoadingDialog call made just before the
                        // request.
                        hideLoadingDialog();
                    }
                }, null);

                break;

            default:
                break;
        }
        return true;
    }

    /**
     * The "extra_url" and "extra_title" keys are the same ones used by the last row in
     * onViewClicked.
     */
    private void toWebUrlActivity(String url, String title) {
        Intent intent = new Intent(this, WebUrlActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        startActivity(intent);
    }

    /**
     * ButterKnife routes clicks from all seven rows to this one method. The view id chooses which
     * activity to start.
     */
    @OnClick({R.id.dailizhongxin_huiyuan_rl, R.id.dailizhongxin_touzhu_rl, R.id.dailizhongxin_baobiao_rl,
            R.id.dailizhongxin_jiaoyi_rl, R.id.dailizhongxin_shuoming_rl,R.id.dailizhongxin_xiajikaihu_rl,
            R.id.dailizhongxin_xiajibaobiao_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dailizhongxin_huiyuan_rl:
                Intent intent=new Intent(this, DaiLiHuiYuanGuanLiActivity.class);
                startActivity(intent);
                break;
            case R.id.dailizhongxin_touzhu_rl:
                Intent intent1=new Intent(this, DaiLiTouZhuActivity.class);
                startActivity(intent1);
                break;
                //下级开户
            case R.id.dailizhongxin_xiajikaihu_rl:
                Intent intent2=new Intent(this, DaiLiXiaJiKaiHuActivity.class);
                startActivity(intent2);
                break;
                //下级报表
            case R.id.dailizhongxin_xiajibaobiao_rl:
                Intent intent3=new Intent(this, DaiLiXiaJiBaoBiaoActivity.class);
                startActivity(intent3);
                break;
            case R.id.dailizhongxin_baobiao_rl:
                Intent intent4=new Intent(this, DaiLiBaoBiaoActivity.class);
                startActivity(intent4);
                break;
            case R.id.dailizhongxin_jiaoyi_rl:
                Intent intent5=new Intent(this, DaiLiJiaoYiActivity.class);
                startActivity(intent5);
                break;

            case R.id.dailizhongxin_shuoming_rl:

                Intent intent6 = new Intent(this, WebUrlActivity.class);
                // The path is appended directly to HttpUtil.mNewUrl, with no separator added
                // between them.
                intent6.putExtra("extra_url", HttpUtil.mNewUrl + "api/agent/desc?isApp=1");
                intent6.putExtra("extra_title", "代理说明");
                startActivity(intent6);

                break;
            default:
                break;
        }
    }
}
