package app.res2;

import app.network.mapper.ObdaVexRepository;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CodeRequestMapper<T, R> implements Function<Long, Observable<String>> {

    public final String phone;
    public final int pid;

    public CodeRequestMapper(String phone, int pid) {
        this.phone = phone;
        this.pid = pid;
    }

    @Override
    public Observable<String> apply(Long it) {
        return ObdaVexRepository.getInstance().requestVerificationCode(this.phone, this.pid);
    }
}
