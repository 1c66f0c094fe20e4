package com.talrivel.kaibiedu.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Builds the WeChat Pay request that IWXAPI.sendReq takes, signed on the client with the
 * merchant's API key (MD5 of the sorted fields, then "&key=").
 */
public class WXPayHelper {

    /**
     * The app has no WeChat order service of its own, so the order number (outTradeNo) stands as the
     * prepay id; the amount and body are the server's order's.
     */
    public static PayReq getWXPayReq(String appId, String mchId, String totalAmount, String body, String outTradeNo, String apiKey)
            throws NoSuchAlgorithmException {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = mchId;
        req.prepayId = outTradeNo;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", req.appId);
        fields.put("noncestr", req.nonceStr);
        fields.put("package", req.packageValue);
        fields.put("partnerid", req.partnerId);
        fields.put("prepayid", req.prepayId);
        fields.put("timestamp", req.timeStamp);
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            content.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        content.append("key=").append(apiKey);
        req.sign = md5(content.toString()).toUpperCase(Locale.US);
        return req;
    }

    private static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
