package cn.dalnozo;

/**
 * api.php/User/passedit 的返回
 */
public class ForgetPasswordBeanRes {

	private String msg;

	public String getMsg() {
		return msg;
	}
}
