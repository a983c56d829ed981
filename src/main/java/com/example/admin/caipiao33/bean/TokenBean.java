package com.example.admin.caipiao33.bean;

/**
 * The login answer kept by UserConfig: the token sent with every request, the user name and
 * isLogin (1 when logged in).
 */
public class TokenBean extends PlBaseBean {

	private String token;
	private String userName;
	private int isLogin;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}
}
