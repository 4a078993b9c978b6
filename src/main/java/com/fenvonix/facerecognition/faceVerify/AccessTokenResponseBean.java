/*
 * Holds an access-token reply: code, message, transaction time, the token, and its expiry as a
 * string and a long.
 */
package com.fenvonix.facerecognition.faceVerify;

public class AccessTokenResponseBean {
	/**
	 * 错误码
	 */
	public String code;

	/**
	 * 交易时间
	 */
	public String transactionTime;

	/**
	 * 错误信息
	 */


	public String msg;

	public String access_token;


	public String expire_time;//过期时间


	/**
	 * 过期时间
	 */
	public long expire_in;


}
