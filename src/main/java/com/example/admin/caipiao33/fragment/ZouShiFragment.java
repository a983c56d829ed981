/*
 * Shows recent draw results for one lottery type, picked from a dialog opened by tapping the
 * toolbar title. On first show it loads the type list, selects the first entry and then loads that
 * entry's draws; later reloads go straight to the draws once the list is held. Both requests
 * switch the LoadingLayout between its error page and its content, and the error page's reload
 * button re-enters the same path.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GouCaiBean;
import com.example.admin.caipiao33.bean.KaiJiangDTBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 走势：标题里选彩种，列表显示该彩种最近的开奖；请求失败时显示错误页，点“重新加载”再试。
 */
public class ZouShiFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Type list and their display names, kept in the same order so a dialog index picks the
     * matching entry in typeBeans.
     */
    ArrayList<GouCaiBean.DataBean> typeBeans;
    ArrayList<String> names;
    boolean isError;
    /**
     * gid of the selected type, sent with the draws request.
     */
    String mNumber;
    /**
     * Name of the selected type, shown in the title and used to preselect the dialog row.
     */
    String mTitleStr;
    String mCode;
    String mPlayId;
    String mPlayId1;
    private TextView toolbarTitle;
    private LoadingLayout loadingLayout;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_zoushi, container, false);
        ((Toolbar) parentView.findViewById(R.id.toolbar)).setTitle("");
        toolbarTitle = parentView.findViewById(R.id.toolbar_title);
        toolbarTitle.setOnClickListener(this);
        loadingLayout = parentView.findViewById(R.id.zoushi_loading);
        loadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
        adapter = new ArrayAdapter<>(getActivity(), R.layout.item_zoushi, R.id.item_zoushi_tv);
        ((ListView) parentView.findViewById(R.id.zoushi_lv)).setAdapter(adapter);
        reload();
        return parentView;
    }

    private void reload() {
        // Types not loaded yet, or an empty list came back: fetch them again, which loads draws
        // once a type is selected.
        if (typeBeans == null || typeBeans.isEmpty()) {
            loadTypes();
        } else {
            loadDraws();
        }
    }

    private void loadTypes() {
        HttpUtil.requestFirst("home", GouCaiBean.class, getActivity(), new MyResponseListener<GouCaiBean>() {
            @Override
            public void onSuccess(GouCaiBean result) {
                // Takes the first list in the response; names is rebuilt to match it on every
                // load.
                typeBeans = new ArrayList<>(result.getList(0));
                names = new ArrayList<>();
                for (GouCaiBean.DataBean bean : typeBeans) {
                    names.add(bean.getName());
                }
                if (typeBeans.isEmpty()) {
                    // No types means nothing to pick, so the content area is shown empty instead
                    // of the error page.
                    setError(false);
                } else {
                    selectType(0);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                setError(true);
                ToastUtil.show(msg);
            }
        }, null);
    }

    private void selectType(int which) {
        GouCaiBean.DataBean bean = typeBeans.get(which);
        mNumber = bean.getGid();
        mTitleStr = bean.getName();
        mCode = bean.getType();
        loadDraws();
    }

    private void loadDraws() {
        // The title changes before the request, so it names the new type even when the request
        // fails.
        toolbarTitle.setText(mTitleStr + " ▼");
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", mNumber);
        HttpUtil.requestFirst("draws", map, new TypeToken<ArrayList<KaiJiangDTBean>>() {
        }.getType(), getActivity(), new MyResponseListener<ArrayList<KaiJiangDTBean>>() {
            @Override
            public void onSuccess(ArrayList<KaiJiangDTBean> result) {
                setError(false);
                // Old rows are replaced only on success; on failure they stay behind the error
                // page.
                adapter.clear();
                for (KaiJiangDTBean draw : result) {
                    adapter.add(getString(R.string.zoushi_item_start, draw.getPeriod(), draw.getOpen(), draw.getTime()));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                setError(true);
                ToastUtil.show(msg);
            }
        }, null);
    }

    private void setError(boolean error) {
        isError = error;
        if (error) {
            loadingLayout.showError();
        } else {
            loadingLayout.showContent();
        }
    }

    /**
     * 点标题弹出彩种列表，选中后读取该彩种的开奖。
     */
    @Override
    public void onClick(View view) {
        // Until the type list arrives there is nothing to pick, so taps are ignored.
        if (names == null) {
            return;
        }
        // The row matching the current title starts checked; indexOf gives -1 when no name
        // matches.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.zoushi_pick_start)
                .items(names)
                .positiveText(R.string.dialog_ok)
                .itemsCallbackSingleChoice(names.indexOf(mTitleStr), new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The dialog reports -1 when no row is chosen, and the current type then
                        // stays selected.
                        if (which != -1) {
                            selectType(which);
                        }
                        return true;
                    }
                })
                .show();
    }
}
