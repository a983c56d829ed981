/*
 * Lets the user pick numbers for the current BuyRoomBean and place a bet. setBuyRoomBean stores
 * the data and chooses the mode: with a play list it shows 双面 plays from the bean, and otherwise
 * it fetches the 官方 plays once from guanfang and caches them. A left-list tap selects a play,
 * which builds the right-hand adapter. buy() reads that adapter or the text input, counts the bets
 * and opens ConfirmGFBuyDialog, whose callback sends the bet request. The mode flag, the
 * selection, the adapters and the confirm count are shared fields, so buy must run before the
 * callback.
 */
package com.example.admin.caipiao33.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.BuyActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.AmountBean;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.bean.GuanFangBallBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean.PlayMBean.PlayMethodBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean;
import com.example.admin.caipiao33.fragment.adapter.ClassificationLeftAdapter;
import com.example.admin.caipiao33.fragment.adapter.GuanFangLeftAdapter;
import com.example.admin.caipiao33.fragment.adapter.MyBaseBuyAdapter;
import com.example.admin.caipiao33.fragment.adapter.MyBaseGuanFangBuyAdapter;
import com.example.admin.caipiao33.fragment.adapter.TraceListAdapter;
import com.example.admin.caipiao33.fragment.adapter.TypeBeforeAdapter;
import com.example.admin.caipiao33.fragment.adapter.TypeGuanFangBuTongHaoAdapter;
import com.example.admin.caipiao33.fragment.adapter.TypeGuanFangDoubleAdapter;
import com.example.admin.caipiao33.fragment.adapter.TypeQuick3Adapter;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.FloatUtils;
import com.example.admin.caipiao33.utils.GuanFangCountUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.ConfirmGFBuyDialog;
import com.example.admin.caipiao33.views.GuanGangChangPlayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快速投注：左边玩法，右边号码。双面玩法来自 BuyRoomBean，官方玩法来自 `guanfang` 接口
 */
@SuppressLint("ValidFragment")
public class QuickBuyFragment extends BaseFragment implements TraceListAdapter.OnSlideListener, ConfirmGFBuyDialog.ConfirmGFBuyListener {
    @BindView(R.id.listview_left)
    ListView listView_left;
    @BindView(R.id.listview_right)
    ExpandableListView listView_right;
    @BindView(R.id.classification_guanfang_rl)
    RelativeLayout classification_guanfang_rl;
    @BindView(R.id.classification_guanfang_name_tv)
    TextView classification_guanfang_name_tv;
    @BindView(R.id.classification_guanfang_pl_tv)
    TextView classification_guanfang_pl_tv;
    @BindView(R.id.classification_guanfang_input_ll)
    SwipeRefreshLayout classification_guanfang_input_ll;
    @BindView(R.id.classification_guanfang_input_tv1)
    TextView classification_guanfang_input_tv1;
    @BindView(R.id.classification_guanfang_input_et)
    EditText classification_guanfang_input_et;
    @BindView(R.id.classification_guanfang_input_tv2)
    TextView classification_guanfang_input_tv2;
    @BindView(R.id.classification_swipe)
    SwipeRefreshLayout classification_swipe;
    Unbinder unbinder;

