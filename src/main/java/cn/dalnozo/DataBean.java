package cn.dalnozo;

/**
 * 收藏表 collect 的一行: type "1" 为今日(content 是 ToadyListBean.ResultBean 的 JSON), 其余为历史(content 是 HistoruOtherBean 的 JSON)
 */
public class DataBean {

	private String id;
	private String type;
	private String content;

	public DataBean(String id, String type, String content) {
		this.id = id;
		this.type = type;
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getContent() {
		return content;
	}
}
