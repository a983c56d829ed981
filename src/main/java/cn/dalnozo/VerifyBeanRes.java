package cn.dalnozo;

/**
 * api.php/Verify/index 的返回: info.verify 为发给该手机的验证码
 */
public class VerifyBeanRes {

	private InfoBean info;

	public InfoBean getInfo() {
		return info;
	}

	public static class InfoBean {

		private String verify;

		public String getVerify() {
			return verify;
		}
	}
}