    private LayoutInflater mInflater;
    private BuyRoomBean mBuyRoomBean;
    /**
     * The preferred play id from setBuyRoomBean; showMode selects the matching entry, or entry 0
     * if none matches.
     */
    private String mPlayId;
    /**
     * True when the bean has no play list; it is also cleared when the guanfang request fails.
     */
    private boolean isGuanFang;
    /**
     * Index of the selected 双面 play, read by buy for the playId it sends.
     */
    private int mPlayIndex;
    private MyBaseBuyAdapter mBuyAdapter;
    private GuanFangPlayBean mGuanFangPlayBean;
    private GuanFangPlayBean.PlayMBean mPlayM;
    private PlaychildBean mPlaychild;
    /**
     * Null while an input-type play is selected; clear and buy use this to tell input mode from
     * ball mode.
     */
    private MyBaseGuanFangBuyAdapter mGuanFangAdapter;
    private GuanGangChangPlayDialog mChangePlayDialog;
    private ConfirmGFBuyDialog mConfirmDialog;
    /**
     * A copy of the 双面 picks taken by buy, later turned into the content of the bet request.
     */
    private List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> mConfirmList;
    /**
     * Set by buy and sent by the confirm callback, so each confirmation uses the count from the
     * last buy call.
     */
    private int mConfirmCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        View parentView = inflater.inflate(R.layout.fragment_quick_buy, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // Disables the pull gesture on the input area, which is a SwipeRefreshLayout with no
        // refresh listener here.
        classification_guanfang_input_ll.setEnabled(false);
        classification_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((BuyActivity) getActivity()).refresh();
            }
        });
        // Left taps route by mode: 官方 rows select a PlayMBean, and 双面 rows select a play from the
        // bean.
        listView_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isGuanFang) {
                    selectPlayM(position);
                } else {
                    selectPlay(position);
                }
            }
        });
        // Data set before the view existed is shown now; once the view is bound, setBuyRoomBean
        // shows it directly.
        if (mBuyRoomBean != null) {
            showMode(isGuanFang);
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 设置双面玩法的数据；playId 为先选中的玩法，为空时选第一个
     */
    public void setBuyRoomBean(BuyRoomBean buyRoomBean, String playId) {
        mBuyRoomBean = buyRoomBean;
        mPlayId = playId;
        // A null or empty play list means 官方 mode.
        isGuanFang = buyRoomBean.getPlayList() == null || buyRoomBean.getPlayList().isEmpty();
        // Before onCreateView the views are null, so the display waits for onCreateView.
        if (listView_left != null) {
            showMode(isGuanFang);
        }
    }

    public boolean isGuanFang() {
        return isGuanFang;
    }

    public void hideRefreshing() {
        if (classification_swipe != null) {
            classification_swipe.setRefreshing(false);
        }
    }

    /**
     * 切换双面玩法和官方玩法
     */
    public void showMode(boolean guanFang) {
        isGuanFang = guanFang;
        if (!guanFang) {
            classification_guanfang_rl.setVisibility(View.GONE);
            classification_guanfang_input_ll.setVisibility(View.GONE);
            classification_swipe.setVisibility(View.VISIBLE);
            List<BuyRoomBean.PlayListBean> playList = mBuyRoomBean.getPlayList();
            listView_left.setAdapter(new ClassificationLeftAdapter(playList, mInflater));
            // Falls back to 0 when no id matches, including when mPlayId is null; if several ids
            // match, the last one wins.
            int position = 0;
            for (int i = 0; i < playList.size(); i++) {
                if (playList.get(i).getPlayId().equals(mPlayId)) {
                    position = i;
                }
            }
            selectPlay(position);
        } else if (mGuanFangPlayBean == null) {
            // The first 官方 request fetches the plays with this bean's num as gid, caches them, and
            // calls showMode(true) again to take the cached branch.
            HashMap<String, String> map = new HashMap<>();
            map.put("gid", mBuyRoomBean.getNum());
            HttpUtil.requestFirst("guanfang", map, GuanFangPlayBean.class, getActivity(), new MyResponseListener<GuanFangPlayBean>() {
                @Override
                public void onSuccess(GuanFangPlayBean result) {
                    mGuanFangPlayBean = result;
                    // The answer may come after the view was unbound; the null check skips drawing
                    // then, and the cache is still kept.
                    if (listView_left != null) {
                        showMode(true);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    ToastUtil.show(msg);
                    // Only the flag and the activity's mode text are reset; the lists stay as they
                    // were.
                    isGuanFang = false;
                    ((BuyActivity) getActivity()).showModeText();
                }
            }, null);
        } else {
            classification_guanfang_rl.setVisibility(View.VISIBLE);
            listView_left.setAdapter(new GuanFangLeftAdapter(mGuanFangPlayBean.getPlayM(), mInflater));
            // Always starts at the first PlayMBean, which in turn selects its first child play.
            selectPlayM(0);
        }
    }

    private void selectPlay(int position) {
        List<BuyRoomBean.PlayListBean> playList = mBuyRoomBean.getPlayList();
        for (int i = 0; i < playList.size(); i++) {
            // Exactly one entry ends with select set to true, so the left adapter marks a single
            // row.
            playList.get(i).setSelect(i == position);
        }
        ((ClassificationLeftAdapter) listView_left.getAdapter()).notifyDataSetChanged();
        mPlayIndex = position;
        BuyRoomBean.PlayListBean play = playList.get(position);
        // Play ids listed in TypeQuick3Adapter.QUICK3List get that adapter; all other plays get
        // TypeBeforeAdapter.
        if (TypeQuick3Adapter.QUICK3List.contains(play.getPlayId())) {
            mBuyAdapter = new TypeQuick3Adapter(mInflater, mBuyRoomBean, 0, mBuyRoomBean.getType(), position, play.getPlayName());
        } else {
            mBuyAdapter = new TypeBeforeAdapter(mInflater, mBuyRoomBean, 0, mBuyRoomBean.getType(), position);
        }
        setRightAdapter(mBuyAdapter);
    }

    private void selectPlayM(int position) {
        List<GuanFangPlayBean.PlayMBean> playM = mGuanFangPlayBean.getPlayM();
        for (int i = 0; i < playM.size(); i++) {
            playM.get(i).setSelect(i == position);
        }
        ((GuanFangLeftAdapter) listView_left.getAdapter()).notifyDataSetChanged();
        mPlayM = playM.get(position);
        // Requires the PlayMBean to have at least one method with at least one child, or get(0)
        // throws.
        selectPlaychild(mPlayM.getPlayMethod().get(0).getPlaychild().get(0));
    }

    /**
     * 选中一个官方玩法：选球的用选号列表，手动输入的显示输入框
     */
    private void selectPlaychild(PlaychildBean playchild) {
        for (PlayMethodBean method : mPlayM.getPlayMethod()) {
            for (PlaychildBean child : method.getPlaychild()) {
                // Compared by reference, so only the exact object passed in is marked, across
                // every method of the current PlayMBean.
                child.setSelect(child == playchild);
            }
        }
        mPlaychild = playchild;
        classification_guanfang_name_tv.setText(playchild.getName());
        classification_guanfang_pl_tv.setText(getString(R.string.s_buy_odds, playchild.getBonus()));
        // An "input" play takes typed numbers: the list is hidden, the field is emptied, and the
        // adapter is cleared so that buy parses the text instead.
        if ("input".equals(playchild.getType())) {
            classification_swipe.setVisibility(View.GONE);
            classification_guanfang_input_ll.setVisibility(View.VISIBLE);
            classification_guanfang_input_tv1.setText(playchild.getName());
            classification_guanfang_input_et.setText("");
            mGuanFangAdapter = null;
            return;
        }
        classification_guanfang_input_ll.setVisibility(View.GONE);
        classification_swipe.setVisibility(View.VISIBLE);
        String type = mGuanFangPlayBean.getType();
        // Play type k3 uses TypeGuanFangBuTongHaoAdapter; any other type, including null, uses
        // TypeGuanFangDoubleAdapter.
        if ("k3".equals(type)) {
            mGuanFangAdapter = new TypeGuanFangBuTongHaoAdapter(mInflater, playchild, 0, type, 0);
        } else {
            mGuanFangAdapter = new TypeGuanFangDoubleAdapter(mInflater, playchild, 0, type, 0);
        }
        setRightAdapter(mGuanFangAdapter);
    }

    /**
     * Serves both modes, because each adapter kind is an ExpandableListAdapter.
     */
    private void setRightAdapter(ExpandableListAdapter adapter) {
        listView_right.setAdapter(adapter);
        // Each group is expanded so that all numbers show without tapping a header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView_right.expandGroup(i);
        }
    }

    @OnClick({R.id.classification_guanfang_rl})
    public void onViewClicked(View view) {
        // The dialog is built once and updated afterwards. mPlayM is set only by selectPlayM,
        // which runs right after the header that fires this click becomes visible.
        if (mChangePlayDialog == null) {
            mChangePlayDialog = new GuanGangChangPlayDialog(getActivity(), mPlayM.getPlayMethod(), 3, this);
        } else {
            mChangePlayDialog.updateUI(mPlayM.getPlayMethod(), 3, this);
        }
        mChangePlayDialog.show(getString(R.string.s_buy_change_play));
    }

    /**
     * 玩法选择框里点了第 index 组的第 position 个玩法
     */
    @Override
    public void onChoice(int index, int position) {
        mChangePlayDialog.dismiss();
        // index picks the method group and position picks the child inside it, the same two levels
        // that selectPlaychild marks.
        selectPlaychild(mPlayM.getPlayMethod().get(index).getPlaychild().get(position));
    }

    public void clear() {
        // In 官方 mode both the ball picks and the typed text are cleared, whichever one is in use.
        if (isGuanFang) {
            if (mGuanFangAdapter != null) {
                mGuanFangAdapter.clearChecked();
            }
            classification_guanfang_input_et.setText("");
        } else if (mBuyAdapter != null) {
            mBuyAdapter.clearChecked();
        }
    }

    /**
     * 下注：先检查选号并算出注数，再打开确认框输入金额
     */
    public void buy() {
        List<List<GuanFangBallBean>> checked = new ArrayList<>();
        String title = getActivity().getTitle().toString();
        if (!isGuanFang) {
            if (mBuyAdapter == null || mBuyAdapter.getCheckedList().isEmpty()) {
                ToastUtil.show(R.string.s_buy_choose_first);
                return;
            }
            // Copied, so later changes to the adapter's list don't change what the confirm
            // callback sends.
            mConfirmList = new ArrayList<>(mBuyAdapter.getCheckedList());
            List<GuanFangBallBean> balls = new ArrayList<>();
            // Each 双面 pick becomes one ball in a single group, so three picks give one group of
            // three and an mConfirmCount of 3.
            for (BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean : mConfirmList) {
                GuanFangBallBean ball = new GuanFangBallBean();
                ball.setName(listBean.getParentName());
                ball.setNum(listBean.getParentName() + " " + listBean.getPlayName());
                ball.setOdds(listBean.getBonus());
                balls.add(ball);
            }
            checked.add(balls);
            mConfirmCount = balls.size();
            // Passes a bonus of 0f and a null input; the play id is that of the selected left row.
            showConfirm(checked, "singleball", 0f, null, mBuyRoomBean.getPlayList().get(mPlayIndex).getPlayId(), title);
            return;
        }
        if (mPlaychild == null) {
            ToastUtil.show(R.string.s_buy_choose_first);
            return;
        }
        String input = null;
        // A null adapter means an input play: the typed text is split into single bets, and an
        // empty result ends without a dialog.
        if (mGuanFangAdapter == null) {
            String[] numbers = GuanFangCountUtils.getInputZhuDanCount(classification_guanfang_input_et.getText().toString(),
                    mPlaychild.getPlayId(), mGuanFangPlayBean.getType());
            if (numbers == null || numbers.length == 0) {
                return;
            }
            input = GuanFangCountUtils.array2String2(numbers);
            // One bet per parsed entry, so four entries give a count of 4.
            mConfirmCount = numbers.length;
            checked.add(new ArrayList<GuanFangBallBean>());
        } else {
            checked = mGuanFangAdapter.getCheckedList();
            // The count depends on the play id and the type; zero means the picks don't yet form a
            // bet, and no dialog opens.
            mConfirmCount = GuanFangCountUtils.getZhuDanCount(checked, mPlaychild.getPlayId(), mGuanFangPlayBean.getType());
            if (mConfirmCount == 0) {
                return;
            }
        }
        // gfPlayType is "input" when text was parsed and "ball" otherwise; the bonus string is
        // parsed to a float here.
        showConfirm(checked, input == null ? "ball" : "input", Float.valueOf(mPlaychild.getBonus()), input, mPlaychild.getPlayId(), title);
    }

    private void showConfirm(List<List<GuanFangBallBean>> checked, String gfPlayType, float bonus, String input, String playId, String title) {
        // Built once and updated later; this fragment is its listener, so confirming calls
        // ConfirmGFBuyListener.
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmGFBuyDialog(getActivity(), checked, gfPlayType, mConfirmCount, bonus, input, playId, this);
        } else {
            mConfirmDialog.updateUI(checked, gfPlayType, mConfirmCount, bonus, input, playId);
        }
        mConfirmDialog.show(title);
    }

    /**
     * 确认下注：双面玩法每个号码一注，官方玩法按注数；角模式金额乘 0.1
     */
    @Override
    public void ConfirmGFBuyListener(List<List<GuanFangBallBean>> checkedList, boolean isYuan, String gfPlayType, String playId, String input, String money) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", mBuyRoomBean.getNum());
        map.put("roomId", mBuyRoomBean.getRoomId());
        map.put("period", mBuyRoomBean.getPeriod());
        map.put("playId", playId);
        map.put("count", String.valueOf(mConfirmCount));
        // In 角 mode the typed amount is scaled: "20" becomes 20 × 0.1f, about 2, which
        // FloatUtils.format turns into text.
        map.put("money", isYuan ? money : FloatUtils.format(Float.valueOf(money) * 0.1f));
        StringBuilder content = new StringBuilder();
        // The mode follows isGuanFang at this moment, not the gfPlayType from the dialog.
        if (!isGuanFang) {
            map.put("mode", "sm");
            for (BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean : mConfirmList) {
                // 双面 content is the picks' play ids joined by commas; for example, ids 11 and 12
                // give "11,12".
                content.append(content.length() == 0 ? "" : ",").append(listBean.getPlayId());
            }
        } else {
            map.put("mode", "gf");
            map.put("playName", mPlaychild.getName());
            // 官方 content is the parsed input as it stands. Otherwise the groups are joined by |
            // and each group's numbers by commas, so [[1,2],[3]] gives "1,2|3".
            if (input != null) {
                content.append(input);
            } else {
                for (int i = 0; i < checkedList.size(); i++) {
                    content.append(i == 0 ? "" : "|");
                    for (int n = 0; n < checkedList.get(i).size(); n++) {
                        content.append(n == 0 ? "" : ",").append(checkedList.get(i).get(n).getNum());
                    }
                }
            }
        }
        map.put("content", content.toString());
        final BuyActivity activity = (BuyActivity) getActivity();
        // Not cancelable, so the dialog stays up until onFinish.
        activity.showLoadingDialog(false);
        HttpUtil.requestFirst("bet", map, AmountBean.class, activity, new MyResponseListener<AmountBean>() {
            @Override
            public void onSuccess(AmountBean result) {
                ToastUtil.show(R.string.s_buy_success);
                // On success the picks are cleared and the balance from the answer is shown.
                clear();
                activity.setBalance(result.getBalance());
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
