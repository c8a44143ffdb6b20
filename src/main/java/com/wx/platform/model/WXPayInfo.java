/*
 * Holds one order's id, product name, server id and integer price, all fixed at construction. The
 * price is what the two-argument showChargePage charges and what play800 reports.
 */
package com.wx.platform.model;

/**
 * An order; price is what showChargePage charges when given none.
 */
public class WXPayInfo {
	private String orderId;
	private String productName;
	private String serverId;
	private int price;

	public WXPayInfo(String orderId, String productName, String serverId, int price)
	{
		this.orderId = orderId;
		this.productName = productName;
		this.serverId = serverId;
		this.price = price;
	}
	public String getOrderId()
	{
		return orderId;
	}
	public String getProductName()
	{
		return productName;
	}
	public String getServerId()
	{
		return serverId;
	}
	public int getPrice()
	{
		return price;
	}
}
