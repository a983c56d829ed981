/*
 * Sends form POSTs through OkHttpClientManager after moving each request's path onto the
 * configured server address.
 */
package cn.dalnozo;

import com.example.admin.caipiao33.httputils.HttpUtil;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 本包的网络请求. 服务器地址取自设置 HttpUtil.mNewUrl: 代码中写的地址只取其路径
 */
public class HttpController {

	private static HttpController mInstance;

	public static synchronized HttpController getInstance() {
		if (mInstance == null) {
			mInstance = new HttpController();
		}
		return mInstance;
	}

	public <T> void postAsynRequest(String url, OkHttpClientManager.ResultCallback<T> callback, Map<String, String> params) {
		OkHttpClientManager.getInstance().postAsyn(serverUrl(url), params, callback);
	}

	/**
	 * Keeps only the path of url, drops its leading slash and resolves the rest against
	 * HttpUtil.mNewUrl, so a base path /app/ turns /api.php/User/passedit into
	 * /app/api.php/User/passedit; when the base has no trailing slash, its last segment is
	 * replaced instead.
	 */
	static String serverUrl(String url) {
		return HttpUrl.get(HttpUtil.mNewUrl).resolve(HttpUrl.get(url).encodedPath().substring(1)).toString();
	}
}
