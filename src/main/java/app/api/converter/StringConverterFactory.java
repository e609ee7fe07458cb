package app.api.converter;

import h.C;
import h.M;
import h.P;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.G;
import k.j_2;

public final class StringConverterFactory extends j_2.a_2 {
    public static final StringConverterFactory Companion = null;
    public static final C TEXT_PLAIN = C.a("text/plain");

    @Override
    public j_2<?, M> a(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, G g) {
        boolean isString = String.class.equals(type);
        if (isString) {
            return StringRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public j_2<P, ?> a(Type type, Annotation[] annotationArr, G g) {
        boolean isString = String.class.equals(type);
        if (isString) {
            return StringResponseBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final C getMediaType() {
        return TEXT_PLAIN;
    }
}
