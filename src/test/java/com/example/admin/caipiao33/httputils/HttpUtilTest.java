/*
 * Calls HttpUtil.requestSecond for the agent report against a StubServer and records the listener
 * callbacks in the order they arrive. Before login, the reply must go to onFailed with its code
 * and message. After StandIn.login, the same call must reach onSuccess. Both expected lists end
 * with onFinish.
 */
package com.example.admin.caipiao33.httputils;

import com.example.admin.caipiao33.StandIn;
import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.bean.DaiLiBaoBiaoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    /** Requests the agent report and returns the callbacks in the order they came. */
    private List<String> report() {
        final List<String> calls = new ArrayList<>();
        HttpUtil.requestSecond("agentApp", "report", null, DaiLiBaoBiaoBean.class, MyApplication.getInstance(), new MyResponseListener<DaiLiBaoBiaoBean>() {
            @Override
            public void onSuccess(DaiLiBaoBiaoBean result) {
                calls.add("onSuccess " + result.getTzje());
            }

            @Override
            public void onFailed(int code, String msg) {
                calls.add("onFailed " + code + " " + msg);
            }

            @Override
            public void onFinish() {
                calls.add("onFinish");
            }
        }, null);
        // Polling for onFinish is enough to know the list is complete, because in both expected
        // orders onFinish is the last callback.
        StandIn.await(() -> calls.contains("onFinish"));
        return calls;
    }

    @Test
    public void failedEnvelopeGoesToOnFailedAndTheLoginTokenIsSent() throws Exception {
        StubServer server = StandIn.start();
        try {
            // Before login the reply is code 2 with 请先登录. After StandIn.login the same request
            // must succeed and give tzje 80.00.
            assertEquals(List.of("onFailed 2 请先登录", "onFinish"), report());
            StandIn.login("test", "123456");
            assertEquals(List.of("onSuccess 80.00", "onFinish"), report());
        } finally {
            server.stop();
        }
    }
}
