package app.obdavex.callbacks;

import app.network.mapper.ObdaVexRepository;

import java.util.concurrent.Callable;

/**
 * Turns the register response into the next step: a login call on success, an error stream
 * otherwise.
 */
public final class RegisterFunction<T, R> implements d.a.d.d_2<String, d.a.l<String>>
  {
    public final String username;
    public final String password;

    public RegisterFunction(String username, String password)
    {
        this.username = username;
        this.password = password;
    }

    @Override
    public d.a.l<String> apply(String it) {

        d.a.l<String> login;
        // find() matches anywhere in the response, so "注册新用户成功" counts as success and "注册失败" does
        // not.
        if(new e.h.k_2("注册.*成功").a.matcher(it).find()) {
            // 调注册，返回成功
            login = ObdaVexRepository.getInstance().login(username, password);
        } else {
            // 注册失败，提示
            Throwable e = new Throwable("注册失败");
            d.a.e.b.b_2.a(e, "e is null");
            // The error is wrapped in a Callable, so the Throwable is only delivered when the
            // resulting stream is subscribed.
            Callable errorSupplier = d.a.e.b.a_2.a(e);
            d.a.e.b.b_2.a(errorSupplier, "errorSupplier is null");

            d.a.e.e.d.d_2 result = new d.a.e.e.d.d_2(errorSupplier);

            login = a.a.a.a.a.k_2.a(result);
        }

        return login;

    }
}
