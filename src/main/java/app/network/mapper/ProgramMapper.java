package app.network.mapper;

import d.a.d.d_2;
import e.d.b.h_2;

public final class ProgramMapper<T, R> implements d_2<T, R> {
    public final ObdaVexRepository repository;

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return ObdaVexRepository.parseProgramViaInstance(repository, str);
        }
        h_2.a("it");
        throw null;
    }

    public ProgramMapper(ObdaVexRepository repository) {
        this.repository = repository;
    }
}
