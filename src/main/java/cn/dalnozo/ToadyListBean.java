/*
 * Holds today-list items; ResultBean is Serializable so that TodayDetailsActivity can carry one in
 * an Intent extra.
 */
package cn.dalnozo;

import java.io.Serializable;

/**
 * 今日列表
 */
public class ToadyListBean {

	public static class ResultBean implements Serializable {

		private String title;
		private String des;
		private String pic;

		public String getTitle() {
			return title;
		}

		public String getDes() {
			return des;
		}

		public String getPic() {
			return pic;
		}
	}
}
