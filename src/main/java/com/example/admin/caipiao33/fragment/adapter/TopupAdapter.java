/*
 * Lists the payment choices on the top-up screen, all taken from a single TopupBean. When the bean
 * has a bank list, each row is an online-pay entry with a name and a checkbox. Otherwise the rows
 * come from the type list, and code picks the layout: "0" gives a bank-card row with bank name,
 * account title, description and icon, and any other code gives a third-party row with title,
 * description and icon. Each checkbox mirrors its bean's isSelect flag, and every offline row
 * shows the same image URL as its icon.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.caipiao33.BaseActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.TopupBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.utils.MyImageLoader;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ViewHolder;

/**
 * 充值的页面的内容的adapter
 */
public class TopupAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Either bankList or typeList must be non-null. getCount, getItem and getView all test
     * bankList first and fall back to typeList.
     */
    private TopupBean topupBean;
    /**
     * May be a relative path. getView prefixes it with HttpUtil.mNewUrl and a slash, and stores
     * the result back in this field.
     */
    private String image;
    /**
     * Read only on the offline path, where it is compared with "0", so it must be non-null
     * whenever the bean has no bank list.
     */
    private String code;
    private BaseActivity baseActivity;

    public TopupAdapter(TopupBean topupBean, LayoutInflater mInflater, BaseActivity baseActivity, String code, String image) {
        this.mInflater = mInflater;
        this.topupBean = topupBean;
        this.baseActivity = baseActivity;
        this.code = code;
        this.image = image;
    }

    public TopupBean getBeanContents() {
        return topupBean;
    }

    @Override
    public int getCount() {
        // A non-null bank list takes priority even when it is empty: the count is then zero and
        // typeList is ignored.
        return topupBean.getBankList() != null ? topupBean.getBankList().size() : topupBean.getTypeList().size();
    }

    @Override
    public Object getItem(int position) {
        return topupBean.getBankList() != null ? topupBean.getBankList().get(position) : topupBean.getTypeList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (topupBean.getBankList() != null) {//在线充值
            final TopupBean.BankListBean bankListBean = topupBean.getBankList().get(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_onlinepay, parent, false);
            }
            TextView item_onlinepay_name = ViewHolder.get(convertView, R.id.item_onlinepay_name);
            CheckBox item_onlinepay_cb = ViewHolder.get(convertView, R.id.item_onlinepay_cb);
            item_onlinepay_name.setText(bankListBean.getName());
            item_onlinepay_cb.setChecked(bankListBean.isSelect());
        } else {//线下充值
            final TopupBean.TypeListBean typeListBean = topupBean.getTypeList().get(position);
            // For example, code "0" selects item_bankpay, while "1" or any other value selects
            // item_topuppay.
            if (code.equals("0")) {//银行卡
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_bankpay, parent, false);
                }
                TextView item_bankpay_bankname = ViewHolder.get(convertView, R.id.item_bankpay_bankname);
                CheckBox item_bankpay_cb = ViewHolder.get(convertView, R.id.item_bankpay_cb);
                TextView item_bankpay_accountname = ViewHolder.get(convertView, R.id.item_bankpay_accountname);
                TextView item_bankpay_addr = ViewHolder.get(convertView, R.id.item_bankpay_addr);
                ImageView item_bankpay_icon = ViewHolder.get(convertView, R.id.item_bankpay_icon);
                item_bankpay_bankname.setText(typeListBean.getName());
                item_bankpay_accountname.setText(typeListBean.getTitle());
                item_bankpay_addr.setText(typeListBean.getDesc());
                item_bankpay_cb.setChecked(typeListBean.isSelect());
                // Take an image of "pay/icon.png": the first row bound turns it into mNewUrl +
                // "/pay/icon.png". Because the field is overwritten, later rows skip the prefix
                // only if mNewUrl itself starts with "http". When isEmpty2 reports the image as
                // empty, no icon is loaded.
                if (!StringUtils.isEmpty2(image)) {
                    if (!image.startsWith("http")) {
                        image = HttpUtil.mNewUrl + "/" + image;
                    }
                    MyImageLoader.displayImage(image, item_bankpay_icon, baseActivity);
                }
            } else {//第三方
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_topuppay, parent, false);
                }
                TextView item_topup_name = ViewHolder.get(convertView, R.id.item_topup_name);
                CheckBox item_topup_cb = ViewHolder.get(convertView, R.id.item_topup_cb);
                TextView item_topup_sub = ViewHolder.get(convertView, R.id.item_topup_sub);
                ImageView item_topup_icon = ViewHolder.get(convertView, R.id.item_topup_icon);
                item_topup_name.setText(typeListBean.getTitle());
                item_topup_sub.setText(typeListBean.getDesc());
                item_topup_cb.setChecked(typeListBean.isSelect());
                if (!StringUtils.isEmpty2(image)) {
                    if (!image.startsWith("http")) {
                        image = HttpUtil.mNewUrl + "/" + image;
                    }
                    MyImageLoader.displayImage(image, item_topup_icon, baseActivity);
                }
            }
        }
        return convertView;
    }
}
