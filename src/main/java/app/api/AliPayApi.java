package app.api;

import d.a.l;

import h.P;

import k.c.e_2;
import k.c.q;

/**
 * 阿里二维码接口
 */
public interface AliPayApi {
    @e_2("Pay/AliPay/QRApi.ashx")
    l<P> createAliPayQr(@q("u") String userName, @q("amout") String amount);
}
