/*
 * Holds one report record as fourteen string fields, each with a plain getter and setter and no
 * other logic. Nothing is validated or parsed, so amounts and head counts arrive as text that
 * callers must convert before any arithmetic. Any field that is never set stays null, so callers
 * should check before calling string methods on it.
 */
package com.example.admin.caipiao33.bean;

public class DaiLiBaoBiaoBean {
	
	/**
	 * The first five fields carry no annotation. Like the rest, they are stored exactly as set.
	 */
	private String tzje;
	private String zjje;
	private String hdlj;
	private String tdfd;
	private String tdyl;
	
	private String czje; //充值金额
	private String txje;//提现金额
	private String scrs;//首充人数
	private String zcrs;//注册人数
	private String tzrs;//投注人数
	private String xjrs;//下级人数
	private String tdye;//团队余额
	private String dlfd;//代理返点
	/**
	 * id is stored like the other fields, and no logic in this class reads it.
	 */
	private String id;
	public String getTzje() {
		return tzje;
	}
	public void setTzje(String tzje) {
		this.tzje = tzje;
	}
	
	public String getZjje() {
		return zjje;
	}
	public void setZjje(String zjje) {
		this.zjje = zjje;
	}
	public String getHdlj() {
		return hdlj;
	}
	public void setHdlj(String hdlj) {
		this.hdlj = hdlj;
	}
	public String getTdfd() {
		return tdfd;
	}
	public void setTdfd(String tdfd) {
		this.tdfd = tdfd;
	}
	public String getTdyl() {
		return tdyl;
	}
	public void setTdyl(String tdyl) {
		this.tdyl = tdyl;
	}
	public String getCzje() {
		return czje;
	}
	public void setCzje(String czje) {
		this.czje = czje;
	}
	public String getTxje() {
		return txje;
	}
	public void setTxje(String txje) {
		this.txje = txje;
	}
	public String getScrs() {
		return scrs;
	}
	public void setScrs(String scrs) {
		this.scrs = scrs;
	}
	public String getZcrs() {
		return zcrs;
	}
	public void setZcrs(String zcrs) {
		this.zcrs = zcrs;
	}
	public String getTzrs() {
		return tzrs;
	}
	public void setTzrs(String tzrs) {
		this.tzrs = tzrs;
	}
	public String getXjrs() {
		return xjrs;
	}
	public void setXjrs(String xjrs) {
		this.xjrs = xjrs;
	}
	public String getTdye() {
		return tdye;
	}
	public void setTdye(String tdye) {
		this.tdye = tdye;
	}
	public String getDlfd() {
		return dlfd;
	}
	public void setDlfd(String dlfd) {
		this.dlfd = dlfd;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
