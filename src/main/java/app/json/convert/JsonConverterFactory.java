package app.json.convert;

import c.g.b.o;

import h.M;
import h.P;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.G;
import k.j_2;

/**
 * Converter factory that hands out one converter per request body and one per response body; both
 * kinds share the same gson instance.
 */
public final class JsonConverterFactory extends j_2.a_2 {
    public final o gson;

    public JsonConverterFactory(o gson) {
        this.gson = gson;
    }

    /**
     * 返回用于(转换)请求正文的转换器
     *
     * @param type                 需要转换的类型
     * @param parameterAnnotations 参数類型的注解
     * @param methodAnnotations    方法類型的注解
     * @param retrofit             Retrofit对象
     */
    @Override
    public j_2<?, M> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          G retrofit) {
        // A fresh adapter is fetched from gson for the exact declared type on every call, so
        // generic types keep their type arguments.
        c.g.b.G<?> adapter = gson.a(new c.g.b.c.a_2(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    /**
     * 返回用于转换响应体(body)的转换器
     *
     * @param type        需要转换的类型
     * @param annotations 类型的注解
     * @param retrofit    Retrofit对象
     */
    @Override
    public j_2<P, ?> a(Type type, Annotation[] annotations,
                                                          G retrofit) {
        // Same lookup as for request bodies, so a type is written and read by matching adapters.
        c.g.b.G<?> adapter = gson.a(new c.g.b.c.a_2(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
