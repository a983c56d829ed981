/*
 * Groups rows into eight lists, one per category named in the field comments, and each list holds
 * the nested FandBean type. The lists are independent of each other. A getter returns the stored
 * list itself, so changes made through it show up in this bean. A category that is never set
 * returns null rather than an empty list.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

public class FanDianTableBean {

	private List<FandBean> k3; //快 3
	
	private List<FandBean> e11x5; //11选5
	
	private List<FandBean> pk10; //赛车
	
	private List<FandBean> ssc; //时时彩
	
	private List<FandBean> fc3d; //福彩3D
	
	private List<FandBean> pcdd; //pc蛋蛋
	
	private List<FandBean> klsf; //快乐十分
	
	private List<FandBean> lhc; //六合彩
	
	public List<FandBean> getK3() {
		return k3;
	}

	public void setK3(List<FandBean> k3) {
		this.k3 = k3;
	}

	public List<FandBean> getE11x5() {
		return e11x5;
	}

	public void setE11x5(List<FandBean> e11x5) {
		this.e11x5 = e11x5;
	}

	public List<FandBean> getPk10() {
		return pk10;
	}

	public void setPk10(List<FandBean> pk10) {
		this.pk10 = pk10;
	}

	public List<FandBean> getSsc() {
		return ssc;
	}

	public void setSsc(List<FandBean> ssc) {
		this.ssc = ssc;
	}

	public List<FandBean> getFc3d() {
		return fc3d;
	}

	public void setFc3d(List<FandBean> fc3d) {
		this.fc3d = fc3d;
	}

	public List<FandBean> getPcdd() {
		return pcdd;
	}

	public void setPcdd(List<FandBean> pcdd) {
		this.pcdd = pcdd;
	}

	public List<FandBean> getKlsf() {
		return klsf;
	}

	public void setKlsf(List<FandBean> klsf) {
		this.klsf = klsf;
	}

	public List<FandBean> getLhc() {
		return lhc;
	}

	public void setLhc(List<FandBean> lhc) {
		this.lhc = lhc;
	}

	/**
	 * One row: a name string and three floats, point, perPoint and bonus, which read as 0.0f when
	 * they are never set.
	 */
	public static class FandBean
	{
		private String name;
		/**
		 * float keeps only about seven significant digits. For example, 123456.789f is stored as
		 * 123456.7890625 and prints as 123456.79, so exact money arithmetic should not rely on
		 * these fields.
		 */
		private float point;
		private float perPoint;
		private float bonus;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public float getPoint() {
			return point;
		}
		public void setPoint(float point) {
			this.point = point;
		}
		public float getPerPoint() {
			return perPoint;
		}
		public void setPerPoint(float perPoint) {
			this.perPoint = perPoint;
		}
		public float getBonus() {
			return bonus;
		}
		public void setBonus(float bonus) {
			this.bonus = bonus;
		}
	}
}
