/*
 * Holds one dated history entry; Gson fills both fields from the JSON kept in the content column
 * of the collect table.
 */
package cn.dalnozo;

/**
 * 历史上的一条
 */
public class HistoruOtherBean {

	private String dateString;
	private String content;

	public String getDateString() {
		return dateString;
	}

	public String getContent() {
		return content;
	}
}
