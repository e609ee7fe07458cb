/*
 * OkHttp interceptor that rebuilds each outgoing request, keeping its existing headers. When the
 * session token holds any non-whitespace character, it appends an Authorization header of "Bearer
 * " plus the token, then passes the request down the chain.
 */
package app.api.interceptor;

import app.main.core.session.UserSession;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 认证拦截器, 设置token
 */
public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String token = UserSession.Companion.getInstance().getToken();
        // the header is only added for a non-blank token
        boolean blank = true;
        // A null or empty token leaves blank true. For example, "" or "  " sends no header, while
        // " x" sends "Bearer  x" with its spaces kept.
        if (token != null) {
            int i = 0;
            while (true) {
                if (i >= token.length()) {
                    break;
                } else if (!Character.isWhitespace(token.charAt(i))) {
                    blank = false;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (!blank) {
            headersBuilder.add("Authorization", "Bearer " + token);
        }
        requestBuilder.headers(headersBuilder.build());
        return chain.proceed(requestBuilder.build());
    }
}
