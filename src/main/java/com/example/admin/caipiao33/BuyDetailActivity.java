/*
 * Shows one bet record's details in a WebView loaded from a server URL built from the record id
 * passed in the Intent, and lets the user bet again on the same game. onCreate reads the four
 * extras, binds the views and then calls initView, which needs the bound WebView. The again button
 * first checks the login token, then asks generateBuyBean for a bet bean built from a bundled JSON
 * file and cached bonus data. When that gives null, it sends a "buy" request and opens the room or
 * buy screen from the reply. getAllBonusBean keeps the cache read in a field, so the disk is read
 * only while that field is null.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anupcowkur.reservoir.Reservoir;
import com.example.admin.caipiao33.bean.AllBonusBean;
import com.example.admin.caipiao33.bean.AllShuangMianPlaysBean;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.LocalJsonResolutionUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.utils.TopupEvent;
import com.example.admin.caipiao33.utils.UserConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 投注记录里面的详情
 */
public class BuyDetailActivity extends BaseActivity {


    /**
     * These four fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    /**
     * Holds the detail page URL, then the latest link followed inside the WebView.
     */
    private String mUrl;
    /**
     * The record, game and play values come from Intent extras and may be null if the caller
     * leaves them out.
     */
    private String mRecordId;
    private String mGameId;
    private String mPlayName;
    private String code;
    /**
     * Cached bonus data, loaded lazily by getAllBonusBean or replaced through setAllBonusBean.
     */
    private AllBonusBean allBonusBean;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_detail);
        Intent intent = getIntent();
        mRecordId = intent.getStringExtra("extra_buy_record_id");
        mGameId = intent.getStringExtra("extra_buy_game_id");
        mPlayName = intent.getStringExtra("extra_play_name");
        code = intent.getStringExtra("extra_buy_game_code");
        // Binding has to happen before initView, which uses webView and mProgressbar straight
        // away.
        ButterKnife.bind(this);
        initView();

        // The built-in title is cleared so that only the centred TextView shows the title.
        mToolbar.setTitle("");
        mToolbarTitle.setText("订单详情");
        setSupportActionBar(mToolbar);
        // The up arrow sends android.R.id.home, which onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mRecordId);
        // The only query parameter is the record id, under the key "id".
        mUrl = HttpUtil.getRequestSecondUrl("user", "betDetail", map);
        webView.loadUrl(mUrl);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same WebView: the bar is shown again, the URL is remembered,
                // and returning true stops the WebView's default handling.
                mProgressbar.setVisibility(View.VISIBLE);
                mUrl = url;
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 拒绝无效证书
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; the only place that shows it again is
                // shouldOverrideUrlLoading.
                if (newProgress == 100) {
                    mProgressbar.setVisibility(View.GONE);
                } else {
                    mProgressbar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.tv_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
                // The null check comes first so that getIsLogin is never called on a missing
                // token, and a value of 1 counts as logged in.
                if (UserConfig.getInstance().getToken(this) != null && UserConfig.getInstance().getToken(this).getIsLogin() == 1) {//判断是否登录
                    BuyRoomBean mBuyRoomBean = generateBuyBean(code, mGameId);//根据投注记录自动生成
                    // Null means local data was not enough, such as an empty cache or no play
                    // lists for this code, so the server is asked instead.
                    if (mBuyRoomBean != null) {
                        Intent intent = new Intent(this, BuyActivity.class);
                        intent.putExtra("extra_title", mPlayName);
                        intent.putExtra("extra_number", mGameId);
                        intent.putExtra("extra_play_type", code);
                        // Num and type are set on the bean only here, because generateBuyBean does
                        // not set them.
                        mBuyRoomBean.setNum(mGameId);
                        mBuyRoomBean.setType(code);
                        intent.putExtra("extra_buy_room_bean", mBuyRoomBean);
                        startActivity(intent);
                    } else {
                        showLoadingDialog();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("gid", mGameId);
                        HttpUtil.requestFirst("buy", map, BuyRoomBean.class, this, new MyResponseListener<BuyRoomBean>() {
                            @Override
                            public void onSuccess(BuyRoomBean result) {
                                // A page of "room" opens the room list with the whole reply; any
                                // other value opens the betting screen directly.
                                if (result.getPage().equals("room")) {
                                    Intent intent = new Intent(BuyDetailActivity.this, BuyRoomActivity.class);
                                    intent.putExtra("extra_title", mPlayName);
                                    intent.putExtra("extra_buy_room_bean", result);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // playId1 stays null on this path, and playId is the first
                                    // play's id, or null when the list is null or empty.
                                    String playId = null;
                                    String playId1 = null;
                                    List<BuyRoomBean.PlayListBean> playList = result.getPlayList();
                                    if (playList != null && playList.size() > 0) {
                                        BuyRoomBean.PlayListBean playListBean = playList.get(0);
                                        playId = playListBean.getPlayId();
                                    }

                                    Intent intent = new Intent(BuyDetailActivity.this, BuyActivity.class);
                                    intent.putExtra("extra_title", mPlayName);
                                    intent.putExtra("extra_number", result.getNum());
                                    intent.putExtra("extra_play_id", playId);
                                    intent.putExtra("extra_play_id1", playId1);
                                    intent.putExtra("extra_play_type", result.getType());
                                    startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                ToastUtil.show(msg);
                            }

                            @Override
                            public void onFinish() {
                                // Runs after both success and failure, so the loading dialog is
                                // always dismissed.
                                hideLoadingDialog();
                            }
                        }, null);
                    }
                } else {
                    ToastUtil.show("请登录！");
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                // This runs on every branch, including straight after the asynchronous request is
                // sent, so the activity finishes without waiting for the reply.
                EventBus.getDefault().post(new TopupEvent(""));
                finish();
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


    /**
     * Builds a bet bean from the bundled shuangmian.json plus the cached bonus data. Returns null
     * when the cache is empty, when parsing or a bonus lookup throws, or when no bonus entry matches
     * code, since the play lists then stay null.
     */
    private BuyRoomBean generateBuyBean(String code, String num) {
        BuyRoomBean buyRoomBean = null;
        AllBonusBean allBonusBean = getAllBonusBean();
        if (allBonusBean == null) {
            return null;
        }
        try {
            // The cached value is a JSON string, and a parse failure jumps to the catch block,
            // which returns null.
            JSONObject allbonus = new JSONObject(allBonusBean.getAllbonus());
            String shuangMianJson = LocalJsonResolutionUtils.getJson(this, "shuangmian.json");
            AllShuangMianPlaysBean allShuangMianPlaysBean = LocalJsonResolutionUtils.JsonToObject(shuangMianJson, AllShuangMianPlaysBean.class);
            buyRoomBean = new BuyRoomBean();
            // If more than one bundled entry has this code, the last one's lists win.
            for (int i = 0; i < allShuangMianPlaysBean.getBonusList().size(); i++) {
                if (allShuangMianPlaysBean.getBonusList().get(i).getCode().equals(code)) {
                    buyRoomBean.setPlayDetailList(allShuangMianPlaysBean.getBonusList().get(i).getPlayDetailList());
                    buyRoomBean.setPlayList(allShuangMianPlaysBean.getBonusList().get(i).getPlayList());
                }
            }
            // A null code throws here and ends in the catch block, which returns null.
            if (code.equals("lhc")) {
                BuyRoomBean.SxNamesBean sxNamesBean = new BuyRoomBean.SxNamesBean();
                // A num of "57" reads the names from the "jslhcSxNames" object, and every other
                // num reads them from "xglhcSxNames". If a key is missing, getString throws.
                if (num.equals("57")) {
                    sxNamesBean.set兔(allbonus.getJSONObject("jslhcSxNames").getString("兔"));
                    sxNamesBean.set牛(allbonus.getJSONObject("jslhcSxNames").getString("牛"));
                    sxNamesBean.set狗(allbonus.getJSONObject("jslhcSxNames").getString("狗"));
                    sxNamesBean.set猪(allbonus.getJSONObject("jslhcSxNames").getString("猪"));
                    sxNamesBean.set猴(allbonus.getJSONObject("jslhcSxNames").getString("猴"));
                    sxNamesBean.set羊(allbonus.getJSONObject("jslhcSxNames").getString("羊"));
                    sxNamesBean.set虎(allbonus.getJSONObject("jslhcSxNames").getString("虎"));
                    sxNamesBean.set蛇(allbonus.getJSONObject("jslhcSxNames").getString("蛇"));
                    sxNamesBean.set马(allbonus.getJSONObject("jslhcSxNames").getString("马"));
                    sxNamesBean.set鸡(allbonus.getJSONObject("jslhcSxNames").getString("鸡"));
                    sxNamesBean.set鼠(allbonus.getJSONObject("jslhcSxNames").getString("鼠"));
                    sxNamesBean.set龙(allbonus.getJSONObject("jslhcSxNames").getString("龙"));
                } else {
                    sxNamesBean.set兔(allbonus.getJSONObject("xglhcSxNames").getString("兔"));
                    sxNamesBean.set牛(allbonus.getJSONObject("xglhcSxNames").getString("牛"));
                    sxNamesBean.set狗(allbonus.getJSONObject("xglhcSxNames").getString("狗"));
                    sxNamesBean.set猪(allbonus.getJSONObject("xglhcSxNames").getString("猪"));
                    sxNamesBean.set猴(allbonus.getJSONObject("xglhcSxNames").getString("猴"));
                    sxNamesBean.set羊(allbonus.getJSONObject("xglhcSxNames").getString("羊"));
                    sxNamesBean.set虎(allbonus.getJSONObject("xglhcSxNames").getString("虎"));
                    sxNamesBean.set蛇(allbonus.getJSONObject("xglhcSxNames").getString("蛇"));
                    sxNamesBean.set马(allbonus.getJSONObject("xglhcSxNames").getString("马"));
                    sxNamesBean.set鸡(allbonus.getJSONObject("xglhcSxNames").getString("鸡"));
                    sxNamesBean.set鼠(allbonus.getJSONObject("xglhcSxNames").getString("鼠"));
                    sxNamesBean.set龙(allbonus.getJSONObject("xglhcSxNames").getString("龙"));
                }
                buyRoomBean.setSxNames(sxNamesBean);
            }
            // singlebonus ends as the "playDetailList" object of the last entry whose code
            // matches, or null if none matches.
            JSONArray jsonArray = allbonus.getJSONArray("bonusList");
            JSONObject singlebonus = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("code").equals(code)) {
                    singlebonus = jsonArray.getJSONObject(i).getJSONObject("playDetailList");
                }
            }

            // With no match, bonuses stay unset, but the bean can still be returned if both lists
            // are present.
            if (singlebonus != null) {
                // If the bundled data had no entry for this code, getPlayDetailList() is null
                // here, and the NullPointerException it throws is caught, so the method returns
                // null.
                for (int i = 0; i < buyRoomBean.getPlayDetailList().size(); i++) {
                    for (int j = 0; j < buyRoomBean.getPlayDetailList().get(i).getIdList().size(); j++) {
                        for (int k = 0; k < buyRoomBean.getPlayDetailList().get(i).getIdList().get(j).getList().size(); k++) {
                            // Each play's bonus is looked up by its playId, and one missing id
                            // throws a JSONException that makes the whole method return null.
                            buyRoomBean.getPlayDetailList().get(i).getIdList().get(j).getList().get(k).setBonus(singlebonus.getString(buyRoomBean.getPlayDetailList().get(i).getIdList().get(j).getList().get(k).getPlayId()));

                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // A bean comes back only when both the play list and the detail list were found.
        if(buyRoomBean!=null&&buyRoomBean.getPlayList()!=null&&buyRoomBean.getPlayDetailList()!=null){
            return buyRoomBean;
        }
        return null;
    }


    /**
     * An IOException leaves the field null, so the next call tries the cache again.
     */
    public AllBonusBean getAllBonusBean() {
        if (allBonusBean == null) {
            try {
                allBonusBean = Reservoir.get("allbonusnew", AllBonusBean.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return allBonusBean;
    }

    public void setAllBonusBean(AllBonusBean allBonusBean) {
        this.allBonusBean = allBonusBean;
    }


}
