/*
 * Plugs one Gson instance into Retrofit as its converter factory. For each request or response
 * type Retrofit asks about, it fetches the Gson TypeAdapter for that type. It then wraps the
 * adapter, together with the same Gson, in a request-body or response-body converter. Every
 * converter made here shares this Gson, so its settings apply in both directions.
 */
package app.json.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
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
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Any type is accepted: this method never returns null, so Retrofit never passes request
        // bodies on to a later factory.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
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
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        // As with requests, a converter is always returned, so this factory handles every response
        // type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
