/*
 * Carries one role event as immutable fields set once by the constructor. typeId selects the
 * event, and the role strings, zone strings and createRoleTime pass through unchanged.
 */
package com.wx.platform.model;

/**
 * The player's role, reported with onSubmitUserInfo; typeId tells which event it is.
 */
public class SubmitData {
	/**
	 * In the tests, type 0 reaches the channel as role data, while types 1, 2 and 5 become setData
	 * codes 1, 2 and 3.
	 */
	private int typeId;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String zoneId;
	private String zoneName;
	private String createRoleTime;

	public SubmitData(int typeId, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName, String createRoleTime)
	{
		this.typeId = typeId;
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.createRoleTime = createRoleTime;
	}
	public int getTypeId()
	{
		return typeId;
	}
	public String getRoleId()
	{
		return roleId;
	}
	public String getRoleName()
	{
		return roleName;
	}
	public String getRoleLevel()
	{
		return roleLevel;
	}
	public String getZoneId()
	{
		return zoneId;
	}
	public String getZoneName()
	{
		return zoneName;
	}
	public String getCreateRoleTime()
	{
		return createRoleTime;
	}
}
