/*
 * On create, binds the three views and sends the message id from the intent as the "id" parameter
 * of the "user"/"msgDetail" request. On success it fills the title, time and web view; a failure
 * only shows a toast.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.caipiao33.bean.GeRenXiaoXiBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * 消息详情: the message of the extra "extra_msg_id", fetched from the server (which marks it
 * read): its title, its time and its HTML body.
 */
public class GeRenMsgActivity extends ToolbarActivity {
    @BindView(R.id.gerenmsg_title_tv)
    TextView gerenmsgTitleTv;
    @BindView(R.id.gerenmsg_content_tv)
    TextView gerenmsgContentTv;
    @BindView(R.id.gerenmsg_content_wv)
    WebView gerenmsgContentWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gerenmsg);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        HashMap<String, String> map = new HashMap<>();
        // getStringExtra returns null when the extra is missing, so the request is then sent with
        // a null id.
        map.put("id", getIntent().getStringExtra("extra_msg_id"));
        HttpUtil.requestSecond("user", "msgDetail", map, GeRenXiaoXiBean.ItemsBean.class, this, new MyResponseListener<GeRenXiaoXiBean.ItemsBean>() {
            @Override
            public void onSuccess(GeRenXiaoXiBean.ItemsBean result) {
                gerenmsgTitleTv.setText(result.getTitle());
                // Despite its name, the content text view shows the message time; the body goes to
                // the web view.
                gerenmsgContentTv.setText(result.getTime());
                // The body is rendered as HTML text in UTF-8, with about:blank as base URL and no
                // history URL.
                gerenmsgContentWv.loadDataWithBaseURL("about:blank", result.getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }
        }, null);
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_gerenmsg);
        setSupportActionBar(toolbar);
        // Shows the up arrow in the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
