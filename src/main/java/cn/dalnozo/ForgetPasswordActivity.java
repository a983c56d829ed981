/*
 * Resets an account password using a code sent to a phone. Tapping tv_get_verify checks the phone
 * number and posts it with state "3" to the verify endpoint, and a reply with code 1 starts a
 * 60-second countdown on that same text view. The reset button runs regist. It checks that all
 * four fields are filled, that the phone matches the same pattern, and that both passwords agree.
 * It then posts the phone, code and password, and a reply with code 1 closes the screen.
 */
package cn.dalnozo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.history.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * 忘记密码界面
 * 
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener{

	private ImageView back;
	private EditText et_phoe;
	private EditText et_verify;
	private TextView tv_get_verify;
	private EditText et_password;
	private EditText et_sure_password;
	private Button bt_regist;
	
	private MyCountDownTimer myCountDownTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		
		initView();
		setListener();
		
		// The timer is created after initView because it needs tv_get_verify: it runs 60,000 ms in
		// total and ticks every 1,000 ms.
		myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, tv_get_verify);
	}

	@Override
	protected void onDestroy() {
		// The countdown is cancelled before the activity is destroyed, so it does not keep running
		// against a finished screen.
		myCountDownTimer.cancel();
		super.onDestroy();
	}

	private void initView(){
		
		et_phoe = findViewById(R.id.et_phoe);
		et_verify = findViewById(R.id.et_verify);
		tv_get_verify = findViewById(R.id.tv_get_verify);
		et_password = findViewById(R.id.et_password);
		et_sure_password = findViewById(R.id.et_sure_password);
		bt_regist = findViewById(R.id.bt_regist);
		
		back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	private void setListener(){
		
		tv_get_verify.setOnClickListener(this);
		bt_regist.setOnClickListener(this);
	}
	
	/**
	 * 重置密码
	 */
	public void regist() {
		final String iphone = et_phoe.getText().toString();
		String verifyContent = et_verify.getText().toString();
		String password = et_password.getText().toString();
		String surePassword = et_sure_password.getText().toString();
		
		// Empty fields are checked first, so a blank form gets the fill-everything message rather
		// than a format error.
		if(StringUtils.isEmpty(iphone)||StringUtils.isEmpty(verifyContent)||
				StringUtils.isEmpty(password)||StringUtils.isEmpty(surePassword)){
			Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The number must be 1, then a digit from 3 to 9, then nine more digits. For example,
		// "13800000000" passes, while "12345678901" fails at its second digit.
		if (!Pattern.matches("^1[3-9]\\d{9}$", iphone)) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// surePassword is used only for this comparison and is not sent to the server.
		if(!password.equals(surePassword)){
			Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("iphone", iphone);
		paramsMap.put("verify", verifyContent);
		paramsMap.put("password", password);
		
		HttpController.getInstance().postAsynRequest("https://api.example/api.php/User/passedit", new OkHttpClientManager.ResultCallback<ForgetPasswordBeanRes>() {
			@Override
			public void onError(Request request, Exception e) {
				// String.valueOf turns a null exception message into the text "null" rather than
				// passing null to the toast.
				Toast.makeText(ForgetPasswordActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
			}
  
			@Override
			public void onResponse(ForgetPasswordBeanRes forgetPasswordBeanRes) {
				if(forgetPasswordBeanRes != null){
					Toast.makeText(ForgetPasswordActivity.this, forgetPasswordBeanRes.getMsg(), Toast.LENGTH_SHORT).show();
					// The server's message is shown whatever the code, but only code 1 closes the
					// screen. A null response shows nothing.
					if (forgetPasswordBeanRes.getCode() == 1) {
						finish();
					}
				}
			}
		}, paramsMap);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_get_verify:
			String codePhone = et_phoe.getText().toString();
			
			if(StringUtils.isEmpty(codePhone)){
				Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			
			if (!Pattern.matches("^1[3-9]\\d{9}$", codePhone)) {
				Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
				return;
			}
			
			Map<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("tel", codePhone);
			// The phone number goes under the key "tel" here, unlike "iphone" in the reset
			// request.
			paramsMap.put("state","3");
			
			HttpController.getInstance().postAsynRequest("https://api.example/api.php/Verify/index", new OkHttpClientManager.ResultCallback<VerifyBeanRes>() {
				@Override
				public void onError(Request request, Exception e) {
					Toast.makeText(ForgetPasswordActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onResponse(VerifyBeanRes verifyBeanRes) {
					// The countdown starts only on code 1, and other codes show the server's
					// message. A null response is ignored, so the user can tap again.
					if (verifyBeanRes != null && verifyBeanRes.getCode() == 1) {
						myCountDownTimer.start();
					} else if (verifyBeanRes != null) {
						Toast.makeText(ForgetPasswordActivity.this, verifyBeanRes.getMsg(), Toast.LENGTH_SHORT).show();
					}
				}
			}, paramsMap);
			
			break;
		case R.id.bt_regist:
			regist();
			
			break;
		default:
			break;
		}
	}

}
