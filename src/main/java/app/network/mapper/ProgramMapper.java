/*
 * RxJava mapping step that getProgram uses to turn the raw project reply into Program objects by
 * calling parseProgramStr on the repository it holds.
 */
package app.network.mapper;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramMapper<T, R> implements Function {
    /**
     * Fixed at construction; format errors from parseProgramStr are not caught and propagate out
     * of apply.
     */
    public final ObdaVexRepository repository;

    @Override
    public final Object apply(Object value) {
        String text = (String) value;
        if (text != null) {
            return ObdaVexRepository.parseProgramViaInstance(repository, text);
        }
        Intrinsics.checkParameterIsNotNull(text, "it");
        throw null;
    }

    public ProgramMapper(ObdaVexRepository repository) {
        this.repository = repository;
    }
}
