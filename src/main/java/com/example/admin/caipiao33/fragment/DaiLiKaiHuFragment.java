/*
 * Shows the entries of a DaiLiKaiHuBean's fd list as rows with one-decimal input fields, under a
 * header whose radio group picks a type code and whose link opens DaiLiFanDianActivity. The bean
 * comes in through setDaiLiKaiHuBean, not through arguments, and the host must be
 * DaiLiXiaJiKaiHuActivity because onCreateView casts to it. While isFirst is true, typing into any
 * row copies the text to every entry and every created field; after that, each row edits only its
 * own entry. The button hands the type code and the edited list to the host, and clearFd restores
 * the copy-to-all mode.
 */
package com.example.admin.caipiao33.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.DaiLiFanDianActivity;
import com.example.admin.caipiao33.DaiLiXiaJiKaiHuActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ViewHolder;
import com.example.admin.caipiao33.views.DecimalEditText;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class DaiLiKaiHuFragment extends BaseFragment implements View.OnClickListener {
    private View parentView;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_dailikaihu_kaihu_lv)
    ListView fragmentDailikaihuKaihuLv;
    @BindView(R.id.fragment_dailikaihu_btn)
    Button fragmentDailikaihuBtn;

    /**
     * When true, the next edit is copied to every entry. It turns off on a focus loss once the
     * first entry holds a value, and only clearFd turns it back on.
     */
    private boolean isFirst = true;
    private DaiLiXiaJiKaiHuActivity daiLiXiaJiKaiHuActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        daiLiXiaJiKaiHuActivity = (DaiLiXiaJiKaiHuActivity) getActivity();
        parentView = inflater.inflate(R.layout.fragment_dailikaihu, container, false);
        mInflater = inflater;
        unbinder = ButterKnife.bind(this, parentView);
        // The swipe gesture is switched off, so pulling the list does nothing.
        swipeRefreshLayout.setEnabled(false);
        initView();
        return parentView;
    }

    /**
     * Arguments stay empty. The data arrives later through setDaiLiKaiHuBean, which must run
     * before the list first asks its adapter for a count, because getCount dereferences the bean.
     */
    public static DaiLiKaiHuFragment newInstance() {
        DaiLiKaiHuFragment fragment = new DaiLiKaiHuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    DaiLiKaiHuBean daiLiKaiHuBean;

    public void setDaiLiKaiHuBean(DaiLiKaiHuBean daiLiKaiHuBean) {
        this.daiLiKaiHuBean = daiLiKaiHuBean;
    }

    private MaAdapter maAdapter;
    private LayoutInflater mInflater;

    /**
     * Builds the adapter and adds the type-selection header. ListView positions count the header,
     * but the adapter's getView receives plain fd list indexes.
     */
    private void initView() {
        maAdapter = new MaAdapter();
        fragmentDailikaihuKaihuLv.setAdapter(maAdapter);
        View view = mInflater.inflate(R.layout.item_kaihuleixing, null);
        RadioGroup item_rg = view.findViewById(R.id.item_rg);
        view.findViewById(R.id.item_peilvbiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(daiLiXiaJiKaiHuActivity, DaiLiFanDianActivity.class);
                startActivity(intent);
            }
        });
        item_rg.setOnCheckedChangeListener(listen);
        fragmentDailikaihuKaihuLv.addHeaderView(view);
    }

    /**
     * Type code sent with the submission: "1" by default or when the first radio button is
     * checked, "2" for the second; any other checked id leaves it unchanged.
     */
    String mtype = "1";
    private RadioGroup.OnCheckedChangeListener listen = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.item_dailileixing:
                    mtype = "1";
                    break;
                case R.id.item_wanjialeixing:
                    mtype = "2";
                    break;
            }
        }
    };

    /**
     * Blanks every entry's typed value and re-enters copy-to-all mode, then scrolls to the top and
     * refreshes so that getView writes empty text into each visible field. Requires the bean to be
     * set.
     */
    public void clearFd() {
        isFirst = true;
        for (int i = 0; i < daiLiKaiHuBean.getFdList().size(); i++) {
            daiLiKaiHuBean.getFdList().get(i).setmFd("");
        }
        fragmentDailikaihuKaihuLv.setSelection(0);
        maAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter over the bean's fd list. Each row shows the entry's name, and the hint gives the
     * entry's own fd as the upper bound of the range 0 to fd.
     */
    public class MaAdapter extends BaseAdapter {

        /**
         * Every field this adapter has inflated, in inflation order. It grows only when a new row
         * view is inflated, never when a view is recycled.
         */
        private ArrayList<DecimalEditText> editTexts = new ArrayList<>();

        @Override
        public int getCount() {
            // A null fd list shows as an empty list instead of failing.
            return daiLiKaiHuBean.getFdList() == null ? 0 : daiLiKaiHuBean.getFdList().size();
        }

        @Override
        public Object getItem(int i) {
            return daiLiKaiHuBean.getFdList().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final DaiLiKaiHuBean.FdListBean fdListBean = daiLiKaiHuBean.getFdList().get(position);
            // Only freshly inflated rows get the one-decimal limit and are recorded; recycled
            // views already have both.
            if (view == null) {
                view = mInflater.inflate(R.layout.item_dailikaihu, viewGroup, false);
                DecimalEditText item_dailikaihu_et = ViewHolder.get(view, R.id.item_dailikaihu_et);
                item_dailikaihu_et.setDecimalNumber(1);
                editTexts.add(item_dailikaihu_et);
            }
            final TextView item_dailikaihu_tv = ViewHolder.get(view, R.id.item_dailikaihu_tv);
            final DecimalEditText item_dailikaihu_et = ViewHolder.get(view, R.id.item_dailikaihu_et);
            item_dailikaihu_tv.setText(fdListBean.getName());
            item_dailikaihu_et.setHint("自身赔率" + fdListBean.getFd() + "，可设置赔率0-" + fdListBean.getFd());
            // Clearing the text when no value is stored keeps a recycled row from showing the
            // previous row's input.
            if (!StringUtils.isEmpty2(fdListBean.getmFd()))
                item_dailikaihu_et.setText(fdListBean.getmFd());
            else item_dailikaihu_et.setText("");
            // The listener is replaced on each bind, so it captures this row's current position. A
            // watcher is attached only while the field has focus.
            item_dailikaihu_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (view.hasFocus()) {
                        ((DecimalEditText) view).addTextChangedListener(new TextWatcher() {

                            String previousText = "";

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                previousText = s.toString();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String newText = s.toString();
                                // Copy-to-all mode: every entry takes the new text, then the other
                                // fields are rewritten. Since every entry now holds newText,
                                // pairing field i with entry i gives the same text whichever row a
                                // field shows. Fields that already equal newText are skipped, so
                                // setText is never called on the focused field, which would
                                // re-enter this watcher.
                                if (isFirst) {
                                    for (int j = 0; j < daiLiKaiHuBean.getFdList().size(); j++) {
                                        daiLiKaiHuBean.getFdList().get(j).setmFd(newText);
                                    }
                                    for (int i = 0; i < editTexts.size(); i++) {
                                        if (!editTexts.get(i).getText().toString().equals(newText))
                                            editTexts.get(i).setText(daiLiKaiHuBean.getFdList().get(i).getmFd());
                                    }
                                } else {
                                    // Outside that mode, only the entry at this row's captured
                                    // position changes.
                                    daiLiKaiHuBean.getFdList().get(position).setmFd(newText);
                                }
                            }
                        });

                    } else {
                        // For example, typing 5 into any row while isFirst is true sets every
                        // entry to "5". On blur the first entry is non-empty, so isFirst turns
                        // false and later edits stay per row. Blurring while the first entry is
                        // still empty keeps copy-to-all mode.
                        if (isFirst && !StringUtils.isEmpty2(daiLiKaiHuBean.getFdList().get(0).getmFd())) {
                            isFirst = false;
                        }
                        ((DecimalEditText) view).clearTextChangedListeners();
                    }
                }
            });
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound views must not be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.fragment_dailikaihu_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_dailikaihu_btn:
                // Submits the selected type code with the fd list, whose mFd values hold what was
                // typed.
                daiLiXiaJiKaiHuActivity.submitYaoqingma(mtype, daiLiKaiHuBean.getFdList());
                break;
        }
    }
}
