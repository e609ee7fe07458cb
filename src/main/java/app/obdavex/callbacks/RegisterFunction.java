/*
 * Maps the register reply to the next step: a reply that matches the pattern is followed by a
 * login with the stored credentials, and any other reply becomes an error stream, so the failure
 * reaches the downstream error handler.
 */
package app.obdavex.callbacks;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.network.mapper.ObdaVexRepository;

import kotlin.text.Regex;

public final class RegisterFunction<T, R> implements Function<String, Observable<String>>
  {
    public final String username;
    public final String password;

    public RegisterFunction(String username, String password)
    {
        this.username = username;
        this.password = password;
    }

    @Override
    public Observable<String> apply(String it) {

        Observable<String> login;
        // containsMatchIn looks anywhere in the reply, so it passes when the register word is
        // followed later by the success word, with any text before, between or after them.
        if(new Regex("注册.*成功").containsMatchIn(it)) {
            // 调注册，返回成功
            login = ObdaVexRepository.getInstance().login(username, password);
        } else {
            // 注册失败，提示
            Throwable e = new Throwable("注册失败");
            // The Throwable is only delivered when the resulting stream is subscribed.
            login = Observable.error(e);
        }

        return login;

    }
}
