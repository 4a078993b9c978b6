/*
 * Builds the authorization string for a GET request to object storage. Callers set the secret
 * pair, key time, path and optional header and parameter maps on the shared instance, then call
 * getSign. getSign derives a signing key by HMAC-SHA1 over the key time and rebuilds the sorted,
 * encoded header and parameter lists. It then hashes a newline-joined description of the request
 * with SHA-1, signs that digest with the derived key, and joins the results into one query-style
 * string. All inputs live in fields of the single instance, so every caller of getInstance shares
 * and overwrites the same settings.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.cos;

import com.tencent.qcloud.core.auth.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 腾讯云对象存储请求签名工具
 */
public class SignUtils {
    // 请求方法
    private final String qMethod = "GET";

    // SecretId
    private String qSecretID = null;
    // SecretKey
    private String qSecretKey = null;
    // 签名有效起始时间和有效截止时间
    private String qKeyTime = null;
    // 请求头部部分的参数列表
    private String headerKeyList = null;
    private String headerValueList = null;
    private HashMap<String, Object> headerMap = new HashMap<String, Object>();
    // 请求路径部分的参数列表
    private String pathKeyParamList = null;
    private String pathValueParamList = null;
    private HashMap<String, Object> paramMap = new HashMap<String, Object>();
    // 请求路径
    private String path = null;
    // 请求日期
    private String date = null;

    private static SignUtils instance = null;
    /**
     * Used both as the q-sign-algorithm value in the result and as the first line of the string to
     * sign.
     */
    private final String qSignAlgorithm = "sha1";

    private SignUtils() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SignUtils getInstance() {
        if (instance == null) {
            instance = new SignUtils();
        }
        return instance;
    }

    public void setSecretIdAndKey(String SecretId, String SecretKey) {
        this.qSecretID = SecretId;
        this.qSecretKey = SecretKey;
    }

    /**
     * Joins the two values with a semicolon, so 100 and 200 give "100;200". This text is the HMAC
     * input for the signing key and also fills both q-sign-time and q-key-time.
     */
    public void setQKeyTime(long startTime, long endTime) {
        this.qKeyTime = startTime + ";" + endTime;
    }

    /**
     * Keeps a reference to the caller's map rather than a copy, so later edits to that map appear
     * in the next getSign; null is allowed and yields an empty header list.
     */
    public void setHeaderMap(HashMap<String, Object> headerMap) {
        this.headerMap = headerMap;
    }

