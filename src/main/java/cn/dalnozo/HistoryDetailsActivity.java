/*
 * Shows one saved history entry: startSelf passes the collect row id and the date text, and
 * onCreate puts the date in the title, reads that row through LouSQLite and parses its content as
 * HistoruOtherBean JSON.
 */
package cn.dalnozo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.admin.history.R;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 历史详情: 收藏表中该 id 的一条
 */
public class HistoryDetailsActivity extends BaseActivity {

	public static void startSelf(Context context, String id, String dateString) {
		Intent intent = new Intent(context, HistoryDetailsActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("dateString", dateString);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_details_dalnozo);

		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("dateString"));
		// The id is passed as a bound argument to the query; an unknown id gives an empty list,
		// and then the content view is left unset.
		ArrayList<DataBean> mList = LouSQLite.query("collect", "select * from collect where id = ?",
				new String[]{getIntent().getStringExtra("id")});
		if (!mList.isEmpty()) {
			// Only the first matching row is used; the four leading spaces indent the first line
			// of the text.
			HistoruOtherBean mHistoruOtherBean = new Gson().fromJson(mList.get(0).getContent(), HistoruOtherBean.class);
			((TextView) findViewById(R.id.content)).setText("    " + mHistoruOtherBean.getContent());
		}
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
