/*
 * Fills the shared list screen with message items. load creates the presenter on first use and
 * asks it for page 1 or a later page. The presenter answers through updata or loadmore, which pass
 * the data to show with true or false. bind fills each row, and a tap marks the item read and
 * opens its detail.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.example.admin.caipiao33.bean.GeRenXiaoXiBean;
import com.example.admin.caipiao33.contract.IGeRenXiaoXiContract;
import com.example.admin.caipiao33.presenter.GeRenXiaoXiPresenter;

/**
 * 个人消息: the user's messages, newest first, each marked read or unread; a tap opens it in
 * GeRenMsgActivity, which the server counts as read.
 */
public class GeRenXiaoXiActivity extends AccountListActivity<GeRenXiaoXiBean.ItemsBean> implements IGeRenXiaoXiContract.View {
    private IGeRenXiaoXiContract.Presenter mPresenter;

    @Override
    int titleRes() {
        return R.string.s_gerenxiaoxi;
    }

    @Override
    void load(int page) {
        // Created lazily on the first load and reused for later pages.
        if (mPresenter == null) {
            mPresenter = new GeRenXiaoXiPresenter(this);
        }
        // Page 1 goes to getGeRenXiaoXi and any other page to getMoreXiaoXi. For example, load(2)
        // requests page 2.
        if (page == 1) {
            mPresenter.getGeRenXiaoXi();
        } else {
            mPresenter.getMoreXiaoXi(page);
        }
    }

    @Override
    void bind(ItemHolder holder, final GeRenXiaoXiBean.ItemsBean item) {
        // isRead is a string, and only exactly "1" counts as read, so null or any other value
        // shows as unread.
        boolean read = "1".equals(item.getIsRead());
        holder.tv1.setText(item.getTitle());
        holder.tv2.setText(item.getTime());
        holder.tv3.setText(read ? R.string.s_msg_read : R.string.s_msg_unread);
        holder.tv3.setTextColor(ContextCompat.getColor(this, read ? R.color.account_read : R.color.colorPrimary));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is marked read locally so the row redraws as read at once, without
                // reloading the list.
                item.setIsRead("1");
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(GeRenXiaoXiActivity.this, GeRenMsgActivity.class);
                intent.putExtra("extra_msg_id", item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void updata(GeRenXiaoXiBean data) {
        // The first page's result is shown with true, while later pages pass false.
        show(data, true);
    }

    @Override
    public void loadmore(GeRenXiaoXiBean data) {
        show(data, false);
    }
}
