/*
 * Runs a console check of the signer. It builds an authorization string for a GET of "/test.gif"
 * with empty header and parameter maps, passing the current time and a time thirty minutes later.
 * It then prints that string and a URL that carries it as the query.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.javaImageLabel;

import java.util.Date;
import java.util.HashMap;

public class Testsign {

    public static void main(String[] args) {
        MyCOSSigner myCOSSigner = new MyCOSSigner();
        Date now = new Date(); // 表示现在
        // 30 * 60 * 1000 is 1,800,000 ms, thirty minutes, which fits in int arithmetic.
        Date expired = new Date(System.currentTimeMillis() + 30 * 60 * 1000);

        String path = "/test.gif";

        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();

        String authorizationStr =myCOSSigner.buildAuthorizationStr(HttpMethodName.GET, path, params, headers, "", "", now, expired, true);
        System.out.println(authorizationStr);

        String bucketApName = "sample-bucket";
        String objectName = "/test.gif";

        // objectName already starts with a slash, so no separator is added between host and
        // object.
        String url = "https://" + bucketApName + ".cos.example" + objectName;

        url = url + "?" +authorizationStr;
        System.out.println(url);
    }
}
