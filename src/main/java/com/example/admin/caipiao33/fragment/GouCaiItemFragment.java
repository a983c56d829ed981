/*
 * Shows the names of one GouCaiBean list in a grid and opens the betting flow for a tapped entry.
 * GouCaiFragment creates each page with newInstance and pushes new data through update, and
 * pull-to-refresh goes back to that parent. A tap first checks the saved login. It then asks the
 * buy endpoint about the entry's gid and opens either a room list or the betting page, depending
 * on the answer.
 */
package com.example.admin.caipiao33.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.BaseMainActivity;
import com.example.admin.caipiao33.BuyActivity;
import com.example.admin.caipiao33.BuyRoomActivity;
import com.example.admin.caipiao33.LoginActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.bean.GouCaiBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.utils.UserConfig;

import java.util.HashMap;
import java.util.List;

/**
 * 大厅的一页：mType 0 全部、1 高频、2 低频的彩种；点一个彩种进入投注。
 */
public class GouCaiItemFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * The page index passed to GouCaiBean.getList; it is kept in a field, not in fragment
     * arguments.
     */
    int mType;
    GouCaiBean mGouCaiBean;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayAdapter<String> adapter;
    /**
     * Kept in the same order as the adapter's names, so a grid position indexes this list
     * directly.
     */
    private List<GouCaiBean.DataBean> mList;

    public static GouCaiItemFragment newInstance(int type, GouCaiBean bean) {
        GouCaiItemFragment fragment = new GouCaiItemFragment();
        fragment.mType = type;
        fragment.mGouCaiBean = bean;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_goucai_item, container, false);
        swipeRefreshLayout = parentView.findViewById(R.id.swipeRefreshLayout);
        // The parent must be a GouCaiFragment. It refreshes all pages, and its hideRefreshing in
        // turn calls hideRefreshing on each page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((GouCaiFragment) getParentFragment()).refreshData();
            }
        });
        GridView gridView = parentView.findViewById(R.id.goucai_item_gv);
        adapter = new ArrayAdapter<>(getActivity(), R.layout.item_goucai, R.id.item_goucai_name_tv);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // Fills the grid with data that arrived before the view existed.
        update(mGouCaiBean);
        return parentView;
    }

    public void update(GouCaiBean bean) {
        mGouCaiBean = bean;
        // Before onCreateView the adapter is null, so only the bean is kept, and it is applied
        // when the view is built. A null bean leaves the grid as it is.
        if (adapter == null || bean == null) {
            return;
        }
        mList = bean.getList(mType);
        // Cleared first, so repeated updates replace the names rather than append to them.
        adapter.clear();
        for (GouCaiBean.DataBean item : mList) {
            adapter.add(item.getName());
        }
    }

    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 与投注详情里的“再来一注”走同一条 buy 路由：room 进房间列表，否则直接进投注页。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final BaseMainActivity activity = (BaseMainActivity) getActivity();
        // A missing saved token, or one whose isLogin is not 1, sends the user to LoginActivity
        // instead of making the request.
        if (UserConfig.getInstance().getToken(activity) == null || UserConfig.getInstance().getToken(activity).getIsLogin() != 1) {
            ToastUtil.show("请登录！");
            startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // mList was filled by update, so position points at the entry whose name was tapped.
        final GouCaiBean.DataBean bean = mList.get(position);
        // A cancelable loading dialog, which onFinish hides.
        activity.showLoadingDialog(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", bean.getGid());
        HttpUtil.requestFirst("buy", map, BuyRoomBean.class, activity, new MyResponseListener<BuyRoomBean>() {
            @Override
            public void onSuccess(BuyRoomBean result) {
                // The page value "room" sends the whole BuyRoomBean to BuyRoomActivity; any other
                // value goes straight to BuyActivity.
                if ("room".equals(result.getPage())) {
                    Intent intent = new Intent(activity, BuyRoomActivity.class);
                    intent.putExtra("extra_title", bean.getName());
                    intent.putExtra("extra_buy_room_bean", result);
                    startActivity(intent);
                } else {
                    // Preselects the first play if the answer lists any; with an empty or null
                    // list the extra is null.
                    String playId = null;
                    List<BuyRoomBean.PlayListBean> playList = result.getPlayList();
                    if (playList != null && playList.size() > 0) {
                        playId = playList.get(0).getPlayId();
                    }
                    Intent intent = new Intent(activity, BuyActivity.class);
                    intent.putExtra("extra_title", bean.getName());
                    intent.putExtra("extra_number", result.getNum());
                    intent.putExtra("extra_play_id", playId);
                    intent.putExtra("extra_play_type", result.getType());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                activity.hideLoadingDialog();
            }
        }, null);
    }
}