    public void setParamMap(HashMap<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    //headerList
    public void createQHeaderList() {
        // A null or empty map leaves headerKeyList and headerValueList empty. Values
        // are cast to String, so any other value type throws ClassCastException.
        this.headerKeyList = "";
        this.headerValueList = "";
        if((headerMap != null) && headerMap.size()>0){
            // 首先对 key 做小写和 trim, value 做 trim 和 encode
            Map<String, Object> encodeMap = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Object> entry : headerMap.entrySet()) {
                // Keys are lowercased and trimmed, so "Host" and " host" collapse into one entry.
                // Which value survives then depends on the HashMap's unspecified iteration order.
                encodeMap.put(entry.getKey().toLowerCase().trim(), StringUtils.encodedUrl(((String) entry.getValue()).trim())); // 签名使用 URL Encode key
            }
            // 然后对 key 排序
            List<Map.Entry<String, Object>> sortedEntries = new ArrayList<Map.Entry<String, Object>>(encodeMap.entrySet());
            // Plain String ordering is enough because the keys are already lowercase; for example
            // keys "b" and "a" give the key list "a;b" and a value list that starts with "a=".
            Collections.sort(sortedEntries, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                    return (o1.getKey()).compareTo(o2.getKey());
                }
            });
            StringBuilder httpParamsLists = new StringBuilder();
            StringBuilder httpParams = new StringBuilder();
            for (Map.Entry<String, Object> item : sortedEntries) {
                httpParamsLists.append(item.getKey()).append(";");
                httpParams.append(item.getKey()).append("=").append(item.getValue()).append("&");
            }
            // The map is non-empty in this branch, so at least one trailing separator exists to
            // remove.
            httpParamsLists.deleteCharAt(httpParamsLists.length() - 1);//删除末尾的;
            httpParams.deleteCharAt(httpParams.length() - 1);//删除末尾的&
            this.headerKeyList = httpParamsLists.toString();
            this.headerValueList = httpParams.toString();
        }
    }

    //pathParamList
    public void createPathParamList() {
        this.pathKeyParamList = "";
        this.pathValueParamList = "";
        // Same null and empty handling and output shape as the header lists, but built from
        // paramMap.
        if((paramMap != null) && paramMap.size()>0){
            // 首先对 key 和 value 做 trim 和 encode，key 再做小写
            Map<String, Object> encodeMap = new LinkedHashMap<String, Object>();
            // Values are cast to String as in the header method. Keys that become equal after
            // trim, encode and lowercase collapse into one entry.
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                // Unlike headers, the key is lowercased only after encoding.
                encodeMap.put(StringUtils.encodedUrl(entry.getKey().trim()).toLowerCase(), StringUtils.encodedUrl(((String) entry.getValue()).trim())); // 签名使用 URL Encode key
            }
            // 然后对 key 排序
            List<Map.Entry<String, Object>> sortedEntries = new ArrayList<Map.Entry<String, Object>>(encodeMap.entrySet());
            Collections.sort(sortedEntries, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                    return (o1.getKey()).compareTo(o2.getKey());
                }
            });
            StringBuilder httpParamsLists = new StringBuilder();
            StringBuilder httpParams = new StringBuilder();
            for (Map.Entry<String, Object> item : sortedEntries) {
                httpParamsLists.append(item.getKey()).append(";");
                httpParams.append(item.getKey()).append("=").append(item.getValue()).append("&");
            }
            httpParamsLists.deleteCharAt(httpParamsLists.length() - 1);//删除末尾的;
            httpParams.deleteCharAt(httpParams.length() - 1);//删除末尾的&
            this.pathKeyParamList = httpParamsLists.toString();
            this.pathValueParamList = httpParams.toString();
        }
    }


    /**
     * Trims surrounding spaces, and a null path throws NullPointerException. The trimmed path goes
     * into the second line of the hashed request text exactly as given, with no URL encoding here.
     */
    public void setPath(String path) {
        this.path = path.trim();
    }


    /**
     * setSecretIdAndKey, setQKeyTime and setPath must be called first; an unset path or key time
     * is appended as the text "null". Both lists are rebuilt on every call, so map changes made
     * since the last call are picked up.
     */
    public String getSign() {

        // 签名密钥的计算方法是：HmacSha1( "<KeyTime>", "<SecretKey>" )
        String signKey = secretKey2SignKey(qSecretKey, qKeyTime);

        // These must run before the request text and the result string are built, because both
        // read the lists these calls fill.
        this.createQHeaderList();
        this.createPathParamList();

        // With path "/a.gif" and no headers or params the text is "get\n/a.gif\n\n\n": four
        // newline-ended lines holding the method, path, parameters and headers.
        StringBuilder str = new StringBuilder();
        str.append(qMethod.toLowerCase(Locale.ROOT));
        str.append("\n");
        str.append(path);
        str.append("\n");

        if(pathValueParamList != null){
            str.append(pathValueParamList);
            str.append("\n");
        }else{
            str.append("\n");
        }

        if(headerValueList != null){
            str.append(headerValueList);
            str.append("\n");
        }else{
            str.append("\n");
        }


        // 计算中间过程 SHA-1
        String sha1Hex = sha1Hash(str.toString());

        // 计算最终的签名
        //签名数据使用用户SecretKey计算出来的签名密钥
        String StringToSign = qSignAlgorithm + "\n" + qKeyTime + "\n" + sha1Hex + "\n";
        // The key passed here is the hex text of the first HMAC, not its raw bytes. For example,
        // key time "100;200" gives StringToSign "sha1\n100;200\n<40 hex chars>\n".
        String Signature = signature(StringToSign, signKey);

        // 格式排列
        return "q-sign-algorithm=" + qSignAlgorithm
                + "&q-ak=" + qSecretID
                + "&q-sign-time=" + qKeyTime
                + "&q-key-time=" + qKeyTime
                + "&q-header-list=" + headerKeyList.toLowerCase(Locale.ROOT)
                + "&q-url-param-list=" + pathKeyParamList.toLowerCase(Locale.ROOT)
                + "&q-signature=" + Signature;
    }

    // SecretKey转换成签名密钥
    private String secretKey2SignKey(String qSecretKey, String KeyTime) {
        // Returns null instead of a key when the HMAC call yields null; otherwise the hex text
        // becomes the key used by signature().
        byte[] byteSignKey = Utils.hmacSha1(KeyTime, qSecretKey);
        String signKey = null;
        if (byteSignKey != null) {
            signKey = new String(Utils.encodeHex(byteSignKey));
        }
        return signKey;
    }

    // 计算最终签名
    private String signature(String stringtosign, String signKey) {
        byte[] byteSign = Utils.hmacSha1(stringtosign, signKey);
        // A null HMAC result gives an empty signature rather than null.
        return byteSign != null ? new String(Utils.encodeHex(byteSign)) : "";
    }

    // hash SHA-1 算法
    private String sha1Hash(String stringToHash) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // Hashes the UTF-8 bytes, so a non-ASCII path is hashed by its UTF-8 encoding.
            byte[] bytes = stringToHash.getBytes(StandardCharsets.UTF_8);
            md.update(bytes, 0, bytes.length);
            byte[] sha1hash = md.digest();

            StringBuilder builder = new StringBuilder();
            for (byte b : sha1hash) {
                // Each byte is masked to 0..255 and printed as two lowercase hex digits, so the
                // 20-byte digest becomes 40 characters; byte -1, for example, becomes "ff".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException ex) {
            // Wraps the checked exception so callers need no throws clause; SHA-1 is a required
            // MessageDigest algorithm on standard Java platforms.
            throw new RuntimeException(ex);
        }
    }



    public void setDate(String date) {
        this.date = date;
    }
}
