// Stand-in for the YaYaWan channel SDK (sign-in, billing), which can't be had here.
package com.yayawan.domain;

public class YYWOrder {
	public String id;
	public String goods;
	public Long money;

	public YYWOrder(String id, String goods, Long money, String ext)
	{
		this.id = id;
		this.goods = goods;
		this.money = money;
	}
}
