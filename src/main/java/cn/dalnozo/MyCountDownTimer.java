/*
 * Counts down on a TextView: each tick disables it and shows the remaining seconds, and the finish
 * re-enables it with the get-verify text.
 */
package cn.dalnozo;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.admin.history.R;

/**
 * 验证码按钮倒计时: 计时中不可点并显示剩余秒数, 结束后恢复
 */
public class MyCountDownTimer extends CountDownTimer {

	private TextView mTextView;

	public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval);
		mTextView = textView;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		mTextView.setEnabled(false);
		// Integer division truncates, so 59,900 ms left shows 59.
		mTextView.setText(mTextView.getContext().getString(R.string.verify_wait_dalnozo, millisUntilFinished / 1000));
	}

	@Override
	public void onFinish() {
		mTextView.setEnabled(true);
		mTextView.setText(R.string.get_verify_dalnozo);
	}
}
