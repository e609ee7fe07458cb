package app.res2;

import app.network.mapper.ObdaVexRepository;
import d.a.d.Function;

public final class CodeRequestMapper<T, R> implements Function<Long, String> {

    public final String phone;
    public final int type;

    public CodeRequestMapper(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    @Override
    public String apply(Long it) {
        return ObdaVexRepository.getInstance().submitAutoFree(this.phone, this.type);
    }
}
