/*
 * RxJava mapper that ignores its input and returns the API's activity-status call, built with the
 * session token read at each apply.
 */
package app.res2;

import app.client.core.data.ApiRepository;
import app.main.core.session.UserSession;
import io.reactivex.functions.Function;

public final class SessionTokenMapper<T, R> implements Function {

    public static final SessionTokenMapper INSTANCE = new SessionTokenMapper();

    @Override
    final public Object apply(Object it) {

        return ApiRepository.getInstance().api.getActivityStatus(UserSession.Companion.getInstance().getToken());
    }
}
