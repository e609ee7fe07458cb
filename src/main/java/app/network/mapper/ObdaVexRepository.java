/*
 * Wraps two Retrofit services and turns app calls into form-style parameter maps sent to them. The
 * constructor reads both base URLs from the session preferences, falls back to built-in defaults,
 * makes each end in a slash and builds one OkHttp client shared by both Retrofit instances. Almost
 * every request method checks its arguments, reads the session token and throws a null pointer
 * exception at once when no token is stored, so the user must be logged in first. Results are
 * RxJava Observables subscribed on the io scheduler; getProgram and getCityList reshape the raw
 * string replies before returning them.
 */
package app.network.mapper;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.api.AliPayApi;
import app.api.ApiService;
import app.api.converter.StringConverterFactory;
import app.api.interceptor.AuthInterceptor;
import app.json.convert.JsonConverterFactory;
import app.main.core.session.UserSession;
import app.program.store.Program;
import app.utils.AppContext;
import app.utils.Md5Hex;
import app.utils.ViewUtils;

import com.braravel.obdavex.data.model.BillResponse;
import com.braravel.obdavex.data.model.InviteResponse;
import com.braravel.obdavex.data.model.OptionItemResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ObdaVexRepository {
    public static final ObdaVexRepository EMPTY = null;
    /**
     * Created when the class is initialized, so the constructor, and its reading of the stored
     * URLs, runs then; UserSession must already be usable at that point or initialization fails.
     */
    public static final ObdaVexRepository INSTANCE = new ObdaVexRepository();
    /**
     * Retrofit service on the main base URL, assigned by the constructor; every request method in
     * this class goes through it.
     */
    public ApiService obdaVexApi;
    /**
     * Retrofit service on the pay base URL, built with the same client, scheduler and converters
     * as the main one.
     */
    public AliPayApi payApi;

    /**
     * Asks for the given number under project xmid through createPhoneNumber, with op fixed at 1
     * and pk and rj sent as empty strings.
     */
    public final Observable<String> appointNumber(int projectId, String phone) {
        if (phone == null) {
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            throw null;
        }
        HashMap params = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        // With no stored token no request is built: throwNpe throws a null pointer exception here,
        // at call time, instead of returning an Observable that errors on subscribe.
        if (token != null) {
            params.put("token", token);
            params.put("xmid", projectId);
            params.put("hm", phone);
            params.put("op", 1);
            params.put("pk", "");
            params.put("rj", "");
            return obdaVexApi.createPhoneNumber(params);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Requests one number, since sl is fixed at 1, for the project, passing lx and ks through and
     * the province and city as a1 and a2; pk and rj are sent empty.
     */
    public final Observable<String> getPhoneNumber(int projectId, String province, String city, int lx, int ks) {
        if (province == null) {
            Intrinsics.checkParameterIsNotNull(province, "province");
            throw null;
        }
        if (city == null) {
            Intrinsics.checkParameterIsNotNull(city, "city");
            throw null;
        }
        HashMap params = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
            params.put("xmid", projectId);
            params.put("sl", 1);
            params.put("lx", lx);
            params.put("a1", province);
            params.put("a2", city);
            params.put("pk", "");
            params.put("rj", "");
            params.put("ks", ks);
            return obdaVexApi.getPhoneNumber(params);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sends every field of a new project in one map under the server's names, for example count as
     * txtSl, url as txtWeb, content as txtNR and type as ddlLX, while ddlType keeps its own name.
     * Each string must be non-null, but empty strings are accepted and sent as they are.
     */
    public final Observable<String> addProject(String name, int count, String url, String ydext, String dxext, String ltext, String type, String content, String txtSend, String txtBZ, String txtExt, String txtLXR, String txtMobile, String txtQQ, String txtWX, String ddlType) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
        }
        if (ydext == null) {
            Intrinsics.checkParameterIsNotNull(ydext, "ydext");
            throw null;
        }
        if (dxext == null) {
            Intrinsics.checkParameterIsNotNull(dxext, "dxext");
            throw null;
        }
        if (ltext == null) {
            Intrinsics.checkParameterIsNotNull(ltext, "ltext");
            throw null;
        }
        if (type == null) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            throw null;
        }
        if (content == null) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            throw null;
        }
        if (txtSend == null) {
            Intrinsics.checkParameterIsNotNull(txtSend, "txtSend");
            throw null;
        }
        if (txtBZ == null) {
            Intrinsics.checkParameterIsNotNull(txtBZ, "txtBZ");
            throw null;
        }
        if (txtExt == null) {
            Intrinsics.checkParameterIsNotNull(txtExt, "txtExt");
            throw null;
        }
        if (txtLXR == null) {
            Intrinsics.checkParameterIsNotNull(txtLXR, "txtLXR");
            throw null;
        }
        if (txtMobile == null) {
            Intrinsics.checkParameterIsNotNull(txtMobile, "txtMobile");
            throw null;
        }
        if (txtQQ == null) {
            Intrinsics.checkParameterIsNotNull(txtQQ, "txtQQ");
            throw null;
        }
        if (txtWX == null) {
            Intrinsics.checkParameterIsNotNull(txtWX, "txtWX");
            throw null;
        }
        if (ddlType == null) {
            Intrinsics.checkParameterIsNotNull(ddlType, "ddlType");
            throw null;
        }
        HashMap params = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
            params.put("txtName", name);
            params.put("txtSl", count);
            params.put("txtWeb", url);
            params.put("txtYDext", ydext);
            params.put("txtDXext", dxext);
            params.put("txtLText", ltext);
            params.put("ddlLX", type);
            params.put("txtNR", content);
            params.put("txtSend", txtSend);
            params.put("txtBZ", txtBZ);
            params.put("txtExt", txtExt);
            params.put("txtLXR", txtLXR);
            params.put("txtMobile", txtMobile);
            params.put("txtQQ", txtQQ);
            params.put("txtWX", txtWX);
            params.put("ddlType", ddlType);
            return obdaVexApi.addProject(params);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The one request here that needs no stored token, so it can run before a session exists; a
     * null account is reported under the parameter name "name".
     */
    public final Observable<String> login(String account, String password) {
        if (account == null) {
            Intrinsics.checkParameterIsNotNull(account, "name");
            throw null;
        }
        if (password != null) {
            return obdaVexApi.login(account, password);
        }
        Intrinsics.checkParameterIsNotNull(password, "password");
        throw null;
    }

    /**
     * Fetches the sub-areas of a province and splits the comma-separated reply into a list, so
     * "A,B,C" becomes [A, B, C].
     */
    public final Observable<List<String>> getCityList(String province) {
        if (province == null) {
            Intrinsics.checkParameterIsNotNull(province, "province");
            throw null;
        }
        Observable cityList = obdaVexApi.getSubAreas(province).map(CommaSplitMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(cityList, "obdaVexApi.getCityList(pro\u2026   .map { it.split(\",\") }");
        return cityList;
    }

    /**
     * Static bridge through which ProgramMapper and ProgramItemMapper reach parseProgramStr on a
     * given repository; a null repository throws a null pointer exception.
     */
    public static final List parseProgramViaInstance(ObdaVexRepository repository, String text) {
        return repository.parseProgramStr(text);
    }

    /**
     * Sends only the token; the reply is turned into an OptionItemResponse by the converters
     * registered in the constructor.
     */
    public final Observable<OptionItemResponse> getOptionItems() {
        ApiService api = this.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            return api.getOptionItems(token);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sends phone, project id and token together with the stored isAutoFree flag.
     */
    public final Observable<String> requestVerificationCode(String phone, int projectId) {
        if (phone == null) {
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            throw null;
        }
        String token = UserSession.Companion.getInstance().getToken();
        // Read from preferences on every call, defaulting to 0 when it was never saved, so a
        // changed setting applies to the next request.
        int isAutoFree = UserSession.Companion.getInstance().prefs.getInt("isAutoFree", 0);
        ApiService api = this.obdaVexApi;
        if (token != null) {
            return api.requestVerificationCode(phone, projectId, token, isAutoFree);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sends the suggestion type as lx and its text as nr, together with the token.
     */
    public final Observable<String> addSuggestion(String type, String content) {
        if (type == null) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            throw null;
        }
        if (content == null) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            throw null;
        }
        HashMap params = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
            params.put("lx", type);
            params.put("nr", content);
            return obdaVexApi.addSuggestion(params);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sends a message to a number under a project: the text goes as nr, rhm is passed through
     * unchanged and pk and rj are sent empty.
     */
    public final Observable<String> sendSms(int projectId, String phone, String message, String rhm) {
        if (phone == null) {
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            throw null;
        }
        if (rhm == null) {
            Intrinsics.checkParameterIsNotNull(rhm, "rhm");
            throw null;
        }
        HashMap params = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
            params.put("xmid", projectId);
            params.put("hm", phone);
            params.put("nr", message);
            params.put("pk", "");
            params.put("rj", "");
            params.put("rhm", rhm);
            return obdaVexApi.sendSms(params);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Static accessor for the same object as INSTANCE.
     */
    public static final ObdaVexRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the number under project xmid with sf fixed at 1.
     */
    public final Observable<String> addBlacklistNumber(int projectId, String phone) {
        if (phone == null) {
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            throw null;
        }
        HashMap params = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
            params.put("xmid", projectId);
            params.put("hm", phone);
            params.put("sf", 1);
            return obdaVexApi.addBlacklistNumber(params);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public ObdaVexRepository() {
        // The default applies only when the key is absent; the check below also replaces a stored
        // empty value with it.
        String apiUrl = UserSession.Companion.getInstance().prefs.getString("api_url", "https://service.example:81/service.asmx/");
        if (TextUtils.isEmpty(apiUrl)) {
            apiUrl = "https://service.example:81/service.asmx/";
        }
        if (apiUrl == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!StringsKt.endsWith(apiUrl, "/", false)) {
            apiUrl = ViewUtils.concat(apiUrl, "/");
        }
        // The pay URL gets the same default, empty-value and trailing-slash handling as the API
        // URL.
        String payUrl = UserSession.Companion.getInstance().prefs.getString("pay_url", "https://pay.example:81/");
        if (TextUtils.isEmpty(payUrl)) {
            payUrl = "https://pay.example:81/";
        }
        if (payUrl == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!StringsKt.endsWith(payUrl, "/", false)) {
            payUrl = ViewUtils.concat(payUrl, "/");
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request bodies carry the token and passwords, so they are not logged.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        if (level != null) {
            loggingInterceptor.setLevel(level);
            // One client is built and shared by both Retrofit instances, so both get the logging
            // and the AuthInterceptor; as a network interceptor, AuthInterceptor runs for each
            // request that goes to the network, redirects and retries included.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(loggingInterceptor);
            clientBuilder.addNetworkInterceptor(new AuthInterceptor());
            OkHttpClient client = clientBuilder.build();
            Retrofit.Builder apiBuilder = new Retrofit.Builder();
            apiBuilder.baseUrl(apiUrl);
            // Calls adapted with createWithScheduler subscribe on the io scheduler, so network
            // work starts off the calling thread without callers adding subscribeOn.
            Scheduler apiScheduler = Schedulers.io();
            if (apiScheduler != null) {
                RxJava2CallAdapterFactory apiCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(apiScheduler);
                apiBuilder.addCallAdapterFactory(apiCallAdapterFactory);
                // Retrofit asks converter factories in the order they were added, so
                // StringConverterFactory gets the first chance at every type and
                // JsonConverterFactory with Gson handles what it declines, such as BillResponse.
                StringConverterFactory apiStringConverterFactory = new StringConverterFactory();
                apiBuilder.addConverterFactory(apiStringConverterFactory);
                Gson apiGson = new Gson();
                JsonConverterFactory apiJsonConverterFactory = new JsonConverterFactory(apiGson);
                apiBuilder.addConverterFactory(apiJsonConverterFactory);
                apiBuilder.client(client);
                Retrofit retrofit = apiBuilder.build();
                // The pay builder repeats the API setup with its own base URL and converter
                // instances but the same client.
                Retrofit.Builder payBuilder = new Retrofit.Builder();
                payBuilder.baseUrl(payUrl);
                Scheduler payScheduler = Schedulers.io();
                if (payScheduler != null) {
                    RxJava2CallAdapterFactory payCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(payScheduler);
                    payBuilder.addCallAdapterFactory(payCallAdapterFactory);
                    StringConverterFactory payStringConverterFactory = new StringConverterFactory();
                    payBuilder.addConverterFactory(payStringConverterFactory);
                    Gson payGson = new Gson();
                    JsonConverterFactory payJsonConverterFactory = new JsonConverterFactory(payGson);
                    payBuilder.addConverterFactory(payJsonConverterFactory);
                    payBuilder.client(client);
                    Retrofit payRetrofit = payBuilder.build();
                    // The service objects are created last, so an exception anywhere earlier
                    // leaves both fields unset and makes class initialization fail.
                    ApiService api = retrofit.create(ApiService.class);
                    Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(ObdaVexApi::class.java)");
                    this.obdaVexApi = api;
                    AliPayApi pay = payRetrofit.create(AliPayApi.class);
                    Intrinsics.checkExpressionValueIsNotNull(pay, "payRetrofit.create(PayApi::class.java)");
                    this.payApi = pay;
                    return;
                }
                throw new NullPointerException("scheduler == null");
            }
            throw new NullPointerException("scheduler == null");
        }
        throw new NullPointerException("level == null. Use Level.NONE instead.");
    }

    /**
     * Registers an account without needing a token: the map carries the account fields under
     * server names such as zfb, zfbxm and yqm, the device id under imsi, and an auth signature
     * from name, device id, timestamp and password.
     */
    public final Observable<String> registerUser(String name, String password, String qq, String mail, String zfbAccount, String zfbName, String inviteCode) {
        String deviceId = null;
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
        if (password == null) {
            Intrinsics.checkParameterIsNotNull(password, "password");
            throw null;
        }
        if (qq == null) {
            Intrinsics.checkParameterIsNotNull(qq, "qq");
            throw null;
        }
        if (mail == null) {
            Intrinsics.checkParameterIsNotNull(mail, "mail");
            throw null;
        }
        if (zfbAccount == null) {
            Intrinsics.checkParameterIsNotNull(zfbAccount, "zfbAccount");
            throw null;
        }
        if (zfbName == null) {
            Intrinsics.checkParameterIsNotNull(zfbName, "zfbName");
            throw null;
        }
        if (inviteCode == null) {
            Intrinsics.checkParameterIsNotNull(inviteCode, "inviteCode");
            throw null;
        }
        Map<String, Object> params = new HashMap<>();
        // getDeviceId needs the phone-state permission; without it Android throws a
        // SecurityException, which is not caught here and escapes this method.
        TelephonyManager telephonyManager = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            deviceId = telephonyManager.getDeviceId();
        }
        // A device without telephony, or without an id, registers with an empty one.
        if (deviceId == null) {
            deviceId = "";
        }
        // One timestamp is both sent and hashed into auth, so the server can recompute the
        // signature; reading the clock twice would break that match.
        long timestamp = System.currentTimeMillis();
        params.put("username", name);
        params.put("password", password);
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "imei");
        params.put("imsi", deviceId);
        params.put("timestamp", Long.valueOf(timestamp));
        params.put("qq", qq);
        params.put("email", mail);
        params.put("zfb", zfbAccount);
        params.put("zfbxm", zfbName);
        params.put("yqm", inviteCode);
        // auth = md5(name + md5(imei + timestamp) + password)
        String auth = Md5Hex.md5Hex(name + Md5Hex.md5Hex(deviceId + timestamp) + password);
        Intrinsics.checkExpressionValueIsNotNull(auth, "auth");
        params.put("auth", auth);
        return obdaVexApi.registerUser(params);
    }

    /**
     * Fetches one page of bills for the time filter: IfTime is the filter, pg the page number and
     * op is fixed at 0.
     */
    public final Observable<BillResponse> getBills(String time, int page) {
        if (time != null) {
            HashMap params = new HashMap();
            String token = UserSession.Companion.getInstance().getToken();
            if (token != null) {
                params.put("token", token);
                params.put("IfTime", time);
                // The check value is the MD5 hex of time followed directly by token, so time "T"
                // with token "K" hashes "TK".
                params.put("pc", Md5Hex.md5Hex(time + token));
                params.put("pg", Integer.valueOf(page));
                params.put("op", 0);
                return obdaVexApi.getBills(params);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(time, "time");
        throw null;
    }

    /**
     * Fetches the raw project string and maps it through ProgramMapper into Program objects; a
     * malformed reply makes the mapping throw, which RxJava delivers as an error on the returned
     * Observable.
     */
    public final Observable<List<Program>> getProgram() {
        ApiService api = this.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            Observable programs = api.getProjects(token).map(new ProgramMapper(this));
            Intrinsics.checkExpressionValueIsNotNull(programs, "obdaVexApi.getProgram(AppU\u2026p { parseProgramStr(it) }");
            return programs;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sends only the token and returns the invite list as converted by the registered converters.
     */
    public final Observable<InviteResponse> getInviteList() {
        ApiService api = this.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            return api.getInviteList(token);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Sends the token and the number as hm to the checkPhoneNumber endpoint; that is the only
     * request this method makes.
     */
    public final Observable<String> releaseNumber(String phone) {
        if (phone != null) {
            HashMap params = new HashMap();
            String token = UserSession.Companion.getInstance().getToken();
            if (token != null) {
                params.put("token", token);
                params.put("hm", phone);
                return obdaVexApi.checkPhoneNumber(params);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        throw null;
    }

    /**
     * Records are separated by "|;|" and fields within a record by "|,|": field 0 is the numeric
     * id, fields 1 and 2 become the Program's text values and field 3 chooses the type. For
     * "7|,|A|,|B|,|收发" the result is one Program with id 7, type 0 and texts A and B. A record
     * with fewer than four fields throws, and a trailing "|;|" leaves an empty last record that
     * does so.
     */
    public final List<Program> parseProgramStr(String text) {
        List<String> items = StringsKt.split(text, new String[]{"|;|"}, false, 0);
        List<Program> programs = new ArrayList<>();
        for (String item : items) {
            List fields = StringsKt.split(item, new String[]{"|,|"}, false, 0);
            // Maps the direction label to the program type code; unknown labels count as receive.
            int type = 1;
            if (((String) fields.get(3)).equals("发送")) {
                type = 3;
            } else if (((String) fields.get(3)).equals("接收")) {
                type = 1;
            } else if (((String) fields.get(3)).equals("语音接收")) {
                type = 2;
            } else if (((String) fields.get(3)).equals("收发")) {
                type = 0;
            }
            // A first field that is not a plain integer, spaces included, makes Integer.valueOf
            // throw a NumberFormatException.
            Integer pid = Integer.valueOf((String) fields.get(0));
            Intrinsics.checkExpressionValueIsNotNull(pid, "Integer.valueOf(datas[0])");
            // The first constructor argument is always 0 and the last is empty; the parsed id goes
            // in second and the type third.
            programs.add(new Program(0, pid.intValue(), type, (String) fields.get(1), (String) fields.get(2), ""));
        }
        return programs;
    }
}
