/*
 * Carries the allbonus string plus the plVersion it inherits from PlBaseBean. Java serialization
 * writes only allbonus, because PlBaseBean is not Serializable and its plVersion is reset by its
 * no-argument constructor.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;

public class AllBonusBean extends PlBaseBean implements Serializable{
	
	private String allbonus;

	public String getAllbonus() {
		return allbonus;
	}

	public void setAllbonus(String allbonus) {
		this.allbonus = allbonus;
	}
}
