/*
 * Retrofit declarations for the app's backend, where each method maps to one relative path and
 * returns an Observable that makes the request when subscribed. Calls typed to model classes
 * (version, suggestions, option items, invites, bills) rely on a body converter for those classes.
 * The many String calls need a String converter such as StringConverterFactory. Most calls send a
 * token query parameter, while login and getBalance send name and password instead. getSubAreas is
 * the only form-encoded POST.
 */
package app.api;

import com.braravel.obdavex.data.model.BillResponse;
import com.braravel.obdavex.data.model.InviteResponse;
import com.braravel.obdavex.data.model.OptionItemResponse;
import com.braravel.obdavex.data.model.SuggestionResponse;
import com.braravel.obdavex.data.model.VersionInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("GetVersion3Str")
    Observable<VersionInfo> getVersionInfo();

    @GET("TsjyList")
    Observable<SuggestionResponse>  getSuggestions(@Query("pg") int pg,@Query("token") String token);

    @GET("ActStr")
    Observable<String> getActivityStatus(@Query("token") String token);

    /**
     * All four values go out as query parameters, with the int arguments written in decimal, so a
     * projectId of 12 becomes xmid=12.
     */
    @GET("GetYzm2Str")
    Observable<String> requestVerificationCode(@Query("hm") String phone,@Query("xmid") int projectId,@Query("token")String token,
                                      @Query("sf")int ordinaryAccount);

    @GET("GetXMmcStr")
    Observable<String> getProjectByName(@Query("mc") String name,@Query("token") String token);

    /**
     * 修改密码
     */
    @GET("UpdatePswStr")
    Observable<String> updatePassword(@Query("name") String name,@Query("oldpsw") String oldPsw,@Query("newpsw") String newPsw);

    @GET("KsList")
    Observable<OptionItemResponse> getOptionItems(@Query("token") String token);

    /**
     * Sends name and psw as plain query parameters, and the reply arrives as an unparsed String
     * for the caller to interpret.
     */
    @GET("GetBalanceStr")
    Observable<String> getBalance(@Query("name") String name,@Query("psw") String psw);
    /**
     * 提交建议
     */
    @GET("TsjyAdd")
    Observable<String> addSuggestion(@QueryMap Map<String,Object> objectMap);
    @GET("GetXMrhmStr")
    Observable<String> getProjectNumbers(@Query("xmid") int projectId,@Query("token") String token);

    /**
     * Map-based calls send each entry as a query parameter named by its key, using the value's
     * toString(). The caller decides which keys are present; nothing here checks them.
     */
    @GET("mkHM2Str")
    Observable<String> createPhoneNumber(@QueryMap Map<String,Object> objectMap);
    /**
     * 拉黑号码
     */
    @GET("Hmd2Str")
    Observable<String> addBlacklistNumber(@QueryMap Map<String, Object> objectMap);

    @GET("sfHmStr")
    Observable<String> checkPhoneNumber(@QueryMap Map<String,Object> objectMap);
    /**
     * 登录接口
     */
    @GET("UserLoginStr")
    Observable<String> login(@Query("name") String name, @Query("psw") String psw);

    @GET("SendSms3Str")
    Observable<String> sendSms(@QueryMap Map<String,Object> objectMap);

    @GET("GetHM2Str")
    Observable<String> getPhoneNumber(@QueryMap Map<String,Object> objectMap);

    /**
     * 注册接口
     */
    @GET("YhZc")
    Observable<String> registerUser(@QueryMap Map<String,Object> objectMap);

    @GET("SetXMscStr")
    Observable<String> setProjectFavorite(@Query("xmid") int projectId,@Query("token") String token);

    @GET("GetXMStr")
    Observable<String> getProjects(@Query("token") String token);
    /**
     * 获取归属地（省）
     */
    @GET(value = "GetAreaStr")
    Observable<String> getAreas();

    @GET(value = "AddXm")
    Observable<String> addProject(@QueryMap Map<String,Object> objectMap);

    /**
     * 获取归属地（市）
     */
    @FormUrlEncoded
    @POST(value = "GetAreaSubStr")
    Observable<String> getSubAreas(@Field(value = "area") String areaCode);

    @GET("YqList")
    Observable<InviteResponse> getInviteList(@Query("token") String token);

    @GET("GetWsStr")
    Observable<BillResponse> getBills(@QueryMap Map<String,Object> objectMap);
}
