package app.api;

import com.braravel.obdavex.data.model.BillResponse;
import com.braravel.obdavex.data.model.InviteResponse;
import com.braravel.obdavex.data.model.OptionItemResponse;
import com.braravel.obdavex.data.model.SuggestionResponse;
import com.braravel.obdavex.data.model.VersionInfo;

import d.a.l;

import java.util.Map;

import k.c.b_2;
import k.c.d_2;
import k.c.e_2;
import k.c.q;
import k.c.r;

public interface ApiService {
    @e_2("GetVersion3Str")
    l<VersionInfo> getVersionInfo();

    @e_2("TsjyList")
    l<SuggestionResponse>  getSuggestions(@q("pg") int pg,@q("token") String token);

    @e_2("ActStr")
    l<String> getActivityStatus(@q("token") String token);

    @e_2("GetYzm2Str")
    l<String> requestVerificationCode(@q("hm") String phone,@q("xmid") int projectId,@q("token")String token,
                                      @q("sf")int ordinaryAccount);

    @e_2("GetXMmcStr")
    l<String> getProjectByName(@q("mc") String name,@q("token") String token);

    /**
     * 修改密码
     */
    @e_2("UpdatePswStr")
    l<String> updatePassword(@q("name") String name,@q("oldpsw") String oldPsw,@q("newpsw") String newPsw);

    @e_2("KsList")
    l<OptionItemResponse> getOptionItems(@q("token") String token);

    @e_2("GetBalanceStr")
    l<String> getBalance(@q("name") String name,@q("psw") String psw);
    /**
     * 提交建议
     */
    @e_2("TsjyAdd")
    l<String> addSuggestion(@r Map<String,Object> objectMap);
    @e_2("GetXMrhmStr")
    l<String> getProjectNumbers(@q("xmid") int projectId,@q("token") String token);

    @e_2("mkHM2Str")
    l<String> createPhoneNumber(@r Map<String,Object> objectMap);
    /**
     * 拉黑号码
     */
    @e_2("Hmd2Str")
    l<String> addBlacklistNumber(@r Map<String, Object> objectMap);

    @e_2("sfHmStr")
    l<String> checkPhoneNumber(@r Map<String,Object> objectMap);
    /**
     * 登录接口
     */
    @e_2("UserLoginStr")
    l<String> login(@q("name") String name, @q("psw") String psw);

    @e_2("SendSms3Str")
    l<String> sendSms(@r Map<String,Object> objectMap);

    @e_2("GetHM2Str")
    l<String> getPhoneNumber(@r Map<String,Object> objectMap);

    /**
     * 注册接口
     */
    @e_2("YhZc")
    l<String> registerUser(@r Map<String,Object> objectMap);

    @e_2("SetXMscStr")
    l<String> setProjectFavorite(@q("xmid") int projectId,@q("token") String token);

    @e_2("GetXMStr")
    l<String> getProjects(@q("token") String token);
    /**
     * 获取归属地（省）
     */
    @e_2(value = "GetAreaStr")
    l<String> getAreas();

    @e_2(value = "AddXm")
    l<String> addProject(@r Map<String,Object> objectMap);

    /**
     * 获取归属地（市）
     */
    @d_2
    @k.c.l(value = "GetAreaSubStr")
    l<String> getSubAreas(@b_2(value = "area") String areaCode);

    @e_2("YqList")
    l<InviteResponse> getInviteList(@q("token") String token);

    @e_2("GetWsStr")
    l<BillResponse> getBills(@r Map<String,Object> objectMap);
}
