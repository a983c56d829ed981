/*
 * Runs the betting screen: it reads the lottery and play from the Intent, adds a QuickBuyFragment
 * for choosing bets, and keeps the period, last draw and balance current through refresh. Plays
 * are handed to the fragment through showPlays, either from the extra_buy_room_bean extra or else
 * from the first successful refresh; later refreshes only update the kept bean's period and room
 * id. Until mBuyRoomBean is set, the mode and bet buttons do nothing, while clear always goes to
 * the fragment.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.fragment.QuickBuyFragment;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.ResultAssist4Buy;

import java.util.HashMap;

/**
 * 投注页：上面是本期期号和上期开奖，中间是 QuickBuyFragment，下面是清空和下注。
 * 由 BuyDetailActivity、BuyRoomActivity 和购彩大厅以 extra_title、extra_number（gid）、extra_play_id、
 * extra_play_type 以及可选的 extra_buy_room_bean、extra_room_id 打开
 */
public class BuyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The game id, sent as gid on every refresh.
     */
    private String mNumber;
    private String mPlayId;
    private String mRoomId;
    /**
     * Null until plays are shown; while it is null, the mode and bet buttons do nothing.
     */
    private BuyRoomBean mBuyRoomBean;
    private QuickBuyFragment mFragment;
    private ResultAssist4Buy mResultAssist;
    private TextView tvPeriod;
    private TextView tvLastPeriod;
    private TextView tvMode;
    private TextView tvBalance;
    private LinearLayout layoutResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        Intent intent = getIntent();
        String title = intent.getStringExtra("extra_title");
        mNumber = intent.getStringExtra("extra_number");
        mPlayId = intent.getStringExtra("extra_play_id");
        mRoomId = intent.getStringExtra("extra_room_id");
        BuyRoomBean buyRoomBean = (BuyRoomBean) intent.getSerializableExtra("extra_buy_room_bean");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        // The toolbar's own title is blanked and toolbar_title shows the text instead; setTitle
        // gets an empty string when the extra is missing.
        setTitle(title == null ? "" : title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvPeriod = findViewById(R.id.buy_period_tv);
        tvLastPeriod = findViewById(R.id.buy_last_period_tv);
        tvMode = findViewById(R.id.buy_mode_tv);
        tvBalance = findViewById(R.id.buy_balance_tv);
        layoutResult = findViewById(R.id.buy_result_ll);
        tvMode.setOnClickListener(this);
        findViewById(R.id.buy_clear_tv).setOnClickListener(this);
        findViewById(R.id.buy_btn).setOnClickListener(this);

        mFragment = new QuickBuyFragment();
        // commitNow attaches the fragment synchronously, before showPlays and refresh call into
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.buy_container, mFragment).commitNow();
        // A bean without a play list is ignored here, and the plays then come from refresh
        // instead.
        if (buyRoomBean != null && buyRoomBean.getPlayList() != null) {
            showPlays(buyRoomBean);
        }
        refresh();
    }

    private void showPlays(BuyRoomBean buyRoomBean) {
        mBuyRoomBean = buyRoomBean;
        mFragment.setBuyRoomBean(buyRoomBean, mPlayId);
        showModeText();
    }

    /**
     * 切换按钮显示另一种玩法
     */
    public void showModeText() {
        // While isGuanFang() is true the button reads s_buy_mode_shuangmian, and otherwise
        // s_buy_mode_guanfang.
        tvMode.setText(mFragment.isGuanFang() ? R.string.s_buy_mode_shuangmian : R.string.s_buy_mode_guanfang);
    }

    /**
     * 重新读取本期期号、上期开奖和余额；还没有玩法时一并显示玩法
     */
    public void refresh() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", mNumber);
        // roomId is null when the screen was opened without extra_room_id.
        map.put("roomId", mRoomId);
        HttpUtil.requestFirst("buy", map, BuyRoomBean.class, this, new MyResponseListener<BuyRoomBean>() {
            @Override
            public void onSuccess(BuyRoomBean result) {
                // The first result supplies the plays when none came with the Intent; afterwards
                // only period and roomId are copied, so the play list on screen is kept.
                if (mBuyRoomBean == null) {
                    showPlays(result);
                } else {
                    mBuyRoomBean.setPeriod(result.getPeriod());
                    mBuyRoomBean.setRoomId(result.getRoomId());
                }
                tvPeriod.setText(getString(R.string.s_buy_period, result.getPeriod()));
                tvLastPeriod.setText(getString(R.string.s_buy_last_period, result.getLastPeriod()));
                // A null balance leaves the last balance text in place.
                if (result.getBalance() != null) {
                    setBalance(result.getBalance());
                }
                // Built from the first result and only updated afterwards, not rebuilt.
                if (mResultAssist == null) {
                    mResultAssist = new ResultAssist4Buy(BuyActivity.this, getLayoutInflater(), layoutResult, result, result.getLastOpen(), result.getLastLhc());
                } else {
                    mResultAssist.updateData(result.getLastOpen(), result.getLastLhc());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                // Stops the fragment's refresh indicator once the request ends.
                mFragment.hideRefreshing();
            }
        }, null);
    }

    public void setBalance(String balance) {
        tvBalance.setText(getString(R.string.s_buy_balance, balance));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_mode_tv:
                // Ignored until showPlays has run.
                if (mBuyRoomBean == null) {
                    return;
                }
                mFragment.showMode(!mFragment.isGuanFang());
                showModeText();
                break;
            case R.id.buy_clear_tv:
                mFragment.clear();
                break;
            case R.id.buy_btn:
                if (mBuyRoomBean != null) {
                    mFragment.buy();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // mResultAssist is still null when no refresh succeeded before the screen closed.
        if (mResultAssist != null) {
            mResultAssist.clear();
        }
        super.onDestroy();
    }
}
