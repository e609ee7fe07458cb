package app.api.interceptor;

import app.user.UserSession;

import h.B;
import h.J;
import h.N;
import h.a.c.g_2;
import h.z;

/**
 * 认证拦截器, 设置token
 */
public final class AuthInterceptor implements B {
    @Override
    public N a(B.a_2 chain) {
        g_2 realChain = (g_2) chain;
        J request = realChain.f;
        J.a_2 requestBuilder = request.c();
        z.a_2 headersBuilder = request.c_4.a();
        String str = UserSession.Companion.getInstance().getToken();
        // the header is only added for a non-blank token
        boolean blank = true;
        if (str != null) {
            int i = 0;
            while (true) {
                if (i >= str.length()) {
                    break;
                } else if (!Character.isWhitespace(str.charAt(i))) {
                    blank = false;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (!blank) {
            headersBuilder.a("Authorization", "Bearer " + str);
        }
        requestBuilder.a(headersBuilder.a());
        N response = realChain.a(requestBuilder.a(), realChain.b, realChain.c_4, realChain.d);
        return response;
    }
}
