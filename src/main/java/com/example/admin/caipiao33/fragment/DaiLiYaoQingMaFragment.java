/*
 * Lists the invite codes held in a DaiLiKaiHuBean and switches between inviteList1 and inviteList2
 * with a header radio group, shown only when the bean's agentType is "1". Tapping a row opens a
 * three-item dialog: it asks the host DaiLiXiaJiKaiHuActivity to look up rebates for the code or
 * delete it, or it copies the code to the clipboard. setDaiLiKaiHuBean must run before
 * onCreateView, since initView reads agentType. setDaiLiKaiHuList later merges refreshed lists
 * into that bean and redraws. mtype is the shared switch read by the adapter, the header listener
 * and the dialog.
 */
package com.example.admin.caipiao33.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.DaiLiXiaJiKaiHuActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;
import com.example.admin.caipiao33.utils.DateUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.utils.ViewHolder;

@SuppressLint("ValidFragment")
public class DaiLiYaoQingMaFragment extends BaseFragment implements View.OnClickListener {
    private View parentView;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_dailikaihu_yaoqingma_lv)
    ListView fragment_dailikaihu_yaoqingma_lv;

    private DaiLiXiaJiKaiHuActivity daiLiXiaJiKaiHuActivity;
    private ClipboardManager cm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        daiLiXiaJiKaiHuActivity = (DaiLiXiaJiKaiHuActivity) getActivity();
        //获取系统剪贴板
        cm = (ClipboardManager) daiLiXiaJiKaiHuActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        parentView = inflater.inflate(R.layout.fragment_dailiyaoqingma, container, false);
        mInflater = inflater;
        unbinder = ButterKnife.bind(this, parentView);
        initView();
        return parentView;
    }

    /**
     * Arguments stay empty; the bean arrives through setDaiLiKaiHuBean.
     */
    public static DaiLiYaoQingMaFragment newInstance() {
        DaiLiYaoQingMaFragment fragment = new DaiLiYaoQingMaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    DaiLiKaiHuBean daiLiKaiHuBean;

    public void setDaiLiKaiHuBean(DaiLiKaiHuBean daiLiKaiHuBean) {
        this.daiLiKaiHuBean = daiLiKaiHuBean;
    }

    /**
     * Copies only the non-null lists from the incoming bean into the held one, so a response that
     * carries just one list keeps the other. Needs a held bean and a created view.
     */
    public void setDaiLiKaiHuList(DaiLiKaiHuBean daiLiKaiHuBean) {
        if (daiLiKaiHuBean.getInviteList1() != null) {
            this.daiLiKaiHuBean.setInviteList1(daiLiKaiHuBean.getInviteList1());
        }
        if (daiLiKaiHuBean.getInviteList2() != null) {
            this.daiLiKaiHuBean.setInviteList2(daiLiKaiHuBean.getInviteList2());
        }
        fragment_dailikaihu_yaoqingma_lv.setSelection(0);
        maAdapter.notifyDataSetChanged();
    }

    private MaAdapter maAdapter;
    private void initView() {
        // The swipe gesture is switched off, so pulling the list does nothing.
        swipeRefreshLayout.setEnabled(false);
        maAdapter = new MaAdapter();
        fragment_dailikaihu_yaoqingma_lv.setAdapter(maAdapter);
        fragment_dailikaihu_yaoqingma_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Row position p maps to list index p - 1 because of the header; for example, the
                // first code sits at position 1 and index 0. Which list is read depends on mtype
                // at the moment a dialog item is chosen.
                new MaterialDialog.Builder(daiLiXiaJiKaiHuActivity)
                        .items(R.array.dailiyaoqingmas)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, final int i, CharSequence text) {
                                // Dialog item 0 asks the host for the code's rebates, item 1 asks
                                // it to delete the code, and item 2 copies the code text to the
                                // clipboard and shows a confirmation toast.
                                switch (i) {
                                    case 0:
                                        if(mtype == 1) {
                                            daiLiXiaJiKaiHuActivity.findFanDian(daiLiKaiHuBean.getInviteList1().get(position - 1).getId());
                                        } else {
                                            daiLiXiaJiKaiHuActivity.findFanDian(daiLiKaiHuBean.getInviteList2().get(position - 1).getId());
                                        }
                                        break;
                                    case 1:
                                        if(mtype == 1) {
                                            daiLiXiaJiKaiHuActivity.delYaoQingMa(daiLiKaiHuBean.getInviteList1().get(position - 1).getId());
                                        } else {
                                            daiLiXiaJiKaiHuActivity.delYaoQingMa(daiLiKaiHuBean.getInviteList2().get(position - 1).getId());
                                        }
                                        break;
                                    case 2:
                                        if(mtype == 1) {
                                            cm.setText(daiLiKaiHuBean.getInviteList1().get(position - 1).getInviteCode());
                                        } else {
                                            cm.setText(daiLiKaiHuBean.getInviteList2().get(position - 1).getInviteCode());
                                        }
                                        ToastUtil.show("邀请码已复制到剪切板！");
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });

        View view = mInflater.inflate(R.layout.item_kaihuyaoqingma, null);
        RadioGroup item_rg = view.findViewById(R.id.item_rg);
        LinearLayout item_ll = view.findViewById(R.id.item_ll);
        // The type switch is visible only when agentType equals "1"; agentType must be non-null
        // here.
        item_ll.setVisibility(daiLiKaiHuBean.getAgentType().equals("1") ? View.VISIBLE : View.GONE);
        item_rg.setOnCheckedChangeListener(listen);
        fragment_dailikaihu_yaoqingma_lv.addHeaderView(view);
    }

    private LayoutInflater mInflater;
    /**
     * 1 selects inviteList1 and any other value selects inviteList2. Set by the header radio group
     * and restored by the state helper.
     */
    int mtype = 1;
    private RadioGroup.OnCheckedChangeListener listen = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.item_dailileixing:
                    mtype = 1;
                    break;
                case R.id.item_wanjialeixing:
                    mtype = 2;
                    break;
            }
            // Redraws so the rows come from the newly selected list.
            maAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Adapter whose count, items and rows all come from the list that mtype selects; a null list
     * counts as empty.
     */
    public class MaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mtype == 1) {
                return daiLiKaiHuBean.getInviteList1() != null ? daiLiKaiHuBean.getInviteList1().size() : 0;
            } else {
                return daiLiKaiHuBean.getInviteList2() != null ? daiLiKaiHuBean.getInviteList2().size() : 0;
            }
        }

        @Override
        public Object getItem(int i) {
            if (mtype == 1) {
                return daiLiKaiHuBean.getInviteList1().get(i);
            } else {
                return daiLiKaiHuBean.getInviteList2().get(i);
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Both lists hold InviteList1Bean items, so one binding path serves either mode.
            DaiLiKaiHuBean.InviteList1Bean inviteList1Bean = mtype == 1 ? daiLiKaiHuBean.getInviteList1().get(i) : daiLiKaiHuBean.getInviteList2().get(i);
            if (view == null) {
                view = mInflater.inflate(R.layout.item_dailiyaoqingma, viewGroup, false);
            }
            TextView item_dailiyaoqingma_tv = ViewHolder.get(view, R.id.item_dailiyaoqingma_tv);
            TextView item_dailitime_tv = ViewHolder.get(view, R.id.item_dailitime_tv);
            TextView item_dailistatus_tv = ViewHolder.get(view, R.id.item_dailistatus_tv);
            item_dailiyaoqingma_tv.setText(inviteList1Bean.getInviteCode());
            // addTime is formatted through DateUtils.converTime1, and the status value is shown
            // inside the registration label.
            String dateTime = DateUtils.converTime1(inviteList1Bean.getAddTime());
            item_dailitime_tv.setText(dateTime);
            item_dailistatus_tv.setText("注册（" + inviteList1Bean.getStatus() + "）");
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }
}
