/*
 * Runs form-encoded POSTs on one shared OkHttpClient and hands each result to a ResultCallback on
 * the main thread. postAsyn adds every params entry to the form body and enqueues the call. A
 * network failure, a non-2xx status or a Gson parse error all end in onError, while a parsed body
 * reaches onResponse. The type Gson parses into comes from the callback's own type argument.
 */
package cn.dalnozo;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 请求: 表单 POST, 返回的 JSON 由 Gson 转成 ResultCallback 的类型, 回调在主线程
 */
public class OkHttpClientManager {

	private static OkHttpClientManager mInstance;
	private final OkHttpClient mOkHttpClient = new OkHttpClient();
	private final Handler mDelivery = new Handler(Looper.getMainLooper());
	private final Gson mGson = new Gson();

	public static synchronized OkHttpClientManager getInstance() {
		if (mInstance == null) {
			mInstance = new OkHttpClientManager();
		}
		return mInstance;
	}

	public static abstract class ResultCallback<T> {

		final Type mType;

		public ResultCallback() {
			// Reads T from the subclass's generic superclass, so callers must create a subclass
			// with a concrete type, such as new ResultCallback<VerifyBeanRes>() {}; a raw subclass
			// makes this cast fail.
			mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		}

		public abstract void onError(Request request, Exception e);

		public abstract void onResponse(T response);
	}

	public <T> void postAsyn(String url, Map<String, String> params, final ResultCallback<T> callback) {
		FormBody.Builder builder = new FormBody.Builder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			builder.add(entry.getKey(), entry.getValue());
		}
		final Request request = new Request.Builder().url(url).post(builder.build()).build();
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendFailed(request, e, callback);
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						throw new IOException("服务器错误 " + response.code());
					}
					// Parsing runs on OkHttp's worker thread; only the delivery of the result is
					// posted to the main looper.
					final T result = mGson.fromJson(response.body().string(), callback.mType);
					mDelivery.post(new Runnable() {
						@Override
						public void run() {
							callback.onResponse(result);
						}
					});
				} catch (Exception e) {
					sendFailed(request, e, callback);
				} finally {
					// Closes the response whether parsing succeeded or threw.
					response.close();
				}
			}
		});
	}

	private void sendFailed(final Request request, final Exception e, final ResultCallback<?> callback) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(request, e);
			}
		});
	}
}
