package app.network.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramMapper<T, R> implements Function {
    public final ObdaVexRepository repository;

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return ObdaVexRepository.parseProgramViaInstance(repository, str);
        }
        Intrinsics.checkParameterIsNotNull(str, "it");
        throw null;
    }

    public ProgramMapper(ObdaVexRepository repository) {
        this.repository = repository;
    }
}
