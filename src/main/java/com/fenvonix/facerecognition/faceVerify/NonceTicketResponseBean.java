/*
 * Holds a ticket reply: code, msg and transactionTime, plus a list of tickets, each with a value
 * and an expiry as a string and a long.
 */
package com.fenvonix.facerecognition.faceVerify;

import java.util.List;

public class NonceTicketResponseBean {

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

	public List<TicketBean> tickets;
	public static class TicketBean {

		public String value;


		public String expire_time;

		public long expire_in;


	}
}
