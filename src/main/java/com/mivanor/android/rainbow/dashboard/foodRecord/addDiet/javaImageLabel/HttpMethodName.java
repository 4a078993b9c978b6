package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.javaImageLabel;

/**
 * Request methods passed to the signer, as GET is in Testsign.
 */
public enum HttpMethodName {
    /**
     * HTTP method GET.
     */
    GET,

    /**
     * HTTP method POST.
     */
    POST,

    /**
     * HTTP method PUT.
     */
    PUT,

    /**
     * HTTP method DELETE.
     */
    DELETE,

    /**
     * HTTP method HEAD.
     */
    HEAD
}
