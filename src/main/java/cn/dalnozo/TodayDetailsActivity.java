/*
 * Shows one today-list item: startSelf puts the Serializable ResultBean in the Intent, and
 * onCreate reads it back to fill the title, the indented description and the picture.
 */
package cn.dalnozo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.history.R;

/**
 * 今日详情: 标题、图片(有则显示)、内容
 */
public class TodayDetailsActivity extends BaseActivity {

	public static void startSelf(Context context, ToadyListBean.ResultBean resultBean) {
		Intent intent = new Intent(context, TodayDetailsActivity.class);
		intent.putExtra("resultBean", resultBean);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_today_details_dalnozo);

		// Requires the resultBean extra set by startSelf.
		ToadyListBean.ResultBean mResultBean = (ToadyListBean.ResultBean) getIntent().getSerializableExtra("resultBean");
		((TextView) findViewById(R.id.title)).setText(mResultBean.getTitle());
		((TextView) findViewById(R.id.content)).setText("    " + mResultBean.getDes());
		ImageView iv = findViewById(R.id.iv);
		// With no picture URL the ImageView is hidden; otherwise Glide loads the picture and shows
		// other_icon both while it loads and if loading fails.
		if (StringUtils.isEmpty(mResultBean.getPic())) {
			iv.setVisibility(View.GONE);
		} else {
			Glide.with(this).load(mResultBean.getPic()).placeholder(R.mipmap.other_icon).error(R.mipmap.other_icon).into(iv);
		}
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
