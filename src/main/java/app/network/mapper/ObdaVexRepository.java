package app.network.mapper;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.api.ObdaVexApi;
import app.api.PayApi;
import app.api.converter.StringConverterFactory;
import app.api.interceptor.AuthInterceptor;
import app.common.AppLogger;
import app.program.store.Program;
import app.res2.UserSession;
import app.support.ViewUtils;
import app.utils.AppContext;
import app.utils.Md5Hex;

import c.g.b.o;

import com.braravel.obdavex.data.model.BillResponse;
import com.braravel.obdavex.data.model.InviteResponse;
import com.braravel.obdavex.data.model.OptionItemResponse;

import d.a.l;
import d.a.q;

import e.d.b.h_2;

import h.F;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.G;
import k.I;
import k.j_2;

public final class ObdaVexRepository {
    public static final ObdaVexRepository EMPTY = null;
    public static final ObdaVexRepository INSTANCE = new ObdaVexRepository();
    public ObdaVexApi obdaVexApi;
    public PayApi payApi;

    public final l<String> removeBlacklistNumber(int count, String phone) {
        if (phone == null) {
            h_2.a("phone");
            throw null;
        }
        HashMap hashMap = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            hashMap.put("token", token);
            hashMap.put("xmid", count);
            hashMap.put("hm", phone);
            hashMap.put("op", 1);
            hashMap.put("pk", "");
            hashMap.put("rj", "");
            return obdaVexApi.removeBlacklistNumber(hashMap);
        }
        h_2.b();
        throw null;
    }

    public final l<String> getPhoneNumber(int xmid, String province, String city, int lx, int ks) {
        if (province == null) {
            h_2.a("province");
            throw null;
        }
        if (city == null) {
            h_2.a("city");
            throw null;
        }
        HashMap hashMap = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            hashMap.put("token", token);
            hashMap.put("xmid", xmid);
            hashMap.put("sl", 1);
            hashMap.put("lx", lx);
            hashMap.put("a1", province);
            hashMap.put("a2", city);
            hashMap.put("pk", "");
            hashMap.put("rj", "");
            hashMap.put("ks", ks);
            return obdaVexApi.getPhoneNumber(hashMap);
        }
        h_2.b();
        throw null;
    }

    public final l<String> addProject(String name, int count, String url, String ydext, String dxext, String ltext, String type, String content, String txtSend, String txtBZ, String txtExt, String txtLXR, String txtMobile, String txtQQ, String txtWX, String ddlType) {
        if (name == null) {
            h_2.a("name");
            throw null;
        }
        if (url == null) {
            h_2.a("url");
            throw null;
        }
        if (ydext == null) {
            h_2.a("ydext");
            throw null;
        }
        if (dxext == null) {
            h_2.a("dxext");
            throw null;
        }
        if (ltext == null) {
            h_2.a("ltext");
            throw null;
        }
        if (type == null) {
            h_2.a("type");
            throw null;
        }
        if (content == null) {
            h_2.a("content");
            throw null;
        }
        if (txtSend == null) {
            h_2.a("txtSend");
            throw null;
        }
        if (txtBZ == null) {
            h_2.a("txtBZ");
            throw null;
        }
        if (txtExt == null) {
            h_2.a("txtExt");
            throw null;
        }
        if (txtLXR == null) {
            h_2.a("txtLXR");
            throw null;
        }
        if (txtMobile == null) {
            h_2.a("txtMobile");
            throw null;
        }
        if (txtQQ == null) {
            h_2.a("txtQQ");
            throw null;
        }
        if (txtWX == null) {
            h_2.a("txtWX");
            throw null;
        }
        if (ddlType == null) {
            h_2.a("ddlType");
            throw null;
        }
        HashMap hashMap = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            hashMap.put("token", token);
            hashMap.put("txtName", name);
            hashMap.put("txtSl", count);
            hashMap.put("txtWeb", url);
            hashMap.put("txtYDext", ydext);
            hashMap.put("txtDXext", dxext);
            hashMap.put("txtLText", ltext);
            hashMap.put("ddlLX", type);
            hashMap.put("txtNR", content);
            hashMap.put("txtSend", txtSend);
            hashMap.put("txtBZ", txtBZ);
            hashMap.put("txtExt", txtExt);
            hashMap.put("txtLXR", txtLXR);
            hashMap.put("txtMobile", txtMobile);
            hashMap.put("txtQQ", txtQQ);
            hashMap.put("txtWX", txtWX);
            hashMap.put("ddlType", ddlType);
            return obdaVexApi.addProject(hashMap);
        }
        h_2.b();
        throw null;
    }

    public final l<String> login(String account, String password) {
        if (account == null) {
            h_2.a("name");
            throw null;
        }
        if (password != null) {
            return obdaVexApi.login(account, password);
        }
        h_2.a("password");
        throw null;
    }

    public final l<List<String>> getCityList(String province) {
        if (province == null) {
            h_2.a("province");
            throw null;
        }
        l cityList = obdaVexApi.getCityList(province).c(CommaSplitMapper.INSTANCE);
        h_2.a(cityList, "obdaVexApi.getCityList(pro\u2026   .map { it.split(\",\") }");
        return cityList;
    }

    public static final List parseProgramViaInstance(ObdaVexRepository obdaVexRepository, String str) {
        return obdaVexRepository.parseProgramStr(str);
    }

    public final l<OptionItemResponse> getOptionItems() {
        ObdaVexApi api = this.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            return api.getOptionItems(token);
        }
        h_2.b();
        throw null;
    }

    public final l<String> requestVerificationCode(String phone, int xmid) {
        if (phone == null) {
            h_2.a("phone");
            throw null;
        }
        String token = UserSession.Companion.getInstance().getToken();
        int isAutoFree = UserSession.Companion.getInstance().prefs.getInt("isAutoFree", 0);
        ObdaVexApi api = this.obdaVexApi;
        if (token != null) {
            return api.requestVerificationCode(phone, xmid, token, isAutoFree);
        }
        h_2.b();
        throw null;
    }

    public final l<String> addSuggestion(String type, String content) {
        if (type == null) {
            h_2.a("type");
            throw null;
        }
        if (content == null) {
            h_2.a("content");
            throw null;
        }
        HashMap hashMap = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            hashMap.put("token", token);
            hashMap.put("lx", type);
            hashMap.put("nr", content);
            return obdaVexApi.addSuggestion(hashMap);
        }
        h_2.b();
        throw null;
    }

    public final l<String> sendSms(int xmid, String phone, String message, String rhm) {
        if (phone == null) {
            h_2.a("phone");
            throw null;
        }
        if (message == null) {
            h_2.a("message");
            throw null;
        }
        if (rhm == null) {
            h_2.a("rhm");
            throw null;
        }
        HashMap hashMap = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            hashMap.put("token", token);
            hashMap.put("xmid", xmid);
            hashMap.put("hm", phone);
            hashMap.put("nr", message);
            hashMap.put("pk", "");
            hashMap.put("rj", "");
            hashMap.put("rhm", rhm);
            return obdaVexApi.sendSms(hashMap);
        }
        h_2.b();
        throw null;
    }

    public static final ObdaVexRepository getInstance() {
        return INSTANCE;
    }

    public final l<String> addBlacklistNumber(int count, String phone) {
        if (phone == null) {
            h_2.a("phone");
            throw null;
        }
        HashMap hashMap = new HashMap();
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            hashMap.put("token", token);
            hashMap.put("xmid", count);
            hashMap.put("hm", phone);
            hashMap.put("sf", 1);
            return obdaVexApi.addBlacklistNumber(hashMap);
        }
        h_2.b();
        throw null;
    }

    public ObdaVexRepository() {
        String apiUrl = UserSession.Companion.getInstance().prefs.getString("api_url", "http://service.example:81/service.asmx/");
        if (TextUtils.isEmpty(apiUrl)) {
            apiUrl = "http://service.example:81/service.asmx/";
        }
        if (apiUrl == null) {
            h_2.b();
            throw null;
        } else if (!AppLogger.endsWith(apiUrl, "/", false, 2)) {
            apiUrl = ViewUtils.concat(apiUrl, "/");
        }
        String payUrl = UserSession.Companion.getInstance().prefs.getString("pay_url", "http://pay.example:81/");
        if (TextUtils.isEmpty(payUrl)) {
            payUrl = "http://pay.example:81/";
        }
        if (payUrl == null) {
            h_2.b();
            throw null;
        } else if (!AppLogger.endsWith(payUrl, "/", false, 2)) {
            payUrl = ViewUtils.concat(payUrl, "/");
        }
        h.b.a_2 loggingInterceptor = new h.b.a_2();
        // Request bodies carry the token and passwords, so they are not logged.
        h.b.a_2.a_3 level = h.b.a_2.a_3.NONE;
        if (level != null) {
            loggingInterceptor.d = level;
            F.a_2 clientBuilder = new F.a_2();
            clientBuilder.e.add(loggingInterceptor);
            clientBuilder.f.add(new AuthInterceptor());
            F client = new F(clientBuilder);
            G.a_2 apiBuilder = new G.a_2();
            apiBuilder.a(apiUrl);
            q apiScheduler = d.a.g.b_2.b();
            if (apiScheduler != null) {
                k.a.a.h_2 apiCallAdapterFactory = new k.a.a.h_2(apiScheduler, false);
                List<k.c_2.a_2> list = apiBuilder.e;
                I.a(apiCallAdapterFactory, "factory == null");
                list.add(apiCallAdapterFactory);
                StringConverterFactory stringConverterFactory = new StringConverterFactory();
                List<j_2.a_2> list2 = apiBuilder.d;
                I.a(stringConverterFactory, "factory == null");
                list2.add(stringConverterFactory);
                o gson = new o();
                k.b.a.a_2 gsonConverterFactory = new k.b.a.a_2(gson);
                List<j_2.a_2> list3 = apiBuilder.d;
                I.a(gsonConverterFactory, "factory == null");
                list3.add(gsonConverterFactory);
                apiBuilder.a(client);
                G retrofit = apiBuilder.a();
                G.a_2 payBuilder = new G.a_2();
                payBuilder.a(payUrl);
                q payScheduler = d.a.g.b_2.b();
                if (payScheduler != null) {
                    k.a.a.h_2 payCallAdapterFactory = new k.a.a.h_2(payScheduler, false);
                    List<k.c_2.a_2> list4 = payBuilder.e;
                    I.a(payCallAdapterFactory, "factory == null");
                    list4.add(payCallAdapterFactory);
                    StringConverterFactory stringConverterFactory2 = new StringConverterFactory();
                    List<j_2.a_2> list5 = payBuilder.d;
                    I.a(stringConverterFactory2, "factory == null");
                    list5.add(stringConverterFactory2);
                    o gson2 = new o();
                    k.b.a.a_2 gsonConverterFactory2 = new k.b.a.a_2(gson2);
                    List<j_2.a_2> list6 = payBuilder.d;
                    I.a(gsonConverterFactory2, "factory == null");
                    list6.add(gsonConverterFactory2);
                    payBuilder.a(client);
                    G payRetrofit = payBuilder.a();
                    Object api = retrofit.a(ObdaVexApi.class);
                    h_2.a(api, "retrofit.create(ObdaVexApi::class.java)");
                    this.obdaVexApi = (ObdaVexApi) api;
                    Object pay = payRetrofit.a(PayApi.class);
                    h_2.a(pay, "payRetrofit.create(PayApi::class.java)");
                    this.payApi = (PayApi) pay;
                    return;
                }
                throw new NullPointerException("scheduler == null");
            }
            throw new NullPointerException("scheduler == null");
        }
        throw new NullPointerException("level == null. Use Level.NONE instead.");
    }

    public final l<String> registerUser(String name, String password, String qq, String mail, String zfbAccount, String zfbName, String inviteCode) {
        String deviceId = null;
        if (name == null) {
            h_2.a("name");
            throw null;
        }
        if (password == null) {
            h_2.a("password");
            throw null;
        }
        if (qq == null) {
            h_2.a("qq");
            throw null;
        }
        if (mail == null) {
            h_2.a("mail");
            throw null;
        }
        if (zfbAccount == null) {
            h_2.a("zfbAccount");
            throw null;
        }
        if (zfbName == null) {
            h_2.a("zfbName");
            throw null;
        }
        if (inviteCode == null) {
            h_2.a("inviteCode");
            throw null;
        }
        Map<String, Object> hashMap = new HashMap<>();
        TelephonyManager telephonyManager = (TelephonyManager) AppContext.getApplication().getSystemService("phone");
        if (telephonyManager != null) {
            deviceId = telephonyManager.getDeviceId();
        }
        long currentTimeMillis = System.currentTimeMillis();
        hashMap.put("username", name);
        hashMap.put("password", password);
        h_2.a(deviceId, "imei");
        hashMap.put("imsi", deviceId);
        hashMap.put("timestamp", Long.valueOf(currentTimeMillis));
        hashMap.put("qq", qq);
        hashMap.put("email", mail);
        hashMap.put("zfb", zfbAccount);
        hashMap.put("zfbxm", zfbName);
        hashMap.put("yqm", inviteCode);
        // auth = md5(name + md5(imei + timestamp) + password)
        String auth = Md5Hex.md5Hex(name + Md5Hex.md5Hex(deviceId + currentTimeMillis) + password);
        h_2.a(auth, "auth");
        hashMap.put("auth", auth);
        return obdaVexApi.registerUser(hashMap);
    }

    public final l<BillResponse> getBills(String time, int page) {
        if (time != null) {
            HashMap hashMap = new HashMap();
            String token = UserSession.Companion.getInstance().getToken();
            if (token != null) {
                hashMap.put("token", token);
                hashMap.put("IfTime", time);
                hashMap.put("pc", Md5Hex.md5Hex(time + token));
                hashMap.put("pg", Integer.valueOf(page));
                hashMap.put("op", 0);
                return obdaVexApi.getBills(hashMap);
            }
            h_2.b();
            throw null;
        }
        h_2.a("time");
        throw null;
    }

    public final l<List<Program>> getProgram() {
        ObdaVexApi api = this.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            l programs = api.getProgram(token).c(new ProgramMapper(this));
            h_2.a(programs, "obdaVexApi.getProgram(AppU\u2026p { parseProgramStr(it) }");
            return programs;
        }
        h_2.b();
        throw null;
    }

    public final l<InviteResponse> getInviteList() {
        ObdaVexApi api = this.obdaVexApi;
        String token = UserSession.Companion.getInstance().getToken();
        if (token != null) {
            return api.getInviteList(token);
        }
        h_2.b();
        throw null;
    }

    public final l<String> addForgetNumber(String phone) {
        if (phone != null) {
            HashMap hashMap = new HashMap();
            String token = UserSession.Companion.getInstance().getToken();
            if (token != null) {
                hashMap.put("token", token);
                hashMap.put("hm", phone);
                return obdaVexApi.addForgetNumber(hashMap);
            }
            h_2.b();
            throw null;
        }
        h_2.a("phone");
        throw null;
    }

    public final List<Program> parseProgramStr(String text) {
        List<String> items = e.h.o.a(text, new String[]{"|;|"}, false, 0, 6);
        List<Program> arrayList = new ArrayList<>();
        for (String str : items) {
            List datas = e.h.o.a(str, new String[]{"|,|"}, false, 0, 6);
            // Maps the direction label to the program type code; unknown labels count as receive.
            int i = 1;
            if (((String) datas.get(3)).equals("发送")) {
                i = 3;
            } else if (((String) datas.get(3)).equals("接收")) {
                i = 1;
            } else if (((String) datas.get(3)).equals("语音接收")) {
                i = 2;
            } else if (((String) datas.get(3)).equals("收发")) {
                i = 0;
            }
            Integer valueOf = Integer.valueOf((String) datas.get(0));
            h_2.a(valueOf, "Integer.valueOf(datas[0])");
            arrayList.add(new Program(0, valueOf.intValue(), i, (String) datas.get(1), (String) datas.get(2), "", 1));
        }
        return arrayList;
    }
}
