/*
 * Base class that gives subclasses such as AllBonusBean one plVersion string, which is null until
 * set.
 */
package com.example.admin.caipiao33.bean;

public class PlBaseBean {

	private String plVersion;

	public String getPlVersion() {
		return plVersion;
	}

	public void setPlVersion(String plVersion) {
		this.plVersion = plVersion;
	}
}
