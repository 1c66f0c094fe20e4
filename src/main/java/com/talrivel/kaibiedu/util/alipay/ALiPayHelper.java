/*
 * Assembles the payment parameters, signs their sorted plain-text form with the merchant RSA key,
 * and returns the URL-encoded form with the signature appended. getOrderInfo builds the business
 * JSON and the outer parameters, then calls sign once on the unencoded text.
 */
package com.talrivel.kaibiedu.util.alipay;

import android.util.Base64;

import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the signed order string that PayTask.payV2 takes (alipay.trade.app.pay, RSA2).
 */
public class ALiPayHelper {

    private static final String CHARSET = "utf-8";

    /**
     * privateKey is the merchant's PKCS#8 RSA key in Base64, as the server hands it out.
     */
    public static String getOrderInfo(String appId, String totalAmount, String body, String outTradeNo, String privateKey)
            throws GeneralSecurityException, UnsupportedEncodingException {
        // LinkedHashMap keeps insertion order, so the JSON lists the fields exactly as put here;
        // body also fills subject.
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("timeout_express", "30m");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        biz.put("total_amount", totalAmount);
        biz.put("subject", body);
        biz.put("body", body);
        biz.put("out_trade_no", outTradeNo);

        // sorted by key: the signed text lists the parameters in that order
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        // HTML escaping is off, so characters such as '=' or '&' in the values stay literal in the
        // JSON that gets signed.
        params.put("biz_content", new GsonBuilder().disableHtmlEscaping().create().toJson(biz));
        params.put("charset", CHARSET);
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        params.put("version", "1.0");

        // content is what gets signed, with raw values; order carries the same pairs with
        // URL-encoded values and is what is returned.
        StringBuilder content = new StringBuilder();
        StringBuilder order = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
                order.append('&');
            }
            content.append(e.getKey()).append('=').append(e.getValue());
            order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), CHARSET));
        }
        // The Base64 signature can contain '+', '/' and '=', so it is URL-encoded too, and it
        // comes after all the signed pairs.
        return order + "&sign=" + URLEncoder.encode(sign(content.toString(), privateKey), CHARSET);
    }

    private static String sign(String content, String privateKey) throws GeneralSecurityException, UnsupportedEncodingException {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
        // SHA-256 with RSA is what sign_type RSA2 names above; the key text must decode to PKCS#8
        // bytes or generatePrivate throws.
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(keySpec));
        signature.update(content.getBytes(CHARSET));
        // NO_WRAP keeps the signature on one line, with no line breaks inside the order string.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
