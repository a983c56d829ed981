/*
 * Builds a confirmation panel for an official-play bet. It renders the chosen numbers as a summary
 * line and lets the user type a stake or add to it with quick-amount buttons. It switches between
 * yuan and a mode where every amount is a tenth of the stake, and shows cost, possible win and
 * profit. The constructor routes every button to onClick and puts a text watcher on the stake
 * field, so each edit passes through changeZhongJiangAount into the tips line and the totals
 * fields. updateUI resets the panel for a new selection, and the bet button hands the selection
 * and the raw stake text to the listener.
 */
package com.example.admin.caipiao33.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GuanFangBallBean;
import com.example.admin.caipiao33.utils.FloatUtils;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmGFBuyDialog implements View.OnClickListener {
    private final View view;
    private final Context mContext;
    private final DecimalEditText etMoney;
    private final LinearLayout layoutInput;
    private TextView tvYuan;
    private TextView tvJiao;
    private final TextView tvTips;
    private final LinearLayout layoutQuickMoney;
    /**
     * Multiplier on the stake for the possible win in the ball and input modes; singleball ignores
     * it and uses the highest selected odds instead.
     */
    private float bount;
    /**
     * Multiplier on the stake for the cost in the ball and input modes, and the count shown in
     * their tips text.
     */
    private int count;
    private final TextView tvGfzhudan;
    private String playId;
    private String gfPlayType;
    private String input;
    /**
     * Cost and possible win from the last changeZhongJiangAount run; both go back to 0 at the
     * start of each run, and a cost of 0 blocks the bet button.
     */
    private float totalCapital;
    private float totalWinMoney;
    private List<List<GuanFangBallBean>> checkedList;
    /**
     * True means amounts are in yuan; false scales every cost and win by 0.1. updateUI sets it
     * back to true.
     */
    private boolean isYuan = true;
    private final ConfirmGFBuyListener callBack;
    private MaterialDialog dialog;
    /**
     * Stake text exactly as last typed, handed to the listener unscaled whichever unit is
     * selected; the listener gets isYuan to tell them apart.
     */
    private String money;

    public ConfirmGFBuyDialog(Context context, List<List<GuanFangBallBean>> checkedList, String gfPlayType,
                              int gridCount, float bount, String input, String playId, final ConfirmGFBuyListener callBack) {

        mContext = context;
        this.checkedList = checkedList;
        this.gfPlayType = gfPlayType;
        this.callBack = callBack;
        this.count = gridCount;
        this.bount = bount;
        this.input = input;
        this.playId = playId;


        view = LayoutInflater.from(context).inflate(R.layout.item_confirm_gf_buy, null);
        etMoney = view.findViewById(R.id.et_money);
        layoutInput = view.findViewById(R.id.layout_input);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        tvGfzhudan = view.findViewById(R.id.tv_gfzhudan);

        tvYuan = view.findViewById(R.id.tv_yuan);
        tvJiao = view.findViewById(R.id.tv_jiao);

        ImageView tv10 = view.findViewById(R.id.tv_10);
        ImageView tv50 = view.findViewById(R.id.tv_50);
        ImageView tv100 = view.findViewById(R.id.tv_100);
        ImageView tv500 = view.findViewById(R.id.tv_500);
        ImageView tv1000 = view.findViewById(R.id.tv_1000);
        ImageView tv5000 = view.findViewById(R.id.tv_5000);
        ImageView tv10000 = view.findViewById(R.id.tv_10000);
        ImageView tv50000 = view.findViewById(R.id.tv_50000);

        TextView btn_qvxiao = view.findViewById(R.id.btn_qvxiao);
        Button btn_xiazhu = view.findViewById(R.id.btn_xiazhu);


        layoutQuickMoney = view.findViewById(R.id.layout_quick_money);
        tvTips = view.findViewById(R.id.tv_tips);

        tv10.setOnClickListener(this);
        tv50.setOnClickListener(this);
        tv100.setOnClickListener(this);
        tv500.setOnClickListener(this);
        tv1000.setOnClickListener(this);
        tv5000.setOnClickListener(this);
        tv10000.setOnClickListener(this);
        tv50000.setOnClickListener(this);

        tvClear.setOnClickListener(this);

        tvYuan.setOnClickListener(this);
        tvJiao.setOnClickListener(this);

        btn_qvxiao.setOnClickListener(this);
        btn_xiazhu.setOnClickListener(this);


        // The summary is filled before the watcher is attached. updateUI below then clears the
        // field with the watcher in place, so the watcher runs with empty text, which hides the
        // tips and zeroes the totals.
        ChangeZhuDan(checkedList, gfPlayType, input);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                money = s.toString();
                changeZhongJiangAount(s.toString());
            }
        });

        updateUI(checkedList, gfPlayType, gridCount, bount, input, playId);
    }

    /**
     * Builds the summary by mode. singleball puts the numbers of all groups inside one pair of
     * brackets. ball writes each non-empty group as its first ball's name followed by its numbers,
     * so groups named A with 1 and 3 and B with 7 give A(1,3)B(7). input wraps the typed text in
     * brackets. Any other mode leaves the summary empty.
     */
    private void ChangeZhuDan(List<List<GuanFangBallBean>> checkedList, String gfPlayType, String input) {
        StringBuffer buffer = new StringBuffer();
        switch (gfPlayType) {
            case "singleball": //官方特殊号
                buffer.append("特殊号(");
                for (int i = 0; i < checkedList.size(); i++) {
                    if (checkedList.get(i).size() != 0) {
                        for (int n = 0; n < checkedList.get(i).size(); n++) {
                            buffer.append(checkedList.get(i).get(n).getNum());
                            if (n != checkedList.get(i).size() - 1) {
                                buffer.append(",");
                            }
                        }
                    }
                }
                buffer.append(")");
                break;
            case "ball":   //官方号码
                for (int i = 0; i < checkedList.size(); i++) {
                    if (checkedList.get(i).size() != 0) {
                        buffer.append(checkedList.get(i).get(0).getName());
                        buffer.append("(");
                        for (int n = 0; n < checkedList.get(i).size(); n++) {
                            buffer.append(checkedList.get(i).get(n).getNum());
                            if (n != checkedList.get(i).size() - 1) {
                                buffer.append(",");
                            }
                        }
                        buffer.append(")");
                    }
                }
                break;
            case "input":  //手动输入号码
                buffer.append("(");
                buffer.append(input);
                buffer.append(")");
                break;
        }
        tvGfzhudan.setText(buffer);
    }

    /**
     * Recomputes cost and win from the stake text, then rewrites the tips. Empty text hides the
     * tips and leaves both totals at 0. Text that does not parse counts as a stake of 0 but still
     * shows the tips, with zero amounts.
     */
    private void changeZhongJiangAount(String s) {
        totalCapital = 0f;
        totalWinMoney = 0f;
        if (TextUtils.isEmpty(s)) {
            tvTips.setVisibility(View.GONE);
            return;
        }
        float stake;
        try {
            stake = Float.valueOf(s);
        } catch (Exception e) {
            stake = 0f;
        }
        tvTips.setVisibility(View.VISIBLE);

        // Highest odds over every selected ball in every group. Odds containing | or equal to 0
        // are skipped, and the value stays 0 if nothing qualifies, which makes the win 0.
        float bestBouns = 0f;
        switch (gfPlayType) {
            case "singleball": //官方特殊号
                for (int i = 0; i < checkedList.size(); i++) {
                    for (int n = 0; n < checkedList.get(i).size(); n++) {
                        if (n != checkedList.get(i).size()) {
                            if (!checkedList.get(i).get(n).getOdds().contains("|") && !checkedList.get(i).get(n).getOdds().equals("0")) {
                                float mBouns = Float.valueOf(checkedList.get(i).get(n).getOdds());
                                if (bestBouns < mBouns) {
                                    bestBouns = mBouns;
                                }
                            }
                        }
                    }
                }
                // Here the cost is the stake per number. For example, odds 40 and 45 with a stake
                // of 10 in yuan give a win of 450; if the first group holds two numbers, the tips
                // show a cost of 2 × 10 = 20 and a profit of 430.
                if (isYuan) {
                    totalCapital = stake;
                    totalWinMoney = stake * bestBouns;
                } else {
                    totalCapital = stake * 0.1f;
                    totalWinMoney = stake * bestBouns * 0.1f;
                }
                break;
            case "ball":   //官方号码
                // Example: count 3, bount 9.8 and stake 2 in yuan give cost 6, win 19.6 and profit
                // 13.6; in the tenth unit they become 0.6, 1.96 and 1.36.
                if (isYuan) {
                    totalCapital = count * stake;
                    totalWinMoney = bount * stake;
                } else {
                    totalCapital = count * stake * 0.1f;
                    totalWinMoney = bount * stake * 0.1f;
                }
                break;
            case "input":  //手动输入号码
                if (isYuan) {
                    totalCapital = count * stake;
                    totalWinMoney = bount * stake;
                } else {
                    totalCapital = count * stake * 0.1f;
                    totalWinMoney = bount * stake * 0.1f;
                }
                break;
        }
        switch (gfPlayType) {
            case "ball":   //官方号码
                tvTips.setText(Html.fromHtml(mContext.getString(R.string.s_buy_ball_explain, count, String.valueOf(FloatUtils.format(totalCapital)),
                        String.valueOf(FloatUtils.format(totalWinMoney)),
                        String.valueOf(FloatUtils.format(totalWinMoney - totalCapital)))));
                break;
            case "singleball": //官方特殊号
                // The count and total cost use only the size of the first group, multiplied by the
                // per-number cost held in totalCapital.
                tvTips.setText(Html.fromHtml(mContext.getString(R.string.s_buy_teshu_explain, checkedList.get(0).size(),
                        String.valueOf(FloatUtils.format(checkedList.get(0).size() * totalCapital)),
                        String.valueOf(FloatUtils.format(totalWinMoney)),
                        String.valueOf(FloatUtils.format(totalWinMoney - checkedList.get(0).size() * totalCapital)))));
                break;
            // input falls through to the default text, and so does any mode not listed.
            case "input":  //手动输入号码

            default:
                tvTips.setText(Html.fromHtml(mContext.getString(R.string.s_buy_explain, count, String.valueOf(FloatUtils.format(totalCapital)),
                        String.valueOf(FloatUtils.format(totalWinMoney)),
                        String.valueOf(FloatUtils.format(totalWinMoney - totalCapital)))));
                break;
        }
    }


    /**
     * Adds a quick-amount value to the current stake, decimals included. Text that is empty or not
     * a number throws, and the field is then replaced by addValue alone.
     */
    private String updateMoney(int addValue) {
        // For example, 12.5 plus a quick amount of 10 gives 22.5, and toPlainString keeps the
        // result out of exponent notation.
        try {
            BigDecimal money = new BigDecimal(etMoney.getText().toString());
            money = money.add(BigDecimal.valueOf(addValue));
            return money.toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            return addValue + "";
        }
    }


    /**
     * Builds a new dialog around the same view on each call. dialog stays null until this runs, so
     * the cancel and bet buttons depend on it having been called.
     */
    public void show(String title) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .title(title)
                .titleColor(Color.BLACK)
                .customView(view, false);
        dialog = builder.build();
        dialog.show();
    }

    /**
     * Acts only when the list is non-null and non-empty; otherwise every field and the old
     * selection stay as they were. It forces yuan mode and clears the stake, which through the
     * watcher hides the tips and zeroes the totals.
     */
    public void updateUI(List<List<GuanFangBallBean>> checkedList, String gfPlayType,
                         int gridCount, float bount, String input, String playId) {
        if (checkedList != null && checkedList.size() != 0) {
            tvGfzhudan.setText("");
            this.count = gridCount;
            this.bount = bount;
            this.input = input;
            this.playId = playId;
            this.gfPlayType = gfPlayType;
            tvYuan.setTextColor(mContext.getResources().getColor(R.color.white));
            tvYuan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_red_bg));
            tvJiao.setTextColor(mContext.getResources().getColor(R.color.black));
            tvJiao.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_gray_bg));
            isYuan = true;
            etMoney.setText("");
            this.checkedList = checkedList;
            ChangeZhuDan(checkedList, gfPlayType, input);
            layoutQuickMoney.setVisibility(View.VISIBLE);
            layoutInput.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * Called once the bet is confirmed, with the selection, the unit flag, the mode, the play id,
     * the typed input and the raw stake text.
     */
    public interface ConfirmGFBuyListener {
        void ConfirmGFBuyListener(List<List<GuanFangBallBean>> checkedList, boolean isYuan, String gfPlayType, String playId, String input, String money);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_10:
                // Each quick-amount button adds its value to the stake and moves the cursor to the
                // end. setText fires the watcher, which refreshes the totals and the tips.
                etMoney.setText(updateMoney(10));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_50:
                etMoney.setText(updateMoney(50));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_100:
                etMoney.setText(updateMoney(100));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_500:
                etMoney.setText(updateMoney(500));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_1000:
                etMoney.setText(updateMoney(1000));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_5000:
                etMoney.setText(updateMoney(5000));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_10000:
                etMoney.setText(updateMoney(10000));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_50000:
                etMoney.setText(updateMoney(50000));
                etMoney.setSelection(etMoney.length());
                break;
            case R.id.tv_clear:
                etMoney.setText("");
                etMoney.setSelection(etMoney.length());
                break;
            // The totals depend on isYuan, so switching unit recolours both buttons and recomputes
            // from the current text.
            case R.id.tv_yuan:
                tvYuan.setTextColor(mContext.getResources().getColor(R.color.white));
                tvYuan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_red_bg));
                tvJiao.setTextColor(mContext.getResources().getColor(R.color.black));
                tvJiao.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_gray_bg));
                isYuan = true;
                changeZhongJiangAount(etMoney.getText().toString());
                break;
            case R.id.tv_jiao:
                tvJiao.setTextColor(mContext.getResources().getColor(R.color.white));
                tvJiao.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_red_bg));
                tvYuan.setTextColor(mContext.getResources().getColor(R.color.black));
                tvYuan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.button_gray_bg));
                isYuan = false;
                changeZhongJiangAount(etMoney.getText().toString());
                break;
            case R.id.btn_qvxiao:
                dialog.dismiss();
                break;
            case R.id.btn_xiazhu:
                // totalCapital is 0 for an empty, unparsable or zero stake, so in those cases the
                // dialog stays open and a prompt is shown.
                if (totalCapital <= 0f) {
                    ToastUtil.show("请输入买入金额");
                    return;
                }
                // The dialog is dismissed before the listener runs.
                dialog.dismiss();
                callBack.ConfirmGFBuyListener(checkedList, isYuan, gfPlayType, playId, input, money);
                break;

        }
    }
}
