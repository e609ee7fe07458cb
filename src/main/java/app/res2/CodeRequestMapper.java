package app.res2;

import app.network.mapper.ObdaVexRepository;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CodeRequestMapper<T, R> implements Function<Long, Observable<String>> {

    public final String phone;
    public final int type;

    public CodeRequestMapper(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    @Override
    public Observable<String> apply(Long it) {
        return ObdaVexRepository.getInstance().requestVerificationCode(this.phone, this.type);
    }
}
