package cn.dalnozo;

/**
 * api.php/User/passedit 的返回: code 为 1 时密码已修改, 否则 msg 说明原因
 */
public class ForgetPasswordBeanRes {

	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
