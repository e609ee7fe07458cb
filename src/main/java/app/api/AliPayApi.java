/*
 * Declares one Retrofit GET call that sends a user name and an amount as query parameters and
 * returns the raw response body.
 */
package app.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 阿里二维码接口
 */
public interface AliPayApi {
    @GET("Pay/AliPay/QRApi.ashx")
    Observable<ResponseBody> createAliPayQr(@Query("u") String userName, @Query("amout") String amount);
}
